/*
 * Holds one static logger for the user code, created once at class load and shared by all callers.
 */
package app.user;

import app.ads.MessageSupplier;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;

/**
 * Logger of the User code, built from MessageSupplier id 15 like AdLogger.
 */
public abstract class UserLog {
    public static final KLogger logger = KotlinLogging.INSTANCE.logger(new MessageSupplier(15));
}
