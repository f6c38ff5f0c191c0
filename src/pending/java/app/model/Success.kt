package app.model

/**
 * Holds a successful value; when T is nullable, a null value is allowed.
 */
data class Success<T>(val value: T) : Result<T>
