/*
 * Packs many unrelated zero-argument callbacks into one class. The int kind picks a branch of
 * invoke, and that branch casts owner and payload to the types it needs, so a mismatched kind and
 * argument pair fails with a cast error when invoked. The branches cover channel offers, listener
 * and receiver removal, node geometry, list and saveable factories, serial descriptor building,
 * text links, navigation, view model launches and message drafts. Most branches return Unit; the
 * rest return a string, descriptor, provider, map or position.
 */
package app.animation

import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import channels.ValueChannel
import choices.SelectionState
import descriptors.Descriptor
import descriptors.EnumKinds
import descriptors.Kinds
import details.DetailsViewModel
import dialogs.DismissAction
import flows.ValueFlow
import foundation.LocalReaderNode
import foundation.PageIndicatorNode
import foundation.ShapeNode
import geometry.Offsets
import jobs.SuspendAction
import json.AlternativeNames
import json.JsonConfig
import json.JsonSettings
import jsonimpl.NamingChecks
import layout.Coordinates
import layout.LayoutLocals
import lazylayout.RangeKeyIndexMap
import lazylayout.RangeState
import lazylayout.SaveableHolder
import lists.ListContent
import lists.ListItemProvider
import lists.ListState
import logging.Logger
import messaging.DraftState
import navigation.BackStackEntry
import navigation.NavigatorState
import navigators.EntryNavigator
import network.NetworkTags
import network.SharedNetworkCallback
import nodes.DrawNode
import nodes.NodeLookups
import overview.OverviewViewModel
import parsing.NumberSpanParser
import platform.UriOpener
import popup.PositionProvider
import queue.MessageDispatcher
import queue.QueuedMessage
import ranges.IndexRange
import receivers.HandleReceiver
import receivers.ReceiverHandle
import replies.EditRef
import replies.MessageItem
import replies.ReplyRef
import replies.ReplyTarget
import runnables.MergedRunnable
import runtime.DerivedStateValue
import runtime.MutableStateValue
import runtime.SnapshotItemList
import saveable.SaveableRegistry
import saveable.SaveableScope
import serial.SealedBuilderBlock
import serial.SealedSerializer
import serial.SerialFailure
import serialinternal.EnumDescriptor
import serialinternal.EnumSerializerImpl
import serialinternal.PluginDescriptor
import serialization.DescriptorBuilders
import sinks.MessageSink
import storage.WorkStore
import sync.SyncBatch
import tasks.TaskBuilders
import text.ClickableLink
import text.StyledText
import text.TextLink
import text.TextRanges
import text.TextSpan
import text.UrlLink
import textinput.TextValue
import textlinks.LinkStyler
import textlinks.TextBuilderScope
import trackers.TrackerController
import trackers.TrackerListener
import units.IntPosition
import units.ScreenDensity
import util.Lists
import work.CancelWorkTask
import work.WorkScheduling
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * Callback that runs one of several small actions, chosen by [kind], on [owner] and [payload].
 */
class DispatchAction(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val payload: Any?) : () -> Any? {

    /**
     * Selects kind 15, with the span as owner and the opener as payload.
     */
    constructor(styler: LinkStyler?, span: TextSpan, opener: UriOpener) : this(15, span, opener)

    /**
     * Selects kind 16, with the navigator state as owner and the entry as payload.
     */
    constructor(state: NavigatorState, entry: BackStackEntry, flag: Boolean) : this(16, state, entry)

