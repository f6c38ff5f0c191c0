/*
 * Carries an optional error message string, and the message may be null.
 */
package app.model

data class ErrorMessage(val message: String?)
