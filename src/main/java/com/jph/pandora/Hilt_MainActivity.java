/*
 * Builds the activity's component on demand from the application's singleton component and injects
 * MainActivity from it exactly once; view model lookups go through Hilt's factory, which falls
 * back to the activity's default one.
 */
package com.jph.pandora;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.AppComponent;
import app.ui2.ComponentScope;
import app.ui2.FeatureFlagsProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What Hilt generates for {@code @AndroidEntryPoint}: the activity's component
 * ({@link FeatureFlagsProvider} over a {@link ComponentScope}) injects the activity when its
 * context becomes available (inside {@code super.onCreate}), and view models come from the graph
 * through Hilt's view model factory.
 */
public abstract class Hilt_MainActivity extends ComponentActivity
        implements GeneratedComponentManager<Object> {

    private volatile FeatureFlagsProvider component;

    /**
     * Guards inject, so a second context-available callback or a direct call does nothing.
     */
    private boolean injected = false;

    Hilt_MainActivity() {
        super();
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            // The application must extend Hilt_PandoraApplication, or this cast throws.
            AppComponent singleton = ((Hilt_PandoraApplication) getApplication()).componentManager();
            component = new FeatureFlagsProvider(singleton, new ComponentScope(singleton));
        }
        return component;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((FeatureFlagsProvider) generatedComponent()).injectMainActivity((MainActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds Hilt view models and passes any other class to the default factory
        // it wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
