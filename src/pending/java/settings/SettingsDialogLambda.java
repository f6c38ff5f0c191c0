/*
 * Supplies the small pieces of the settings screen as one two-argument function whose kind, fixed
 * at construction, picks a branch. Most kinds take a Composer and a change-flags int and emit one
 * text looked up by string id or one icon painted from a drawable id. Kind 21 wraps its icon in a
 * box layout node, and kinds 12 and 14 also record a screen event. Kind 6 and the default branch
 * instead take a scope plus a sheet state or animated value and return a computed value rather
 * than Unit. Arguments must match the types the chosen kind casts to, or a ClassCastException is
 * thrown.
 */
package settings;

import layout.Alignment;
import layout.BoxMeasurePolicy;

import core.Unit;

import measure.LayoutMeasurer;
import measure.MeasureValue;

import node.ComposeNodeFactory;
import node.ComposeNodes;
import node.NodeFactory;

import material.BaseModifier;
import app.compose.screens2.ContentTypographyLocal;
import material.Dimensions;
import material.IconDisplay;
import app.compose.screens2.TextDisplay;
import app.compose.screens2.ThemeContent;
import material.ThemeDefaults;

import sheet.SheetState;
import sheet.SheetVisibility;

import composition.Composition;
import composition.Composer;
import composition.ComposerHelpers;

import app.fcm.work.PullRefreshIndicatorCore;

import ui.ModifierCompanion;
import ui.Modifier2;
import ui.Alignments;
import ui.ModifierMaterializer;

import drawables.ResourceDrawables;

import scope.ContentScope;

import animation.AnimatedValue;

import tracking.ScreenEvents;

import functions.Function2;

// SettingsDialogLambda: texts, icons and small layouts of the settings screen; kind selects the content
public final class SettingsDialogLambda implements Function2
{
    /**
     * Values 0 to 28 select a case; every other value, negatives included, reaches the default
     * branch.
     */
    public final int kind;

