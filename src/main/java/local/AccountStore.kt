/*
 * Holds the saved installation id in memory as a StateFlow; saveInstallationId writes it on the IO
 * dispatcher, and collectors of installationId see each new value.
 */
package local

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

/**
 * Values of the account kept across a sign-out: the Firebase installation id, saved when the
 * user signs out so the installation can still be told apart from the next account's.
 */
class AccountStore(private val ioDispatcher: CoroutineDispatcher) {

    /**
     * Null until the first save; the value lives only in this object.
     */
    private val installationIdState = MutableStateFlow<String?>(null)

    val installationId: StateFlow<String?> = installationIdState.asStateFlow()

    suspend fun saveInstallationId(id: String) = withContext(ioDispatcher) {
        installationIdState.value = id
    }
}
