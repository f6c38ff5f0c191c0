// Stand-in for com.google.android.ump.ConsentRequestParameters of the UMP consent SDK
// (not served by the registry). Only the members the app calls.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
