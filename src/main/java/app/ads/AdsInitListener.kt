/*
 * Receives the Mobile Ads initialization callback and writes one info log line per adapter, with
 * its description and latency.
 */
package app.ads

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/** Logs each mediation adapter's state once MobileAds has started. */
class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        // An empty adapter map logs nothing.
        for ((name, status) in initializationStatus.adapterStatusMap) {
            AdLogger.logger.info {
                "Adapter name: $name, Description: ${status.description}, Latency: ${status.latency}"
            }
        }
    }
}
