/*
 * Shared logger that the interstitial code uses for readiness, expiry and show messages.
 */
package app.ads;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;

public abstract class AdLogger {
    public static final KLogger logger = KotlinLogging.INSTANCE.logger(new MessageSupplier(6));
}
