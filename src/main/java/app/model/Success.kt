/*
 * Generic data class that implements Result.Success by storing the value as its property.
 */
package app.model

data class Success<T>(override val value: T) : Result.Success<T>
