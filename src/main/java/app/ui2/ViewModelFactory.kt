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
        return when (index) {
            11 -> MainViewModel(
                container.userDataRepositoryProvider.get() as app.collection.UserDataRepository,
                container.contextModule.context,
            )

            0 -> app.account.ManageAccountViewModel(
                container.accountManagerProvider.get() as auth.AccountManager,
                container.accountRepositoryProvider.get() as repository.AccountRepositoryImpl,
            )

            1 -> settings.SettingsViewModel(
                container.userDataRepositoryProvider.get() as app.collection.UserDataRepository,
                container.contentRepositoryProvider.get() as app.collection.SyncManager,
            )

            2 -> app.comments.ui.CommentsViewModel(
                bindings.viewModelOwner,
                app.collection.CommentRepository(container.remoteDataSourceProvider.get() as app.net.NetworkClient),
                container.remoteDataSourceProvider.get() as app.net.NetworkClient,
            )

            7 -> app.comments.ui.CommentOptionsViewModel(
                app.collection.CommentRepository(container.remoteDataSourceProvider.get() as app.net.NetworkClient),
                container.remoteDataSourceProvider.get() as app.net.NetworkClient,
            )

            9 -> app.profile.edit.EditProfileViewModel(com.google.firebase.auth.FirebaseAuth.getInstance())

            10 -> chat.AiChatViewModel(container.remoteDataSourceProvider.get() as app.net.ApiService)

            else -> throw AssertionError(index)
        }
    }
}