    /**
     * No range check is made, so an out-of-range kind is only noticed at invoke time, when it
     * falls to the default branch.
     */
    public SettingsDialogLambda(int kind) { this.kind = kind; }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Base modifier for the sized icons of kinds 4, 21 and 24; the other kinds do not read it.
        ModifierCompanion instance = ModifierCompanion.instance;
        // Every composable branch returns this Unit whether it drew or skipped, so those kinds
        // never return null.
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2: holdScale 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true). When
                // it returns false the branch calls skipToGroupEnd and emits nothing; every
                // composable kind below uses this same gate.
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // The text kinds call TextDisplay.show with only the looked-up string, the
                    // composer and the same fixed masks, so only the string id differs between
                    // them; kind 19 is the exception.
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820572,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // Kinds 1, 3, 15 and 25 make this exact call: the same drawable with no second
                    // or third argument and masks 0x38 and 0xC, so changing one leaves the others
                    // as they are.
                    IconDisplay.show(ResourceDrawables.painter(2131165370, composer), null, null,
                            0L, composer, 0x38, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820670,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // Identical to kind 1.
                    IconDisplay.show(ResourceDrawables.painter(2131165370, composer), null, null,
                            0L, composer, 0x38, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // Unlike the bare icons, kind 4 passes a looked-up string as the second
                    // argument and a sized modifier as the third, with masks 8 and 8 instead of
                    // 0x38 and 0xC.
                    IconDisplay.show(ResourceDrawables.painter(2131165555, composer),
                            PullRefreshIndicatorCore.getString(2131820672, composer),
                            Alignment.modify(instance, Dimensions.defaultSize), 0L, composer, 8, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820671,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ContentScope scope = (ContentScope) arg1;
                SheetState state = (SheetState) arg2;
                // Visible only when the sheet's animation progress is exactly 1.0F; any other
                // value, such as 0.99F partway through, gives Hidden. The progress is read through
                // a Number cast, so a non-numeric value throws.
                return ((Number) state.animation.progress.getValue()).floatValue() == 1.0F
                        ? SheetVisibility.Visible : SheetVisibility.Hidden;
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820957,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820958,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820960,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // Bare icon in the kind 1 form with its own drawable id; kinds 18, 22 and 26
                    // follow the same form.
                    IconDisplay.show(ResourceDrawables.painter(2131165414, composer), null, null,
                            0L, composer, 0x38, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // Same string and call as kind 8.
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820958,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820959,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    // The event is tracked only on the executing path, after the text is emitted;
                    // the skip path records nothing.
                    ScreenEvents.track("DeleteAccount", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820962,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820963,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                    // Same pattern as kind 12, with the event name SignOut.
                    ScreenEvents.track("SignOut", null, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // Identical to kind 1.
                    IconDisplay.show(ResourceDrawables.painter(2131165370, composer), null, null,
                            0L, composer, 0x38, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // Repeats kind 13 exactly.
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820962,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820964,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    IconDisplay.show(ResourceDrawables.painter(2131165472, composer), null, null,
                            0L, composer, 0x38, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // The only text branch that passes a style: it reads ThemeContent from the
                    // composer through ContentTypographyLocal and hands over its textStyle. Its
                    // final mask is 131070 (0x1FFFE), which lacks bit 17 of the 0x3FFFE used by
                    // the other text kinds.
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820716,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, ((ThemeContent) composer.consume(ContentTypographyLocal.local)).textStyle,
                            composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820745,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // Box layout node wrapping the icon
                    MeasureValue columnPolicy = ThemeDefaults.measureValue;
                    BaseModifier density = BaseModifier.instance;
                    // Measure policy built from the standard alignment with false as the second
                    // argument; policySetter writes it onto the node below.
                    LayoutMeasurer lifecycle = BoxMeasurePolicy.create(Alignments.standard, false);
                    long bits = composer.compoundKeyHash;
                    // Folds the 64-bit compound key into an int by XOR-ing its high half into its
                    // low half; for bits 0x0000000100000002 the shift gives 1 and the cast result
                    // is 3.
                    int hash = (int) (bits ^ bits >>> 32);
                    // The current composition locals are captured before the node opens and then
                    // written to it through localsSetter.
                    Composition comp = composer.currentLocals();
                    Modifier2 modifier = ModifierMaterializer.materialize(composer, density);
                    ComposeNodes.Companion.getClass();
                    NodeFactory factory = ComposeNodeFactory.factory;
                    // The node is opened first; while inserting, a new node is made from the
                    // factory, otherwise the node already at this position is used.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Policy, locals, compound hash, updater and modifier are written in this
                    // order only after the node is created or reused, so each setter targets that
                    // node.
                    ComposerHelpers.set(ComposeNodeFactory.policySetter, lifecycle, composer);
                    ComposerHelpers.set(ComposeNodeFactory.localsSetter, comp, composer);
                    ComposerHelpers.setCompoundHash(composer, hash, ComposeNodeFactory.hashSetter);
                    ComposerHelpers.applyUpdate(composer, ComposeNodeFactory.updater);
                    ComposerHelpers.set(ComposeNodeFactory.modifierSetter, modifier, composer);
                    // The icon is emitted between startNode and endNode(true), so it is composed
                    // inside this node.
                    IconDisplay.show(ResourceDrawables.painter(2131165560, composer), null,
                            Alignment.modify(instance, Dimensions.defaultSize), 0L, composer, 0x38, 0x8);
                    composer.endNode(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    IconDisplay.show(ResourceDrawables.painter(2131165389, composer), null, null,
                            0L, composer, 0x38, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820760,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    // Kind 24 passes the same string id that kind 23 shows as text, here as the
                    // icon's second argument beside a sized modifier.
                    IconDisplay.show(ResourceDrawables.painter(2131165563, composer),
                            PullRefreshIndicatorCore.getString(2131820760, composer),
                            Alignment.modify(instance, Dimensions.defaultSize), 0L, composer, 8, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                // Identical to kind 1.
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    IconDisplay.show(ResourceDrawables.painter(2131165370, composer), null, null,
                            0L, composer, 0x38, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    IconDisplay.show(ResourceDrawables.painter(2131165575, composer), null, null,
                            0L, composer, 0x38, 0xC);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820757,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) arg1;
                int holdScale = (int) arg2;
                if (composer.shouldExecute(holdScale & 1, (holdScale & 0x3) != 2)) {
                    TextDisplay.show(PullRefreshIndicatorCore.getString(2131820755,
                            composer), null, 0L, 0L, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 0x3FFFE);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentScope scope = (ContentScope) arg1;
                // Reached by any kind outside 0 to 28: returns the animatable's current value.
                // arg2 must be an AnimatedValue holding a Float, or the casts throw.
                return (Float) ((AnimatedValue) arg2).animatable.currentValue();
            }
        }
    }
}
