/*
 * Builds the application's object graph and hands out its services. The constructor wraps one
 * ServiceFactory per index in a memoizing provider, so each service is built on its first get()
 * and then reused. The create methods assemble fresh per-call objects from those providers, and
 * the inject methods fill the fields of the application and the main activity. workerFactory()
 * exposes the two worker assisted-factory providers to WorkManager by worker class name.
 * FeatureFlagsProvider and ViewModelBindings take this component and pass it on to the view-model
 * factories.
 */
package app.ui2;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import analytics.AnalyticsTracker;

import coil3.ImageLoader;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jph.pandora.MainActivity;
import com.jph.pandora.PandoraApplication;
import com.jph.pandora.sync.work.workers.FcmTokenWorker;
import com.jph.pandora.sync.work.workers.SyncWorker;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import monitor.TimeZoneMonitor;

import session.SessionObserver;

/**
 * Application-wide component holding the providers of its services.
 *
 * <p>Each provider is selected by index through {@link ServiceFactory}.
 */
public final class AppComponent implements ServiceGraph, GeneratedComponent {

    /**
     * Explicit self-reference passed to the factories.
     */
    public final AppComponent self;

    /**
     * Root application module.
     */
    public final ApplicationContextModule contextModule;

    /**
     * The provider fields are raw Provider types, so each get() returns Object and callers cast. A
     * cast fails at run time if the index wired to that field in the constructor yields another
     * type.
     */
    public final Provider accountManagerProvider;

    public final Provider secondaryStoreProvider;

    public final Provider scopeProvider;

    public final Provider appDatabaseProvider;

    public final Provider userDataRepositoryProvider;

    public final Provider contentRepositoryProvider;

    public final Provider accountStoreProvider;

    public final Provider adProvider;

    public final Provider okHttpClientProvider;

    public final Provider accountRepositoryProvider;

    public final Provider remoteDataSourceProvider;

    public final Provider imageLoaderProvider;

    public final Provider authServiceProvider;

    public final Provider syncDatabaseProvider;

    public final Provider primaryStoreProvider;

    public final Provider remoteConfigProvider;

    public final Provider billingProvider;

    public final Provider firebaseAnalyticsProvider;

    public final Provider httpClientProvider;

    public final Provider sessionObserverProvider;

    public final Provider syncEngineProvider;

    /**
     * Together with fcmTokenWorkerFactoryProvider, this is one of only two entries in the map that
     * workerFactory() builds.
     */
    public final Provider syncWorkerFactoryProvider;

    public final Provider fcmTokenWorkerFactoryProvider;

    /**
     * Needs the ApplicationContextModule because context() asks it for the context on each call.
     */
    public AppComponent(
            ApplicationContextModule contextModule
    ) {
        // Set first, so each ServiceFactory below is given the component.
        this.self = this;

        this.contextModule = contextModule;

        // DoubleCheck.provider only wraps the factory: the first get() builds the value under a
        // lock and every later get() returns that same value. Services are therefore built in the
        // order of get() calls, not the order of these lines.
        this.accountManagerProvider = DoubleCheck.provider(new ServiceFactory(self, 4));
        this.secondaryStoreProvider = DoubleCheck.provider(new ServiceFactory(self, 12));
        this.scopeProvider = DoubleCheck.provider(new ServiceFactory(self, 3));
        this.appDatabaseProvider = DoubleCheck.provider(new ServiceFactory(self, 13));
        this.userDataRepositoryProvider = DoubleCheck.provider(new ServiceFactory(self, 10));
        this.contentRepositoryProvider = DoubleCheck.provider(new ServiceFactory(self, 17));
        this.accountStoreProvider = DoubleCheck.provider(
                new ServiceFactory(self, 5)
        );
        this.adProvider = DoubleCheck.provider(new ServiceFactory(self, 20));
        this.okHttpClientProvider = DoubleCheck.provider(new ServiceFactory(self, 1));
        this.accountRepositoryProvider = DoubleCheck.provider(new ServiceFactory(self, 16));
        this.remoteDataSourceProvider = DoubleCheck.provider(new ServiceFactory(self, 14));
        this.imageLoaderProvider = DoubleCheck.provider(new ServiceFactory(self, 0));
        this.authServiceProvider = DoubleCheck.provider(new ServiceFactory(self, 15));
        this.syncDatabaseProvider = DoubleCheck.provider(new ServiceFactory(self, 7));
        this.primaryStoreProvider = DoubleCheck.provider(new ServiceFactory(self, 11));
        this.remoteConfigProvider = DoubleCheck.provider(new ServiceFactory(self, 22));
        this.billingProvider = DoubleCheck.provider(new ServiceFactory(self, 21));
        this.firebaseAnalyticsProvider = DoubleCheck.provider(new ServiceFactory(self, 9));
        this.httpClientProvider = DoubleCheck.provider(new ServiceFactory(self, 8));
        this.sessionObserverProvider = DoubleCheck.provider(new ServiceFactory(self, 2));
        this.syncEngineProvider = DoubleCheck.provider(new ServiceFactory(self, 6));
        // Indices 18 and 19, the workers' assisted factories, are single-checked: created once,
        // without a lock.
        ServiceFactory stateFlowFactory = new ServiceFactory(self, 18);
        this.syncWorkerFactoryProvider = SingleCheck.provider(stateFlowFactory);
        ServiceFactory uiStateFactory = new ServiceFactory(self, 19);
        this.fcmTokenWorkerFactoryProvider = SingleCheck.provider(uiStateFactory);
    }

