/*
 * Holds one in-memory syncing flag that screens observe; whileSyncing raises it for as long as a
 * block runs.
 */
package app.preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the collections are being synced, as the collection screens show it (loading). */
class PreferencesRepository {
    private val syncing = MutableStateFlow(false)

    val settings: Flow<Boolean> = syncing.asStateFlow()

    /** The same flag under the collection page's name (SettingsStore.flow). */
    val flow: Flow<Boolean> get() = settings

    /**
     * The finally clears the flag whether the block returns, throws or is cancelled, and the
     * block's result is passed back unchanged.
     */
    suspend fun <T> whileSyncing(block: suspend () -> T): T {
        syncing.value = true
        try {
            return block()
        } finally {
            syncing.value = false
        }
    }

    companion object {
        /** The app's one flag, which the collection screens share. */
        val shared = PreferencesRepository()
    }
}
