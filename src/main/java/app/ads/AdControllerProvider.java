/*
 * Compose composition local for the AdController; when no controller is provided, its default
 * factory yields a NoOpAdController through MessageSupplier id 7.
 */
package app.ads;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AdControllerProvider {
    public static final ProvidableCompositionLocal<AdController> defaultController =
            CompositionLocalKt.staticCompositionLocalOf(new MessageSupplier(7));
}
