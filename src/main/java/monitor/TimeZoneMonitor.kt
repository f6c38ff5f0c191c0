/*
 * Turns the system's time-zone broadcasts into a shared flow: a callbackFlow emits the current
 * zone, registers a receiver for each change and unregisters it on close, and the result is
 * de-duplicated, conflated and shared with a replay of one.
 */
package monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.shareIn
import kotlinx.datetime.TimeZone

/**
 * The device's time zone: the current one first, then each change the system broadcasts, shared
 * in the app's scope while anything collects.
 */
class TimeZoneMonitor(appScope: CoroutineScope, context: Context) {

    /**
     * Replay of one hands a late collector the latest zone at once; conflate lets a slow collector
     * skip zones it has not taken yet and keeps only the newest.
     */
    val currentTimeZone: SharedFlow<TimeZone> = callbackFlow {
        trySend(TimeZone.currentSystemDefault())
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != Intent.ACTION_TIMEZONE_CHANGED) return
                // The extra can be missing, in which case the system default is read instead.
                val zoneId = intent.getStringExtra(Intent.EXTRA_TIMEZONE)
                trySend(zoneId?.let(TimeZone::of) ?: TimeZone.currentSystemDefault())
            }
        }
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_TIMEZONE_CHANGED))
        // The sharing stops 5 s after the last collector: by then the context may have been torn
        // down with its receivers (a finished test's application), so a missing receiver is fine.
        awaitClose { runCatching { context.unregisterReceiver(receiver) } }
    }
        .distinctUntilChanged()
        .conflate()
        .shareIn(appScope, SharingStarted.WhileSubscribed(5_000), 1)
}
