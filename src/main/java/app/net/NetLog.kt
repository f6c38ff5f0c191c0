/*
 * One shared logger, named "app.net", created once with the object.
 */
package app.net

import io.github.oshai.kotlinlogging.KotlinLogging

object NetLog {
    val logger = KotlinLogging.logger("app.net")
}
