/*
 * Contract for loading and showing interstitial ads and for exposing privacy-options state to
 * callers.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public interface AdController {
    void loadInterstitial();

    void showInterstitial(Function0 onDone);

    boolean isPrivacyOptionsRequired();

    void showPrivacyOptionsForm();
}
