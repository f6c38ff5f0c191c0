/*
 * Runs one of many suspend bodies chosen by the integer case id passed at construction, casting
 * the captured argument to the type that body needs and returning Unit or that body's result.
 * Callers build an instance once, with the captured object, an optional count and a case id, then
 * invoke it with an input that only the frame-loop case reads as a coroutine scope. The secondary
 * constructors fix the case id or count, so each one leads to exactly one body. A cast that does
 * not match the case id throws ClassCastException before the body runs.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.auth.AuthAction
import app.auth.TokenProvider
import app.chat.ChatState
import app.chat.ChatViewModel
import app.collections.ObjectList
import app.compose.screens2.SheetState
import app.compose.screens2.TooltipNode
import app.data.Buffers
import app.data.DefaultRepositoryProvider
import app.data.Repository
import app.data.SaveTask
import app.data.ScopedTask
import app.flows.ChannelConsumer
import app.foundation.FrameAnimation
import app.foundation.InteractionCollector
import app.foundation.InteractionNode
import app.foundation.LongClickNode
import app.foundation.ScrollIntoViewNode
import app.foundation.ScrollObserverNode
import app.foundation.ScrollStateReader
import app.foundation.ScrollingNode
import app.gestures.InteractionStateCollector
import app.interaction.InteractionTracker
import app.lazy.LazyController
import app.navigation.TokenResult
import app.pointer.PointerInputNode
import app.ripple.RippleAnimation
import app.ripple.RippleNode
import app.settings.EditorViewModel
import app.settings.ItemViewModel
import app.settings.SaveStatus
import io.channel.bytes.SourceChannel
import app.sync.SyncWorker
import app.tasks.SuspendAction
import app.text.TextInputNode
import app.util.NodeActions
import app.work.WorkTask
import app.zoom.ZoomAnimation
import app.zoom.ZoomNode
import java.io.EOFException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Suspend block shared by several callers; [caseId] selects which body runs
 * on [capturedArg] (and [count] where the body needs a number).
 */
