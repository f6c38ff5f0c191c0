package app.ui2;

import L.MapBuilder;

import L6.FrozenMap;

import M9.FeatureBinding;
import M9.ScopeBinding;

import P9.Injectable;

import Q9.MapHolder;

import jb.ResourceDrawables;

/**
 * Provides the fixed map of keys that are enabled for this scope.
 */
public final class FeatureFlagsProvider
        implements FeatureMapProvider, FeatureBinding, ScopeBinding, Injectable {

    /**
     * Owning application component.
     */
    public final AppComponent component;

    /**
     * Parent scope.
     */
    public final ComponentScope scope;

    public FeatureFlagsProvider(AppComponent component, ComponentScope scope) {
        this.component = component;
        this.scope = scope;
    }

    @Override
    public MapHolder buildFeatureMap() {
        // 17 is the number of entries put below. Adding or removing a key means changing this
        // check and the builder size together.
        ResourceDrawables.checkNonNegative(17, "expectedSize");
        MapBuilder builder = new MapBuilder(17);
        Boolean enabled = Boolean.TRUE;
        // Every entry maps to the same Boolean.TRUE, so only the keys differ.
        builder.put("b.h", enabled);
        // The key holders' static fields are read before their entries; the values are unused.
        int key = P8.KeyHolder.key;
        builder.put("P8.z", enabled);
        key = S8.KeyHolder.key;
        builder.put("S8.i", enabled);
        key = app.story.KeyHolder.key;
        builder.put("h9.e", enabled);
        key = R8.KeyHolder.key;
        builder.put("R8.q", enabled);
        key = U8.KeyHolder.key;
        builder.put("U8.m", enabled);
        key = U8.KeyHolder.key;
        builder.put("U8.E", enabled);
        key = S8.KeyHolder.key;
        builder.put("S8.l", enabled);
        builder.put("e9.h", enabled);
        key = V8.KeyHolder.key;
        builder.put("V8.c", enabled);
        builder.put("Y8.e", enabled);
        builder.put("u8.q", enabled);
        builder.put("f9.h", enabled);
        key = R8.KeyHolder.key;
        builder.put("R8.y", enabled);
        key = app.ui.search.KeyHolder.key;
        builder.put("a9.p", enabled);
        builder.put("c9.p", enabled);
        key = app.story.KeyHolder.key;
        builder.put("h9.C", enabled);
        // A new map and holder are built on each call, and nothing is cached here.
        FrozenMap frozenMap = builder.build();
        return new MapHolder(frozenMap);
    }
}
