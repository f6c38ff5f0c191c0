/*
 * Builds remembered animation state for composable-style callers. animateDp and animateFloat turn
 * their argument into a converter and spec, then call animateValue. animateValue keeps a result
 * holder, an AnimatedValue, an updated spec state, a channel and two effect callbacks in
 * consecutive remembered slots. A side-effect action offers each target to the channel, and a
 * launched block built from the channel, animation, spec state and listener runs keyed on the
 * channel. The slots are read by position, so their order must stay the same on every call with
 * the same composer.
 */
package app.animation

import channels.ValueChannel
import pipes.ChannelFactory
import runtime.ComposeContext
import runtime.MutableStateValue
import runtime.Slots
import runtime.StateFunctions
import runtime.StateValue
import units.Dp

abstract class AnimationDefaults {
    companion object {
        /**
         * animateFloat compares against this instance by identity. Only this exact object is
         * swapped for a spring carrying the 0.01 visibility threshold.
         */
        @JvmField
        val defaultSpringSpec: SpringConfig = AnimationSpecs.spring(0.0f, 0.0f, null, 7)

        @JvmField
        val intSpring: SpringConfig

        init {
            val threshold: Any = VisibilityThresholds.defaultThreshold
            AnimationSpecs.spring(0.0f, 0.0f, Dp(0.4f), 3)
            java.lang.Float.floatToRawIntBits(1.0f)
            java.lang.Float.floatToRawIntBits(1.0f)
            java.lang.Float.floatToRawIntBits(1.0f)
            java.lang.Float.floatToRawIntBits(1.0f)
            intSpring = AnimationSpecs.spring(0.0f, 0.0f, 1, 3)
        }

        /**
         * Passing defaults 8 makes animateValue drop the threshold, so the given spring is used
         * unchanged.
         */
        @JvmStatic
        fun animateDp(targetValue: Float, animationSpec: SpringConfig, type: ComposeContext): StateValue {
            return animateValue(Dp(targetValue), AnimationSpecs.dpConverter, animationSpec, null, "DpAnimation", type, 0, 8)
        }

        @JvmStatic
        fun animateFloat(targetValue: Float, animationSpec: MotionSpec, composer: ComposeContext, changed: Int, defaults: Int): StateValue {
            var spec = animationSpec
            val threshold: Float? = 0.01f
            // Bit 8 of defaults picks the generic label. Without that bit the chapter-progress
            // label is used.
            val label = if ((defaults and 8) != 0) "FloatAnimation" else "Chapter progress"
            if (spec === defaultSpringSpec) {
                // Each branch opens its own group key, so the spring remembered in the default
                // branch is never read by the other branch.
                composer.startGroup(1144089983)
                val thresholdChanged = composer.changed(0.01f)
                var remembered = composer.rememberedValue()
                // The spring is rebuilt when the composer reports the 0.01 threshold as changed or
                // the slot is still empty.
                if (thresholdChanged || remembered === Slots.EMPTY) {
                    remembered = AnimationSpecs.spring(0.0f, 0.0f, threshold, 3)
                    composer.updateRememberedValue(remembered)
                }
                spec = remembered as SpringConfig
                composer.endGroup(false)
            } else {
                composer.startGroup(1144199909)
                composer.endGroup(false)
            }
            // The shift and mask move bits into the 0xe000 range. For example, changed 0x1C00
            // becomes 0xE000 and changed 0x0400 becomes 0x2000. Defaults 0 keeps the 0.01
            // threshold.
            return animateValue(targetValue, AnimationSpecs.floatConverter, spec, threshold, label, composer, (changed shl 3) and 0xe000, 0)
        }

        @JvmStatic
        fun animateValue(
            targetValue: Any?,
            typeConverter: ValueConverter,
            animationSpec: MotionSpec,
            threshold: Float?,
            label: String,
            composer: ComposeContext,
            changed: Int,
            defaults: Int
        ): StateValue {
            var spec = animationSpec
            var visibilityThreshold = threshold
            // Bit 8 discards whatever threshold was passed in, which leaves any spring spec's own
            // threshold untouched.
            if ((defaults and 8) != 0) {
                visibilityThreshold = null
            }
            // Each rememberedValue call reads the next slot. Adding, removing or reordering these
            // reads shifts every later slot onto the wrong object.
            var holder = composer.rememberedValue()
            val empty = Slots.EMPTY
            if (holder === empty) {
                holder = StateFunctions.mutableValueOf(null)
                composer.updateRememberedValue(holder)
            }
            val resultHolder: StateValue = holder as MutableStateValue
            var remembered = composer.rememberedValue()
            if (remembered === empty) {
                remembered = AnimatedValue(targetValue, typeConverter, visibilityThreshold)
                composer.updateRememberedValue(remembered)
            }
            val animation = remembered as AnimatedValue
            val listener = StateFunctions.rememberUpdated(null, composer)
            // A spring whose threshold differs is copied with the same damping ratio and
            // stiffness. For example, a spring with threshold 0.5 becomes a new spring with 0.01.
            // Non-spring specs pass through as given.
            if (visibilityThreshold != null && spec is SpringConfig) {
                if (spec.visibilityThreshold != visibilityThreshold) {
                    val dampingRatio = spec.dampingRatio
                    val stiffness = spec.stiffness
                    spec = SpringConfig(dampingRatio, stiffness, visibilityThreshold)
                }
            }
            val specState = StateFunctions.rememberUpdated(spec, composer)
            var channelSlot = composer.rememberedValue()
            if (channelSlot === empty) {
                // The channel is created once per slot and reused, and both effects below are
                // keyed on it.
                channelSlot = ChannelFactory.create(-1, 6, null)
                composer.updateRememberedValue(channelSlot)
            }
            val channel = channelSlot as ValueChannel
            val sendChanged = composer.changedInstance(channel) or composer.changedInstance(targetValue)
            var sendAction = composer.rememberedValue()
            // The action is rebuilt when the channel or target instance changes. It is
            // DispatchAction kind 0, which offers the target to the channel.
            if (sendChanged || sendAction === empty) {
                sendAction = DispatchAction(0, channel, targetValue)
                composer.updateRememberedValue(sendAction)
            }
            @Suppress("UNCHECKED_CAST")
            StateFunctions.sideEffect(sendAction as () -> Any?, composer)
            val effectChanged = composer.changedInstance(channel) or composer.changedInstance(animation) or
                    composer.changed(specState) or composer.changed(listener)
            var effect = composer.rememberedValue()
            // The launch block is rebuilt when any of its four inputs changes.
            if (effectChanged || effect === empty) {
                val block = AnimationLaunchBlock(channel, animation, specState, listener, null, 0)
                composer.updateRememberedValue(block)
                effect = block
            }
            @Suppress("UNCHECKED_CAST")
            StateFunctions.launchedEffect(effect as (Any?, Any?) -> Any?, channel, composer)
            // The holder's state is returned when one is stored. Otherwise the AnimatedValue's own
            // value state is returned.
            val value = resultHolder.value as StateValue?
            return value ?: animation.valueState
        }
    }
}
