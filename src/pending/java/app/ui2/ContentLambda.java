/*
 * Two composable bodies share one class, picked by kind, and both read the current AppState from
 * stateHolder each time they run. Kind 0 hands three AppState flags to ScaffoldKt.Scaffold, with a
 * kind-1 lambda over the same stateHolder as content. Kind 1 hands the dark and ready flags to
 * HomeScreenComposables. Each body runs only when composer.R accepts its arguments; otherwise
 * composer.U is called.
 */
package app.ui2;

import J8.ScaffoldKt;

import Sa.Unit;

import app.feed.ui.HomeScreenComposables;

import com.jph.pandora.MainActivity;

import hb.Function2;

import k0.Composer;
import k0.LazyValue;

import s0.ComposableLambdaFactory;

/**
 * Composable content lambdas for the main screen; {@code kind} selects which body runs.
 *
 * <p>Kind 0 renders the outer frame and nests kind 1, which renders the home content.
 */
public final class ContentLambda implements Function2 {

    public final int kind;

    /** State holding the current {@link AppState}. */
    public final LazyValue stateHolder;

    public ContentLambda(LazyValue stateHolder, int kind) {
        this.kind = kind;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        Unit unit = Unit.a;
        LazyValue stateHolder = this.stateHolder;
        boolean defaultFalse = false;
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                int i = MainActivity.DEFAULT_INDEX;
                // The second argument is whether changed's low two bits differ from 2. For changed
                // 3 it is true and the first argument is 1; for changed 2 it is false and the
                // first is 0.
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : defaultFalse)) {
                    ScaffoldKt.Scaffold(
                            ((AppState) stateHolder.getValue()).isDark, ((AppState) stateHolder.getValue()).isError, ((AppState) stateHolder.getValue()).isEmpty, ComposableLambdaFactory.create(210530872, new ContentLambda(stateHolder, 1), composer), composer, 3072);
                } else {
                    composer.U();
                }
                return unit;
            default:
                Composer composer2 = (Composer) arg1;
                int changed2 = ((Integer) arg2).intValue() ;
                int i2 = MainActivity.DEFAULT_INDEX;
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    boolean isReady = ((AppState) stateHolder.getValue()).isReady;
                    // Only isDark and isReady reach the home content.
                    HomeScreenComposables.renderAdaptiveContent(((AppState) stateHolder.getValue()).isDark, isReady, null, composer2, 0);

                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
