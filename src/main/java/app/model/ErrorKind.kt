/*
 * Each kind is a CommentsError, so it can go straight into a UI state's error field.
 */
package app.model

/**
 * Why a server call failed when the server gave no text of its own.
 */
enum class ErrorKind : CommentsError {
    NETWORK,
    SERVICE_UNAVAILABLE,
    UNEXPECTED,
}
