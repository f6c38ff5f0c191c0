package app.model

/**
 * Wrapper implementing Result<Nothing>; value may hold any payload, including null.
 */
data class Failure(
    override val value: Any?
) : Result.Failure
