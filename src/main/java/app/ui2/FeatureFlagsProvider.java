/*
 * Supplies Hilt's view-model factory for one activity-retained scope.
 * getHiltInternalFactoryFactory pairs the class names of the view models that have bindings with a
 * builder. That builder makes a ViewModelBindings per view model from the shared AppComponent,
 * this scope and that view model's SavedStateHandle. Activity injection is passed straight to the
 * application component.
 */
package app.ui2;

import androidx.lifecycle.SavedStateHandle;

import com.jph.pandora.MainActivity;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Provides the fixed map of keys that are enabled for this scope.
 */
public final class FeatureFlagsProvider
        implements FeatureMapProvider {

    /**
     * Owning application component.
     */
    public final AppComponent component;

    /**
     * Parent scope.
     */
    public final ComponentScope scope;

    /**
     * Both references are handed to every ViewModelBindings that build() creates.
     */
    public FeatureFlagsProvider(AppComponent component, ComponentScope scope) {
        this.component = component;
        this.scope = scope;
    }

    @Override
    public Map<Class<?>, Boolean> buildFeatureMap() {
        // 18 is the number of entries put below. Adding or removing a key means changing the
        // builder size too. A key is a view model's class name; ViewModelBindings maps the same
        // names, in the same order, to their factories.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(18);
        // Every key gets the same value, so entries differ only by key.
        Boolean enabled = Boolean.TRUE;
        builder.put("app.account.ManageAccountViewModel", enabled);
        builder.put("settings.SettingsViewModel", enabled);
        builder.put("app.comments.ui.CommentsViewModel", enabled);
        builder.put("app.foryou.ForYouViewModel", enabled);
        builder.put("app.collections.ui.CollectionsViewModel", enabled);
        builder.put("app.story.StoryViewModel", enabled);
        builder.put("app.story.CollectionSelectionViewModel", enabled);
        builder.put("app.comments.ui.CommentOptionsViewModel", enabled);
        builder.put("app.story.StoryReportViewModel", enabled);
        builder.put("app.profile.edit.EditProfileViewModel", enabled);
        builder.put("chat.AiChatViewModel", enabled);
        builder.put("app.MainViewModel", enabled);
        builder.put("app.collection2.CollectionScreenViewModel", enabled);
        builder.put("app.collections.ui.UserDataViewModel", enabled);
        builder.put("app.reader.compose.StoryViewModel", enabled);
        builder.put("app.episode.EpisodeViewModel", enabled);
        builder.put("search.SearchViewModel", enabled);
        builder.put("app.collection2.EditCollectionViewModel", enabled);
        Map<String, Boolean> frozenMap = builder.build();
        // LazyClassKeyMap keeps the String keys and resolves them to classes only on lookup, so
        // building the map loads no view model class.
        return LazyClassKeyMap.of(frozenMap);
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // Builds a fresh map on each call; nothing is cached.
        return buildFeatureMap();
    }

    /**
     * Builds the view model component (ViewModelBindings) for one view model's saved state.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            // Captured by build(); it stays null if savedStateHandle is not called first.
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // The lifecycle is accepted and dropped; ViewModelBindings gets no lifecycle.
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each build() returns a new ViewModelBindings. The component and scope are shared
                // by all of them, while the handle belongs to one view model.
                return new ViewModelBindings(component, scope, savedStateHandle);
            }
        };
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Both arguments are built anew on each call: a fresh key map and a fresh builder.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public void injectMainActivity(MainActivity activity) {
        // The activity's fields come from the application component's providers and create
        // methods.
        component.injectMainActivity(activity);
    }
}
