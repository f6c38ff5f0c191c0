/*
 * Builds, for kind 1, a composable that lays out two clickable list items in a column inset by the
 * padding it is given. Any other kind throws IllegalArgumentException. The first row calls
 * onSignOut and the second onDelete. Every slot of both rows is filled from the shared text
 * composables of app.account.
 */
package app.bookmarks

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.account.cancelButtonText
import app.account.confirmButtonText
import app.account.deleteAccountButtonText
import app.account.emailRowLabel
import app.account.errorMessageText
import app.account.loadingIndicator
import app.account.passwordRowLabel
import app.account.privacyNoticeText

/** The manage-account content (kind 1): a sign-out row and a delete-account row. */
fun AccountRowsLambda(onSignOut: () -> Unit, onDelete: () -> Unit, kind: Int): @Composable (PaddingValues) -> Unit =
    when (kind) {
        1 -> {
            { padding ->
                Column(modifier = Modifier.padding(padding)) {
                    // Each slot is filled by name from app.account, so changing a row's wording
                    // means choosing another shared composable for that slot, not editing text
                    // here.
                    ListItem(
                        headlineContent = deleteAccountButtonText,
                        modifier = Modifier.clickable(onClick = onSignOut),
                        supportingContent = cancelButtonText,
                        leadingContent = confirmButtonText,
                        trailingContent = passwordRowLabel,
                    )
                    ListItem(
                        headlineContent = loadingIndicator,
                        modifier = Modifier.clickable(onClick = onDelete),
                        supportingContent = errorMessageText,
                        leadingContent = emailRowLabel,
                        trailingContent = privacyNoticeText,
                    )
                }
            }
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
