/*
 * Packs twenty-nine numbered deferred computations, plus a fallback, behind one Function0 type,
 * and picks one by the kind fixed at construction. Each invoke casts payload to the type that kind
 * expects and then runs that branch, so a mismatched payload throws ClassCastException when invoke
 * is called, not when the object is built. Branches that run only for effect return Unit, and the
 * others return a built object, a message string or the cast payload. No result is cached, so
 * every call repeats the work.
 */
package app.animation

import actions.RemoteActions
import android.app.RemoteAction
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import authpicker.PickerController
import builders.ViewModelResolver
import callbacks.StatementLambda
import app.collection2.EditCollectionViewModel
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity
import controls.ControlState
import controls.OffsetState
import database.DatabaseTasks
import app.delegate.DelegatingHolder
import descriptors.ContextDescriptor
import descriptors.DescriptorImpl
import descriptors.PolymorphicKind
import descriptors.StructureKind
import editing.FieldState
import geometry.PackedSize
import geometry.SizeSource
import graphics.Bounds
import graphics.ClosableResource
import holders.HolderLambda
import holders.ValueHolder
import ids.TripleId
import input.ConnectionHost
import input.InputSession
import java.lang.reflect.Modifier
import java.math.BigInteger
import jobs.JobSchedulerCompat
import jobs.JobSchedulerHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layoutbounds.BoundsNode
import layoutbounds.BoundsUtils
import navigation.BackStackEntry
import navstate.SavedStateViewModel
import nodes.NodeActions
import overlay.OverlayHost
import parser.LiteralParser
import parser.SpanParser
import polymorphic.PolymorphicSerializer
import provided.ProvidedValue
import resolve.ResolveRequest
import resolve.Resolver
import serialization.DescriptorUtils
import serialization.DispatchingLambda
import serialization.ObjectSerializer
import state.ResolvedState
import state.StateOwner
import app.lambdas2.AnnotatedText
import toggle.ToggleNode
import viewmodel.ProviderFactory
import work.SchedulerDispatch
import work.WorkOperation
import work.WorkRuntime
import workutil.OperationRunner

