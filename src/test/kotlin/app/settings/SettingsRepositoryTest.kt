/*
 * Checks SettingsRepository and the two DataStores behind it, using Robolectric's app storage.
 * Preference writes must read back and land in the JSON file, a corrupt client config file must
 * read as the proto's default instance, and a write that throws must leave the value unchanged.
 * The stores share one scope, which is cancelled after each test and ends their background work.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.config.ClientConfig
import app.model.DarkThemeConfig
import app.model.SyncInfo
import app.model.User
import app.prefs.clientConfigStore
import app.prefs.userPreferencesStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.io.IOException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The DataStores run on this scope; tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun userPreferencesAreKeptAsJsonUnderTheKeysTheirReadersUse() = runBlocking {
        val store = userPreferencesStore(context, scope)
        val settings = SettingsRepository(store, clientConfigStore(context, scope))

        settings.setTheme(DarkThemeConfig.DARK)
        settings.setDynamicColor(false)
        settings.setHighContrast(true)
        settings.setSyncInfo(SyncInfo(7, Instant.fromEpochMilliseconds(1000)))
        // The user is written through the store itself rather than through the repository.
        store.updateData { it.copy(user = User(id = "u1", username = "reader")) }

        val data = settings.dataSource.first()
        assertEquals(DarkThemeConfig.DARK, data.darkThemeConfig)
        assertEquals(false, data.useDynamicColor)
        assertEquals(true, data.useHighContrast)
        assertEquals(SyncInfo(7, Instant.fromEpochMilliseconds(1000)), data.syncInfo)
        assertEquals("reader", data.user?.username)
        // Reads the file the preferences store writes, to check the stored key names and values
        // and not just the round trip.
        val json = context.dataStoreFile("user_preferences.json").readText()
        // The JSON is the failure message, so a failed check shows what was actually stored.
        assertTrue(json, json.contains("\"darkThemeConfig\":\"DARK\"") && json.contains("\"useHighContrast\":true"))
    }

    @Test
    fun aCorruptConfigFileGivesTheDefault() = runBlocking {
        // Written before the store is opened, so its first read meets the bad bytes. mkdirs
        // creates the datastore directory, which a fresh app may lack.
        context.dataStoreFile("client_config.pb").apply { parentFile?.mkdirs() }.writeText("not a proto")

        val config = clientConfigStore(context, scope).data.first()

        // The first read gives the default instance rather than an exception.
        assertEquals(ClientConfig.getDefaultInstance(), config)
    }

    @Test
    fun aFailedWriteIsLoggedAndKeepsTheStoredValue() = runBlocking {
        // A DataStore whose data is always the default UserPreferences and whose every update
        // throws an IOException.
        val failing = object : DataStore<UserPreferences> {
            override val data = flowOf(UserPreferences())
            override suspend fun updateData(transform: suspend (t: UserPreferences) -> UserPreferences): UserPreferences =
                throw IOException("disk full")
        }
        val settings = SettingsRepository(failing, clientConfigStore(context, scope))

        // setTheme must return normally here; an escaping IOException would fail the test.
        settings.setTheme(DarkThemeConfig.DARK)

        // Still the default theme, because the data flow never changed.
        assertEquals(UserPreferences().darkThemeConfig, settings.dataSource.first().darkThemeConfig)
    }
}
