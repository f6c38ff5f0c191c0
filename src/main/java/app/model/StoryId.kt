/*
 * Inline wrapper that gives story ids their own type; toString prints it as Id(value).
 */
package app.model

@JvmInline
value class StoryId(val value: String) {
    override fun toString(): String = "Id(value=$value)"
}
