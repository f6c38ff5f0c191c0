package app.ui2

import adapters.FunctionAdapter
import analytics.AnalyticsHolder
import app.compose.screens2.ChainedAction
import appinstance.AppInstance
import auth.AccountManager
import auth.AuthService
import background.BackgroundJobs
import binding.BoundAction
import builder.SyncEngineBuilder
import callbacks.SchemaCallback
import clientengine.ClientEngine
import clientengine.ClientEngineConfig
import collections.ListUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import common.LazyFactory
import completion.CompletionAction
import context.ContextMerger
import coroutines.CoroutineScopes
import coroutines.Dispatchers
import coroutines.Job
import coroutines.JobKey
import data.ImageLoaderBuilder
import data.PreferencesSource
import datastore.DataStoreFactory
import db.AppDatabase
import db.AppDatabaseSchema
import defaults.DefaultAction
import di.DispatcherModule
import engine.EngineSettings
import app.sync.SyncEngine
import entities.EntityTypes
import handlers.EntityHandler
import http.HttpClient
import app.flow2.HttpClientConfig
import imaging.ComponentRegistry
import imaging.ImageUri
import inject.CachingProvider
import inject.Provider
import io.ktor.websocket.v_2
import iterables.IterableUtils
import java.util.Objects
import lambdas.IndexedFunction
import local.AccountStore
import migrations.MigrationStep
import okhttp3.OkHttpClient
import oplog.OplogStore
import origin.HttpOrigin
import plugins.HttpPlugins
import prefs.IndexedSerializer
import producers.ContextProducer
import registry.FactoryEntry
import remote.RemoteDataSourceImpl
import repository.AccountRepositoryImpl
import repository.ContentRepository
import repository.RemoteRepository
import repository.UserDataRepositoryImpl
import results.ResultHelper
import services.ScopedService
import settings.SettingsSerializer
import sqlite.SqlDriver
import support.Checks
import support.NetworkFetcherFactory
import app.collection.SyncManager
import syncdb.SyncDatabase
import syncdb.SyncDatabaseSchema
import tokens.TokenLoader

