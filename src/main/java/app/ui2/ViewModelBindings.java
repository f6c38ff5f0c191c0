/*
 * Holds one ViewModelFactory per view model, numbered 0 to 17, and hands them to Hilt keyed by
 * view model class name. The builder in FeatureFlagsProvider makes a new instance for each view
 * model, and that instance carries the view model's SavedStateHandle. Each factory is given the
 * application component and this object, so the handle is reachable from every factory.
 */
package app.ui2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Scoped factory provider for ViewModels associated with a lifecycle owner.
 */
public final class ViewModelBindings implements ViewModelComponent, GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * All eighteen factories are created in the constructor for every instance, whichever view
     * model it is built for.
     */
    public final ViewModelFactory factoryOne;
    public final ViewModelFactory factoryTwo;
    public final ViewModelFactory factoryThree;
    public final ViewModelFactory factoryFour;
    public final ViewModelFactory factoryFive;
    public final ViewModelFactory factorySix;
    public final ViewModelFactory factorySeven;
    public final ViewModelFactory factoryEight;
    public final ViewModelFactory factoryNine;
    public final ViewModelFactory factoryTen;
    public final ViewModelFactory factoryEleven;
    public final ViewModelFactory factoryTwelve;
    public final ViewModelFactory factoryThirteen;
    public final ViewModelFactory factoryFourteen;
    public final ViewModelFactory factoryFifteen;
    public final ViewModelFactory factorySixteen;
    public final ViewModelFactory factorySeventeen;
    public final ViewModelFactory factoryEighteen;
    /**
     * The handle of the view model this instance serves; null if the builder's savedStateHandle
     * was never called.
     */
    public final SavedStateHandle viewModelOwner;

    public ViewModelBindings(AppComponent appComponent, ComponentScope componentScope, SavedStateHandle owner) {
        // Assigned before the factories are made, so the object each factory receives already has
        // its handle.
        this.viewModelOwner = owner;
        // The index must match the factory's position among the map's puts: factoryOne, index 0,
        // goes under ManageAccountViewModel, the first key. Swapping two indices here would build
        // the wrong view model under a key.
        this.factoryOne = new ViewModelFactory(appComponent, this, 0);
        this.factoryTwo = new ViewModelFactory(appComponent, this, 1);
        this.factoryThree = new ViewModelFactory(appComponent, this, 2);
        this.factoryFour = new ViewModelFactory(appComponent, this, 3);
        this.factoryFive = new ViewModelFactory(appComponent, this, 4);
        this.factorySix = new ViewModelFactory(appComponent, this, 5);
        this.factorySeven = new ViewModelFactory(appComponent, this, 6);
        this.factoryEight = new ViewModelFactory(appComponent, this, 7);
        this.factoryNine = new ViewModelFactory(appComponent, this, 8);
        this.factoryTen = new ViewModelFactory(appComponent, this, 9);
        this.factoryEleven = new ViewModelFactory(appComponent, this, 10);
        this.factoryTwelve = new ViewModelFactory(appComponent, this, 11);
        this.factoryThirteen = new ViewModelFactory(appComponent, this, 12);
        this.factoryFourteen = new ViewModelFactory(appComponent, this, 13);
        this.factoryFifteen = new ViewModelFactory(appComponent, this, 14);
        this.factorySixteen = new ViewModelFactory(appComponent, this, 15);
        this.factorySeventeen = new ViewModelFactory(appComponent, this, 16);
        this.factoryEighteen = new ViewModelFactory(appComponent, this, 17);
    }

    /**
     * The factories by view model class name; the keys are FeatureFlagsProvider's, in its order,
     * so factory i builds the view model of key i.
     */
    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Size 18 equals the puts below. A new key here also needs a field, a factory index and
        // the same key in FeatureFlagsProvider.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(18);
        builder.put("app.account.ManageAccountViewModel", factoryOne);
        builder.put("settings.SettingsViewModel", factoryTwo);
        builder.put("app.comments.ui.CommentsViewModel", factoryThree);
        builder.put("app.foryou.ForYouViewModel", factoryFour);
        builder.put("app.collections.ui.CollectionsViewModel", factoryFive);
        builder.put("app.story.StoryViewModel", factorySix);
        builder.put("app.story.CollectionSelectionViewModel", factorySeven);
        builder.put("app.comments.ui.CommentOptionsViewModel", factoryEight);
        builder.put("app.story.StoryReportViewModel", factoryNine);
        builder.put("app.profile.edit.EditProfileViewModel", factoryTen);
        builder.put("chat.AiChatViewModel", factoryEleven);
        builder.put("app.MainViewModel", factoryTwelve);
        builder.put("app.collection2.CollectionScreenViewModel", factoryThirteen);
        builder.put("app.collections.ui.UserDataViewModel", factoryFourteen);
        builder.put("app.reader.compose.StoryViewModel", factoryFifteen);
        builder.put("app.episode.EpisodeViewModel", factorySixteen);
        builder.put("search.SearchViewModel", factorySeventeen);
        builder.put("app.collection2.EditCollectionViewModel", factoryEighteen);
        // As in FeatureFlagsProvider, class names turn into classes only on lookup.
        return LazyClassKeyMap.of(builder.build());
    }

    /** No view model here takes assisted arguments. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Collections.emptyMap is immutable, so callers cannot add entries.
        return Collections.emptyMap();
    }
}
