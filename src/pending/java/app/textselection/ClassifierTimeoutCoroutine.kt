package app.textselection

import Z0.a1
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout

/**
 * Runs [block] with the host's text classifier. Under the host's mutex, a missing or destroyed
 * classifier is awaited for up to 300 ms; the block itself gets 200 ms.
 */
@Suppress("UNCHECKED_CAST")
internal class ClassifierTimeoutCoroutine(
    private val owner: SelectionHost,
    private val block: suspend (TextClassifier) -> Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The mutex is held only while the classifier is resolved, so block runs after it is
        // released.
        val resolved = owner.mutex.withLock {
            // A destroyed classifier is treated the same as a missing one.
            owner.textClassifier?.let { classifier ->
                if (classifier.isDestroyed) null else classifier
            } ?: withTimeout(
                300L,
                E8.c(owner, null, 3) as suspend CoroutineScope.() -> TextClassifier,
            )
        }
        // If block takes longer than 200 ms, withTimeout throws TimeoutCancellationException.
        return withTimeout(200L, a1(resolved, block, null) as suspend CoroutineScope.() -> Any?)
    }
}
