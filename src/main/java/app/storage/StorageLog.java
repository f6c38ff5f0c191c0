/*
 * Holds one shared KLogger for the storage code, built from MessageSupplier(19); the class only
 * carries this static field.
 */
package app.storage;

import app.ads.MessageSupplier;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;

/**
 * Logger of the Storage code, built from MessageSupplier id 19 like AdLogger.
 */
public abstract class StorageLog {
    public static final KLogger logger = KotlinLogging.INSTANCE.logger(new MessageSupplier(19));
}
