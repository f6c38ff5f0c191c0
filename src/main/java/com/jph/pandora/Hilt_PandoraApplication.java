/*
 * Gives the application one lazily built singleton component and injects the application from it
 * exactly once, at the start of onCreate, after making sure the default FirebaseApp belongs to
 * this application's context.
 */
package com.jph.pandora;

import android.app.Application;

import androidx.annotation.CallSuper;

import app.ui2.AppComponent;

import com.google.firebase.FirebaseApp;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * What Hilt generates for {@code @HiltAndroidApp}: the application builds the singleton
 * component ({@link AppComponent}) on first use and is injected from it before its own
 * {@code onCreate} runs.
 */
public abstract class Hilt_PandoraApplication extends Application
        implements GeneratedComponentManager<Object> {

    private boolean injected = false;

    /**
     * Null until componentManager's first call.
     */
    private AppComponent component;

    /**
     * Synchronized, so concurrent first calls still build a single component.
     */
    public final synchronized AppComponent componentManager() {
        if (component == null) {
            component = new AppComponent(new ApplicationContextModule(this));
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager();
    }

    @CallSuper
    @Override
    public void onCreate() {
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        // The flag keeps a second call, direct or from a subclass, from injecting again.
        if (!injected) {
            injected = true;
            // The merged manifest's FirebaseInitProvider initialises the default app before the
            // application is created; where no provider ran (a JVM host, which may also keep the
            // default app of an earlier application), it happens here, from the google_app_id etc.
            // resources, before the graph's Firebase bindings are built.
            FirebaseApp existing = FirebaseApp.getApps(this).isEmpty() ? null : FirebaseApp.getInstance();
            // Reinitialises when there is no default app, or when the default one holds a
            // different context object, compared by reference.
            if (existing == null || existing.getApplicationContext() != getApplicationContext()) {
                if (existing != null) {
                    // Deleted first, because initializeApp fails while a default app already
                    // exists.
                    existing.delete();
                }
                FirebaseApp.initializeApp(this);
            }
            componentManager().injectPandoraApplication((PandoraApplication) this);
        }
    }
}
