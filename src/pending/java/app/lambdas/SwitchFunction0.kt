/*
 * Bundles twenty unrelated no-argument callbacks into one Function0 type. An instance keeps three
 * untyped captured values and a switchId. invoke dispatches on switchId, casts the captures to the
 * types that branch expects and runs that body. Ids 0 to 18 have their own branches, and any other
 * id falls to the last one, which detaches an auth subscriber. Whoever builds an instance must
 * pair the id with captures of matching types, because a mismatch only shows up as a
 * ClassCastException when invoke runs. The instance has no mutable state of its own: branches act
 * on the captured objects and return Unit, null, true or a computed value.
 */
package app.lambdas

import E.a_2
import E.d_2
import E.f_2
import E.j_2
import E.k1_2
import analytics.AnalyticsEvent
import analytics.AnalyticsLogger
import analytics.AnalyticsParam
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import androidx.work.impl.WorkDatabase
import auth.AuthChangeListener
import auth.AuthStateObserver
import com.google.firebase.auth.FirebaseAuth
import app.compose.screens2.N3_2
import app.compose.screens2.O3_2
import app.compose.screens2.T4_2
import app.compose.screens2.X1_2
import java.util.NoSuchElementException
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import model.Option
import model.Segment
import model.SegmentEntry
import app.model.Story
import model.TextEntry
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import okhttp3.internal.tls.CertificateChainCleaner
import picker.SegmentClickHandler
import segments.SegmentUiState
import segments.SegmentViewModel
import stories.StoryScreenState
import tasks.SuspendTasks
import tracking.SegmentEvents

/**
 * The meaning of captured1 to captured3 depends entirely on switchId. SwitchSuspendLambda, for
 * instance, builds id 0 with a j_2 node, a k1_2 state and a d_2 spec, in that order.
 */
