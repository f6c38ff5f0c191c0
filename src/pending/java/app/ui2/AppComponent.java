package app.ui2;

import H7.Repository;

import O9.AppModule;

import Q9.Delegate;
import Q9.LazyProvider;
import Q9.Providers;

import app.compose.screens2.ComposeUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import N9.Binder;

import P9.Injectable;

import q9.Injector;

import sb.CoroutineScope;

import w8.AnalyticsTracker;

/**
 * Application-wide component holding the providers of its services.
 *
 * <p>Each provider is selected by index through {@link ServiceFactory}.
 */
public final class AppComponent implements ServiceGraph, Injector, Binder, Injectable {

    /**
     * Explicit self-reference passed to the factories.
     */
    public final AppComponent self;

    /**
     * Root application module.
     */
    public final AppModule module;

    public final LazyProvider networkProvider;

    public final LazyProvider databaseProvider;

    public final LazyProvider settingsProvider;

    public final LazyProvider initializerProvider;

    public final LazyProvider telemetryProvider;

    public final LazyProvider debugProvider;

    public final LazyProvider clockProvider;

    public final LazyProvider adProvider;

    public final LazyProvider analyticsProvider;

    public final LazyProvider eventProvider;

    public final LazyProvider schedulerProvider;

    public final LazyProvider storageProvider;

    public final LazyProvider authProvider;

    public final LazyProvider cacheProvider;

    public final LazyProvider prefsProvider;

    public final LazyProvider remoteConfigProvider;

    public final LazyProvider billingProvider;

    public final LazyProvider firebaseAnalyticsProvider;

    public final LazyProvider sessionProvider;

    public final LazyProvider dispatcherProvider;

    public final LazyProvider scopeProvider;

    public final LazyProvider stateFlowProvider;

    public final LazyProvider uiStateProvider;

    public AppComponent(
            AppModule module
    ) {
        // One shared sentinel marks both hand-built delegates below as not yet resolved.
        Object uninitialized = Delegate.UNINITIALIZED;
        // The factories below receive self while later fields are still null, so nothing may call
        // get() before the constructor returns.
        this.self = this;

        this.module = module;

        // Indices 0 to 22 each appear exactly once across the providers below. The index selects
        // what ServiceFactory builds, so a new provider needs an unused index.
        this.networkProvider = ComposeUtils.wrapIndexed(self, 4);
        this.databaseProvider = ComposeUtils.wrapIndexed(self, 12);
        this.settingsProvider = ComposeUtils.wrapIndexed(self, 3);
        this.initializerProvider = ComposeUtils.wrapIndexed(self, 13);
        this.telemetryProvider = ComposeUtils.wrapIndexed(self, 10);
        this.debugProvider = ComposeUtils.wrapIndexed(self, 17);
        // Index 5 is wrapped with Providers.lazy directly rather than through
        // ComposeUtils.wrapIndexed.
        this.clockProvider = Providers.lazy(
                new ServiceFactory(self, 5)
        );
        this.adProvider = ComposeUtils.wrapIndexed(self, 20);
        this.analyticsProvider = ComposeUtils.wrapIndexed(self, 1);
        this.eventProvider = ComposeUtils.wrapIndexed(self, 16);
        this.schedulerProvider = ComposeUtils.wrapIndexed(self, 14);
        this.storageProvider = ComposeUtils.wrapIndexed(self, 0);
        this.authProvider = ComposeUtils.wrapIndexed(self, 15);
        this.cacheProvider = ComposeUtils.wrapIndexed(self, 7);
        this.prefsProvider = ComposeUtils.wrapIndexed(self, 11);
        this.remoteConfigProvider = ComposeUtils.wrapIndexed(self, 22);
        this.billingProvider = ComposeUtils.wrapIndexed(self, 21);
        this.firebaseAnalyticsProvider = ComposeUtils.wrapIndexed(self, 9);
        this.sessionProvider = ComposeUtils.wrapIndexed(self, 8);
        this.dispatcherProvider = ComposeUtils.wrapIndexed(self, 2);
        this.scopeProvider = ComposeUtils.wrapIndexed(self, 6);
        // Indices 18 and 19 get hand-built Delegates. The instance starts as the shared sentinel,
        // and the provider holds the factory.
        ServiceFactory stateFlowFactory = new ServiceFactory(self, 18);
        Delegate stateFlowDelegate = new Delegate();
        stateFlowDelegate.instance = uninitialized;
        stateFlowDelegate.provider = stateFlowFactory;
        this.stateFlowProvider = stateFlowDelegate;
        ServiceFactory uiStateFactory = new ServiceFactory(self, 19);
        Delegate uiStateDelegate = new Delegate();
        uiStateDelegate.instance = uninitialized;
        uiStateDelegate.provider = uiStateFactory;
        this.uiStateProvider = uiStateDelegate;
    }

    /**
     * Creates an {@link AnalyticsTracker} backed by the shared {@link FirebaseAnalytics} instance.
     */
    public AnalyticsTracker createAnalyticsTracker() {
        // The provider at index 9 must yield a FirebaseAnalytics, or this cast throws
        // ClassCastException.
        FirebaseAnalytics firebaseAnalytics =
                (FirebaseAnalytics) firebaseAnalyticsProvider.get();

        return new AnalyticsTracker(firebaseAnalytics);
    }

    /**
     * Constructs a {@link Repository} instance.
     *
     * @return a newly instantiated Repository built from the provided scope and the module's context.
     */
    public Repository createRepository() {
        // settingsProvider (index 3) must yield a CoroutineScope for this cast to hold. A new
        // Repository is made on each call.
        CoroutineScope dispatcher = (CoroutineScope) settingsProvider.get();

        return new Repository(dispatcher, module.context);
    }
}
