/*
 * Builds the app's services on demand: each ServiceFactory holds the component and one binding
 * index, and get() constructs the object for that index, fetching its dependencies from the
 * component's providers and casting them. Dependencies flow upward: the OkHttp client backs both
 * the image loader's fetcher and the Ktor client; the Ktor client backs ApiService and the sync
 * engine's HTTP origin; SQLite drivers back AppDatabase and SyncDatabase; two DataStores back each
 * SettingsRepository; and the shared supervisor scope feeds the session observer, the DataStores
 * and the ad session. Whether a built object is reused depends on how the component wraps these
 * providers, not on this class.
 */
package app.ui2

import android.content.Context
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.db.SchemaCallback
import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import local.AccountStore
import auth.AccountManager
import auth.AuthService
import app.ads.AdSession
import app.net.ApiService
import app.collection.PushRepository
import app.config.ClientConfig
import app.settings.SettingsRepository
import app.settings.UserPreferences
import androidx.datastore.core.DataStore
import app.prefs.ClientConfigSerializer
import app.prefs.UserPreferencesSerializer
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import java.io.File
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import app.net.ContextAction
import okhttp3.OkHttpClient
import producers.ContextProducer
import session.SessionObserver
import app.collection.UserDataRepository
import app.collection.SyncManager
import app.continuation.HttpOrigin
import app.store.ContentSyncStore
import app.sync.ResultHelper
import app.sync.SyncEngineBuilder
import app.sync.SyncNamespace
import app.sync.TokenLoader
import datasync.oplog.OplogStore
import datasync.oplog.SyncDatabase
import app.sync.SyncEngine
import app.collection.SubscriptionRepository

// The module's context, as Hilt's generated code reads it
internal val ApplicationContextModule.context: Context
    get() = ApplicationContextModule_ProvideContextFactory.provideContext(this)

