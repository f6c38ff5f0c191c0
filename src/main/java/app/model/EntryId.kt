/*
 * A typed wrapper, so an entry id can't be passed where another id type is expected.
 */
package app.model

@JvmInline
value class EntryId(
    val value: String,
) {
    /**
     * Prints as Id(value=...), like the other id wrappers.
     */
    override fun toString(): String = "Id(value=$value)"
}
