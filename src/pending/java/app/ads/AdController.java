package app.ads;

/**
 * Ad operations for the UI; showInterstitial must always end by invoking onDone.
 */
public interface AdController {
    void loadInterstitial();

    void showInterstitial(hb.a_2 onDone);

    boolean isPrivacyOptionsRequired();

    void showPrivacyOptionsForm();
}
