/*
 * Holds one shared KotlinLogging logger, created once during static initialization from a
 * LogLambdas function.
 */
package app.ads;

import app.logging.LogLambdas;

import io.github.oshai.kotlinlogging.KLogger;
import io.github.oshai.kotlinlogging.KotlinLogging;

public abstract class AdLogHolder {
    public static final KLogger logger = KotlinLogging.INSTANCE.logger(new LogLambdas(28));
}