// Creates the binding selected by index from the dependencies held by the container
class ServiceFactory(
    val container: AppComponent,
    val index: Int
) : Provider<Any> {

    /**
     * Each call constructs a new object, except index 9, which returns the shared analytics
     * instance. Indices outside 0..22 throw AssertionError.
     */
    override fun get(): Any {
        return when (index) {
            0 -> {
                val context = container.contextModule.context
                val okHttpProvider = container.okHttpClientProvider
                // Reuse the provider if it already caches, so the OkHttp client is created at most
                // once and only on first use. Otherwise wrap it; a null provider throws
                // NullPointerException.
                val lazyClient = if (okHttpProvider is CachingProvider<*>) {
                    okHttpProvider
                } else {
                    CachingProvider(Objects.requireNonNull(okHttpProvider))
                }
                val builder = ImageLoaderBuilder(context)
                builder.memoryCache = LazyFactory.create(ContextProducer(context, 2))
                builder.diskCache = LazyFactory.create(ContextProducer(context, 3))
                val firstComponents = ArrayList<Any>()
                val secondComponents = ArrayList<Any>()
                val thirdComponents = ArrayList<Any>()
                val fetcherComponents = ArrayList<Any>()
                val fifthComponents = ArrayList<Any>()
                // network fetching goes through the lazily created OkHttp client
                val callFactory = FunctionAdapter(lazyClient::get, 22)
                val fetcherFactory = NetworkFetcherFactory(callFactory)
                // The registry takes the five lists by position. Only the fourth, the fetchers,
                // gets an entry; the rest stay empty.
                fetcherComponents.add(FactoryEntry(5, fetcherFactory, ImageUri::class))
                val firstList = ListUtils.toList(firstComponents)
                val secondList = ListUtils.toList(secondComponents)
                val thirdList = ListUtils.toList(thirdComponents)
                val fetcherList = ListUtils.toList(fetcherComponents)
                val fifthList = ListUtils.toList(fifthComponents)
                builder.components = ComponentRegistry(firstList, secondList, thirdList, fetcherList, fifthList)
                builder.build()
            }

            1 -> OkHttpClient.Builder().build()

            2 -> {
                val scope = container.scopeProvider.get()
                val context = container.contextModule.context
                val dispatcher = DispatcherModule.io()
                val accountManager = container.accountManagerProvider.get()
                val syncEngine = container.syncEngineProvider.get()
                val accountRepository = container.accountRepositoryProvider.get()
                val authService = container.authServiceProvider.get()
                val remoteDataSource = container.remoteDataSourceProvider.get()
                SyncManager(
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
                Checks.requireValue(defaultDispatcher)
                CoroutineScopes.create(
                    ContextMerger.merge(CoroutineScopes.supervisorJob(), defaultDispatcher)
                )
            }

            4 -> {
                val context = container.contextModule.context
                val dispatcher = DispatcherModule.io()
                val accountStore = container.accountStoreProvider.get()
                // The default Firebase app's auth singleton, the same one index 15 receives.
                val instance = FirebaseAuth.getInstance()
                AccountManager(context, dispatcher, accountStore, instance)
            }

            5 -> AccountStore(
                DispatcherModule.io(),
            )

            6 -> {
                val database = container.syncDatabaseProvider.get()
                val httpClient = container.httpClientProvider.get()
                val syncConfig = container.syncConfig()
                val dispatcher = DispatcherModule.io()
                val userDataRepository = container.userDataRepositoryProvider.get()
                // The indices passed here do not follow variable order: the third handler gets 3,
                // the fourth 4 and the fifth 2. Each handler is paired below with the EntityTypes
                // member of the same ordinal name.
                val firstHandler = EntityHandler(container.appDatabaseProvider.get(), 0)
                val secondHandler = EntityHandler(container.appDatabaseProvider.get(), 1)
                val thirdHandler = EntityHandler(container.appDatabaseProvider.get(), 3)
                val fourthHandler = EntityHandler(container.appDatabaseProvider.get(), 4)
                val fifthHandler = EntityHandler(container.appDatabaseProvider.get(), 2)
                val defaults = EngineSettings.current
                val engineBuilder = SyncEngineBuilder(13)
                // The oplog and origin are read back from the builder after registration, so both
                // must be assigned before that point.
                engineBuilder.oplog = OplogStore(1, database, dispatcher)
                val tokenLoader = TokenLoader(userDataRepository, null)
                engineBuilder.origin = HttpOrigin(httpClient, tokenLoader)
                // one handler per entity type
                ResultHelper.register(engineBuilder, EntityTypes.first, firstHandler, syncConfig)
                ResultHelper.register(engineBuilder, EntityTypes.second, secondHandler, syncConfig)
                ResultHelper.register(engineBuilder, EntityTypes.fourth, fourthHandler, syncConfig)
                ResultHelper.register(engineBuilder, EntityTypes.third, thirdHandler, syncConfig)
                ResultHelper.register(engineBuilder, EntityTypes.fifth, fifthHandler, syncConfig)
                // Read only after every register call, so each registration on the builder is
                // reflected here.
                val oplog = engineBuilder.oplog
                val origin = engineBuilder.origin
                val handlers = IterableUtils.toList(engineBuilder.handlers)
                SyncEngine(oplog, origin, handlers)
            }

            7 -> {
                val context = container.contextModule.context
                val schema = SyncDatabaseSchema.instance
                // Changing the file name points the driver at a different database file and leaves
                // existing data in the old one.
                val driver = SqlDriver(schema, context, "datasync.db", null, 248)
                SyncDatabase(driver)
            }

            8 -> {
                val client = container.okHttpClientProvider.get()
                val config = HttpClientConfig()
                val engineBinding = BoundAction(client, 24)
                val previousEngineConfig = config.engineConfig
                // Wraps the existing engineConfig together with the binding to the shared OkHttp
                // client instead of discarding it.
                config.engineConfig = ChainedAction(5, previousEngineConfig, engineBinding)
                config.install(HttpPlugins.defaultPlugin, IndexedFunction(29))
                val engineBlock = config.engineConfig
                val engineFactory = ClientEngine.factory
                val engineConfig = ClientEngineConfig()
                engineConfig.configBlock = DefaultAction(4)
                // The default block is set first and the chained block is applied afterwards. This
                // must happen before ClientEngine is built, because the engine takes the config as
                // it stands.
                engineBlock.invoke(engineConfig)
                val engine = ClientEngine(engineConfig)
                val httpClient = HttpClient(engine, config, true)
                // the engine is released once the client's job completes
                val job = httpClient.coroutineContext.get(JobKey.KEY)
                (job!! as Job).invokeOnCompletion(CompletionAction(engine, 28))
                httpClient
            }

            // Double-checked locking: the outer check skips the lock once the instance is set. The
            // inner check stops two threads that both passed the outer check from creating two
            // instances.
            9 -> {
                // lazily created shared analytics instance
                if (AnalyticsHolder.instance == null) {
                    synchronized(AnalyticsHolder.lock) {
                        if (AnalyticsHolder.instance == null) {
                            val app = AppInstance.getDefault()
                            app.checkNotDeleted()
                            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context)
                        }
                    }
                }
                AnalyticsHolder.instance!!
            }

            10 -> {
                val preferences = PreferencesSource(
                    container.primaryStoreProvider.get(),
                    container.secondaryStoreProvider.get()
                )
                UserDataRepositoryImpl(
                    preferences,
                    container.appDatabaseProvider.get(),
                    DispatcherModule.io(),
                    container.remoteDataSourceProvider.get()
                )
            }

            11 -> {
                val context = container.contextModule.context
                val dispatcher = DispatcherModule.io()
                val scope = container.scopeProvider.get()
                val serializer = SettingsSerializer()
                // The IO dispatcher replaces any dispatcher in the shared scope's context and
                // keeps its other elements, including its job, so the store's work is bound to
                // that scope.
                val storeScope = CoroutineScopes.create(scope.coroutineContext.plus(dispatcher))
                val produceNewData = IndexedFunction(10)
                DataStoreFactory.create(serializer, v_2(produceNewData), null, storeScope, ContextProducer(context, 0), 4)
            }

            12 -> {
                val context = container.contextModule.context
                val dispatcher = DispatcherModule.io()
                val scope = container.scopeProvider.get()
                val serializer = IndexedSerializer(2)
                // Built like index 11, except for the serializer and the indices given to the data
                // producer and the context producer.
                val storeScope = CoroutineScopes.create(scope.coroutineContext.plus(dispatcher))
                val produceNewData = IndexedFunction(11)
                DataStoreFactory.create(serializer, v_2(produceNewData), null, storeScope, ContextProducer(context, 1), 4)
            }

            13 -> {
                val context = container.contextModule.context
                val schema = AppDatabaseSchema.instance
                val migrations = emptyArray<MigrationStep>()
                val callback = SchemaCallback(schema, migrations)
                // This database has its own file name, separate from the sync database in index 7.
                // Changing it leaves existing data behind in the old file.
                val driver = SqlDriver(schema, context, "pandora.db", callback, 232)
                AppDatabase(driver)
            }

            14 -> {
                val httpClient = container.httpClientProvider.get()
                val authService = container.authServiceProvider.get()
                val context = container.contextModule.context
                val dispatcher = DispatcherModule.io()
                RemoteDataSourceImpl(httpClient, authService, context, dispatcher)
            }

            15 -> AuthService(
                FirebaseAuth.getInstance()
            )

            16 -> AccountRepositoryImpl(
                container.userDataRepositoryProvider.get(),
                container.contentRepositoryProvider.get()
            )

            17 -> {
                val syncConfig = container.syncConfig()
                // This PreferencesSource is a separate instance from the one in index 10, built
                // over the same two store providers.
                val preferences = PreferencesSource(
                    container.primaryStoreProvider.get(),
                    container.secondaryStoreProvider.get()
                )
                ContentRepository(
                    syncConfig,
                    preferences,
                    container.appDatabaseProvider.get(),
                    DispatcherModule.io(),
                    container.syncEngineProvider.get(),
                    container.remoteDataSourceProvider.get()
                )
            }

            18 -> ProviderFactory(this, 0)
            19 -> ProviderFactory(this, 1)
            20 -> {
                val context = container.contextModule.context
                val scope = container.scopeProvider.get()
                BackgroundJobs(context, scope, DispatcherModule.io())
            }

            21 -> {
                val context = container.contextModule.context
                val scope = container.scopeProvider.get()
                ScopedService(context, scope, DispatcherModule.io())
            }

            22 -> RemoteRepository(
                container.remoteDataSourceProvider.get()
            )

            else -> throw AssertionError(index)
        }
    }
}
