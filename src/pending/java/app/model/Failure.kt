package app.model

/**
 * Inline wrapper implementing Result<Nothing>; value may hold any payload, including null.
 */
@JvmInline
value class Failure(
    val value: Any?
) : Result<Nothing>
