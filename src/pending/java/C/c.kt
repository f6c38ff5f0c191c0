/*
 * Implements one function object that serves many call sites: the constructor's a picks a branch
 * in invoke, receiver supplies the target object and p1 the argument. Branches update view-model
 * state, launch coroutines in a receiver's scope, read and test fields, turn hardware key events
 * into text edits, react to focus changes by dealing with stored key presses, and build an OkHttp
 * client with timeouts. Each branch casts receiver and p1 to the types it expects, so pairing an
 * index with the wrong receiver fails with ClassCastException. Branches with no result return
 * Unit.
 */
package C

import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import collection.CollectionEditViewModel
import collection.CollectionSelectionViewModel
import comment.CommentTask
import comment.CommentViewModel
import detail.DetailToggleTask
import detail.DetailViewModel
import editor.EditorViewModel
import fields.AcceptAll
import fields.Field
import fields.FieldPredicate
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lookup.LookupViewModel
import model.Choice
import model.ChoiceState
import model.CollectionId
import app.model.CommentId
import model.Event
import model.Request
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import options.OptionsViewModel
import prompt.PromptEntry
import prompt.PromptState
import prompt.PromptViewModel
import search.SearchViewModel
import selection.SelectionViewModel

/**
 * The other constructor arguments go to the superclass; only a is kept here, so each instance
 * always runs the same branch.
 */
