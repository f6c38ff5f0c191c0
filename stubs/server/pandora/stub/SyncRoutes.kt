// Stands in for the app's sync server: the datasync endpoints /api/v1/drop, /api/v1/fetch and
// /api/v1/push that app.continuation.HttpOrigin calls, in the JSON of the hand-written serializers
// in datasync/. Each user (the bearer token) has a log of ops in server sequence.
@file:OptIn(kotlin.time.ExperimentalTime::class)

package pandora.stub

import datasync.core.Op
import datasync.core.OpSeq
import datasync.core.PutOp
import datasync.core.RemoveOp
import datasync.serial.DropParams
import datasync.serial.FetchResult
import datasync.serial.PushParams
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.route
import kotlinx.serialization.json.Json

/** The sync server's store: per user, the pushed ops, each given the next seq of that user. */
class SyncStore {
    private val logs = HashMap<String, MutableList<Op>>()
    private val lastSeq = HashMap<String, Long>()

    /** The ops a user has on the server, oldest first. */
    @Synchronized
    fun ops(user: String): List<Op> = logs[user].orEmpty().toList()

    @Synchronized
    fun push(user: String, ops: List<Op>) {
        val log = logs.getOrPut(user) { mutableListOf() }
        for (op in ops) {
            val seq = OpSeq((lastSeq[user] ?: 0L) + 1)
            lastSeq[user] = seq.value
            log += when (op) {
                is PutOp -> PutOp(op.id, seq, op.timestamp, op.value)
                is RemoveOp -> RemoveOp(op.id, seq, op.timestamp)
            }
        }
    }

    /** The ops after [hwm]; nextSeq is the last of them (none: no nextSeq). */
    @Synchronized
    fun fetch(user: String, hwm: Long): FetchResult {
        val ops = logs[user].orEmpty().filter { it.seq.value > hwm }
        return FetchResult(ops, ops.lastOrNull()?.seq)
    }

    /** Drops the ops of the objects named "ns/key" up to [hwm]. */
    @Synchronized
    fun drop(user: String, ids: Set<String>, hwm: Long) {
        logs[user]?.removeAll { "${it.id.ns}/${it.id.key}" in ids && it.seq.value <= hwm }
    }
}

private val syncJson = Json { ignoreUnknownKeys = true }

/** The user the bearer token names; none answers 401. */
private suspend fun ApplicationCall.syncUser(): String? {
    val token = request.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
    if (token.isNullOrEmpty()) respondError(HttpStatusCode.Unauthorized, "bearer token required")
    return token?.takeIf { it.isNotEmpty() }
}

fun Route.syncRoutes(store: SyncStore) {
    route("/api/v1") {
        post("/push") {
            val user = call.syncUser() ?: return@post
            val params = syncJson.decodeFromString(PushParams.serializer(), call.receiveText())
            store.push(user, params.ops)
            call.respond(HttpStatusCode.OK)
        }
        get("/fetch") {
            val user = call.syncUser() ?: return@get
            val hwm = call.request.queryParameters["hwm"]?.toLongOrNull() ?: 0L
            call.respondText(
                syncJson.encodeToString(FetchResult.serializer(), store.fetch(user, hwm)),
                ContentType.Application.Json,
            )
        }
        post("/drop") {
            val user = call.syncUser() ?: return@post
            val params = syncJson.decodeFromString(DropParams.serializer(), call.receiveText())
            store.drop(user, params.ids, params.hwm.seqFrom)
            call.respond(HttpStatusCode.OK)
        }
    }
}
