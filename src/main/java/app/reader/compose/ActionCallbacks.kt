/*
 * Wraps a callback as a function object whose kind picks the behaviour: kind 0 sets textState to
 * false and then forwards a LayoutMode, kind 1 forwards a SheetEntry and then sets it false, and
 * any other kind submits the held text.
 */
package app.reader.compose

import androidx.compose.runtime.MutableState
import app.model.LayoutMode
import app.model.SheetEntry

class ActionCallbacks(
    val callback: ((Any?) -> Unit),
    val textState: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val target = p1 as LayoutMode
                textState.value = false
                callback(target)
            }

            1 -> {
                val target = p1 as SheetEntry
                callback(target)
                textState.value = false
            }

            // Keyboard action: submit the current text, then clear it
            else -> {
                // The cast throws if textState holds anything but a String, such as the false
                // written by kinds 0 and 1.
                val text = textState.value as String
                callback(text)
                textState.value = ""
            }
        }
    }
}
