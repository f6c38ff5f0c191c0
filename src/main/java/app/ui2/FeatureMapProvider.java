/*
 * Declares the activity-level Dagger component: it extends Hilt's activity component and the entry
 * points Hilt's view model factories read, exposes the map of view model classes the graph can
 * build, and injects MainActivity.
 */
package app.ui2;

import com.jph.pandora.MainActivity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * The activity component: the activity's injector, and the entry points through which
 * {@code viewModels()} and {@code hiltViewModel()} find the view model keys and factories.
 */
public interface FeatureMapProvider extends ActivityComponent, GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {

    /** The keys (view model class names) of the view models the graph builds. */
    Map<Class<?>, Boolean> buildFeatureMap();

    /**
     * Fills MainActivity's injected members from this component.
     */
    void injectMainActivity(MainActivity activity);
}
