/*
 * Holds one static logger for the account code, created once at class load and shared by all
 * callers.
 */
package app.user;

import app.ads.MessageSupplier;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;

/**
 * Logger of the Account code, built from MessageSupplier id 17 like AdLogger.
 */
public abstract class AccountLog {
    public static final KLogger logger = KotlinLogging.INSTANCE.logger(new MessageSupplier(17));
}
