package logging

import io.github.oshai.kotlinlogging.KLogger
import io.github.oshai.kotlinlogging.KotlinLogging

/** The workers' logger (kotlin-logging). */
object Logger : KLogger by KotlinLogging.logger("com.jph.pandora.work")
