package app.continuation

import app.actions.SuspendAction
import app.auth.TokenSource
import app.cleanup.ResourceCleaner
import app.compose.screens2.PromptController
import app.textselection.SelectionManager
import kotlinx.coroutines.suspendCancellableCoroutine
import na.k_2

class SuspendTask {

    // Asks the client's provider for a token without forcing a refresh and wraps it.
    suspend fun fetchToken(client: SyncClient): k_2? {
        // Refresh is not forced here. A missing token gives null instead of a wrapped value.
        val token = client.tokenProvider(false)
        return if (token != null) k_2(token) else null
    }

    // Classifies the current selection (if any) and marks the work as done afterwards.
    suspend fun classifyText(manager: SelectionManager) {
        manager.prepare()
        val selection = manager.currentSelection()
        if (selection != null) {
            val (text, range) = selection
            manager.classifier?.classify(text, range)
        }
        // This is set even with no selection or no classifier, so it only records that the step
        // ran.
        manager.classificationDone = true
    }

    // Shows the dialog and suspends until the stored continuation is resumed.
    suspend fun awaitStateSet(prompt: PromptController) {
        // The caller stays suspended until prompt.pending is resumed or this coroutine is
        // cancelled. The dialog becomes visible before the continuation is stored.
        suspendCancellableCoroutine<Unit> { continuation ->
            prompt.dialog.visible.value = true
            prompt.pending = continuation
        }
    }

    suspend fun cleanUpEditor(cleaner: ResourceCleaner) {
        cleaner.cleanUp()
    }

    suspend fun runBlock(action: SuspendAction): Any? {
        return action.invoke()
    }

    // Loads a token from the source without forcing a refresh and wraps it.
    suspend fun resolveName(source: TokenSource): k_2? {
        val token = source.loadToken(false)
        return if (token != null) k_2(token) else null
    }
}
