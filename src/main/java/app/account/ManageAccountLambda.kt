/*
 * Returns, for kind 1, a composable top app bar whose navigation button navigates up. Any other
 * kind throws IllegalArgumentException when this function is called, not when the lambda runs.
 */
package app.account

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import navigation.Navigator

/** The manage-account top bar (kind 1): its title and the way back. */
@OptIn(ExperimentalMaterial3Api::class)
fun ManageAccountLambda(navigator: Navigator, kind: Int): @Composable () -> Unit =
    when (kind) {
        1 -> {
            {
                // The title and the button's content are shared composables of this package.
                TopAppBar(
                    title = accountTitleText,
                    navigationIcon = { IconButton(onClick = { navigator.navigateUp() }, content = signOutButtonText) },
                )
            }
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
