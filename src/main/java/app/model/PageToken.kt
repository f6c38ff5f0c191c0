/*
 * Inline value class that gives a token string its own type, while JVM code mostly sees the bare
 * String.
 */
package app.model

@JvmInline
value class PageToken(val value: String)
