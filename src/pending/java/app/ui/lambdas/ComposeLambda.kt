/*
 * Implements a single Function3 whose integer kind selects one of fifteen numbered cases or a
 * fallback: releasing a Mutex or Semaphore, extending a drag selection, applying a text selection
 * range, building modifiers that size a text field or attach a magnifier, and emitting composable
 * content for sheets, settings links, story rows and an inline adaptive ad. Kinds 3 and 4 work as
 * a pair. Kind 3 keeps a TextFieldSize current across recompositions and wraps it in a kind-4
 * instance, and kind 4 reads that size during measurement. The composable kinds cache values with
 * rememberedValue and recompute them only when a changed check fires or the slot still holds the
 * empty sentinel. Every startReplaceGroup or startMovableGroup call must be closed by a matching
 * end call on the same path.
 */
package app.ui.lambdas

import app.ads.AdSizeSpec
import app.ads.AdViewBinder
import app.ads.AdsLog
import app.ads.ResourceDrawables
import app.animation.ErrorHandler
import app.animation.SheetModifiers
import app.collections.ui.NewCollectionUiState
import app.collections.ui.SaveState
import app.comments.ui.CommentSheet
import app.compose.ComposableLambdaFactory
import app.compose.screens2.LinkOpener
import app.compose.screens2.LocalKeys
import app.font.FontResolver
import app.font.FontResolverImpl
import app.font.FontWeightSpec
import app.input.PointerChange
import app.lambdas2.SpanConverter
import app.lambdas2.TextStyleSpec
import app.layout.ConstraintsScope
import app.layout.PlaceLambda
import app.layout.SheetScope
import app.layout.Sizes
import app.layout.Spacers
import app.material.AdViewFactory
import app.material.Buttons
import app.material.ColorScheme
import app.material.ColorSchemes
import app.material.Dimens
import app.material.Icons
import app.material.ListItems
import app.material.ProgressIndicators
import app.material.SheetState
import app.material.Surfaces
import app.material.Texts
import app.measure.LayoutModifiers
import app.measure.Measurable
import app.measure.MeasureScope
import app.modifier.MagnifierElement
import app.profile.edit.ContentLambda
import app.profile.edit.EditProfileScreenKt
import app.profile.edit.TransitionContent
import app.res.StringResources
import app.selection.MagnifierDefaults
import app.selection.MagnifierSizeUpdater
import app.selection.SelectionManager
import app.selection.SelectionMode
import app.story.StoryContent
import app.story.SubscribeState
import app.textfield.DragSelectionState
import app.textfield.HandleState
import app.textfield.TextFieldSize
import app.textfield.TextFieldSizes
import app.textinput.TextFieldValue
import app.textselection.TextSelectionState
import app.ui.AnimatedContents
import app.ui.Composer
import app.ui.ComposerHelpers
import app.ui.ComposerSentinel
import app.ui.ItemState
import app.ui.MagnifierCenter
import app.ui.Modifier2
import app.ui.ModifierChains
import app.ui.ModifierCompanion
import app.ui.MutableState
import app.ui.ObservedState
import settings.OpenLinkAction
import app.ui.PainterResource
import settings.SettingsContents
import app.ui.States
import app.unit.Constraints
import app.unit.Density
import app.unit.DpSize
import app.unit.LayoutDirection
import app.util.Clamp
import app.viewinterop.ViewInterop
import kotlin.reflect.KFunction

/**
 * Several three-argument lambda bodies merged into one class; [kind] selects the body that runs
 * and [captured] holds the value that body captured.
 */
