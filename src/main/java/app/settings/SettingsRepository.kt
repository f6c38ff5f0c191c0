/*
 * Reads and writes two DataStores. dataSource reshapes the stored preferences into UserData, and
 * configFlow passes the cached config through unchanged. Each setter is one read-modify-write
 * routed through the shared write helper.
 */
package app.settings

import androidx.datastore.core.DataStore
import app.config.ClientConfig
import app.model.AppTheme
import app.model.SyncInfo
import app.model.User
import app.model.UserData
import io.github.oshai.kotlinlogging.KotlinLogging
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val logger = KotlinLogging.logger {}

/**
 * The app's two DataStores: the user preferences (theme, colour switches, signed-in user, last
 * sync) and the client config cached from the server. The read repository takes it for the config
 * cache and the user data, the write repository for the settings. A write that fails is logged
 * and the stored value stays.
 */
class SettingsRepository(
    private val userPreferences: DataStore<UserPreferences>,
    private val clientConfig: DataStore<ClientConfig>,
) {
    /** The user preferences as the screens read them. */
    val dataSource: Flow<UserData> = userPreferences.data.map {
        // Every field is copied, so each emission of the preferences store becomes a new UserData
        // with no defaults filled in here.
        UserData(
            user = it.user,
            darkThemeConfig = it.darkThemeConfig,
            useDynamicColor = it.useDynamicColor,
            useHighContrast = it.useHighContrast,
            syncInfo = it.syncInfo,
        )
    }

    /**
     * Exposed as is, with no mapping or caching of its own.
     */
    val configFlow: Flow<ClientConfig?> = clientConfig.data

    suspend fun updateConfig(config: ClientConfig) {
        // Replaces the whole stored config and ignores the value that was there before.
        write("Could not set app config") { clientConfig.updateData { config } }
    }

    suspend fun setTheme(theme: AppTheme) {
        // updateData hands in the current stored value, so copy changes one field and keeps the
        // rest. DataStore runs updates one at a time, so two setters called together do not lose
        // each other's field.
        write("Could not set theme preference!") { userPreferences.updateData { it.copy(darkThemeConfig = theme) } }
    }

    suspend fun setDynamicColor(useDynamicColor: Boolean) {
        write("Could not set dynamic color preference!") { userPreferences.updateData { it.copy(useDynamicColor = useDynamicColor) } }
    }

    suspend fun setHighContrast(useHighContrast: Boolean) {
        write("Could not set high contrast preference!") { userPreferences.updateData { it.copy(useHighContrast = useHighContrast) } }
    }

    suspend fun setUser(user: User?) {
        // Passing null clears the signed-in user.
        write("Could not set user profile fields!") { userPreferences.updateData { it.copy(user = user) } }
    }

    suspend fun setSyncInfo(syncInfo: SyncInfo) {
        write("Could not set sync hwm") { userPreferences.updateData { it.copy(syncInfo = syncInfo) } }
    }

    /**
     * Only IOException is caught. Any other exception, cancellation included, reaches the caller,
     * and no write is retried.
     */
    private suspend fun write(failure: String, update: suspend () -> Unit) {
        try {
            update()
        } catch (e: IOException) {
            // failure is the message that is logged together with the exception.
            logger.error(e) { failure }
        }
    }
}
