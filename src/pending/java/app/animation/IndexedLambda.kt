/*
 * Bundles many small callbacks into one Function1: the constructor fixes a case number and two
 * captured objects, and invoke casts them, plus the call argument where a case uses it, to the
 * types that case expects before acting. Several cases register something (a registry entry, a
 * child host, a tracked animation, a view, a key, a lifecycle observer) and return an
 * IndexedDisposable carrying its own number and the same two objects. The other cases draw, place
 * layout items, bind SQL parameters, route drag deltas, store a launcher or pass on a sign-in
 * result, and most of them return Unit. Captures that don't match the case's types fail at the
 * casts with ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package app.animation

import accounts.AccountUser
import app.bridge.ObjectAdapter
import authresult.SignInResult
import cacheplugin.CacheConfig
import cachesettings.CacheSettings
import canvas.CanvasScope
import codec.CacheCodec
import app.compose.screens2.ComposeUtils
import contentdraw.ContentScope
import credentials.CredentialData
import geometry.OffsetMath
import gestures.DragAxis
import gestures.DragCallbackHolder
import gestures.DragDefaults
import gestures.DragDelta
import gestures.DraggableNode
import gestures.IndexedDragHandler
import gestures.InteractionTracker
import gestures.PendingScroll
import gestures.ScrollDispatcher
import gestures.ScrollNode
import gestures.TrackedInteraction
import graphics.ColorValue
import graphics.ShapeBrush
import graphics.ShapeHolder
import graphics.ShapeOutline
import httpcache.FileCacheStorage
import launchers.ResultLauncher
import layout.LayoutPlacer
import layout.MeasuredItem
import layoutnodes.OffsetNode
import layoutnodes.ShiftNode
import layoutnodes.ViewTracker
import permissions.PermissionTracker
import placement.IndexedPlacement
import requests.RequestTracker
import requests.TrackedRequest
import requests.TrackedTask
import responses.SignInResponseBuilder
import runtime.DerivedValue
import runtime.ObservableValue
import saveable.SaverRegistry
import saveable.SaverScope
import selection.IndexedCleanup
import selection.KeyedStateHolder
import selection.PendingResult
import selection.SelectionSession
import signin.SignInResponse
import slider.SliderModel
import sql.SqlStatement
import sync.SyncRepository
import syncmodel.SyncEntity

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

import com.firebase.ui.auth.KickoffActivity
import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/** Runs one of several callbacks, chosen by [caseIndex], on its two captured values. */
class IndexedLambda(
    val caseIndex : Int,
    val firstCapture : Any?,
    val secondCapture : Any?
) : Function1<Any?, Any?> {
    override fun invoke(p1 : Any?) : Any {
        val firstCapture = firstCapture
        val secondCapture = secondCapture

        // Any caseIndex outside 0..27 falls to the else branch, which expects a Job and a
        // SendChannel, so an unknown index raises no error of its own.
        return when (caseIndex)
        {
            0 -> {
                // The registry is marked active as soon as an entry is added, and the returned
                // disposable with index 0 holds both registry and entry.
                val registry = firstCapture as ActiveRegistry
                val entry = secondCapture as RegistryEntry
                registry.entries.add(entry)
                registry.active.value = true
                IndexedDisposable(0, registry, entry)
            }

            1 -> {
                val scope = firstCapture as CoroutineScope
                val host = secondCapture as AnimationHost
                // UNDISPATCHED runs HostUpdateJob on the calling thread up to its first suspension
                // before launch returns, so the host update has started before LaunchedDisposable
                // is handed back.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = HostUpdateJob(host, null)
                )
                LaunchedDisposable()
            }

            // This case adds nothing itself and only builds disposable index 2 around the host and
            // the pending animation.
            2 -> IndexedDisposable(2, firstCapture as AnimationHost, secondCapture as PendingAnimation)

            3 -> {
                val host = firstCapture as AnimationHost
                val child = secondCapture as AnimationHost
                // The child is added before the disposable is built; the disposable's own index
                // (1) is a separate numbering from this case number.
                host._fragmentContractHost.add(child)
                IndexedDisposable(1, host, child)
            }

            4 -> {
                val host = firstCapture as AnimationHost
                val animation = secondCapture as TrackedAnimation
                // The animation is added to the host first, then disposable index 3 is returned
                // holding both.
                host._presenterStateHost.add(animation)
                IndexedDisposable(3, host, animation)
            }

            5 -> {
                val response = firstCapture as SignInResponse
                val activity = secondCapture as AuthMethodPickerActivity
                // p1 must be the sign-in result; the captured response and this result are passed
                // on together, and only after that is the picker activity finished.
                val result = p1 as SignInResult
                AuthMethodPickerActivity.n
                KickoffActivity.k.j(response, result)
                activity.finish()
                Unit
            }

            6 -> {
                val credential = firstCapture as CredentialData
                val activity = secondCapture as AuthMethodPickerActivity
                val result = p1 as SignInResult
                AuthMethodPickerActivity.n

                // The email comes from the credential's extras, which must be a Bundle or the cast
                // throws; if no "email" key is present, getString gives null and the user is built
                // with a null email.
                val email = (credential.extras as Bundle).getString("email")
                // The provider id is fixed to google.com and the remaining three fields are null,
                // so the response carries only provider, email and the credential set below.
                val pickerUser = AccountUser("google.com", email, null, null, null)

                val builder = SignInResponseBuilder(pickerUser)
                builder.credential = credential.credential
                val response = builder.build()
                KickoffActivity.k.j(response, result)
                activity.finish()
                Unit
            }

            7 -> {
                val entities = firstCapture as Set<*>
                val repository = secondCapture as SyncRepository
                // Every entity's mark is reset to 0 by its key, and an empty set writes nothing; a
                // non-SyncEntity element throws mid-loop, after earlier entities were already
                // updated.
                for (entity in entities) {
                    val key = (entity as SyncEntity).key
                    repository.store.dao.setMark(0L, key)
                }
                Unit
            }

            // p1 is ignored; the tracker drops the captured request.
            8 -> {
                (firstCapture as RequestTracker).removeRequest(secondCapture as TrackedRequest)
                Unit
            }

            9 -> {
                // p1 is the drawing scope: the node's own content is drawn first, so the outline
                // in the captured brush lands on top of it.
                val scope = p1 as ContentScope
                scope.drawContent()
                CommonFunctions.drawOutline(scope, firstCapture as ShapeOutline, secondCapture as ShapeBrush)
                Unit
            }

            // Same as case 9, except the outline is read from the holder on every call, so a shape
            // changed since capture is drawn as it is now.
            10 -> {
                val scope = p1 as ContentScope
                scope.drawContent()
                CommonFunctions.drawOutline(scope, (firstCapture as ShapeHolder).outline, secondCapture as ShapeBrush)
                Unit
            }

            // p1 is ignored; the tracker drops the captured task.
            11 -> {
                (firstCapture as RequestTracker).removeTask(secondCapture as TrackedTask)
                Unit
            }

            12 -> {
                val statement = p1 as SqlStatement
                // The two captured strings go to parameter slots 0 and 1 in that order; the casts
                // let either be null.
                statement.bindString(0, firstCapture as String?)
                statement.bindString(1, secondCapture as String?)
                Unit
            }

            13 -> {
                (firstCapture as InteractionTracker).interactions.remove(secondCapture as TrackedInteraction)
                Unit
            }

            14 -> {
                val handler = firstCapture as IndexedDragHandler
                val node = secondCapture as DraggableNode
                // Scaling by 1.0f leaves the offset as it is; the result is a Long with x's float
                // bits in the high 32 bits and y's in the low 32.
                val scaled = OffsetMath.scale((p1 as DragDelta).offset, 1.0f)
                // Example: an offset of x = 3f, y = -5f gives a delta of -5f on a vertical node
                // and 3f on any other axis.
                val axis = node.axis
                DragDefaults.config
                // Vertical drags use the low 32 bits (y), others the high 32 bits (x)
                val delta = Float.fromBits(
                    (if (axis == DragAxis.Vertical) scaled and 0xffffffffL else scaled shr 32).toInt()
                )
                // Kind 0 hands the delta to the holder's callback; any other kind treats the
                // target as a SliderModel and writes the adjusted value into its state.
                when (handler.kind) {
                    0 -> (handler.target as DragCallbackHolder).onDelta.invoke(delta)
                    else -> {
                        val model = handler.target as SliderModel
                        ComposeUtils.updateState(model.valueState, model.adjust(delta))
                    }
                }
                Unit
            }

            15 -> {
                val dispatcher = firstCapture as ScrollDispatcher
                val node = secondCapture as ScrollNode
                val dragDelta = p1 as DragDelta
                // A reversed drag flips the sign, so the dispatched offset points the opposite way
                // to the raw drag.
                val sign = if (dragDelta.reversed) -1.0f else 1.0f
                val offset = dragDelta.offset
                // copyWith is called with 0.0f and selector 1 for horizontal nodes, 2 otherwise,
                // and the result is multiplied by sign before dispatch.
                dispatcher.dispatch(
                    1,
                    OffsetMath.scale(
                        if (node.axis == DragAxis.Horizontal)
                            OffsetMath.copyWith(offset, 0.0f, 1)
                        else OffsetMath.copyWith(offset, 0.0f, 2),
                        sign
                    )
                )
                Unit
            }

            16 -> {
                val pending = firstCapture as PendingScroll
                val callback = secondCapture as Function1<Any?, Any?>
                val delta = pending.pendingDelta
                // The field is cleared before the callback runs, so anything the callback adds is
                // kept; e.g. pending 12.5f: the field becomes 0f, then the callback gets 12.5f.
                pending.pendingDelta = 0.0f
                callback.invoke(delta)
                Unit
            }

            17 -> {
                val node = firstCapture as OffsetNode
                val item = secondCapture as MeasuredItem
                val placer = p1 as LayoutPlacer
                // rtlAware picks placeRelative instead of place; both get node.x and node.y
                // rounded to whole pixels by the placer, and place gets z-index 0.
                if (node.rtlAware) {
                    placer.placeRelative(item, ComposeUtils.roundToPx(placer, node.x), ComposeUtils.roundToPx(placer, node.y))
                } else {
                    placer.place(item, ComposeUtils.roundToPx(placer, node.x), ComposeUtils.roundToPx(placer, node.y), 0.0f)
                }
                Unit
            }

            18 -> {
                // Same placement as case 17, applied to a ShiftNode's x, y and rtlAware.
                val node = firstCapture as ShiftNode
                val item = secondCapture as MeasuredItem
                val placer = p1 as LayoutPlacer
                if (node.rtlAware) {
                    placer.placeRelative(item, ComposeUtils.roundToPx(placer, node.x), ComposeUtils.roundToPx(placer, node.y))
                } else {
                    placer.place(item, ComposeUtils.roundToPx(placer, node.x), ComposeUtils.roundToPx(placer, node.y), 0.0f)
                }
                Unit
            }

            19 -> {
                val tracker = firstCapture as ViewTracker
                val view = secondCapture as View
                // The view is attached immediately, and disposable index 4 keeps both tracker and
                // view.
                tracker.attach(view)
                IndexedDisposable(4, tracker, view)
            }

            20 -> {
                val colorStates = firstCapture as ArrayList<*>
                val progressValues = secondCapture as ArrayList<*>
                val scope = p1 as CanvasScope
                // Twelve lines, each rotated 30 degrees around the center
                for (i in 0 until 12) {
                    val degrees = i * 30.0f
                    val center = scope.center()
                    val context = scope.drawContext()
                    val previousSize = context.currentSize()
                    // The canvas and the current size are saved for each line, so each rotation
                    // affects only that line; on success restore and applySize undo it, and on a
                    // throw restoreTransform gets the saved size and the error is rethrown.
                    context.canvas().save()
                    try {
                        (context.transform as ObjectAdapter).rotate(center, degrees)
                        val color = ((colorStates[i] as ObservableValue).value as ColorValue).packed
                        // A line is fully opaque while its progress is below 1.0 and invisible
                        // once progress reaches 1.0.
                        val alpha =
                            if (((progressValues[i] as AnimatedValue).currentValue() as Number).toFloat() < 1.0f) 1.0f else 0.0f
                        // scope.size() packs the width as float bits in the high 32 bits and the
                        // height in the low 32 bits.
                        val width = Float.fromBits((scope.size() shr 32).toInt())
                        val halfDivisor = 2f
                        val height = Float.fromBits((scope.size() and 0xffffffffL).toInt())
                        val quarterDivisor = 4f
                        val startX = (width / halfDivisor).toRawBits().toLong()
                        val startY = (height / quarterDivisor).toRawBits()
                        val endX = Float.fromBits((scope.size() shr 32).toInt()) / halfDivisor
                        // Each line runs from (width/2, height/4) to (width/2, progress*height/4);
                        // e.g. a 200x200 scope at progress 0.5 draws from (100, 50) to (100, 25)
                        // before rotation.
                        val endY = ((progressValues[i] as AnimatedValue).currentValue() as Number).toFloat() *
                            Float.fromBits((scope.size() and 0xffffffffL).toInt()) / quarterDivisor
                        // Both points are packed back as x high and y low in the same layout, and
                        // the stroke width is 4.0.
                        CommonFunctions.drawLine(
                            scope,
                            color,
                            (startX shl 32) or (startY.toLong() and 0xffffffffL),
                            (endX.toRawBits().toLong() shl 32) or (endY.toRawBits().toLong() and 0xffffffffL),
                            4.0f,
                            1,
                            alpha
                        )
                    } catch (e: Throwable) {
                        CommonFunctions.restoreTransform(context, previousSize)
                        throw e
                    }
                    context.canvas().restore()
                    context.applySize(previousSize)
                }
                Unit
            }

            21 -> {
                val session = firstCapture as SelectionSession
                val pending = secondCapture as PendingResult
                // The handle and the deferred are each cleared after use, so a second call finds
                // both null and does nothing to them.
                session.activeHandle?.dispose()
                session.activeHandle = null
                pending.deferred?.complete(Unit)
                pending.deferred = null
                Unit
            }

            22 -> {
                val holder = firstCapture as KeyedStateHolder
                // The key is recorded as active, and disposable index 5 holds the holder and that
                // key.
                holder.activeKeys.add(secondCapture)
                IndexedDisposable(5, holder, secondCapture)
            }

            // p1 is the map of values passed into the new holder along with the captured registry
            // and scope.
            23 -> KeyedStateHolder(firstCapture as SaverRegistry, p1 as Map<*, *>, secondCapture as SaverScope)

            24 -> {
                val context = firstCapture as Context
                val dispatcher = secondCapture as CoroutineDispatcher
                val config = p1 as CacheConfig
                // The cache sits in an http_cache folder under the app's cache directory; all
                // settings are filled before FileCacheStorage is built from them, and the return
                // value of mkdirs is not checked.
                val cacheDir = context.cacheDir
                val directory = cacheDir.resolve("http_cache")
                val settings = CacheSettings()
                settings.directory = directory
                settings.dispatcher = dispatcher
                settings.codec = CacheCodec()
                directory.mkdirs()
                config.storage = FileCacheStorage(settings)
                Unit
            }

            25 -> {
                val derived = firstCapture as DerivedValue
                val items = secondCapture as ArrayList<*>
                val placer = p1 as LayoutPlacer
                val placement = IndexedPlacement(items, 0)
                // placingActive is true only while the items are placed, starting at index 0, and
                // is set back to false right after.
                placer.placingActive = true
                placement.invoke(placer)
                placer.placingActive = false
                derived.value
                Unit
            }

            26 -> {
                val tracker = firstCapture as PermissionTracker
                val callback = secondCapture as Function1<Any?, Any?>
                val granted = p1 as Boolean
                // The tracker's status is refreshed before the callback sees the grant flag, so
                // the callback runs with the updated status.
                val status = tracker.currentStatus()
                tracker.status.value = status
                callback.invoke(granted)
                Unit
            }

            27 -> {
                val tracker = firstCapture as PermissionTracker
                // The launcher is stored on the tracker, and IndexedCleanup with index 3 is
                // returned.
                tracker.launcher = secondCapture as ResultLauncher
                IndexedCleanup(tracker, 3)
            }

            28 -> {
                val lifecycle = firstCapture as Lifecycle
                val observer = secondCapture as LifecycleObserver
                // The observer is added now, and disposable index 6 holds both the lifecycle and
                // the observer.
                lifecycle.addObserver(observer)
                IndexedDisposable(6, lifecycle, observer)
            }

            else -> {
                // Fallback case: the job is cancelled first, then p1 goes to the channel through
                // trySend, which does not suspend; if the channel can't take the value, it is
                // dropped and the failed result is ignored.
                val job = firstCapture as Job
                val channel = secondCapture as SendChannel<Any?>
                job.cancel(null)
                channel.trySend(p1)
                Unit
            }
        }
    }
}
