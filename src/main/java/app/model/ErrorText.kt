/*
 * A CommentsError that holds text; its printed form uses the ErrorMessage name, not ErrorText.
 */
package app.model

data class ErrorText(val value: String) : CommentsError {
    override fun toString(): String = "ErrorMessage(value=$value)"
}
