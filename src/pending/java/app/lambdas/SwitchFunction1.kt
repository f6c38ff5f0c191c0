/*
 * Packs four one-argument callbacks into one Function1 carrying a Float param, two captures and a
 * switchId. The argument is a Long for id 0, an A.n animation for id 1, a Y0.I_2 scope for id 2
 * and a W0.g0_2 scope otherwise. The two secondary constructors fix ids 0 and 3 and name their
 * arguments. Ids 1 and 2 come from the primary constructor. invoke always returns Unit, so the
 * effect lies only in the captured objects it changes.
 */
package app.lambdas

import E.k1_2
import E.x0_2
import app.compose.screens2.L4_2

class SwitchFunction1(
    val param: Float,
    val captured1: Any?,
    val captured2: Any?,
    val switchId: Int,
) : Function1<Any?, Any?> {

    constructor(animationState: k1_2, durationScale: Float, onDelta: Function1<Any?, Any?>) : this(
        param = durationScale,
        captured1 = animationState,
        captured2 = onDelta,
        switchId = 0,
    )

    constructor(placeable: W0.h0_2, state: L4_2, offset: Float) : this(
        param = offset,
        captured1 = placeable,
        captured2 = state,
        switchId = 3
    )

    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> {
                val animationState = captured1 as k1_2
                val onDelta = captured2 as Function1<Any?, Any?>
                val frameTime = p1 as Long
                // On the first call b still holds Long.MIN_VALUE, so it is set to this frame's
                // time, making the first elapsed time zero.
                if (animationState.b == Long.MIN_VALUE) {
                    animationState.b = frameTime
                }

                val value: Float = animationState.e
                val current = A.q_2(value)
                val durationScale = param
                val zero = k1_2.f
                // A scale of 0 takes the play time from a.k instead of dividing by zero. Otherwise
                // elapsed time is divided by the scale. For example, frameTime 100 after b with
                // scale 2 passes 50f to O.
                val playTime: Long = if (durationScale == 0.0f) {
                    animationState.a.k(A.q_2(value), zero, animationState.c_3)
                } else {
                    jb.a_2.O((frameTime - animationState.b) / durationScale)
                }
                val newValue: Float = (animationState.a.h(playTime, current, zero, animationState.c_3) as A.q_2).a
                animationState.c_3 = animationState.a.g(playTime, current, zero, animationState.c_3) as A.q_2
                // b is reset every frame, so the next playTime measures only the time since this
                // frame, starting again from the updated value and velocity.
                animationState.b = frameTime
                // The delta is old value minus new value, so onDelta receives the decrease this
                // frame.
                val delta: Float = animationState.e - newValue
                animationState.e = newValue
                onDelta.invoke(delta)
            }

            1 -> {
                val consumed = captured1 as kotlin.jvm.internal.y_2
                val scrollScope: x0_2 = captured2 as K.x_2
                val animation = p1 as A.n
                var target: Float = param
                var value = 0.0f

                // Clamps toward the target. A positive target yields min(current, target) and a
                // negative target yields max(current, target), while a zero target leaves value 0.
                // For example, param 100 with the animation at 120 gives 100.
                if (target > 0.0f) {
                    val current: Float = (animation.e.value as Number).toFloat()
                    if (!(current > target)) {
                        target = current
                    }
                    value = target
                } else if (target < 0.0f) {
                    val current: Float = (animation.e.value as Number).toFloat()
                    if (!(current < target)) {
                        target = current
                    }
                    value = target
                }

                // consumed.a holds the total already applied. For example, 80 consumed and value
                // 100 give a delta of 20.
                val delta: Float = value - consumed.a
                // animation.a() is called when the scroll scope does not report the full delta, or
                // when clamping made value differ from the animation's value.
                if (delta != scrollScope.a(delta) || value != (animation.e.value as Number).toFloat()) {
                    animation.a()
                }

                // The full delta is added even when the scroll scope reported less.
                consumed.a += delta
            }

            2 -> {
                val offset = param
                val brush = captured1 as F0.g_2
                val style = captured2 as F0.m_2
                val scope = p1 as Y0.I_2
                scope.a()
                val drawScope = scope.a
                val context = drawScope.b
                val size: Long = context.J()
                context.C().n()
                // The translation by offset and the 45-degree rotation apply only inside the try.
                // A.j_2.D runs in finally with the saved size even if drawing throws.
                try {
                    val transform = context.b as D4.a_2
                    transform.G(offset, 0.0f)
                    transform.C(0L, 45.0f)
                    drawScope.d(brush, style)
                } finally {
                    A.j_2.D(context, size)
                }
            }

            else -> {
                val placeable = captured1 as W0.h0_2
                val state: L4_2 = captured2 as L4_2
                val scope = p1 as W0.g0_2
                val animatable = state.s
                // The horizontal position is the animatable's current value when present, else
                // param, truncated toward zero by toInt. For example, 12.9f places at 12 and -3.7f
                // at -3, with y always 0.
                W0.g0_2.j(
                    scope,
                    placeable,
                    (if (animatable != null) (animatable.e() as Number).toFloat() else param).toInt(),
                    0
                )
            }
        }
        return Unit
    }
}
