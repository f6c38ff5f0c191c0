/*
 * One shared loading state: it reports loading, empty and ready at once and never error. It
 * returns the given default from passThrough unchanged and hands out a new User and AppConfig on
 * each call.
 */
package app.ui2;

import app.model.AppConfig;
import app.model.User;

public final class LoadingState implements UiState {

    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public boolean passThrough(boolean defaultValue) {
        // StateBuilderLambda passes the dark-mode flag here, so it reaches AppState as is.
        return defaultValue;
    }

    @Override
    public boolean isError() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public User createDefaults() {
        return new User();
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public AppConfig newInitialState() {
        return new AppConfig();
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadingState)) {
            return false;
        }
        // Any LoadingState equals any other, consistent with the constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        return 1843519123;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
