package app.ads;

/**
 * Shared logger for the ad classes, built from MessageSupplier id 6.
 */
public abstract class AdLogger {
    public static final ba.a_2 logger = a.a_2.I(new MessageSupplier(6));
}