    /**
     * Runs under the tracker lock. Tracking stops only when this call actually removed the
     * listener and left the set empty. If the listener was absent, nothing stops.
     */
    private fun removeTrackerListener(): Any {
        val controller = owner as TrackerController
        val listener = payload as TrackerListener
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            @Suppress("UNCHECKED_CAST")
            val listeners = tracker.listeners as LinkedHashSet<Any?>
            if (listeners.remove(listener) && listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
        return Unit
    }

    /**
     * Runs under the navigator lock. The back stack becomes the entries before the given one,
     * which drops that entry and everything after it. If the entry is absent, the whole list is
     * copied back unchanged.
     */
    private fun popBackStackUpTo(): Any {
        val state = owner as NavigatorState
        val entry = payload as BackStackEntry
        synchronized(state.lock) {
            val backStack: ValueFlow = state.backStack
            val value = backStack.value as Iterable<*>
            val list = ArrayList<Any?>()
            // Keeps the entries that come before the given one
            for (o in value) {
                // Matching uses equals, and the first equal entry ends the copy. For example, [A,
                // B, C] with B yields [A].
                if ((o as BackStackEntry) == entry) {
                    break
                }
                list.add(o)
            }
            backStack.updateState(null, list)
        }
        return Unit
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (owner as ValueChannel).offer(payload)
                return Unit
            }
            1 -> {
                val handle = owner as ReceiverHandle
                val receiver = payload as HandleReceiver
                handle.context.unregisterReceiver(receiver)
                return Unit
            }
            2 -> {
                val node = owner as ShapeNode
                val it = payload as DrawNode
                // Recomputes the outline from the current draw size and layout direction.
                node.outline = node.shape.createOutline(it.drawScope.drawContext.size(), it.layoutDirection, it)
                return Unit
            }
            3 -> {
                // Writes into the shared ref, so the caller reads the result from the ref after
                // invoke rather than from the return value.
                @Suppress("UNCHECKED_CAST")
                (owner as Ref.ObjectRef<Any?>).element =
                    NodeLookups.currentValueOf(payload as LocalReaderNode, LayoutLocals.current)
                return Unit
            }
            4 -> {
                val it = payload as PageIndicatorNode
                val density: ScreenDensity = NodeLookups.requireLayoutNode(it).density
                it.offsetState.intValue()
                val extent = it.extentState.intValue()
                // Returns a third of the extent, rounded to the nearest integer. Extent 10 gives
                // 3.33, so 3; extent 11 gives 3.67, so 4.
                return (0.33333334f * extent).roundToInt()
            }
            5 -> {
                val dispatcher = owner as MessageDispatcher
                val message = payload as QueuedMessage
                (dispatcher.sink as MessageSink).release(message)
                return Unit
            }
            6 -> {
                val value = owner as Ref.IntRef
                val parser = payload as NumberSpanParser
                // For example, a ref holding 3 and a total length of 5 gives "Only found 3 digits
                // in a row, but need to parse 5".
                return "Only found " + value.element + " digits in a row, but need to parse " + parser.totalLength()
            }
            7 -> {
                val registry = owner as SaveableRegistry
                val scope = payload as SaveableScope
                val emptyEntries = emptyMap<Any?, Any?>()
                // Creates a holder that starts with no restored entries.
                return SaveableHolder(registry, emptyEntries, scope)
            }
            8 -> {
                val derived = owner as DerivedStateValue
                val state = payload as ListState
                val content = derived.value as ListContent
                // Builds the key index map from the nearest range and the current derived content,
                // then wraps both with the state in a provider.
                val range = (state.scrollPosition.nearestRange as RangeState).value as IndexRange
                val keyIndexMap = RangeKeyIndexMap(range, content)
                return ListItemProvider(state, content, keyIndexMap)
            }
            9 -> {
                val listener = owner as NetworkConstraintListener
                val cm = payload as ConnectivityManager
                // The removal and the empty check share the lock with the shared callback state.
                // When the last listener leaves, the callback is unregistered and the cached
                // network and registered flag are cleared.
                synchronized(SharedNetworkCallback.lock) {
                    val sharedControllers = SharedNetworkCallback.requests
                    sharedControllers.remove(listener)
                    if (sharedControllers.isEmpty()) {
                        Logger.get().debug(NetworkTags.TAG, "NetworkRequestConstraintController unregister shared callback")
                        cm.unregisterNetworkCallback(SharedNetworkCallback.callback)
                        SharedNetworkCallback.lastNetwork = null
                        SharedNetworkCallback.registered = false
                    }
                }
                return Unit
            }
            10 -> {
                val name = owner as String
                val serializer = payload as SealedSerializer
                // Builds a descriptor of default kind with no type parameter descriptors.
                // SealedBuilderBlock fills in its body.
                return DescriptorBuilders.buildDescriptor(
                    name, Kinds.DEFAULT, emptyArray<Descriptor>(), SealedBuilderBlock(serializer, 0)
                )
            }
            11 -> return removeTrackerListener()
            12 -> {
                val selection = owner as SelectionState
                val value = payload as ArrayList<*>
                // While the selection is active, the live snapshot items are returned. Otherwise a
                // copy of the given list is returned.
                return if (selection.isActive()) {
                    (selection.store.items as SnapshotItemList).currentItems()
                } else {
                    Lists.copyOf(value)
                }
            }
            13 -> {
                val newValue = owner as TextValue
                val contestant = payload as MutableStateValue
                // The state is written only when the selection or the composition differs. A value
                // that differs only in its text is not stored.
                if (!TextRanges.rangesEqual(newValue.selection, (contestant.value as TextValue).selection)
                    || newValue.composition != (contestant.value as TextValue).composition
                ) {
                    contestant.value = newValue
                }
                return Unit
            }
            14 -> {
                val styler = owner as LinkStyler?
                var result = payload as StyledText
                // The transforms run in order on a builder seeded with the cached text, and the
                // result is cached back on the styler. A null styler or a null result returns the
                // input unchanged.
                if (styler != null) {
                    val transforms = styler.transforms
                    val styled: StyledText?
                    if (transforms.isEmpty()) {
                        styled = styler.styledText
                    } else {
                        val scope = TextBuilderScope(styler.styledText)
                        val size = transforms.size
                        for (i in 0 until size) {
                            @Suppress("UNCHECKED_CAST")
                            (transforms[i] as (Any?) -> Any?).invoke(scope)
                        }
                        styled = scope.text
                    }
                    styler.styledText = styled
                    if (styled != null) {
                        result = styled
                    }
                }
                return result
            }
            15 -> {
                val span = owner as TextSpan
                val opener = payload as UriOpener
                val link = span.item as TextLink
                // URL links use their listener when one is set and otherwise open through the
                // opener. An IllegalArgumentException from opening is swallowed, so a bad URL ends
                // the click quietly. Clickable links only call their listener, and other link
                // types do nothing.
                if (link is UrlLink) {
                    val listener = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    } else {
                        try {
                            opener.openUri(link.url)
                        } catch (e: IllegalArgumentException) {
                        }
                    }
                } else if (link is ClickableLink) {
                    val listener = link.listener
                    if (listener != null) {
                        listener.onClick(link)
                    }
                }
                return Unit
            }
            16 -> return popBackStackUpTo()
            17 -> {
                (owner as EntryNavigator).pop(payload as BackStackEntry, false)
                return Unit
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val action = owner as () -> Any?
                (payload as MutableStateValue).value = false
                action.invoke()
                return Unit
            }
            19 -> {
                val viewModel = owner as DetailsViewModel
                val id = payload as String
                // Launches SuspendAction kind 19 with the id in the view model's scope.
                TaskBuilders.launch(viewModel.viewModelScope, null, null, SuspendAction(viewModel, id, null, 19), 3)
                return Unit
            }
            20 -> {
                val batch = owner as SyncBatch
                val listOfOps = payload as List<*>
                // For example, 3 incoming ops and 2 outgoing ops give "SYNC: Incoming 3 ops,
                // outgoing 2 ops".
                return "SYNC: Incoming " + batch.incoming.size + " ops, outgoing " + listOfOps.size + " ops"
            }
            21 -> {
                val serializer = owner as EnumSerializerImpl
                val name = payload as String
                val vals = serializer.values
                val length = vals.size
                // The descriptor is sized to the number of enum values. Each value is then added
                // by name, in the serializer's order, with flag false.
                val descriptor: PluginDescriptor = EnumDescriptor(name, length)
                for (e in vals) {
                    descriptor.addElement(e.name, false)
                }
                return descriptor
            }
            22 -> {
                val task = owner as CancelWorkTask
                val id = payload as UUID
                val database: WorkStore = task.database
                // MergedRunnable kind 11 runs inside one database transaction. Scheduling runs
                // after the transaction call returns.
                database.runInTransaction(MergedRunnable(11, task, id))
                WorkScheduling.schedule(task.configuration, task.database, task.schedulers)
                return Unit
            }
            23 -> {
                val action = owner as DismissAction
                val viewModel = payload as OverviewViewModel
                // The dismiss action runs before CoroutineBlock kind 17 is launched in the view
                // model's scope.
                action.invoke()
                TaskBuilders.launch(viewModel.viewModelScope, null, null, CoroutineBlock(viewModel, null, 17), 3)
                return Unit
            }
            24 -> {
                val descriptor = owner as Descriptor
                val options = payload as JsonSettings
                // Maps each alternative name to the index of its element. Validation runs first,
                // so it can throw before any names are collected.
                val map: MutableMap<String, Int> = LinkedHashMap()
                val configuration: JsonConfig = options.configuration
                NamingChecks.validate(descriptor, options)
                val count = descriptor.elementsCount()
                for (i in 0 until count) {
                    val annotations = descriptor.elementAnnotations(i) as Iterable<*>
                    val list = ArrayList<Any?>()
                    for (o in annotations) {
                        if (o is AlternativeNames) {
                            list.add(o)
                        }
                    }
                    // Alternatives are used only when an element has exactly one AlternativeNames
                    // annotation. Elements with none or several are skipped.
                    val alternatives = (if (list.size == 1) list[0] else null) as AlternativeNames?
                    if (alternatives != null) {
                        val names: Array<out String>? = alternatives.names
                        if (names != null) {
                            for (s in names) {
                                val kindName = if (descriptor.kind == EnumKinds.ENUM) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name already in the map throws SerialFailure naming both
                                // elements. For example, element 0 and element 2 both suggesting
                                // "id" throws on element 2. A name repeated within one element
                                // throws too.
                                if (map.containsKey(s)) {
                                    val msg = "The suggested name '" + s + "' for " + kindName + " " + descriptor.elementName(i) +
                                            " is already one of the names for " + kindName + " " +
                                            descriptor.elementName(map.getValue(s)) + " in " + descriptor
                                    throw SerialFailure(msg)
                                }
                                map[s] = i
                            }
                        }
                    }
                }
                // When no element has alternative names, the shared empty map is returned instead
                // of the new one.
                return if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = owner as (Any?) -> Any?
                val id = (payload as ReplyTarget).id
                // Wraps the target's id in a ReplyRef and passes it to the callback.
                callback.invoke(ReplyRef(id))
                return Unit
            }
            26 -> {
                val item = owner as MessageItem
                val state = payload as MutableStateValue
                val id = item.id
                // Puts the edit state into editing mode for this item's id.
                state.value = EditRef(id)
                return Unit
            }
            27 -> {
                @Suppress("UNCHECKED_CAST")
                val submit = owner as (Any?, Any?) -> Any?
                val draft = payload as DraftState
                val text = draft.text.value as String
                val replyState = draft.replyTarget
                val target = replyState.value as ReplyTarget?
                val targetId: String? = if (target != null) {
                    target.id
                } else {
                    null
                }
                // The text and optional reply are read and submitted before the draft is cleared.
                // If submit throws, the draft keeps its text and reply target.
                submit.invoke(text, if (targetId != null) ReplyRef(targetId) else null)
                replyState.value = null
                draft.text.value = ""
                return Unit
            }
            28 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as Ref.ObjectRef<Any?>).element = (payload as () -> Any?).invoke()
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val position = Offsets.round((owner as PositionProvider).positionOf((payload as () -> Any?).invoke() as Coordinates))
                return IntPosition(position)
            }
        }
    }
}
