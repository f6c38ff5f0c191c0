package app.ads;

import k0.U0;

public abstract class AdControllerProvider {
    /**
     * Default value built from MessageSupplier(7), which returns a new NoOpAdController.
     */
    public static final U0 defaultController = new U0(new MessageSupplier(7));
}
