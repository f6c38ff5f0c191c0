/*
 * Fallback AdController that does nothing: loads and privacy forms are ignored, privacy options
 * are never required, and showInterstitial calls onDone at once.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class NoOpAdController implements AdController {
    @Override
    public final void loadInterstitial() {
    }

    @Override
    public final void showPrivacyOptionsForm() {
    }

    @Override
    public final void showInterstitial(Function0 onDone) {
        onDone.invoke();
    }

    @Override
    public final boolean isPrivacyOptionsRequired() {
        return false;
    }
}
