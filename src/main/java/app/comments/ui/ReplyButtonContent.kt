/*
 * Draws the inside of a reply toggle placed in a row: style 0 shows an expand or collapse arrow
 * before a compact count, and any other style shows a text label.
 */
package app.comments.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.jph.pandora.R
import ui.compat.formatCompactCount

@Composable
private fun RowScope.ReplyButtonContent(viewType: Int, expanded: Boolean, repliedCount: Long) {
    if (viewType == 0) {
        val iconRes = if (expanded) R.drawable.ui_ic_sidebar_arrow_expanded else R.drawable.ui_ic_sidebar_arrow_collapsed
        Icon(painterResource(iconRes), null, Modifier.size(ButtonDefaults.IconSize))
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = formatCompactCount(repliedCount)
        )
    } else {
        // Expanded always reads as hide; collapsed with count 0 shows the plain label, and with
        // count 3 the label formatted with 3.
        val text = when {
            expanded -> stringResource(R.string.ui_comments_reply_btn_hide)
            repliedCount < 1 -> stringResource(R.string.ui_comments_reply_btn_show)
            else -> stringResource(R.string.ui_comments_reply_btn_show_with_count, repliedCount)
        }
        Text(
            text = text
        )
    }
}
