/*
 * A no-argument function object whose behaviour depends on the case index. Case 0 starts a
 * story-state reload on a StoryViewModel, and any other index reads a bound Float property.
 */
package app.story

import androidx.lifecycle.viewModelScope
import kotlin.reflect.KProperty0
import kotlinx.coroutines.launch

class ViewModelActionRef(
    private val caseIndex: Int,
    private val receiver: Any,
) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            val viewModel = receiver as StoryViewModel
            // The launch returns at once, so invoke returns Unit before loading finishes, and the
            // load is cancelled when the view model's scope is cleared.
            viewModel.viewModelScope.launch {
                viewModel.loadStoryState()
            }
            Unit // Return Unit
        }
        else -> (receiver as KProperty0<Float>).get() // Reads the bound property
    }
}
