/*
 * A sealed result type whose nested Success and Failure have call-style factories. Failure extends
 * Result<Nothing>, so with covariant T it stands in for any Result; ForYouRepository returns one
 * unchanged this way.
 */
package app.model

/**
 * Outcome of a call that can fail: a [Success] holding the value or a [Failure] holding the error
 * (an [ErrorKind], an [ErrorText] or another error value).
 *
 * The classes are the top-level [app.model.Success] and [app.model.Failure]; the nested names are
 * the same results seen from Result, so `is Result.Success` and `Result.Success(value)` work
 * alongside `is Success` and `Success(value)`.
 */
sealed interface Result<out T> {

    sealed interface Success<out T> : Result<T> {
        val value: T

        companion object {
            operator fun <T> invoke(value: T): Success<T> = app.model.Success(value)
        }
    }

    sealed interface Failure : Result<Nothing> {
        /**
         * Typed Any?, so readers narrow it, as ForYouViewModel does with as? CommentsError.
         */
        val value: Any?

        companion object {
            operator fun invoke(value: Any?): Failure = app.model.Failure(value)
        }
    }
}
