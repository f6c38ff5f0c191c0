/*
 * Unlike Result, its Failure carries a typed CommentsError instead of Any?.
 */
package app.model

sealed interface Outcome<out T> {
    data class Success<T>(val value: T) : Outcome<T>

    data class Failure(val error: CommentsError) : Outcome<Nothing>
}
