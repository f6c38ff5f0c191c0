/*
 * The queries a screen state answers; StateBuilderLambda reads all seven to build an AppState.
 */
package app.ui2;

import app.model.AppConfig;
import app.model.User;

public interface UiState {
    boolean passThrough(boolean p);
    User createDefaults();
    AppConfig newInitialState();
    boolean isLoading();
    boolean isEmpty();
    boolean isReady();
    boolean isError();
}