// Creates the binding selected by index from the dependencies held by the container
class ServiceFactory(
    val container: AppComponent,
    val index: Int
) : Provider<Any> {

    // Most branches construct a new object on every call, so two calls with the same index give
    // two distinct instances; index 9 returns a library-held instance instead. Dependencies are
    // resolved inside the call, so a branch's providers are invoked each time it runs.
    override fun get(): Any {
        // Each `as` cast throws ClassCastException when a component provider yields another type,
        // and any index outside 0 to 22 ends in the AssertionError at the bottom.
        return when (index) {
            0 -> {
                val context = container.contextModule.context
                val okHttpProvider = container.okHttpClientProvider
                // DoubleCheck.lazy defers the provider: the OkHttp client is requested only when
                // the first network fetch runs, and the same client then serves every later fetch
                // of this loader.
                val lazyClient = DoubleCheck.lazy<OkHttpClient>(okHttpProvider as Provider<OkHttpClient>)
                val builder = ImageLoader.Builder(context)
                // Memory and disk caches are given as factories, so Coil creates each one the
                // first time it needs it rather than while the loader is built.
                builder.memoryCache(ContextProducer(context, 2) as () -> coil3.memory.MemoryCache)
                builder.diskCache(ContextProducer(context, 3) as () -> coil3.disk.DiskCache)
                // network fetching goes through the lazily created OkHttp client
                val fetcherFactory = OkHttpNetworkFetcherFactory(callFactory = { lazyClient.get() })
                // Only the fetchers get an entry; interceptors, mappers, keyers and decoders stay
                // the defaults.
                builder.components { add(fetcherFactory) }
                builder.build()
            }

            // A client with OkHttp's defaults: no interceptors and the library's default connect,
            // read and write timeouts.
            1 -> OkHttpClient.Builder().build()

            2 -> {
                // scopeProvider is read on every call; whether it yields the same scope each time
                // depends on how the component wraps it.
                val scope = container.scopeProvider.get() as CoroutineScope
                val context = container.contextModule.context
                val dispatcher = Dispatchers.IO
                val accountManager = container.accountManagerProvider.get() as AccountManager
                val syncEngine = container.syncEngineProvider.get() as SyncEngine
                val accountRepository = container.accountRepositoryProvider.get() as SubscriptionRepository
                val authService = container.authServiceProvider.get() as AuthService
                val remoteDataSource = container.remoteDataSourceProvider.get() as ApiService
                SessionObserver(
                    scope,
                    context,
                    dispatcher,
                    accountManager,
                    syncEngine,
                    accountRepository,
                    authService,
                    remoteDataSource
                )
            }

            3 -> {
                val defaultDispatcher = Dispatchers.Default
                // SupervisorJob keeps one failing child from cancelling the scope or its siblings;
                // work launched here runs on Dispatchers.Default unless a child picks another
                // dispatcher, and nothing in this factory cancels the scope.
                CoroutineScope(
                    SupervisorJob() + defaultDispatcher
                )
            }

            4 -> {
                val context = container.contextModule.context
                val dispatcher = Dispatchers.IO
                val accountStore = container.accountStoreProvider.get() as AccountStore
                // FirebaseAuth.getInstance() returns the default app's single instance, the same
                // one index 15 wraps in AuthService.
                val instance = FirebaseAuth.getInstance()
                AccountManager(context, dispatcher, accountStore, instance)
            }

            5 -> AccountStore(
                Dispatchers.IO,
            )

            6 -> {
                // The sync engine is assembled from an operation log over SyncDatabase, an HTTP
                // origin and one ContentSyncStore handler per namespace.
                val database = container.syncDatabaseProvider.get() as SyncDatabase
                // The shared client has no base URL and no JSON: the origin's copy gets the API
                // client's base URL and headers and reads and writes the sync endpoints' JSON.
                val httpClient = (container.httpClientProvider.get() as HttpClient).config {
                    // config returns a new client over the same engine, so closing this copy does
                    // not close the shared engine; DefaultRequest runs this block for every
                    // request sent through the copy, so ContextAction 0 applies its settings to
                    // each one.
                    install(DefaultRequest) { ContextAction(container.contextModule.context, 0).invoke(this) }
                    install(ContentNegotiation) { json() }
                }
                // createAnalyticsTracker is called here rather than read from a provider, and its
                // Firebase analytics handle is what each register call below receives.
                val syncConfig = container.createAnalyticsTracker().firebaseAnalytics
                val dispatcher = Dispatchers.IO
                val userDataRepository = container.userDataRepositoryProvider.get() as UserDataRepository
                // The indices passed here do not follow variable order: the third handler gets 3,
                // the fourth 4 and the fifth 2. Each handler is paired below with the namespace
                // of its records.
                val firstHandler = ContentSyncStore(container.appDatabaseProvider.get() as AppDatabase, 0)
                val secondHandler = ContentSyncStore(container.appDatabaseProvider.get() as AppDatabase, 1)
                val thirdHandler = ContentSyncStore(container.appDatabaseProvider.get() as AppDatabase, 3)
                val fourthHandler = ContentSyncStore(container.appDatabaseProvider.get() as AppDatabase, 4)
                val fifthHandler = ContentSyncStore(container.appDatabaseProvider.get() as AppDatabase, 2)
                val engineBuilder = SyncEngineBuilder()
                // The builder's oplog and origin are set before any handler is registered and are
                // read back when the engine is built.
                engineBuilder.oplog = OplogStore(1, database, dispatcher)
                val tokenLoader = TokenLoader(userDataRepository)
                engineBuilder.origin = HttpOrigin(httpClient, tokenLoader)
                // one handler per entity type
                ResultHelper.register(engineBuilder, SyncNamespace.COLLECTIONS, firstHandler, syncConfig)
                ResultHelper.register(engineBuilder, SyncNamespace.COLLECTION_ITEMS, secondHandler, syncConfig)
                // Worked mapping: COLLECTIONS uses store 0, COLLECTION_ITEMS 1, STORY_VIEWS 4,
                // STORY_PROGRESS 3 and STORY_TOPICS 2; STORY_VIEWS is registered before
                // STORY_PROGRESS.
                ResultHelper.register(engineBuilder, SyncNamespace.STORY_VIEWS, fourthHandler, syncConfig)
                ResultHelper.register(engineBuilder, SyncNamespace.STORY_PROGRESS, thirdHandler, syncConfig)
                ResultHelper.register(engineBuilder, SyncNamespace.STORY_TOPICS, fifthHandler, syncConfig)
                val oplog = engineBuilder.oplog
                val origin = engineBuilder.origin
                // toList copies the registered handlers, so the engine's list stays unchanged if
                // the builder is modified after this point.
                val handlers = engineBuilder.handlers.toList()
                SyncEngine(oplog, origin, handlers)
            }

            7 -> {
                val context = container.contextModule.context
                val schema = SyncDatabase.Schema
                // The driver opens datasync.db in the app's database directory and, on first open,
                // creates the tables from SyncDatabase.Schema.
                val driver = AndroidSqliteDriver(schema, context, "datasync.db")
                SyncDatabase(driver)
            }

            // The OkHttp client is read from the same provider the image loader's fetcher uses.
            8 -> {
                val client = container.okHttpClientProvider.get() as OkHttpClient
                // HttpClient(OkHttp) makes the engine from its config and closes it once the
                // client's job completes.
                HttpClient(OkHttp) {
                    // the engine uses the shared OkHttp client
                    engine { preconfigured = client }
                    // the request timeout that ApiService reports as a network failure
                    install(HttpTimeout) { requestTimeoutMillis = 30_000 }
                }
            }

            // Firebase.analytics creates the instance once, with double-checked locking: the outer
            // check skips the lock once the instance is set; the inner one stops two threads that
            // both passed the outer check from creating two instances.
            9 -> {
                // lazily created shared analytics instance of the default Firebase app
                Firebase.analytics
            }

            10 -> {
                // Each call makes a fresh SettingsRepository over the two DataStores;
                // PushRepository also gets the app database, the IO dispatcher and the API
                // service.
                val preferences = SettingsRepository(
                    container.primaryStoreProvider.get() as DataStore<UserPreferences>,
                    container.secondaryStoreProvider.get() as DataStore<ClientConfig>
                )
                PushRepository(
                    preferences,
                    container.appDatabaseProvider.get() as AppDatabase,
                    Dispatchers.IO,
                    container.remoteDataSourceProvider.get() as ApiService
                )
            }

            11 -> {
                val context = container.contextModule.context
                val dispatcher = Dispatchers.IO
                val scope = container.scopeProvider.get() as CoroutineScope
                val serializer = UserPreferencesSerializer
                // The store scope keeps the shared scope's Job, so cancelling the shared scope
                // also stops this DataStore, while the IO dispatcher replaces Default for its file
                // work.
                val storeScope = CoroutineScope(scope.coroutineContext.plus(dispatcher))
                // a corrupt file is replaced by the default preferences
                val corruptionHandler = ReplaceFileCorruptionHandler { serializer.defaultValue }
                // DataStore allows only one active instance per file in a process, so this binding
                // must produce a single store for the file chosen by ContextProducer 0; with an
                // empty migration list, stored data is read as it is.
                DataStoreFactory.create(serializer, corruptionHandler, emptyList(), storeScope, ContextProducer(context, 0) as () -> File)
            }

            12 -> {
                val context = container.contextModule.context
                val dispatcher = Dispatchers.IO
                val scope = container.scopeProvider.get() as CoroutineScope
                val serializer = ClientConfigSerializer
                val storeScope = CoroutineScope(scope.coroutineContext.plus(dispatcher))
                val corruptionHandler = ReplaceFileCorruptionHandler { serializer.defaultValue }
                // Same setup as index 11 but for ClientConfig, with ContextProducer 1 choosing the
                // file and the same one-instance-per-file rule.
                DataStoreFactory.create(serializer, corruptionHandler, emptyList(), storeScope, ContextProducer(context, 1) as () -> File)
            }

            13 -> {
                val context = container.contextModule.context
                val schema = AppDatabase.Schema
                // With no AfterVersion entries, the spread passes only the schema to
                // SchemaCallback.
                val migrations = emptyArray<AfterVersion>()
                val callback = SchemaCallback(schema, *migrations)
                // The callback goes to the driver, which runs it when the database file is created
                // or its schema version changes.
                val driver = AndroidSqliteDriver(schema, context, "pandora.db", callback)
                AppDatabase(driver)
            }

            14 -> {
                val httpClient = container.httpClientProvider.get() as HttpClient
                val authService = container.authServiceProvider.get() as AuthService
                val context = container.contextModule.context
                val dispatcher = Dispatchers.IO
                // ApiService takes the component's HttpClient directly, not the configured copy
                // made for the sync origin in index 6.
                ApiService(httpClient, authService, context, dispatcher)
            }

            15 -> AuthService(
                FirebaseAuth.getInstance()
            )

            16 -> SubscriptionRepository(
                container.userDataRepositoryProvider.get() as PushRepository,
                container.contentRepositoryProvider.get() as SyncManager
            )

            17 -> {
                // Unlike index 6, SyncManager receives the whole tracker from
                // createAnalyticsTracker, not just its Firebase analytics handle.
                val syncConfig = container.createAnalyticsTracker()
                // This SettingsRepository is a separate instance from the one in index 10, built
                // over the same two store providers.
                val preferences = SettingsRepository(
                    container.primaryStoreProvider.get() as DataStore<UserPreferences>,
                    container.secondaryStoreProvider.get() as DataStore<ClientConfig>
                )
                SyncManager(
                    syncConfig,
                    preferences,
                    container.appDatabaseProvider.get() as AppDatabase,
                    Dispatchers.IO,
                    container.syncEngineProvider.get() as SyncEngine,
                    container.remoteDataSourceProvider.get() as ApiService
                )
            }
            // Indices 18 and 19 return an IndexedProvider that holds this factory and an index,
            // not a built service.
            18 -> IndexedProvider(this, 0)
            19 -> IndexedProvider(this, 1)
            20 -> {
                val context = container.contextModule.context
                val scope = container.scopeProvider.get() as CoroutineScope
                // AdSession receives the shared supervisor scope and the IO dispatcher.
                AdSession(context, scope, Dispatchers.IO)
            }

            // Nothing in the tree reads these two yet; their classes come with their users.
            21 -> TODO("binding #21: services.ScopedService(context, scope, io)")
            22 -> TODO("binding #22: repository.RemoteRepository(remoteDataSource)")
            else -> throw AssertionError(index)
        }
    }
}
