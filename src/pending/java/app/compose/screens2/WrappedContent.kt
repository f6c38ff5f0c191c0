package app.compose.screens2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

// Shows the content after a spacer, hidden from accessibility services.
fun wrappedContent(content: @Composable () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row(modifier = Modifier.clearAndSetSemantics {}) {
        // The spacer is part of the animated content, so the gap grows and shrinks with it and
        // takes no width while hidden.
        Spacer(modifier = Modifier.width(SelectableRowDefaults.IconSpacing))
        content()
    }
}

// Ignores the passed value and only shows the content.
fun wrappedContentIgnoringValue(content: @Composable () -> Unit): @Composable (Void?) -> Unit = {
    content()
}
