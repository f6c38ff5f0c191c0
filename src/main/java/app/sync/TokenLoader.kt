/*
 * Supplies the sync's bearer token by refreshing the user's data through the repository; a Failure
 * result yields null, so callers must cope with a missing token.
 */
package app.sync

import app.collection.UserDataRepository
import app.model.Result

/**
 * Gives the sync origin its bearer token: the id token in the signed-in user's sync config,
 * refreshed from the server when asked to.
 */
class TokenLoader(
    private val userDataRepository: UserDataRepository,
) : suspend (Boolean) -> String? {
    override suspend fun invoke(forceRefresh: Boolean): String? =
        when (val result = userDataRepository.sync(forceRefresh)) {
            is Result.Success -> result.value.syncConfig.idToken
            is Result.Failure -> null
        }
}