// Each kind selects one small deferred computation over payload.
class SwitchThunk(val payload: Any, val kind: Int): Function0<Any?> { override fun invoke(): Any? = when(kind) {
  0 -> ContextScopes.scopeFor((payload as CoroutineScope).coroutineContext)
  // Copies the source's current value into sourceValue as a Long, and writes 0 when there is no
  // source. The result is Unit.
  1 -> run { val p = payload as SourceHolder; val e = p.source; p.sourceValue = if (e != null) (e.valueState.value as Number).toLong() else 0L; Unit }
  // Yields true only if getWindowExtensions returns exactly the WindowExtensions class from the
  // same loader and is public. A missing class or method throws instead of returning false.
  2 -> { val cl = (payload as DelegatingHolder).delegate as ClassLoader; val m = cl.loadClass("androidx.window.extensions.WindowExtensionsProvider").getDeclaredMethod("getWindowExtensions"); m.returnType.equals(cl.loadClass("androidx.window.extensions.WindowExtensions")) && Modifier.isPublic(m.modifiers) }
  3 -> PickerController(payload as AuthMethodPickerActivity)
  // Joins three parts into one integer as ((high shl 32) or middle) shl 32 or low. For example,
  // high=1, middle=0 and low=5 give 2^64+5.
  4 -> { val q = payload as TripleId; BigInteger.valueOf(q.high).shiftLeft(32).or(BigInteger.valueOf(q.middle.toLong())).shiftLeft(32).or(BigInteger.valueOf(q.low.toLong())) }
  // The cast makes the call throw when the resolver yields anything other than a ResolvedState.
  5 -> Resolver.resolve((payload as ResolveRequest).key()) as ResolvedState
  6 -> "Unexpected end of input: yet to parse ${(payload as SpanParser).describe()}"
  7 -> "Unexpected end of input: yet to parse '${(payload as LiteralParser).expected}'"
  8 -> { val o = payload as WorkOperation; OperationRunner.run(o); Unit }
  // Existing jobs are cancelled before anything is rescheduled. On API 34 and above, the compat
  // scheduler's jobs are cleared first. Then each pending JobInfo is cancelled by id, the blocking
  // database task runs, and only after that does SchedulerDispatch schedule again. A null or empty
  // pending list skips the per-job loop.
  9 -> { val q = payload as WorkRuntime; val db = q.database; val context = q.context; val tag = JobSchedulerHelper.TAG; if (Build.VERSION.SDK_INT >= 34) JobSchedulerCompat.getScheduler(context).cancelAll(); val js = context.getSystemService("jobscheduler") as JobScheduler?; val fj = JobSchedulerHelper.getPendingJobs(context, js); if (fj != null && !fj.isEmpty()) for (j in fj) JobSchedulerHelper.cancelJob(js, (j as JobInfo).id); (DatabaseTasks.performBlocking(db.w().a, false, true, StatementLambda(11)) as Number).toInt(); SchedulerDispatch.schedule(q.configuration, db, q.schedulers); Unit }
  // Releases the node only when the host still holds one, so a null node is a no-op.
  10 -> { val j = (payload as OverlayHost).node; if (j != null) NodeActions.release(j); Unit }
  11 -> HolderLambda(payload as ValueHolder, 0)
  12 -> payload as ProvidedValue
  13 -> { val q = payload as PolymorphicSerializer; ContextDescriptor(ViewModelResolver.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN, emptyArray(), BuilderLambda(q, 25)), q.baseClass) }
  // Passes the negated value to the callback and never writes value itself, so the toggle changes
  // only if the callback applies it.
  14 -> { val h = payload as ToggleNode; h.onValueChange.invoke(!h.value); Unit }
  15 -> { val q = payload as DescriptorImpl; DescriptorUtils.hashCodeOf(q, q.typeParameterDescriptors) }
  16 -> payload as AnnotatedText
  17 -> (payload as ControlState).current()
  18 -> OffsetState(payload as StateOwner, 0.0f)
  19 -> PackedSize((payload as SizeSource).packedSize())
  // Two guards throw before the handle is built: first when saved state is not yet accessible,
  // then when the lifecycle is DESTROYED. Only after both pass is the SavedStateViewModel fetched
  // through the factory and its handle returned.
  20 -> { val e = (payload as BackStackEntry).state
    if (!e.savedStateAccessible) throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
    if (e.lifecycleRegistry.state == Lifecycle.State.DESTROYED) throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
    (ProviderFactory.create(e.owner, e.defaultFactory.value as androidx.lifecycle.b0_2, 4).get(SavedStateViewModel::class) as SavedStateViewModel).handle }
  21 -> { val q = payload as ObjectSerializer; ViewModelResolver.buildDescriptor("kotlin.Unit", StructureKind.OBJECT, emptyArray(), DispatchingLambda(q, 0)) }
  // Starts the coroutine in the view model's scope and returns Unit at once, without waiting for
  // it to finish.
  22 -> { val q = payload as EditCollectionViewModel; q.viewModelScope.launch(block = CoroutineBlock(q, null, 18)); Unit }
  23 -> (payload as Array<*>).iterator()
  24 -> (payload as FieldState).snapshot()
  25 -> { (payload as ClosableResource).close(); Unit }
  26 -> { RemoteActions.handle(payload as RemoteAction); Unit }
  // A detached node yields Bounds.EMPTY instead of measured bounds.
  27 -> { val q = payload as BoundsNode; if (q.isAttached) BoundsUtils.boundsOf(q) else Bounds.EMPTY }
  // Any kind outside 0 to 28, negatives included, falls to the else branch. That branch builds a
  // BaseInputConnection over the host's view with full editing turned off.
  28 -> ((payload as InputSession).view as View).context.getSystemService("input_method") as InputMethodManager
  else -> BaseInputConnection((payload as ConnectionHost).view, false)
}}
