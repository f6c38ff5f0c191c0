package app.ads;

import app.logging.LogLambdas;

/**
 * Holds a separate logger, built from LogLambdas(28), not AdLogger.
 */
public abstract class AdLogHolder {
    public static final ba.a_2 logger = a.a_2.I(new LogLambdas(28));
}
