/*
 * An interface, so ops can take time from Default's system clock or from any other implementation.
 */
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.merge

import kotlin.time.Clock
import kotlin.time.Instant

/** Where ops get their timestamps. */
interface TimestampSource {
    fun now(): Instant

    object Default : TimestampSource {
        override fun now(): Instant = Clock.System.now()
    }
}
