package app.ui2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Scope component holding a lazily created value from the retained-lifecycle factory.
 */
public final class ComponentScope implements ActivityRetainedComponent, GeneratedComponent {

    /**
     * Explicit reference to this scope instance.
     */
    public final ComponentScope self;

    /**
     * Lazy provider backed by the retained-lifecycle factory.
     */
    public final Provider lazyScope;

    /**
     * Parent application component.
     */
    public final AppComponent component;

    public ComponentScope(AppComponent component) {
        // self holds the same object as this and is assigned before the other fields.
        this.self = this;
        this.component = component;

        // Each scope wraps its own new factory, so scopes never share that factory instance.
        this.lazyScope = DoubleCheck.provider(
                new ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory()
        );
    }
}
