/*
 * Builds a row from three children tagged with the layout ids "leadingIcon", "label" and
 * "trailingIcon", which IconRowMeasurePolicy measures and places. The row has a minimum height and
 * padding. Each icon slot stays inside AnimatedVisibility: when its lambda turns non-null it
 * expands from its own edge and fades in, and when the lambda becomes null it shrinks toward that
 * edge and fades out. Each icon gets its color through LocalContentColor, while the label sits in
 * a padded, vertically centered Row.
 */
package app.compose.screens2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

// Lays out an optional leading icon, the label and an optional trailing icon;
// the icons animate in and out as they appear or disappear.
@Composable
fun LabeledIconRow(
    minHeight: Dp,
    paddingValues: PaddingValues,
    leadingIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    leadingIconColor: Color,
    label: @Composable () -> Unit,
    trailingIconColor: Color,
) {
    // The motion specs are read once per composition and shared by both icons: size changes use
    // IntSize specs and fades use Float specs.
    val slowEffects = MotionSchemeKeyTokens.SlowEffects.value<Float>()
    val fastEffects = MotionSchemeKeyTokens.FastEffects.value<Float>()
    val fastSpatial = MotionSchemeKeyTokens.FastSpatial.value<IntSize>()
    val defaultEffects = MotionSchemeKeyTokens.DefaultEffects.value<IntSize>()
    // remember has no keys, so one measure policy instance is kept across recompositions.
    Layout(
        modifier = Modifier.defaultMinSize(minHeight = minHeight).padding(paddingValues),
        measurePolicy = remember { IconRowMeasurePolicy() },
        content = {
            AnimatedVisibility(
                visible = leadingIcon != null,
                modifier = Modifier.layoutId("leadingIcon"),
                enter = expandHorizontally(fastSpatial, Alignment.Start) + fadeIn(slowEffects),
                exit = shrinkHorizontally(defaultEffects, Alignment.Start) + fadeOut(fastEffects),
            ) {
                // leadingIcon is nullable and this block can still run while the exit animation
                // plays, so it is checked before use.
                if (leadingIcon != null) {
                    CompositionLocalProvider(LocalContentColor provides leadingIconColor, content = leadingIcon)
                }
            }
            Row(
                modifier = Modifier.layoutId("label").padding(horizontal = LabelSpacing.Horizontal),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label is always present, unlike the two animated icon slots.
                label()
            }
            AnimatedVisibility(
                visible = trailingIcon != null,
                modifier = Modifier.layoutId("trailingIcon"),
                enter = expandHorizontally(fastSpatial, Alignment.End) + fadeIn(slowEffects),
                exit = shrinkHorizontally(defaultEffects, Alignment.End) + fadeOut(fastEffects),
            ) {
                // This uses the same null guard as the leading slot, mirrored to the end edge.
                if (trailingIcon != null) {
                    CompositionLocalProvider(LocalContentColor provides trailingIconColor, content = trailingIcon)
                }
            }
        },
    )
}
