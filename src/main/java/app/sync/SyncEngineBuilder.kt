/*
 * Gathers the parts a SyncEngine needs: an oplog, an origin and the registered namespace syncers.
 * Registering through ResultHelper wraps each handler in a HandlerDispatch and ties it to the
 * builder's oplog.
 */
package app.sync

import app.continuation.SyncOrigin
import app.merge.NamespaceSyncer
import com.google.firebase.analytics.FirebaseAnalytics
import datasync.oplog.OpLog

/**
 * Collects what a [SyncEngine] is made of: its oplog, its origin and one producer per namespace.
 * The oplog must be set before the namespaces are registered.
 */
class SyncEngineBuilder {
    /**
     * Reading a lateinit property before it is set throws UninitializedPropertyAccessException;
     * register reads oplog, so oplog must be assigned first.
     */
    lateinit var oplog: OpLog
    lateinit var origin: SyncOrigin
    val handlers: MutableList<NamespaceSyncer> = mutableListOf()
}

object ResultHelper {
    /**
     * Registers a namespace: its local changes go into the builder's oplog, incoming ops go to
     * [handler], and a put that breaks a database constraint is reported to [analytics].
     */
    fun register(
        builder: SyncEngineBuilder,
        namespace: SyncNamespace,
        handler: SyncHandler,
        analytics: FirebaseAnalytics?,
    ) {
        // The same handler goes in twice: once wrapped in HandlerDispatch, and once as it is.
        builder.handlers += NamespaceSyncer(
            namespace.ns.value,
            builder.oplog,
            HandlerDispatch(handler, analytics),
            handler,
        )
    }
}