public class ComposeLambda(
    @JvmField public val captured: Any?,
    @JvmField public val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the kind-0 instance that unlocks the given mutex when invoked.
     */
    public constructor(mutex: Mutex, continuation: LockContinuation?) : this(mutex, 0)

    /**
     * What each argument means depends on kind. In the composable kinds arg2 is the Composer and
     * arg3 the changed bit flags, and arg1 is a scope or is not read.
     */
    public override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // The base modifier that the layout, size and height chains start from.
        val modifier: ModifierCompanion = ModifierCompanion.INSTANCE
        // Sentinel that rememberedValue returns for a slot that has never been filled, so each
        // comparison against it means first composition.
        val empty: ComposerSentinel = ComposerHelpers.EMPTY
        return when (kind) {
            0 -> {
                val mutex = captured as Mutex
                // Resets the owner slot through its updater before unlocking with a null owner
                // argument.
                Mutex.ownerUpdater.set(mutex, null)
                mutex.unlock(null)
                Unit
            }
            1 -> {
                val semaphore = captured as Semaphore
                // Returns one permit to the captured semaphore.
                semaphore.release()
                Unit
            }
            2 -> {
                val dragState = captured as DragSelectionState
                val change = arg2 as PointerChange
                val position = change.position
                // Extends the current selection to the pointer position of the change passed as
                // arg2.
                dragState.selectionObserver.update(position, SelectionMode.Extend)
                Unit
            }
            3 -> {
                val style = captured as TextStyleSpec
                val composer = arg2 as Composer
                // Opens a replace group that is closed by composer.end at the end of this branch.
                composer.startReplaceGroup(1582736677)
                val density = composer.consume(LocalKeys.density) as Density
                val fontResolver = composer.consume(LocalKeys.fontResolver) as FontResolver
                val direction = composer.consume(LocalKeys.layoutDirection) as LayoutDirection
                // Uses a non-short-circuit or so both changed calls always run, because each call
                // records its value in its own slot and skipping one would misalign later slots.
                val styleChanged = composer.changed(style) or composer.changed(direction.ordinal)
                var resolvedHolder = composer.rememberedValue()
                // Defaults are resolved against the layout direction and re-resolved only when the
                // style or the direction ordinal changes.
                if (styleChanged || resolvedHolder === empty) {
                    resolvedHolder = SpanConverter.resolveDefaults(style, direction)
                    composer.updateRememberedValue(resolvedHolder)
                }
                val resolvedStyle = resolvedHolder as TextStyleSpec
                val fontChanged = composer.changed(fontResolver) or composer.changed(resolvedStyle)
                var typefaceHolder = composer.rememberedValue()
                if (fontChanged || typefaceHolder === empty) {
                    val spanStyle = resolvedStyle.spanStyle
                    val fontFamily = spanStyle.fontFamily
                    val weight = spanStyle.fontWeight
                    // A null weight becomes Normal, a null font style becomes value 0 and a null
                    // synthesis becomes value 65535 before the resolver is called.
                    val fontWeight = if (weight == null) FontWeightSpec.Normal else weight
                    val fontStyle = spanStyle.fontStyle
                    val styleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = spanStyle.fontSynthesis
                    val synthesisValue = if (synthesis != null) synthesis.value else 65535
                    typefaceHolder = (fontResolver as FontResolverImpl).resolve(fontFamily, fontWeight, styleValue, synthesisValue)
                    composer.updateRememberedValue(typefaceHolder)
                }
                // The resolver returns observable state, so the typeface is read again through
                // value on every composition.
                val typeface = typefaceHolder as ObservedState
                var sizeHolder = composer.rememberedValue()
                // On first composition the size is built from the unresolved style, so the
                // comparison below replaces it with resolvedStyle whenever the two differ.
                if (sizeHolder === empty) {
                    val value = typeface.value
                    val size = TextFieldSize()
                    sizeHolder = size
                    size.layoutDirection = direction
                    size.density = density
                    size.fontResolver = fontResolver
                    size.style = style
                    size.typeface = value
                    size.minSize = TextFieldSizes.compute(style, density, fontResolver)
                    composer.updateRememberedValue(sizeHolder)
                }
                val fieldSize = sizeHolder as TextFieldSize
                val value = typeface.value
                // The remembered instance is updated in place. If any of the five inputs differs,
                // all of them are stored and minSize is computed again. The direction is compared
                // by identity because it is an enum.
                if (direction !== fieldSize.layoutDirection || density != fieldSize.density ||
                    fontResolver != fieldSize.fontResolver || resolvedStyle != fieldSize.style ||
                    value != fieldSize.typeface
                ) {
                    fieldSize.layoutDirection = direction
                    fieldSize.density = density
                    fieldSize.fontResolver = fontResolver
                    fieldSize.style = resolvedStyle
                    fieldSize.typeface = value
                    fieldSize.minSize = TextFieldSizes.compute(resolvedStyle, density, fontResolver)
                }
                // fieldSize is the same object on every pass, so the measure lambda is normally
                // created once and picks up the new minSize at measure time.
                val sizeChanged = composer.changedInstance(fieldSize)
                var measureHolder = composer.rememberedValue()
                if (sizeChanged || measureHolder === empty) {
                    measureHolder = ComposeLambda(fieldSize, 4)
                    composer.updateRememberedValue(measureHolder)
                }
                // Returns the modifier chain itself, with the kind-4 lambda as its measure step.
                val result = LayoutModifiers.layout(modifier, measureHolder as Function3<*, *, *, *>)
                composer.end(false)
                result
            }
            4 -> {
                val fieldSize = captured as TextFieldSize
                val scope = arg1 as MeasureScope
                val measurable = arg2 as Measurable
                val constraints = arg3 as Constraints
                // minSize packs the width in its high 32 bits and the height in its low 32 bits.
                // For example, width 200 and height 56 with a width range of 0..150 give a width
                // of 150, and the height stays 56 when the height range is 0..300.
                val minSize = fieldSize.minSize
                val packed = constraints.packed
                val minWidth = Constraints.minWidth(packed)
                val packedAgain = constraints.packed
                // Measures with the minimum text field size clamped into the incoming constraints.
                val placeable = measurable.measure(
                    Constraints.copyDefault(
                        packed,
                        Clamp.coerceIn((minSize shr 32).toInt(), minWidth, Constraints.maxWidth(packedAgain)),
                        0,
                        Clamp.coerceIn(
                            (minSize and 0xffffffffL).toInt(),
                            Constraints.minHeight(packedAgain),
                            Constraints.maxHeight(packedAgain),
                        ),
                        0,
                        10,
                    )
                )
                // The layout takes exactly the size the child measured to.
                val width = placeable.width
                val height = placeable.height
                val placement = PlaceLambda(placeable, 7)
                scope.layout(width, height, emptyMap(), placement)
            }
            5 -> {
                val collectionState = captured as NewCollectionUiState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                // shouldExecute gets bit 1 of the flags and whether the 0x11 bits differ from 16.
                // When it returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    Texts.text(
                        StringResources.string(2131820713, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142,
                    )
                    // The spinner appears only while saving. Each branch opens a group with its
                    // own key so the composer can tell the two layouts apart.
                    if (collectionState.saveState == SaveState.SAVING) {
                        composer.startReplaceGroup(-614480912)
                        Spacers.spacer(composer, Sizes.size(modifier, Dimens.iconSpacing))
                        ProgressIndicators.circular(
                            Sizes.size(modifier, Dimens.iconSize), 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 62,
                        )
                    } else {
                        composer.startReplaceGroup(-617620065)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val sheetState = captured as SheetState
                val scope = arg1 as SheetScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // If the scope bits (mask 6) are not yet set, they are filled in as 4 when the
                // scope changed and 2 when it did not. For example, an unchanged scope plus bit 16
                // gives 18 under the 0x13 mask, so the body can be skipped.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    CommentSheet.content(SheetModifiers.fillContent(scope), null, composer, 0)
                    if (sheetState.isVisible()) {
                        composer.startReplaceGroup(1576981164)
                        // While the sheet is visible, a spacer whose height is the anchored offset
                        // converted from pixels to dp follows the content.
                        Spacers.spacer(
                            composer,
                            Sizes.height(
                                modifier,
                                (composer.consume(LocalKeys.density) as Density).toDp(sheetState.anchoredState.offset()),
                            ),
                        )
                    } else {
                        composer.startReplaceGroup(1576006927)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val selection = captured as TextSelectionState
                // arg1 and arg2 are the new start and end. arg3 tells whether they are already in
                // original text coordinates. If not, each one is mapped through offsetMapping.
                var start = arg1 as Int
                var end = arg2 as Int
                val relativeToOriginal = arg3 as Boolean
                if (!relativeToOriginal) {
                    start = selection.offsetMapping.toOriginal(start)
                }
                if (!relativeToOriginal) {
                    end = selection.offsetMapping.toOriginal(end)
                }
                var handled = true
                if (selection.enabled) {
                    val current = selection.value.selection
                    // The current selection packs start in the high 32 bits and end in the low 32
                    // bits. If the requested range equals it, nothing happens and the result is
                    // false.
                    if (start != (current shr 32).toInt() || end != (current and 0xffffffffL).toInt()) {
                        // Both ends must lie within 0..text length. With text of length 5, start 2
                        // and end 7 fail this check, so the toolbar and handles are hidden and the
                        // result is false.
                        if (Math.min(start, end) >= 0 && Math.max(start, end) <= selection.value.text.text.length) {
                            // A non-empty range given in transformed coordinates enters selection
                            // mode. Collapsed ranges, and ranges given in original coordinates,
                            // hide the toolbar and handles instead.
                            if (!relativeToOriginal && start != end) {
                                selection.manager.enterSelectionMode(true)
                            } else {
                                val manager = selection.manager
                                manager.setToolbarVisible(false)
                                manager.setHandleState(HandleState.None)
                            }
                            val onValueChange = selection.state.onValueChange
                            val text = selection.value.text
                            val range = SpanConverter.textRange(start, end)
                            // Sends a value with the same text, the new range and a null
                            // composition to the state's change callback.
                            onValueChange.invoke(TextFieldValue(text, range, null))
                        } else {
                            val manager = selection.manager
                            manager.setToolbarVisible(false)
                            manager.setHandleState(HandleState.None)
                            handled = false
                        }
                    } else {
                        handled = false
                    }
                } else {
                    handled = false
                }
                // true only when a new, in-bounds range was applied while selection is enabled.
                handled
            }
            8 -> {
                val manager = captured as SelectionManager
                val target = arg1 as Modifier2
                val composer = arg2 as Composer
                composer.startReplaceGroup(1980580247)
                val density = composer.consume(LocalKeys.density) as Density
                var sizeHolder = composer.rememberedValue()
                if (sizeHolder === empty) {
                    // The measured magnifier size starts at DpSize(0L) and is remembered once,
                    // then shared by the center function and the size updater.
                    sizeHolder = States.mutableStateOf(DpSize(0L))
                    composer.updateRememberedValue(sizeHolder)
                }
                val magnifierSize = sizeHolder as MutableState
                val managerChanged = composer.changedInstance(manager)
                var centerHolder = composer.rememberedValue()
                if (managerChanged || centerHolder === empty) {
                    // The center function is rebuilt when the manager instance changes. It reads
                    // magnifierSize to position the magnifier.
                    centerHolder = MagnifierCenter(7, manager, magnifierSize)
                    composer.updateRememberedValue(centerHolder)
                }
                val center = centerHolder as Function0<*>
                val densityChanged = composer.changed(density)
                var updaterHolder = composer.rememberedValue()
                if (densityChanged || updaterHolder === empty) {
                    // The size callback is rebuilt when density changes and writes its result into
                    // magnifierSize.
                    updaterHolder = MagnifierSizeUpdater(density, magnifierSize, 0)
                    composer.updateRememberedValue(updaterHolder)
                }
                val onSizeChanged = updaterHolder as Function1<*, *>
                val magnifierStyle = MagnifierDefaults.style
                // Appends the magnifier element to the incoming modifier, not to the base
                // companion.
                val result = ModifierChains.then(target, MagnifierElement(center, onSizeChanged, 10))
                composer.end(false)
                result
            }
            9 -> {
                val linkOpener = captured as LinkOpener
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Each button repeats changedInstance rather than sharing one result, because
                    // every call consumes its own slot. The three actions differ only by the index
                    // 0, 1 or 2 given to OpenLinkAction.
                    val firstChanged = composer.changedInstance(linkOpener)
                    var firstAction = composer.rememberedValue()
                    if (firstChanged || firstAction === empty) {
                        firstAction = OpenLinkAction(linkOpener, 0)
                        composer.updateRememberedValue(firstAction)
                    }
                    Buttons.textButton(
                        firstAction as Function0<*>, null, false, null, null, null, SettingsContents.firstLinkLabel,
                        composer, 805306368, 510,
                    )
                    val secondChanged = composer.changedInstance(linkOpener)
                    var secondAction = composer.rememberedValue()
                    if (secondChanged || secondAction === empty) {
                        secondAction = OpenLinkAction(linkOpener, 1)
                        composer.updateRememberedValue(secondAction)
                    }
                    Buttons.textButton(
                        secondAction as Function0<*>, null, false, null, null, null, SettingsContents.secondLinkLabel,
                        composer, 805306368, 510,
                    )
                    val thirdChanged = composer.changedInstance(linkOpener)
                    var thirdAction = composer.rememberedValue()
                    if (thirdChanged || thirdAction === empty) {
                        thirdAction = OpenLinkAction(linkOpener, 2)
                        composer.updateRememberedValue(thirdAction)
                    }
                    Buttons.textButton(
                        thirdAction as Function0<*>, null, false, null, null, null, SettingsContents.thirdLinkLabel,
                        composer, 805306368, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val transition = captured as TransitionContent
                val composer = arg2 as Composer
                // Renders the edit profile content from the transition's state, with no skip
                // check.
                EditProfileScreenKt.content(transition.state, composer, 0)
                Unit
            }
            11 -> {
                val item = captured as ItemState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The list item gets a composable built from a kind-3 ContentLambda that
                    // captures item, registered under a fixed key.
                    ListItems.listItem(
                        StoryContent.headline, null, null,
                        ComposableLambdaFactory.create(2115095154, ContentLambda(item, 3), composer), null,
                        StoryContent.trailing, null, 0.0f, 0.0f, composer, 199686, 470,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val toggled: ObservedState = captured as MutableState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val painter: PainterResource
                    // Both the icon and the label follow the same boolean, and each branch opens
                    // its own group key so the composer can tell the two icons apart.
                    if (toggled.value as Boolean) {
                        composer.startReplaceGroup(-1640980045)
                        painter = ResourceDrawables.painter(2131165422, composer)
                    } else {
                        composer.startReplaceGroup(-1640979117)
                        painter = ResourceDrawables.painter(2131165421, composer)
                    }
                    composer.end(false)
                    Icons.icon(painter, null, Sizes.size(modifier, Dimens.iconSize), 0L, composer, 56, 8)
                    Spacers.spacer(composer, Sizes.size(modifier, Dimens.iconSpacing))
                    Texts.text(
                        StringResources.string(if (toggled.value as Boolean) 2131820741 else 2131820742, composer), null,
                        0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val subscribeState = captured as SubscribeState
                val composer = arg2 as Composer
                val changed = arg3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // Animates between values of subscribeState under the label "subscribe", and
                    // StoryContent.subscribeLabel supplies the content.
                    AnimatedContents.animatedContent(
                        subscribeState, null, null, null, "subscribe", null, StoryContent.subscribeLabel, composer,
                        1597440,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val handler = captured as ErrorHandler
                val cause = arg1 as Throwable
                // Passes the throwable in arg1 to the captured handler.
                handler.invoke(cause)
                Unit
            }
            else -> {
                val adUnitId = captured as String
                val scope = arg1 as ConstraintsScope
                val composer = arg2 as Composer
                var changed = arg3 as Int
                // Same scope flag logic as the sheet branch, so an unchanged scope yields 18 under
                // the 0x13 mask and allows skipping.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val maxWidth = scope.maxWidth()
                    val maxHeight = scope.maxHeight()
                    // The ad size is rebuilt only when the maximum width or height of the scope
                    // changes.
                    val boundsChanged = composer.changed(maxWidth) or composer.changed(maxHeight)
                    var sizeHolder = composer.rememberedValue()
                    if (boundsChanged || sizeHolder === empty) {
                        // Both bounds are converted to whole dp, and the width is passed to
                        // AdSizeSpec along with 0.
                        val width = ResourceDrawables.toWholeDp(scope.maxWidth())
                        val height = ResourceDrawables.toWholeDp(scope.maxHeight())
                        val adSize = AdSizeSpec(width, 0)
                        adSize.maxHeight = height
                        adSize.inlineAdaptive = true
                        // Heights below 32 dp still build the size but log a warning. The builder
                        // capacity is the digit count plus 118. For a height of 20 that gives 2 +
                        // 118 = 120.
                        if (height < 32) {
                            val capacity = height.toString().length + 118
                            AdsLog.warn(
                                StringBuilder(capacity)
                                    .append("The maximum height set for the inline adaptive ad size was ")
                                    .append(height)
                                    .append(" dp, which is below the minimum recommended value of 32 dp.")
                                    .toString()
                            )
                        }
                        composer.updateRememberedValue(adSize)
                        sizeHolder = adSize
                    }
                    val adSize = sizeHolder as AdSizeSpec
                    // Draws a surface filled with the scheme's container color, whose content is a
                    // kind-17 ContentLambda capturing the scope.
                    Surfaces.surface(
                        null, null, (composer.consume(ColorSchemes.local) as ColorScheme).containerColor, 0L, 0.0f, 0.0f,
                        null, ComposableLambdaFactory.create(531186748, ContentLambda(scope, 17), composer), composer,
                        12582912, 123,
                    )
                    // A new ad unit id or a new adSize instance creates a new factory.
                    val viewChanged = composer.changed(adUnitId) or composer.changedInstance(adSize)
                    var factoryHolder = composer.rememberedValue()
                    if (viewChanged || factoryHolder === empty) {
                        factoryHolder = AdViewFactory(19, adUnitId, adSize)
                        composer.updateRememberedValue(factoryHolder)
                    }
                    val createView = factoryHolder as Function1<*, *>
                    var binderHolder = composer.rememberedValue()
                    // The binder is remembered once with no key, so the same function reference is
                    // passed on every composition.
                    if (binderHolder === empty) {
                        binderHolder = AdViewBinder.INSTANCE
                        composer.updateRememberedValue(binderHolder)
                    }
                    // Keyed on the unit id and size, as the factory is used only when the view is made.
                    composer.startMovableGroup(-1326529041, composer.joinKey(adUnitId, adSize))
                    ViewInterop.androidView(
                        createView, null, (binderHolder as KFunction<*>) as Function1<*, *>, null, composer, 3072, 22,
                    )
                    // Closes the movable group opened before the view, matching the start call.
                    composer.endMovableGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
