/*
 * The save progress of a collection dialog; SaveState names the same enum.
 */
package app.collections.ui

/** Where a collection dialog's save is: running, then done. */
enum class Status {
    SAVING,
    SUCCESS,
}

typealias SaveState = Status
