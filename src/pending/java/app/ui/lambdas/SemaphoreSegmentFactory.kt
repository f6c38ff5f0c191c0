/*
 * Creates a kotlinx SemaphoreSegment for the given id, linked to the previous segment, with 0 as
 * the third constructor argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import kotlinx.coroutines.sync.SemaphoreSegment

public object SemaphoreSegmentFactory : Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    public override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment { return SemaphoreSegment(id, prev, 0) }
}
