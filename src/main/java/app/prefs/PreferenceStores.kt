/*
 * Builds the app's two DataStore instances: user preferences in a JSON file and the client config
 * in a protobuf file, each with a handler that resets a corrupt file to defaults.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStoreFile
import app.config.ClientConfig
import app.settings.UserPreferences
import kotlinx.coroutines.CoroutineScope

/*
 * The two preference stores. A file that cannot be read is replaced by the default value.
 */

fun userPreferencesStore(context: Context, scope: CoroutineScope): DataStore<UserPreferences> =
    DataStoreFactory.create(
        serializer = UserPreferencesSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { UserPreferences() },
        scope = scope,
        produceFile = { context.dataStoreFile("user_preferences.json") },
    )

/**
 * The given scope runs the store's IO; create each store once per file, since DataStore allows
 * only one active instance per file.
 */
fun clientConfigStore(context: Context, scope: CoroutineScope): DataStore<ClientConfig> =
    DataStoreFactory.create(
        serializer = ClientConfigSerializer,
        corruptionHandler = ReplaceFileCorruptionHandler { ClientConfig.getDefaultInstance() },
        scope = scope,
        produceFile = { context.dataStoreFile("client_config.pb") },
    )
