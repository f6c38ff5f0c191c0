package app.settings

import androidx.datastore.core.DataStore
import app.config.ClientConfig
import app.model.AppTheme
import app.model.SyncInfo
import app.model.User
import app.model.UserData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app's two DataStores: the user preferences (theme, colour switches, signed-in user, last
 * sync) and the client config cached from the server. The read repository takes it for the config
 * cache and the user data, the write repository for the settings.
 */
class SettingsRepository(
    private val userPreferences: DataStore<UserPreferences>,
    private val clientConfig: DataStore<ClientConfig>,
) {
    /** The user preferences as the screens read them. */
    val dataSource: Flow<UserData> = userPreferences.data.map {
        UserData(
            user = it.user,
            darkThemeConfig = it.storyRequest,
            useDynamicColor = it.flagOne,
            useHighContrast = it.flagTwo,
            syncInfo = it.syncInfo,
        )
    }

    val configFlow: Flow<ClientConfig?> = clientConfig.data

    suspend fun updateConfig(config: ClientConfig) {
        clientConfig.updateData { config }
    }

    suspend fun setTheme(theme: AppTheme) {
        userPreferences.updateData { it.copy(storyRequest = theme) }
    }

    suspend fun setDynamicColor(useDynamicColor: Boolean) {
        userPreferences.updateData { it.copy(flagOne = useDynamicColor) }
    }

    suspend fun setHighContrast(useHighContrast: Boolean) {
        userPreferences.updateData { it.copy(flagTwo = useHighContrast) }
    }

    suspend fun setUser(user: User?) {
        userPreferences.updateData { it.copy(user = user) }
    }

    suspend fun setSyncInfo(syncInfo: SyncInfo) {
        userPreferences.updateData { it.copy(syncInfo = syncInfo) }
    }
}
