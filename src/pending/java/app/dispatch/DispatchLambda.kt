/*
 * Bundles many unrelated small actions behind one zero-argument function, chosen by an integer
 * kind, with two untyped operands cast to the types each branch expects. Callers build an instance
 * with a kind and two values, and later call invoke to run that branch once. Side-effect branches
 * return Unit; the others return a computed value such as a database, a compiled statement, a
 * packed offset, a file, a string or a slot path. No state is kept between calls besides the three
 * constructor values, so each instance always runs the same branch on the same operands.
 */
package app.dispatch

import activity.HostActivity
import android.content.Context
import android.content.SharedPreferences
import android.view.textclassifier.TextClassification
import atomics.AtomicCount
import bindings.BindingKey
import callbacks.CallbackEvent
import callbacks.CallbackHolder
import com.google.android.gms.ads.initialization.AdapterStatus
import composition.CompositionCore
import composition.ContentReference
import composition.DeferredAction
import composition.ObjectCollector
import composition.SlotLayout
import composition.ValueHolder
import composition.ValueWrapper
import consumers.ConfigurationListener
import destinations.TopDestination
import entries.Entry
import entries.EntryUpdate
import geometry.PackedOffset
import hooks.ActionHook
import hooks.PairActionHook
import inspection.CompositionProbe
import inspection.SlotPath
import inspection.SlotPosition
import io.ktor.utils.io.M_2
import io.ktor.utils.io.m_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import material.BottomSheetModel
import material.FadeModel
import material.MessageData
import material.OverlayModel
import material.SheetPosition
import material.SheetSuspendLambda
import nav.HostNavigator
import nav.RouteOptionsBuilders
import navoptions.OptionsLambda
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings
import okhttp3.internal.platform.Platform
import overlay.OverlaySuspendLambda
import packed.SlotSet
import pairs.PairWrappers
import paths.SlotPaths
import pending.PendingWork
import predicates.IndexedPredicate
import prefs.PreferencesStoreDelegate
import selection.SelectionManager
import sinks.IndexedSuspendLambda
import sinks.ValueSink
import sqldriver.SqliteDriver
import sqldriver.SqliteStatement
import sqlite.SqlDatabase
import storage.StoreFiles
import streams.StreamContent
import subscription.SubscriptionState
import tasks.BlockTask
import textfield.HandleKind
import units.PackedSize
import urls.UrlBuilder
import java.io.IOException
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.e_2
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/** Several small lambdas in one class; [kind] selects the body that runs on [first] and [second]. */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?) : Function0<Any> {

    /**
     * Shortcut for kind 6: the scope becomes first and the block becomes second, so invoking
     * starts that block in the scope.
     */
    constructor(scope: CoroutineScope, block: Function1<*, *>) : this(6, scope, block)

    /**
     * An operand of the wrong type for the chosen kind fails with a ClassCastException at the
     * cast, before any work of that branch is done.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            (first as CallbackHolder).callback(second as CallbackEvent)
            Unit
        }
        1 -> {
            TextClassificationLauncher.launch(first as Context, second as TextClassification)
            Unit
        }
        2 -> {
            (first as Function1<Entry?, Any?>)(second as Entry?)
            Unit
        }
        3 -> {
            // Returns the helper's writable database when openHelper is present; only otherwise
            // does it fall back to the database passed as second.
            val driver = first as SqliteDriver
            val database = second as SqlDatabase?
            driver.openHelper?.writableDatabase() ?: database!!
        }
        4 -> SqliteStatement((first as SqliteDriver).database().compileStatement(second as String))
        5 -> PairWrappers.wrap(Pair(first as BindingKey?, second as e_2?))
        6 -> {
            val scope = first as CoroutineScope
            // UNDISPATCHED makes the coroutine run in the caller's thread right away, up to its
            // first suspension, instead of being queued on a dispatcher.
            scope.launch(start = CoroutineStart.UNDISPATCHED, block = BlockTask(second as Function1<*, *>, null))
            Unit
        }
        7 -> {
            val manager = first as SelectionManager
            // Computes the point where the drag handle sits in the text layout as a packed pair of
            // float bits, x in the high 32 bits and y in the low 32, or the NaN pair when any step
            // below has nothing to work on.
            val size = ((second as ValueHolder<*>).value as PackedSize).packed
            val dragPosition = manager.dragPosition()
            val center = run center@{
                if (dragPosition != null) {
                    val position = dragPosition.packed
                    val text = manager.transformedText()
                    if (text != null && text.text.length != 0) {
                        val handle = manager.dragHandle.value as HandleKind?
                        if (handle != null) {
                            val rawOffset = when (handle) {
                                // The selection is packed with its start in the high 32 bits and
                                // its end in the low 32, so the cursor and start handles read the
                                // high half and the end handle reads the low half.
                                HandleKind.Cursor, HandleKind.SelectionStart -> manager.currentValue().selection shr 32
                                HandleKind.SelectionEnd -> manager.currentValue().selection and 0xffffffffL
                            }
                            val offset = rawOffset.toInt()
                            val model = manager.fieldModel
                            if (model != null) {
                                val layout = model.layoutResult()
                                if (layout != null) {
                                    val currentModel = manager.fieldModel
                                    if (currentModel != null) {
                                        val styled = currentModel.textDelegate.text
                                        if (styled != null) {
                                            // The offset is mapped into transformed-text
                                            // coordinates and clamped to the styled text's length,
                                            // so lineForOffset never receives an index past the
                                            // end.
                                            val transformed = manager.offsetMapping.toTransformed(offset)
                                                .coerceIn(0, styled.text.length)
                                            val x = Float.fromBits((layout.translatePosition(position) shr 32).toInt())
                                            val result = layout.layout
                                            val paragraphs = result.paragraphs
                                            val line = paragraphs.lineForOffset(transformed)
                                            val left = result.lineLeft(line)
                                            val right = result.lineRight(line)
                                            // The pointer x is clamped between the line's left and
                                            // right edges, in whichever order they come, so the
                                            // result stays on the line even for right-to-left
                                            // lines where left may exceed right.
                                            val clampedX = x.coerceIn(min(left, right), max(left, right))
                                            // Accepts the clamped point when the size is zero or x
                                            // moved no more than half of the size's high 32 bits
                                            // read as an Int. Example: left 10, right 90, x 95
                                            // gives clampedX 90, a distance of 5; with a high half
                                            // of 20 the limit is 10, so the point is kept.
                                            if (PackedSize.equalsPacked(size, 0L)
                                                || !(abs(x - clampedX) > (size shr 32).toInt() / 2)) {
                                                val top = paragraphs.lineTop(line)
                                                // Vertical center of the line: with top 40 and
                                                // bottom 60, centerY is 10 + 40 = 50.
                                                val centerY = (paragraphs.lineBottom(line) - top) / 2 + top
                                                return@center (clampedX.toRawBits().toLong() shl 32) or
                                                    (centerY.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Both packed halves are NaN: no position.
                9205357640488583168L
            }
            PackedOffset(center)
        }
        8 -> {
            val sheet = first as BottomSheetModel
            val scope = second as CoroutineScope
            // The coroutine starts only if the drag state accepts the move to PartiallyExpanded;
            // the branch returns true whether or not it started.
            if (sheet.dragState.confirmChange(SheetPosition.PartiallyExpanded)) {
                scope.launch(block = SheetSuspendLambda(sheet, null, 7))
            }
            true
        }
        9 -> {
            val key = first as MessageData?
            val model = second as FadeModel
            // Work happens only when the given key differs from the model's current key; the scope
            // is invalidated only when it and its owner are both present.
            if (key != model.currentKey) {
                model.items.removeAll(IndexedPredicate(key, 23))
                val scope = model.scope
                scope?.owner?.invalidate(scope, null)
            }
            Unit
        }
        10 -> {
            (first as ActionHook).action = second as Function0<Boolean?>
            Unit
        }
        11 -> {
            (first as PairActionHook).action = second as Function2<Any?, Any?, Unit?>
            Unit
        }
        12 -> {
            val scope = first as CoroutineScope
            val model = second as OverlayModel?
            scope.launch(block = OverlaySuspendLambda(model, null, 0))
            true
        }
        13 -> {
            (first as Function1<Boolean, Any?>)(!(second as SubscriptionState).isSubscribed)
            Unit
        }
        14 -> {
            val context = first as CoroutineContext
            val content = second as StreamContent?
            M_2.y(GlobalScope, context, IndexedSuspendLambda(content, null, 29), 2).b as m_2
        }
        15 -> {
            val composer = first as CompositionCore
            val reference = second as ContentReference
            composer.invokeContent(reference.content, reference.locals, reference.parameter, true)
            Unit
        }
        16 -> {
            val work = first as PendingWork
            val action = second as DeferredAction
            // The deferred action runs only while the counter reads zero; otherwise this call does
            // nothing and the action is not retried here.
            if ((work.counter as AtomicCount).get() == 0) {
                action.invoke()
            }
            Unit
        }
        17 -> {
            val set = first as SlotSet
            val collector = second as ObjectCollector
            val elements = set.elements
            val metadata = set.metadata
            // The metadata holds eight control bytes per Long word; an array of size 3 gives
            // lastIndex 1, so words 0 and 1 are scanned.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Skip words of eight control bytes that hold no full entry.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // Count is 8 for every word before lastIndex and 7 for the word at
                        // lastIndex, since the sign bit of the inverted difference is set only
                        // when i equals lastIndex; a count other than 8 ends the scan after that
                        // word.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            // A control byte below 0x80 marks a full entry.
                            if ((slot and 0xffL) < 128L) {
                                // Byte j of word i belongs to element (i shl 3) + j; word 2, byte
                                // 3 maps to element 19. Bytes are read lowest first, shifting the
                                // word right by 8 after each one.
                                collector.collect(elements[(i shl 3) + j])
                            }
                            slot = slot shr 8
                        }
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            Unit
        }
        18 -> {
            val connection = first as Http2Connection
            val stream = second as Http2Stream
            try {
                // An IOException from the listener is logged and the stream is closed with
                // PROTOCOL_ERROR; a second IOException raised while closing is dropped, so the
                // failure never leaves this branch.
                connection.listener.onStream(stream)
            } catch (e: IOException) {
                Platform.get().log("Http2Connection.Listener failure for " + connection.connectionName, 4, e)
                try {
                    stream.close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }
            Unit
        }
        19 -> {
            val reader = first as Http2Connection.ReaderRunnable
            val settings = second as Settings
            val newPeerSettings = Ref.ObjectRef<Settings>()
            val connection = reader.`this$0`
            var streamsToNotify: Array<Http2Stream>? = null
            var delta = 0L
            // Locks are taken writer first and then the connection, and both are held while the
            // peer settings are swapped, so no frame is written between recording the new settings
            // and sending the acknowledgement.
            synchronized(connection.writer) {
                synchronized(connection) {
                    val previousPeerSettings = connection.peerSettings
                    val merged = Settings()
                    // The incoming settings are merged over a copy of the previous ones, so values
                    // the peer did not send keep their earlier values.
                    merged.merge(previousPeerSettings)
                    merged.merge(settings)
                    newPeerSettings.element = merged
                    // Delta is the change in the value a() returns between the merged and the
                    // previous settings; the open streams are only captured when that change is
                    // nonzero and at least one stream exists.
                    delta = merged.a().toLong() - previousPeerSettings.a()
                    if (delta != 0L && !connection.streams.isEmpty()) {
                        streamsToNotify = connection.streams.values.toTypedArray()
                    }
                    connection.peerSettings = newPeerSettings.element
                    // The listener callback is queued as kind 20 with the reference cell, so it
                    // reads the merged settings stored at that point rather than the raw incoming
                    // ones.
                    connection.j.execute(
                        connection.connectionName + " onSettings",
                        block = DispatchLambda(20, connection, newPeerSettings) as () -> Unit
                    )
                }
                try {
                    connection.writer.f(newPeerSettings.element)
                } catch (e: IOException) {
                    val code = ErrorCode.PROTOCOL_ERROR
                    // A failed write closes the whole connection with PROTOCOL_ERROR as both
                    // codes.
                    connection.close(code, code, e)
                }
            }
            val toNotify = streamsToNotify
            if (toNotify != null) {
                // Streams are adjusted after both connection locks are released, each under its
                // own lock; waiting threads are woken only when delta is positive.
                for (stream in toNotify) {
                    synchronized(stream) {
                        stream.e += delta
                        if (delta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }
        20 -> {
            val connection = first as Http2Connection
            // Unwraps the reference cell filled in by kind 19 and hands the merged settings to the
            // listener.
            connection.listener.onSettings(connection, (second as Ref.ObjectRef<*>).element as Settings)
            Unit
        }
        21 -> {
            val navigator = first as HostNavigator
            val destination = second as TopDestination
            val options = RouteOptionsBuilders.build(OptionsLambda(navigator, 21))
            // Each destination's ordinal picks a fixed route string, and all four routes share the
            // same options built from the navigator.
            when (destination.ordinal) {
                0 -> navigator.navigate("for_you", options)
                1 -> navigator.navigate("search_route", options)
                2 -> navigator.navigate("collections", options)
                3 -> navigator.navigate("settings_graph", options)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        22 -> {
            (first as ValueSink).accept((second as EntryUpdate).source.value)
            Unit
        }
        23 -> {
            (first as HostActivity).removeOnConfigurationChangedListener(second as ConfigurationListener)
            Unit
        }
        24 -> {
            val sharedPreferences: SharedPreferences =
                (first as Context).getSharedPreferences(second as String?, Context.MODE_PRIVATE)
            sharedPreferences
        }
        25 -> {
            val context = first as Context?
            val delegate = second as PreferencesStoreDelegate
            context!!
            // The store file name is the delegate's name followed by the .preferences_pb suffix.
            StoreFiles.fileFor(context, delegate.name + ".preferences_pb")
        }
        26 -> {
            val name = first as String?
            val status = second as AdapterStatus
            "Adapter name: $name, Description: ${status.description}, Latency: ${status.latency}"
        }
        27 -> {
            val probe = first as CompositionProbe
            val target = second
            val composer = probe.composer
            val table = composer.table
            val reader = table.openReader()
            var found: SlotPosition? = null
            try {
                var group = 0
                // Groups are scanned in index order; within each group the node is tested before
                // the data slots, so the first identity match found, either the value itself or
                // the value inside a ValueWrapper, wins.
                search@ while (group < table.groupCount) {
                    if (reader.hasNode(group)) {
                        val node = reader.node(group)
                        if (node === target || (node as? ValueWrapper)?.value === target) {
                            found = SlotPosition(group, null)
                            break@search
                        }
                    }
                    val groups = reader.groups
                    val start = SlotLayout.dataAnchor(groups, group)
                    val next = group + 1
                    // The slot count of a group runs from its data anchor to the anchor held at
                    // offset 4 of the next group's five-int record, or to the total slot count for
                    // the last group.
                    val count = (if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotCount) - start
                    for (index in 0 until count) {
                        val slot = reader.slot(group, index)
                        if (slot === target || (slot as? ValueWrapper)?.value === target) {
                            found = SlotPosition(group, index)
                            break@search
                        }
                    }
                    group = next
                }
            } finally {
                // The reader is closed in finally, so it is released even when a cast or read
                // throws during the search.
                reader.close()
            }
            val path = if (found != null) {
                val pathReader = table.openReader()
                val steps = try {
                    // A fresh reader is opened to build the path to the found group and slot, and
                    // it is closed in finally as well.
                    SlotPaths.pathTo(pathReader, found.group, found.slot)
                } finally {
                    pathReader.close()
                }
                // The composer's current stack path comes first, followed by the steps inside the
                // table; with no match the path is empty.
                composer.stackPath() + steps
            } else {
                emptyList()
            }
            SlotPath(path)
        }
        else -> run {
            val result = first as ArrayList<*>
            val builder = second as UrlBuilder
            val urlString = builder.urlString
            // Returns the path part of the URL, or an empty string when the list is empty or no
            // slash follows the scheme.
            if (result.isEmpty()) {
                ""
            } else {
                val dotIndex = urlString.indexOf('/', builder.protocol.name.length + 3)
                if (dotIndex == -1) ""
                else {
                    // The path ends at the first '?' or '#', whichever comes first, or runs to the
                    // end of the string when neither is present.
                    val endIndex = urlString.indexOfAny(charArrayOf('?', '#'), dotIndex, false)
                    if (endIndex == -1) urlString.substring(dotIndex)
                    else urlString.substring(dotIndex, endIndex)
                }
            }
        }
    }
}
