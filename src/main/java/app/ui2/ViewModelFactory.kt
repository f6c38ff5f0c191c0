/*
 * Acts as a Dagger provider that builds a new view model on each get() call, choosing the
 * constructor by index and pulling each dependency from the app component's providers or the view
 * model bindings. Several providers are cast to concrete types, so the object each binding returns
 * must match every type it is cast to.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import app.MainViewModel
import dagger.internal.Provider

// Builds the view model selected by index from the singleton component's bindings and the
// view model component's saved state; the index is the position of the view model's key in
// FeatureFlagsProvider.buildFeatureMap (and ViewModelBindings.getHiltViewModelMap).
class ViewModelFactory(
    val container: AppComponent,
    val bindings: ViewModelBindings,
    val index: Int
) : Provider<ViewModel> {

    /**
     * Each call constructs a new view model; the ViewModelStore keeps it. An index whose view
     * model isn't joined yet throws AssertionError, as an unknown index does.
     */
    override fun get(): ViewModel {
        // Branch order doesn't matter; only the index value picks the view model.
        return when (index) {
            // Indexes 11, 0 and 1 read the same userDataRepositoryProvider; index 0 casts it to
            // PushRepository, so for all three to work the bound object must be both a
            // UserDataRepository and a PushRepository.
            11 -> MainViewModel(
                container.userDataRepositoryProvider.get() as app.collection.UserDataRepository,
                container.contextModule.context,
            )

            // Each get() wraps the default FirebaseAuth instance in a new PandoraAuth and a new
            // SessionManager.
            0 -> app.account.ManageAccountViewModel(
                auth.PandoraAuth(com.google.firebase.auth.FirebaseAuth.getInstance()),
                session.SessionManager(container.userDataRepositoryProvider.get() as app.collection.PushRepository),
            )

            // contentRepositoryProvider's object must be a SyncManager for this cast to succeed.
            1 -> settings.SettingsViewModel(
                container.userDataRepositoryProvider.get() as app.collection.UserDataRepository,
                container.contentRepositoryProvider.get() as app.collection.SyncManager,
            )

            // api() is called twice here, so the repository and the view model each get whatever
            // remoteDataSourceProvider returns on its own call.
            2 -> app.comments.ui.CommentsViewModel(
                bindings.viewModelOwner,
                app.collection.CommentRepository(api()),
                api(),
            )

            7 -> app.comments.ui.CommentOptionsViewModel(
                app.collection.CommentRepository(api()),
                api(),
            )

            9 -> app.profile.edit.EditProfileViewModel(com.google.firebase.auth.FirebaseAuth.getInstance())

            // Here remoteDataSourceProvider's object is cast to ApiService, while api() casts it
            // to NetworkClient; it must be both.
            10 -> chat.AiChatViewModel(container.remoteDataSourceProvider.get() as app.net.ApiService)

            3 -> app.foryou.ForYouViewModel(app.foryou.ForYouRepository(api()))

            // userData re-reads accountRepositoryProvider on each access, unlike the
            // userDataRepositoryProvider used by indexes 11 and 1.
            5 -> app.story.StoryViewModel(
                bindings.viewModelOwner,
                userData,
                app.collection.StoryRepository(api()),
                app.collection.CachedItemRepository(api()),
            )

            6 -> app.story.CollectionSelectionViewModel(
                bindings.viewModelOwner,
                userData,
            )

            8 -> app.story.StoryReportViewModel(app.collection.CommentRepository(api()))

            // A new analytics tracker is requested from the container for each SearchViewModel.
            16 -> search.SearchViewModel(search.SearchRepository(api()), container.createAnalyticsTracker())

            // syncFlag is always PreferencesRepository.shared, so every collection view model sees
            // the same flag.
            4 -> app.collections.ui.CollectionsViewModel(
                userData,
                syncFlag,
            )

            12 -> app.collection2.CollectionScreenViewModel(
                bindings.viewModelOwner,
                userData,
                app.collection.CachedItemRepository(api()),
                syncFlag,
            )

            13 -> app.collections.ui.UserDataViewModel(
                userData,
            )

            // A separate StoryViewModel class, from app.reader.compose, not index 5's app.story
            // one.
            14 -> app.reader.compose.StoryViewModel(
                bindings.viewModelOwner,
                userData,
                app.chapters.ChapterRepository(api()),
                app.collection.StoryRepository(api()),
            )

            15 -> app.episode.EpisodeViewModel(
                bindings.viewModelOwner,
                app.collection.EpisodeRepository(api()),
                userData,
                container.contextModule.context,
            )

            17 -> app.collection2.EditCollectionViewModel(
                bindings.viewModelOwner,
                userData,
            )

            else -> throw AssertionError(index)
        }
    }

    /**
     * The library's repository with its writes recorded for sync (binding #16, SubscriptionRepository),
     * as the reader, episode and collection screens use it.
     */
    private val userData: app.collection.UserDataRepository
        get() = container.accountRepositoryProvider.get() as app.collection.UserDataRepository

    /** The collections' sync flag, one for the app (the list and a collection's page show it). */
    private val syncFlag: app.preferences.PreferencesRepository
        get() = app.preferences.PreferencesRepository.shared

    /** The API server's client (ApiService) of the graph. */
    private fun api(): app.net.NetworkClient = container.remoteDataSourceProvider.get() as app.net.NetworkClient
}
