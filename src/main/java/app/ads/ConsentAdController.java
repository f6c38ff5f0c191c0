/*
 * Real AdController that reads all ad state from an AdSession and uses the host Activity for UMP
 * forms and for showing ads. loadInterstitial and showInterstitial both act on
 * session.interstitial, which stays null until initialization; until then the first does nothing
 * and the second only calls onDone. showInterstitial checks readiness, then the minimum gap since
 * the last show, then the showing flag. On a show it hands onDone to an InterstitialCallback,
 * which runs it once the ad is dismissed or fails to show.
 */
package app.ads;

import android.app.Activity;

import app.common.CommonLambdas;
import app.timing.DurationLambdas;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.time.Duration;
import java.time.Instant;

import kotlin.jvm.functions.Function0;

public final class ConsentAdController implements AdController {
    public final Activity activity;
    public final AdSession session;

    public ConsentAdController(Activity activity, AdSession session) {
        this.activity = activity;
        this.session = session;
    }

    @Override
    public final void loadInterstitial() {
        // Starts a load only for an existing holder whose ad is missing or past its TTL; a ready
        // ad is kept as it is.
        if (session.interstitial != null && !session.interstitial.isReady()) {
            InterstitialHolder interstitial = session.interstitial;
            if (interstitial != null) {
                interstitial.loadAd(session.context);
            }
        }
    }

    @Override
    public final void showPrivacyOptionsForm() {
        new CommonLambdas(5);
        UserMessagingPlatform.showPrivacyOptionsForm(activity, new ConsentDismissLogger());
    }

    @Override
    public final boolean isPrivacyOptionsRequired() {
        // Privacy options count as required only when UMP reports REQUIRED; any other status gives
        // false.
        return session.consentManager.consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    @Override
    public final void showInterstitial(Function0 onDone) {
        InterstitialHolder interstitial = session.interstitial;

        if (interstitial == null) {
            onDone.invoke();
            return;
        }

        // A missing or expired ad starts a background load but is not waited for; the caller
        // continues at once through onDone.
        if (!interstitial.isReady()) {
            AdLogger.logger.debug(new MessageSupplier(0));
            interstitial.loadAd(activity);
            onDone.invoke();
            return;
        }

        // Time left until the minimum interval since the last show has passed
        Duration remaining = Duration.between(Instant.now(), interstitial.shownAt.plusMillis(interstitial.maxAgeMillis));
        // With maxAgeMillis 60000 and shownAt 10:00:00, at 10:00:20 remaining is 40 s, so the ad
        // is held back; from 10:01:00 on remaining is zero or negative and the show goes ahead.
        boolean canShow = remaining.compareTo(Duration.ZERO) <= 0;

        if (canShow) {
            AdLogger.logger.info(new MessageSupplier(2));
        } else {
            AdLogger.logger.debug(new DurationLambdas(remaining, 4));
        }

        if (!canShow) {
            AdLogger.logger.debug(new MessageSupplier(1));
            onDone.invoke();
            return;
        }

        InterstitialAd ad = interstitial.ad;

        if (ad == null) {
            onDone.invoke();
            return;
        }

        InterstitialCallback callback = new InterstitialCallback(interstitial, ad, activity, onDone);

        // getAndSet makes a second concurrent call see true and return through onDone rather than
        // show the same ad twice; InterstitialCallback clears the flag afterwards.
        if (!interstitial.showing.getAndSet(true)) {
            ad.setFullScreenContentCallback(callback);
            ad.setImmersiveMode(true);
            ad.show(activity);
        } else {
            onDone.invoke();
        }
    }
}
