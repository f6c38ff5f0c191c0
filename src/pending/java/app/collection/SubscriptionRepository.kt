package app.collection

import app.model.Result

class SubscriptionRepository(
    private val readRepository: PushRepository,
    private val writeRepository: SyncManager
) : SubscriptionSource, PushSource {
    /**
     * Passes forceRefresh through unchanged, so only the read repository handles registration.
     */
    override suspend fun loadPushRegistration(forceRefresh: Boolean): Result =
        readRepository.loadPushRegistration(forceRefresh)
}
