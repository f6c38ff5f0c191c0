package repository

import app.collection.PushRepository
import app.collection.SyncManager
import app.model.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The signed-in user as the app stores it (in the user preferences), for the session: read it,
 * write it, clear it. [contentRepository] is the library the user's data lives in.
 */
class AccountRepositoryImpl(
    private val userDataRepository: PushRepository,
    private val contentRepository: SyncManager,
) {
    val storedUser: Flow<User?> = userDataRepository.stream.map { it.user }

    suspend fun storeUser(user: User) = userDataRepository.setUser(user)

    suspend fun clearUser() = userDataRepository.setUser(null)
}
