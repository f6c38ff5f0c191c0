/*
 * Runs one of two suspend procedures, picked by which constructor set kind. Kind 0 awaits a scoped
 * seek-start block. Kind 1 resets the owner and retargets the runner in place. Both paths end by
 * calling onFinished on the runner once the work returns normally.
 */
package app.animation

import tasks.TaskBuilders

/**
 * Suspend block that either waits for [SeekStartBlock] (kind 0) or snaps [owner] to [target] (kind 1),
 * finishing [animation] afterwards.
 */
class AnimateCoroutine : suspend () -> Unit {
    @JvmField
    val kind: Int

    @JvmField
    val animation: TransitionRunner

    @JvmField
    val owner: SeekableState

    @JvmField
    val target: Any

    /**
     * The two constructors differ only in parameter order, and that order alone decides the
     * branch: this one gives kind 1.
     */
    constructor(owner: SeekableState, target: Any, animation: TransitionRunner) {
        kind = 1
        this.owner = owner
        this.target = target
        this.animation = animation
    }

    constructor(animation: TransitionRunner, owner: SeekableState, target: Any) {
        kind = 0
        this.animation = animation
        this.owner = owner
        this.target = target
    }

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                TaskBuilders.runScoped(SeekStartBlock(owner, target, animation, null))
                animation.onFinished()
            }
            else -> {
                owner.endAllAnimations()
                val animState = owner.targetState
                owner.lastFrameTime = Long.MIN_VALUE
                owner.setProgress(0.0f)
                val current = owner.currentState.value
                // The target is compared with the old target state before that state is
                // overwritten below. Equal to the current state gives -4, equal to the previous
                // target gives -5, and anything else gives -3.
                val status = if (target == current) {
                    -4.0f
                } else if (target == animState.value) {
                    -5.0f
                } else {
                    -3.0f
                }
                animation.setTarget(target)
                animation.setPlayTimeNanos(0L)
                animState.value = target
                owner.setProgress(0.0f)
                owner.moveTo(target)
                animation.setFraction(status)
                // Only a genuinely new target (-3) starts animateToTarget. The other two codes are
                // recorded as the fraction and nothing more.
                if (status == -3.0f) {
                    SeekableState.animateToTarget(owner)
                }
                animation.onFinished()
            }
        }
    }
}