class c(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val a: Int,
) : kotlin.jvm.internal.j_2(arity, flags, owner, boundReceiver, name, signature), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (a) {
            0 -> {
                val focused = p1 as Boolean
                val node = receiver as i_2
                val keyPresses = node.D
                // Gaining focus only calls N0; losing it deals with the stored presses, then
                // empties the map and clears F.
                if (focused) {
                    node.N0()
                } else {
                    // Coroutines are launched only when q is set, but the map is cleared, F reset
                    // and O0 called on every focus loss.
                    if (node.q != null) {
                        val values = keyPresses.c
                        val metadata = keyPresses.a
                        // Control bytes are packed eight per Long, one group per word; lastGroup
                        // indexes the final group, and with fewer than two metadata words the walk
                        // is skipped.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            // walk the map's control bytes and cancel every stored key press
                            while (true) {
                                var slots = metadata[group]
                                // Skips a group with a single test when no byte in it marks a
                                // stored entry.
                                if ((((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L)) {
                                    // Non-final groups scan all 8 slots; for the final group,
                                    // group - lastGroup is 0, its inverse is -1, and -1 ushr 31 is
                                    // 1, so only 7 slots are scanned.
                                    val count = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until count) {
                                        // A control byte below 128 marks an occupied slot, whose
                                        // value sits at index group * 8 + slot in values.
                                        if ((slots and 0xffL) < 128L) {
                                            val press = values[(group shl 3) + slot] as G.m_2
                                            node.p0().launch(block = g_2(node, press, 0))
                                        }
                                        slots = slots shr 8
                                    }
                                    // A group with fewer than 8 scanned slots is the last one, so
                                    // the walk stops there.
                                    if (count != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                        // F holds a press kept outside the map; it is passed to g_2 with 1 instead
                        // of 0 as the last argument.
                        val press = node.F
                        if (press != null) {
                            node.p0().launch(block = g_2(node, press, 1))
                        }
                    }
                    // The map is cleared only after the launches, and each launched block was
                    // already given its press, so clearing does not take the press away from it.
                    keyPresses.a()
                    node.F = null
                    node.O0()
                }
                Unit
            }
            // Returns the field's value for key p1, which may be null.
            1 -> (receiver as Field).values.get(p1)
            2 -> (receiver as FieldPredicate).test(p1)
            // Ignores p1 and accepts every value.
            3 -> {
                receiver as AcceptAll
                true
            }
            4 -> throw NullPointerException()
            5 -> {
                // A missing value throws with the field's name in the message; a present non-Int
                // value fails the cast instead.
                val field = receiver as Field
                val value = field.values.get(p1)
                    ?: throw IllegalStateException("Field ${field.name} is not set")
                value as Int
            }
            6 -> {
                val choice = p1 as Choice
                val viewModel = receiver as SelectionViewModel
                val state = viewModel.currentState()
                // Replaces only the choice, wrapped in a new ChoiceState, and keeps the rest of
                // the state.
                viewModel.setState(state.copy(choice = ChoiceState(choice)))
                Unit
            }
            7 -> {
                val event = (p1 as Q0.b_2).a
                val input = receiver as Q.g0_2
                val fieldState = input.f
                val editable = input.d
                var handled = false
                val command: o1.a_2? =
                    if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                        val deadKeys = input.i
                        val unicodeChar = event.unicodeChar
                        val codePoint: Int?
                        if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            // keep the accent until the next key arrives
                            deadKeys.a = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                            codePoint = null
                        } else {
                            // The stored accent is used up by the next key, whatever it is;
                            // getDeadChar returns 0 when the pair has no combined form, and then
                            // the plain character is inserted without the accent.
                            val accent = deadKeys.a
                            if (accent != null) {
                                deadKeys.a = null
                                val deadChar = KeyCharacterMap.getDeadChar(accent, unicodeChar)
                                codePoint = if (deadChar == 0) unicodeChar else deadChar
                            } else {
                                codePoint = unicodeChar
                            }
                        }
                        if (codePoint != null) {
                            // appendCodePoint yields one char, or two for a supplementary code
                            // point, so the inserted string may have length 2.
                            o1.a_2(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                if (command != null) {
                    // A read-only field drops typed text and leaves handled false.
                    if (editable) {
                        input.a(listOf(command))
                        fieldState.a = null
                        handled = true
                    }
                } else if (Q0.c.c(event) == 2) {
                    val keyCommand = input.j.a(event)
                    // A matched command runs when its flag a is false or when the field is
                    // editable.
                    if (keyCommand != null && (!keyCommand.a || editable)) {
                        // Starts as true; the action may clear it, and its final value is what
                        // this branch returns as handled.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val action = E.g_2(keyCommand, input, consumed, 9)
                        val value = input.c
                        // The action edits a working selection built from the current value, so
                        // the value itself is left alone until the comparison below.
                        val selection = app.textselection.H_2(value, input.g, input.a.d(), fieldState)
                        action.invoke(selection)
                        val text = selection.g
                        // A new value goes out through k only if the selection's f differs from
                        // value.b or its text differs from value.a, so a command that changes
                        // nothing emits nothing.
                        if (!app.lambdas2.Y_2.b(selection.f, value.b) || text != value.a) {
                            input.k.invoke(o1.x_2.a(value, text, selection.f, 4))
                        }
                        input.h?.e = true
                        handled = consumed.element
                    }
                }
                handled
            }
            8 -> {
                (receiver as CollectionSelectionViewModel).onToggle(p1 as Boolean)
                Unit
            }
            9 -> {
                val id = p1 as CollectionId
                val viewModel = receiver as CollectionSelectionViewModel
                // update reapplies the lambda if another writer changed the state meanwhile, so
                // concurrent toggles are not lost.
                viewModel.uiState.update { state ->
                    val selected = state.selectedIds
                    // tapping a collection toggles its membership in the selection
                    state.copy(selectedIds = if (selected.contains(id)) selected - id else selected + id)
                }
                Unit
            }
            10 -> {
                val text = p1 as String
                val viewModel = receiver as CollectionEditViewModel
                // Replaces only the text and keeps the rest of the current state.
                viewModel.uiState.value = viewModel.currentState().copy(text = text)
                Unit
            }
            11 -> {
                val text = p1 as String
                val viewModel = receiver as EditorViewModel
                viewModel.uiState.value = viewModel.currentState().copy(text = text)
                Unit
            }
            12 -> {
                val commentId = p1 as CommentId
                val viewModel = receiver as CommentViewModel
                viewModel.viewModelScope.launch(block = CommentTask(viewModel, commentId))
                Unit
            }
            13 -> {
                val request = p1 as Request
                val viewModel = receiver as LookupViewModel
                // Cancels any earlier lookup first, so job only ever points at the coroutine for
                // the newest request; when job is null the cancel is skipped.
                viewModel.job?.cancel(null)
                viewModel.job = viewModel.viewModelScope.launch(block = A.R0_2(viewModel, request, 26))
                Unit
            }
            14 -> {
                val position = (p1 as E0.b_2).a
                val node = receiver as W.g_2
                // With no target found for key X.f_2.a, the position is ignored and nothing is
                // launched.
                val target = Y0.l_2.h(node, X.f_2.a) as X.e_2?
                if (target != null) {
                    val callback = W.f_2(node, position)
                    node.p0().launch(block = A8.N_2(node, position, target, callback))
                }
                Unit
            }
            15 -> {
                (receiver as S.a_2).b.a(p1 as (Any?) -> Any?)
                Unit
            }
            16 -> {
                val text = p1 as String
                val viewModel = receiver as SearchViewModel
                // Copies the current query with only its text replaced, then hands it to search
                // with a 650 ms debounce.
                val query = viewModel.uiState.value.query.copy(text = text)
                viewModel.search(query, debounce = 650.toDuration(DurationUnit.MILLISECONDS))
                Unit
            }
            17 -> {
                val text = p1 as String
                val viewModel = receiver as PromptViewModel
                // The submitted text is appended as an entry in state before the coroutine
                // handling it is launched.
                val entries = viewModel.currentState().entries + PromptEntry(text)
                // Builds a new PromptState rather than copying, so its first field is always null
                // and its last always true here.
                viewModel.uiState.value = PromptState(null, entries, true)
                viewModel.viewModelScope.launch(block = Z0.a1(viewModel, text, 6))
                Unit
            }
            18 -> {
                val event = p1 as Event
                val viewModel = receiver as DetailViewModel
                viewModel.viewModelScope.launch(block = Z0.a1(viewModel, event, 12))
                Unit
            }
            19 -> {
                val flag = p1 as Boolean
                val viewModel = receiver as DetailViewModel
                // Branches 19 and 20 differ only in the last argument given to DetailToggleTask.
                viewModel.viewModelScope.launch(block = DetailToggleTask(viewModel, flag, 0))
                Unit
            }
            20 -> {
                val flag = p1 as Boolean
                val viewModel = receiver as DetailViewModel
                viewModel.viewModelScope.launch(block = DetailToggleTask(viewModel, flag, 1))
                Unit
            }
            21 -> {
                val registry = receiver as f3.g_2
                val lock = registry.d
                lock.lock()
                // Copies the values under the lock, so the lock is released before the copy is
                // iterated.
                val listeners = try {
                    registry.c.values.toList()
                } finally {
                    lock.unlock()
                }
                val iterator = listeners.iterator()
                if (iterator.hasNext()) {
                    iterator.next() as f3.l_2
                    throw NullPointerException()
                }
                Unit
            }
            22 -> {
                val flag = p1 as Boolean
                val viewModel = receiver as OptionsViewModel
                viewModel.viewModelScope.launch(block = app.textselection.K_2(viewModel, flag, 1))
                Unit
            }
            // Passes p1 as the continuation and returns whatever i returns.
            23 -> ((receiver as io.ktor.utils.io.J_2) as io.ktor.utils.io.m_2).i(p1 as Continuation<Any?>)
            24 -> {
                val timeout = p1 as la.d0_2?
                val config = (receiver as ja.e_2).d
                val preconfigured = config.b
                // Starts from the configured client b when present, otherwise from the default
                // held in ja.e_2.i; newBuilder copies that client's settings.
                val builder = (preconfigured ?: ja.e_2.i.value as OkHttpClient).newBuilder()
                // A new Dispatcher gives this client its own call queue instead of sharing the
                // base client's.
                builder.dispatcher(Dispatcher())
                // The configuration block runs before the timeouts, so timeouts from p1 override
                // any set in that block.
                config.a.invoke(builder)
                // With a null p1, or null fields in it, the inherited and configured timeouts stay
                // unchanged.
                if (timeout != null) {
                    val connectMillis = timeout.b
                    if (connectMillis != null) {
                        val millis = connectMillis.toLong()
                        // Long.MAX_VALUE means no timeout, which OkHttp expresses as 0
                        builder.connectTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                    // One socket value sets both read and write timeouts: 30000 gives 30 seconds
                    // for each, and Long.MAX_VALUE turns both off.
                    val socketMillis = timeout.c
                    if (socketMillis != null) {
                        val millis = socketMillis.toLong()
                        builder.readTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                        builder.writeTimeout(if (millis == Long.MAX_VALUE) 0L else millis, TimeUnit.MILLISECONDS)
                    }
                }
                builder.build()
            }
            // The last four branches pass the string to one method of ya.o_2 or ya.n and return
            // its result.
            25 -> (receiver as ya.o_2).w(p1 as String)
            26 -> (receiver as ya.o_2).c(p1 as String)
            27 -> (receiver as ya.n).get(p1 as String)
            else -> (receiver as ya.n).c(p1 as String)
        }
    }
}
