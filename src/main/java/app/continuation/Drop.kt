/*
 * Wraps a list of ids as an OpSource, with equality by those ids.
 */
package app.continuation

import app.sync.OpSource

data class Drop(
    val ids: List<String>,
) : OpSource {
}
