package app.ui2;

import M7.ModuleFactory;

import N9.Resolvable;
import N9.Scoped;

import P9.Injectable;

import Q9.LazyProvider;
import Q9.Providers;

/**
 * Scope component holding a lazily created value from {@link ModuleFactory}.
 */
public final class ComponentScope implements Scoped, Resolvable, Injectable {

    /**
     * Explicit reference to this scope instance.
     */
    public final ComponentScope self;

    /**
     * Lazy provider backed by {@link ModuleFactory}.
     */
    public final LazyProvider lazyScope;

    /**
     * Parent application component.
     */
    public final AppComponent component;

    public ComponentScope(AppComponent component) {
        // self holds the same object as this and is assigned before the other fields.
        this.self = this;
        this.component = component;

        // Each scope wraps its own new ModuleFactory, so scopes never share that factory instance.
        this.lazyScope = Providers.lazy(
                new ModuleFactory()
        );
    }
}
