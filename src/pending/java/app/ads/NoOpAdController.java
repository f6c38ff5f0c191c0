package app.ads;

/**
 * Shows no ads but still runs onDone, so callers waiting on it continue.
 */
public final class NoOpAdController implements AdController {
    @Override
    public final void loadInterstitial() {
    }

    @Override
    public final void showPrivacyOptionsForm() {
    }

    @Override
    public final void showInterstitial(hb.a_2 onDone) {
        onDone.invoke();
    }

    @Override
    public final boolean isPrivacyOptionsRequired() {
        return false;
    }
}
