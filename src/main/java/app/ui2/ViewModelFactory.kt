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

            else -> throw AssertionError(index)
        }
    }
}
