// Stand-in for com.unity3d.ads.metadata.MetaData of the Unity Ads SDK (a mediation partner; not
// served by the registry). It keeps the entries the app sets; commit hands them to no one.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private final Map<String, Object> entries = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        entries.put(key, value);
        return true;
    }

    public void commit() {
    }
}
