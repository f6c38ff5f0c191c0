package sync

import app.sync.SyncEngine

/** A position in the server's op sequence (the high-water mark a sync starts from and ends at). */
@JvmInline
value class SyncVersion(val value: Long)

/** A sync from [version]: the engine's batch from that seq, to the seq it reached. */
suspend fun SyncEngine.sync(version: SyncVersion): SyncVersion = SyncVersion(syncBatch(version.value).seqFrom)
