/*
 * The ordinals run 0 to 3, from FIRST to FOURTH.
 */
package app.model

/**
 * The four choices of an options sheet, in order.
 */
enum class SelectionOption {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
}
