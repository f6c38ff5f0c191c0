/*
 * Builds five composable lambda instances once, in the static initializer, each wrapping a content
 * function under its own fixed integer key with the flag false. Two wrap SettingsDialogLambda
 * kinds 0 and 1, and three wrap ButtonLambdas kinds 18 to 20; SettingsContentLambda reads the
 * first two.
 */
package settings;

import composable.ComposableLambdaInstance;

import app.ui.ButtonLambdas;

// SettingsContents: composable lambda singletons used by the settings screen
public abstract class SettingsContents
{
    public static final ComposableLambdaInstance emptyStateContent;
    public static final ComposableLambdaInstance dividerContent;
    public static final ComposableLambdaInstance linkContent;
    public static final ComposableLambdaInstance footerContent;
    public static final ComposableLambdaInstance headerContent;

    static {
        // SettingsDialogLambda kind 0 emits a text and kind 1 an icon, so these two instances
        // stand for a text and an icon.
        emptyStateContent = new ComposableLambdaInstance(1631425736,
                new SettingsDialogLambda(0), false);
        dividerContent = new ComposableLambdaInstance(-1161441240,
                new SettingsDialogLambda(1), false);
        linkContent = new ComposableLambdaInstance(-1919576833,
                new ButtonLambdas(18), false);
        footerContent = new ComposableLambdaInstance(1867521512,
                new ButtonLambdas(19), false);
        headerContent = new ComposableLambdaInstance(1300609479,
                new ButtonLambdas(20), false);
    }
}
