/*
 * Two states only: Leanback when the feature is present, otherwise NotLeanback.
 */
package app.lambdas

/**
 * Whether the device has the leanback (Android TV) feature, as RowMapper mode 27 reports it.
 */
enum class LeanbackCheck {
    Leanback,
    NotLeanback,
}