class SwitchFunction0(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val switchId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (switchId) {
            // Used as the after-frame step that SwitchSuspendLambda hands to animationState.a. It
            // resumes waiting entries of j.t.a, rechecks flag j.u and recomputes k1.e, in that
            // order.
            0 -> {
                val j = captured1 as j_2
                val k1 = captured2 as k1_2
                val d = captured3 as d_2
                val t: a_2 = j.t
                // Works from the tail of the vector. Each pass reads the last entry's value. A
                // null value, or one for which j_2.E0 returns true, lets the entry be removed and
                // its continuation resumed with Unit. The first entry that fails the check ends
                // the loop and stays queued. For example, with three entries where only the middle
                // one fails, the last is resumed and removed, then the loop stops with two left.
                while (true) {
                    val vector = t.a
                    var size = vector.c
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val c = (vector.a[size] as f_2).a.invoke() as E0.c?
                    if (c != null && !j_2.E0(j, c, 0L, 0L, 3)) {
                        break
                    }
                    // Re-reads t.a and removes the element at c - 1, so the entry resumed is the
                    // one just checked.
                    val remaining = t.a
                    (remaining.k(remaining.c - 1) as f_2).b.resumeWith(Result.success(Unit))
                }
                // When u is set, the value from j.s goes through the same E0 check. u is cleared
                // only if that value is non-null and passes, so a null value leaves u set.
                if (j.u) {
                    val c = j.s.invoke() as E0.c?
                    if (c != null && j_2.E0(j, c, 0L, 0L, 3)) {
                        j.u = false
                    }
                }
                // Runs after the drain. It passes 0L where SwitchSuspendLambda passes its
                // timestamp field to the same j_2.D0 call.
                k1.e = j_2.D0(j, d, 0L)
                Unit
            }

            1 -> {
                // Both states are read when invoke runs, so K.n sees their current values. Its
                // result is returned as this branch's result.
                val valueState = captured1 as k0.E_2
                val layoutState = captured2 as K.C_2
                val params = captured3 as K.e_2
                val value = valueState.value as K.l_2
                val content = L.j0_2((layoutState.e.e as L.Q_2).value as mb.g_2, value)
                K.n(layoutState, value, params, content)
            }

            // Applies a request to the unique work registered under name, or enqueues it fresh
            // when nothing is registered there.
            2 -> {
                val workManager = captured1 as K3.u_2
                val name = captured2 as String
                val workRequest = captured3 as J3.O_2
                val workDatabase: WorkDatabase = workManager.c
                val workSpecDao = workDatabase.w()
                val idAndStates = workSpecDao.f(name)
                // Several entries under one name form a chain, which this path refuses outright.
                if (idAndStates.size > 1) {
                    throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
                }
                val current = Ta.o_2.V0(idAndStates) as R3.o_2?
                if (current == null) {
                    S3.d_2.a(K3.o_2(workManager, name, J3.n.KEEP, A8.J_2.m0(workRequest), 0))
                } else {
                    val id = current.a
                    val workSpec = workSpecDao.e(id)
                        ?: throw IllegalStateException("WorkSpec with $id, that matches a name \"$name\", wasn't found")
                    // The stored spec must already satisfy c(), which the exception text ties to
                    // periodic work. Otherwise the update is refused before anything is written.
                    if (!workSpec.c()) {
                        throw UnsupportedOperationException("Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type.")
                    }
                    // A cancelled entry is not updated in place. Its row is removed via
                    // workSpecDao.c(id) and the request is enqueued anew.
                    if (current.b == J3.K_2.CANCELLED) {
                        workSpecDao.c(id)
                        S3.d_2.a(K3.o_2(workManager, name, J3.n.KEEP, A8.J_2.m0(workRequest), 0))
                    } else {
                        // Builds the replacement spec from the request's spec, passing the
                        // existing id current.a. The stored spec is then reloaded using
                        // newWorkSpec.a.
                        val newWorkSpec = R3.q_2.b(workRequest.b, current.a, null, null, null, 0, 0L, 0, 0, 0L, 0, 33554430)
                        val processor = workManager.f
                        val configuration = workManager.b
                        val schedulers = workManager.e
                        val tags = workRequest.c
                        val workSpecId = newWorkSpec.a
                        val oldWorkSpec = workDatabase.w().e(workSpecId)
                            ?: throw IllegalArgumentException("Worker with $workSpecId doesn't exist")
                        // Finished work is left unchanged.
                        if (!oldWorkSpec.b.a()) {
                            // xor is true when exactly one side satisfies c(). For example, an old
                            // periodic spec and a new one-time spec throw here, naming "Periodic"
                            // then "OneTime".
                            if (oldWorkSpec.c() xor newWorkSpec.c()) {
                                throw UnsupportedOperationException(
                                    "Can't update " + (if (oldWorkSpec.c()) "Periodic" else "OneTime") + " Worker to " +
                                        (if (newWorkSpec.c()) "Periodic" else "OneTime") +
                                        " Worker. Update operation must preserve worker's type."
                                )
                            }
                            // When the processor reports false, every scheduler's c is called with
                            // the id before the database block runs. K3.j_2.b then runs with the
                            // configuration after it.
                            val isEnqueued = processor.f(workSpecId)
                            if (!isEnqueued) {
                                for (scheduler in schedulers) {
                                    (scheduler as K3.g_2).c(workSpecId)
                                }
                            }
                            workDatabase.o(K3.y_2(workDatabase, oldWorkSpec, newWorkSpec, schedulers, workSpecId, tags, isEnqueued))
                            if (!isEnqueued) {
                                K3.j_2.b(configuration, workDatabase, schedulers)
                            }
                        }
                    }
                }
                Unit
            }

            3 -> {
                val contentState: k0.T0_2<*> = captured1 as k0.Y_2<*>
                val keyState: k0.T0_2<*> = captured2 as k0.Y_2<*>
                val count = captured3 as Function0<*>
                M.r_2(
                    contentState.value as hb.g_2<*, *, *, *, *>,
                    keyState.value as Function1<*, *>,
                    (count.invoke() as Number).toInt()
                )
            }

            4 -> {
                val node = captured1 as N.h_2
                var result: E0.c? = null
                // When D0 yields null, the branch returns null without consulting the container.
                val rect = N.h_2.D0(node, captured2 as Y0.g0_2, captured3 as C0.b_2)
                if (rect != null) {
                    val container = node.o
                    // A container v equal to 0L, as tested by v1.m_2.a, is reported through
                    // H.a_2.c before G0 reads that value.
                    if (v1.m_2.a(container.v, 0L)) {
                        H.a_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flipping the sign bit of both packed floats negates the offset.
                    result = rect.i(container.G0(rect, container.v, 0L) xor -0x7fffffff80000000L)
                }
                result
            }

            5 -> {
                val registered = captured1 as kotlin.jvm.internal.w_2
                val manager: ConnectivityManager = captured2 as ConnectivityManager
                val callback = captured3 as N3.d_2
                // Unregistering and its log line happen only while registered.a is true. Otherwise
                // this branch does nothing.
                if (registered.a) {
                    J3.x_2.e().a(N3.m_2.a, "NetworkRequestConstraintController unregister callback")
                    manager.unregisterNetworkCallback(callback)
                }
                Unit
            }

            6 -> {
                val analytics = captured1 as AnalyticsLogger
                val segment = captured2 as Segment
                val viewModel = captured3 as SegmentViewModel

                // Steps run in a fixed order. The event is logged, segment.id is stored under
                // "segment_id", and the UI state is replaced while keeping its current items. Only
                // then is SuspendTasks launched in the view model's scope.
                SegmentEvents.logSegmentSelected(analytics, segment)

                viewModel.savedState.b(segment.id, "segment_id")
                viewModel.setState(SegmentUiState(viewModel.currentState().items, 111))
                sb.F_2.C(
                    androidx.lifecycle.Q_2.h(viewModel),
                    null,
                    null,
                    SuspendTasks(
                        viewModel,
                        segment,
                        null,
                        17
                    ),
                    3
                )
                Unit
            }

            7 -> {
                val updater = captured1 as S3.s_2
                val uuid: UUID = captured2 as UUID
                val progress = captured3 as J3.i_2
                val workSpecId: String = uuid.toString()
                val logger = J3.x_2.e()
                val tag: String = S3.s_2.c
                logger.a(tag, "Updating progress for $uuid ($progress)")
                val database: WorkDatabase = updater.a
                // database.b() is called once before the try, and database.l() is called exactly
                // once on either path. On success it runs at the end of the branch. On failure it
                // runs in the inner finally, and the rethrow skips the final call.
                database.b()
                try {
                    // A missing spec throws inside the try, so it is logged and rethrown like any
                    // other error.
                    val workSpec = database.w().e(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is written only for a RUNNING spec. Any other state just logs a
                    // warning, and the branch still reaches database.p().
                    if (workSpec.b == J3.K_2.RUNNING) {
                        val workProgress = R3.m_2(workSpecId, progress)
                        val progressDao = database.v()
                        jb.a_2.J(progressDao.a, false, true, N8.a_2(14, progressDao, workProgress))
                    } else {
                        J3.x_2.e()
                            .h(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }
                    database.p()
                } catch (throwable: Throwable) {
                    try {
                        J3.x_2.e().d(tag, "Error updating Worker progress", throwable)
                        throw throwable
                    } finally {
                        database.l()
                    }
                }
                database.l()
                null
            }

            8 -> {
                val callback = captured1 as Function2<Any?, Any?, Any?>
                val option = captured2 as Option
                (captured3 as k0.Y_2<Any?>).value = false
                // The flag in captured3 is set to false before the callback runs. The callback
                // gets null first and the option's value second.
                callback.invoke(null, option.value)
                Unit
            }

            9 -> {
                val input: N3_2 = captured1 as N3_2
                val coroutineScope = captured2 as sb.D_2
                val state: N3_2 = captured3 as N3_2
                // The launch happens only when input's predicate accepts O3_2.Expanded. The branch
                // returns true either way.
                if (input.d.d.invoke(O3_2.Expanded) as Boolean) {
                    sb.F_2.C(coroutineScope, null, null, X1_2(state, null, 6), 3)
                }
                true
            }

            10 -> {
                val entry = captured1 as TextEntry
                val textState = captured2 as k0.Y_2<Any?>
                val selectionState = captured3 as k0.Y_2<Any?>
                // A null entry text becomes the empty string, and the selection state is cleared
                // in the same step.
                textState.value = entry.text ?: ""
                selectionState.value = null
                Unit
            }

            11 -> {
                val onResult = captured1 as Function2<Any?, Any?, Any?>
                val nameState: k0.T0_2<*> = captured2 as k0.Y_2<*>
                val uriState: k0.T0_2<*> = captured3 as k0.Y_2<*>
                // Both values are read when invoke runs, and either may be null.
                onResult.invoke(
                    nameState.value as String?,
                    uriState.value as Uri?
                )
                Unit
            }

            12 -> {
                val controlState: T4_2 = captured1 as T4_2
                val coroutineScope = captured2 as sb.D_2
                val visibleState = captured3 as k0.Y_2<Any?>
                // Both the launch and hiding visibleState depend on controlState.b(). When it is
                // false, neither happens.
                if (controlState.b()) {
                    sb.F_2.C(coroutineScope, null, null, E8.c(controlState, null, 7), 3)
                    visibleState.value = false
                }
                Unit
            }

            13 -> {
                sb.F_2.C(
                    captured1 as sb.D_2,
                    null,
                    null,
                    Z0.a1(captured2 as K.C_2, captured3 as k0.Y_2<*>, null, 24),
                    3
                )
                Unit
            }

            14 -> {
                val uiState: k0.T0_2<*> = captured1 as k0.Y_2<*>
                val analytics = captured2 as AnalyticsLogger
                val context: Context = captured3 as Context
                // With no story in the current state, nothing is logged or started.
                val story: Story? = (uiState.value as StoryScreenState).story
                if (story != null) {
                    val storyId: String = story.id
                    analytics.log(AnalyticsEvent("story_shared", A8.J_2.m0(AnalyticsParam("shared_story_id", storyId))))
                    val url = story.url
                    val title = story.title
                    val intent = Intent().setAction("android.intent.action.SEND").setType("text/plain")
                    // The story type's ordinal selects one of two string resources, each formatted
                    // with title and url. Any other ordinal throws C2.q_2.
                    val text = when (story.type.ordinal) {
                        0 -> context.getString(2131820759, title, url)
                        1 -> context.getString(2131820758, title, url)
                        else -> throw C2.q_2()
                    }
                    val shareIntent = intent.putExtra("android.intent.extra.TEXT", text)
                    // The chooser wraps the SEND intent. startActivity is called on the captured
                    // context.
                    context.startActivity(Intent.createChooser(shareIntent, context.getString(2131820760)))
                }
                Unit
            }

            15 -> {
                (captured1 as SegmentClickHandler).invoke(captured2 as Segment, captured3 as SegmentEntry)
                Unit
            }

            16 -> {
                val anchor = captured1 as k0.a_2?
                val writer = captured2 as k0.J0_2
                val groupLookup = captured3 as l0.L_2
                if (anchor != null) {
                    // A non-null anchor has its position from writer.c taken relative to writer.t
                    // before writer.a is called.
                    writer.a(writer.c(anchor) - writer.t)
                }
                val groups = q7.c.c(writer, null, writer.t, null)
                val last = Ta.o_2.c1(groups) as x0.b_2?
                val key: Int? = last?.b
                var entries = groupLookup.d(key)
                // When the last group has a key and the lookup yields entries, T0's element is
                // rebuilt as x0.b_2 with its a field, a null second field and key. It is then
                // appended after P0's remainder.
                if (key != null && !entries.isEmpty()) {
                    val replaced = Ta.o_2.T0(entries) as x0.b_2
                    val rest = Ta.o_2.P0(entries)
                    entries = Ta.o_2.f1(rest, A8.J_2.m0(x0.b_2(replaced.a, null, key)))
                }
                // Entries come first and groups after them in the combined list handed to x0.a_2.
                x0.a_2(Ta.o_2.f1(entries, groups))
            }

            17 -> {
                val pinner: CertificatePinner = captured1 as CertificatePinner
                val handshake: Handshake = captured2 as Handshake
                val address: Address = captured3 as Address
                ConnectPlan.x
                val cleaner: CertificateChainCleaner? = pinner.b
                // The !! throws NullPointerException when the pinner has no chain cleaner.
                // Otherwise the cleaner's result for handshake.a() and address.h.d is returned.
                cleaner!!.a(handshake.a(), address.h.d)
            }

            18 -> {
                val snapshot = captured1 as s0.b_2
                val registration = captured2 as H7.B_2
                val idRef = captured3 as kotlin.jvm.internal.z_2
                snapshot.a()
                val counter: AtomicInteger = registration.c as s0.a_2
                val id: Int = idRef.a
                // Retries the compare-and-set until no other thread changed the counter in
                // between. The counter is decremented only when bits 27 to 30 equal id. For
                // example, current = (3 shl 27) + 5 with id 3 stores current - 1, while id 2
                // stores the value unchanged.
                do {
                    val current: Int = counter.get()
                    val updated: Int = if ((current ushr 27 and 0xf) == id) current - 1 else current
                } while (!counter.compareAndSet(current, updated))
                Unit
            }

            else -> {
                val observer = captured1 as AuthStateObserver
                val subscriber = captured2 as rb.b_2
                val listener = captured3 as AuthChangeListener
                // Removes the subscriber first, then the listener from both of firebaseAuth's
                // lists, so neither list keeps it.
                observer.subscribers.remove(subscriber)
                val firebaseAuth: FirebaseAuth = observer.firebaseAuth
                firebaseAuth.c_3.remove(listener)
                firebaseAuth.b.remove(listener)
                Unit
            }
        }
}