class CoroutineBlock(
  private val capturedArg: Any?,
  private val count: Int,
  private val caseId: Int,
) : suspend (Any?) -> Any? {

  /** Frame loop that runs for as long as the invoking scope is active. */
  constructor() : this(null, 0, 8)

  /**
   * Wraps a plain suspend lambda; case 24 invokes it and discards its result.
   */
  constructor(block: suspend () -> Any?) : this(block, 0, 24)

  /**
   * Leaves count at 0, so this form suits only cases that do not read count.
   */
  constructor(capturedArg: Any?, caseId: Int) : this(capturedArg, 0, caseId)

  /**
   * The casts to generic types such as the suspend lambda, Animatable and AnimationState are
   * unchecked, which this suppression covers.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(input: Any?): Any? {
    // Cases 9, 12, 19, 20 and 22 return their callee's value, and every other case returns Unit.
    return when (caseId) {
      0 -> {
        SuspendingTask.run(capturedArg as SuspendingTask)
        Unit
      }
      1 -> {
        val repository = capturedArg as Repository
        // The store is loaded first, so the update dispatched next is built after loading
        // completes.
        repository.store.load()
        NodeActions.dispatch(repository.state, RepositoryUpdate(repository, 1))
        Unit
      }
      2 -> {
        val node = capturedArg as LongClickNode
        val timeout = node.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
        // If the coroutine is cancelled during this delay, the delay throws CancellationException
        // and onLongClick is never invoked.
        delay(timeout)
        node.onLongClick?.invoke()
        Unit
      }
      3 -> {
        val node = capturedArg as InteractionNode
        val firstRef = kotlin.jvm.internal.z_2()
        val secondRef = kotlin.jvm.internal.z_2()
        val thirdRef = kotlin.jvm.internal.z_2()
        val interactions = node.interactionSource.interactions
        // Collection suspends until the interaction flow completes or the coroutine is cancelled.
        interactions.collect(InteractionCollector(firstRef, secondRef, thirdRef, node, 0))
        Unit
      }
      4 -> {
        NodeActions.bringIntoView(capturedArg as ScrollIntoViewNode, null)
        Unit
      }
      5 -> {
        val node = capturedArg as ScrollingNode
        // The first receive waits for a request before the loop starts.
        node.requests?.receive()
        // Runs until cancelled: one frame per pending animation, then waits for the next request.
        while (true) {
          // The animation is read again after the frame, because it may have been cleared while
          // the frame was awaited.
          if (node.animation != null) {
            withFrameMillis(FrameCallback(25))
            val animation = node.animation
            if (animation != null) {
              (animation as FrameAnimation).onFrame()
            }
          }
          node.requests?.receive()
        }
        Unit
      }
      6 -> {
        val node = capturedArg as ScrollObserverNode
        // collectLatest cancels the running ActionBlock whenever the snapshot flow emits a new
        // value.
        val flow = snapshotFlow(ScrollStateReader(node, 1))
        flow.collectLatest(ActionBlock(node, null, 5))
        Unit
      }
      7 -> {
        (capturedArg as SuspendAction).invoke()
        Unit
      }
      8 -> {
        // The input, not the captured argument, supplies the scope, and activity is checked once
        // per frame, so the loop ends at the first frame after cancellation.
        val scope = input as CoroutineScope
        while (scope.coroutineContext.isActive) {
          withFrameNanos(FrameCallback(25))
        }
        Unit
      }
      9 -> {
        val events = (capturedArg as TextInputNode).events as Channel<*>
        coroutineScope(ChannelConsumer(events, null, 6))
      }
      10 -> {
        (capturedArg as LazyController).scrollToIndex(count)
        Unit
      }
      11 -> {
        val state = (capturedArg as RippleAnimation).alpha as AnimationState<Float, AnimationVector1D>
        // The alpha springs to 0 with stiffness 400 and stops once it is within 0.5 of the target.
        val spec = spring(stiffness = 400.0f, visibilityThreshold = 0.5f)
        state.animateTo(0.0f, spec, sequentialAnimation = true)
        Unit
      }
      12 -> {
        (capturedArg as io.ktor.utils.io.u_2).d(1)
      }
      13 -> {
        val channel = capturedArg as SourceChannel
        val source = channel.source
        val buffer = channel.buffer
        var read = 0L
        // Example: count 10 with 4 bytes buffered, and one read of 6 bytes, leaves 10 bytes and
        // read 6, so the loop exits without closing. If count is at most the buffered size, the
        // loop never runs, read stays 0 and nothing is closed.
        while (Buffers.size(buffer) < count && read >= 0L) {
          // Resetting to -1 before each read keeps -1 when EOFException is thrown, so end of input
          // exits the loop and triggers the close below.
          read = -1L
          try {
            read = source.readAtMostTo(buffer, Long.MAX_VALUE)
          } catch (e: EOFException) {
            // end of input: read stays -1
          }
        }
        // Reaching here with -1 means input ended. The source is closed, the handle released and
        // the closed marker set, in that order.
        if (read == -1L) {
          source.close()
          channel.closeHandle.release()
          channel.closed = io.ktor.utils.io.O_2(null)
        }
        Unit
      }
      14 -> {
        coroutineScope(ScopedTask(capturedArg as RippleNode, null, 9))
        Unit
      }
      15 -> {
        val tracker = capturedArg as InteractionTracker
        val list = ObjectList()
        tracker.interactionSource.interactions.collect(InteractionStateCollector(2, list, tracker))
        Unit
      }
      16 -> {
        val node = capturedArg as PointerInputNode
        with(node.handler) { node.invoke() }
        Unit
      }
      17 -> {
        val viewModel = capturedArg as ItemViewModel
        val provider = viewModel.repositoryProvider
        val itemId = viewModel.itemId
        val repository = (provider as DefaultRepositoryProvider).repository
        // The repository work runs on the repository's own dispatcher, and this case resumes only
        // after it finishes.
        withContext(repository.dispatcher, ActionBlock(itemId, repository, null, 1))
        Unit
      }
      18 -> {
        val viewModel = capturedArg as EditorViewModel
        // SAVING is published before the text is read and the save starts. If SaveTask throws, the
        // SUCCESS write below never runs and the status stays SAVING.
        viewModel.state.value = viewModel.currentState().copy(status = SaveStatus.SAVING)
        val provider = viewModel.repositoryProvider
        val itemId = viewModel.itemId
        val text = viewModel.currentState().text
        val repository = (provider as DefaultRepositoryProvider).repository
        withContext(repository.dispatcher, SaveTask(repository, null, itemId, text))
        viewModel.state.value = viewModel.currentState().copy(status = SaveStatus.SUCCESS)
        Unit
      }
      19 -> {
        ConstraintTrackingWorker.b(capturedArg as ConstraintTrackingWorker)
      }
      20 -> {
        val provider = capturedArg as TokenProvider
        // A null token gives a null result rather than a TokenResult.
        val token = provider.fetch.invoke(true) as String?
        if (token != null) TokenResult(token) else null
      }
      21 -> {
        val node = capturedArg as ZoomNode
        // A scale below 1 springs back to 1.0. Otherwise the zoom state is handed to ScopedTask in
        // a child scope.
        if (node.zoomState.scale() < 1.0f) {
          val zoomState = node.zoomState
          val spec = spring<Float>()
          coroutineScope(ZoomAnimation(1.0f, zoomState, 0L, spec, null))
        } else {
          coroutineScope(ScopedTask(node.zoomState, null, 7))
        }
        Unit
      }
      22 -> {
        (capturedArg as SyncWorker).dao.sync()
      }
      23 -> {
        val viewModel = capturedArg as ChatViewModel
        // The input field is cleared before the prompt is sent, so the user's typed text is not
        // kept alongside the greeting request.
        viewModel.state.value = ChatState.withInput(viewModel.currentState(), "")
        ChatViewModel.sendPrompt(
          viewModel,
          "<hidden_prompt>GREET THE USER VERY BRIEFLY, YOUR RESPONSE MUST BE SHORT AND CONCISE</hidden_prompt>"
        )
        Unit
      }
      24 -> {
        (capturedArg as suspend () -> Any?).invoke()
        Unit
      }
      25 -> {
        (capturedArg as SheetState).offset.animateTo(0.0f)
        Unit
      }
      26 -> {
        (capturedArg as Animatable<Float, AnimationVector1D>).animateTo(0.0f)
        Unit
      }
      27 -> {
        val tooltip = capturedArg as TooltipNode
        val ref = kotlin.jvm.internal.z_2()
        // This works like case 15, but the collector gets a single ref instead of an ObjectList.
        tooltip.interactionSource.interactions.collect(InteractionStateCollector(7, ref, tooltip))
        Unit
      }
      28 -> {
        (capturedArg as AuthAction).invoke()
        Unit
      }
      else -> {
        (capturedArg as WorkTask).run()
        Unit
      }
    }
  }
}
