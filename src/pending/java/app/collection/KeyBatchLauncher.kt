package app.collection

import app.model.ChapterId
import common.ChapterKeyTask
import kotlinx.coroutines.withContext

internal suspend fun SyncManager.launchKeyBatches(keys: Set<ChapterId>) {
    for (chapterId in keys) {
        val objectKey = chapterId.value
        val task = ChapterKeyTask(objectKey, this, null, 1)
        // withContext suspends until each task returns, so keys run one at a time.
        withContext(dispatcher, task)
    }
}
