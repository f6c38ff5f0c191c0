/*
 * Renders parts of the settings screen from a Composer and a change-flags int, choosing by kind.
 * Kind 0 remembers a new instance of this class with kind 2 and passes it to TopBar.show beside
 * emptyStateContent, so one construction drives two branches. The other branches pass the held
 * SettingsAction to SettingsScreen or DismissibleSurface.
 */
package settings;

import core.Unit;

import app.compose.screens2.DismissibleSurface;
import material.TopBar;

import composition.Composer;
import composition.ComposerHelpers;

import composable.ComposableLambdaFactory;
import composable.ComposableLambdaInstance;

import functions.Function2;

import screen.SettingsAction;

// SettingsContentLambda: content lambda for the settings screen;
// kind 0 draws the top bar, 1 the screen body, any other kind the icon button
public final class SettingsContentLambda implements Function2
{
    public final int kind;
    public final SettingsAction state;

    // Always selects the screen body, whatever kind is passed
    public SettingsContentLambda(SettingsAction state, int kind) {
        this.kind = 1; this.state = state;
    }

    /**
     * Only this overload keeps kind as given; the byte just tells it apart from the two-argument
     * form.
     */
    public SettingsContentLambda(SettingsAction state, int kind, byte zero) {
        this.kind = kind; this.state = state;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        int key = (int) arg2;

        switch (kind) {
            case 0: {
                // Runs only if shouldExecute accepts bit 0 of key and whether its low two bits
                // differ from 2 (key 2 gives 0 and false); otherwise skipToGroupEnd skips the
                // group.
                if (composer.shouldExecute(key & 0x1, (key & 0x3) != 2)) {
                    ComposableLambdaInstance sectionContent = ComposableLambdaFactory.rememberLambda(-769207674,
                            new SettingsContentLambda(this.state, 2, (byte) 0), composer);
                    TopBar.show(SettingsContents.emptyStateContent, null, sectionContent, null,
                            0.0F, null, null, null, composer, 0x186, 0xFA);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1 ignores the incoming key and passes changedFlags(1) instead.
                int pageKey = ComposerHelpers.changedFlags(1);
                SettingsScreen.show(this.state, composer, pageKey);
                return Unit.INSTANCE;
            }
            default: {
                if (composer.shouldExecute(key & 0x1, (key & 0x3) != 2)) {
                    DismissibleSurface.show(this.state, null, false, null, null,
                            SettingsContents.dividerContent, composer, 0x180000, 0x3E);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