    /**
     * Creates an {@link AnalyticsTracker} backed by the shared {@link FirebaseAnalytics} instance.
     */
    public AnalyticsTracker createAnalyticsTracker() {
        // The cast holds only if the factory at index 9 yields a FirebaseAnalytics.
        FirebaseAnalytics firebaseAnalytics =
                (FirebaseAnalytics) firebaseAnalyticsProvider.get();

        // A new tracker per call, so injectMainActivity and each worker that IndexedProvider
        // creates get their own.
        return new AnalyticsTracker(firebaseAnalytics);
    }

    /**
     * Constructs a {@link Repository} instance.
     *
     * @return a newly instantiated Repository built from the provided scope and the module's context.
     */
    public TimeZoneMonitor createRepository() {
        // scopeProvider (index 3) must yield a CoroutineScope for this cast to hold. A new
        // Repository is made on each call.
        CoroutineScope dispatcher = (CoroutineScope) scopeProvider.get();

        // The context is the application's, taken from the module, not the activity that asks for
        // the monitor.
        return new TimeZoneMonitor(dispatcher, context());
    }

    private android.content.Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(contextModule);
    }

    /**
     * WorkManager's factory: the workers' assisted factories by worker class name.
     */
    @SuppressWarnings("unchecked")
    public HiltWorkerFactory workerFactory() {
        // The size 2 matches the two puts. Both casts go from dagger.internal.Provider to
        // javax.inject.Provider, which it extends, and only drop the element types.
        Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories =
                MapBuilder.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(2)
                        .put(SyncWorker.class.getName(), (Provider) syncWorkerFactoryProvider)
                        .put(FcmTokenWorker.class.getName(), (Provider) fcmTokenWorkerFactoryProvider)
                        .build();
        // A new HiltWorkerFactory on each call, but over the same two single-checked providers, so
        // the assisted factories are shared. The keys must be the class names WorkManager passes
        // for these workers.
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(factories);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectPandoraApplication(PandoraApplication application) {
        // DoubleCheck.lazy defers building the image loader until the application first calls
        // get() on this field, and returns one instance after that.
        application.imageLoader = DoubleCheck.lazy((Provider<ImageLoader>) (Provider) imageLoaderProvider);
        // The session observer, unlike the image loader, is obtained during injection.
        application.sessionObserver = (SessionObserver) sessionObserverProvider.get();
        application.workerFactory = workerFactory();
    }

    /**
     * The activity's fields; the ads manager is a singleton, the other two are made per activity.
     */
    public void injectMainActivity(MainActivity activity) {
        // The cast holds only if the factory at index 20 yields an AdSession.
        activity.adsManager = (app.ads.AdSession) adProvider.get();
        activity.timeZoneMonitor = createRepository();
        activity.analyticsHelper = createAnalyticsTracker();
    }
}
