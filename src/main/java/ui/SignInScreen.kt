/*
 * Shows the signed-out screen: a title, a subtitle and one Google sign-in button. The button
 * builds Google sign-in options for the web client id, wraps them in a FirebaseUI Google provider,
 * and launches the FirebaseUI sign-in activity through an activity-result launcher. Only results
 * that are not OK are handled here, by logging their error code; a successful sign-in needs
 * nothing from this screen.
 */
package ui

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.firebase.ui.auth.AuthUI
import com.firebase.ui.auth.FirebaseAuthUIActivityResultContract
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.jph.pandora.R
import io.github.oshai.kotlinlogging.KotlinLogging

private val logger = KotlinLogging.logger {}

/**
 * Signing in goes through FirebaseUI with Google as the provider, asking for an ID token for
 * [webClientId]. A successful sign-in changes Firebase Auth's current user; the session observer
 * stores the user, and the app leaves this screen. [darkTheme] picks the button's Google style.
 */
@Composable
fun SignInScreen(webClientId: String, darkTheme: Boolean, modifier: Modifier = Modifier) {
    // The launcher is registered during composition, as the activity-result API requires, so the
    // click handler can call launch later. When idpResponse is null, as when the user backs out,
    // the warning logs null as the error code.
    val launcher = rememberLauncherForActivityResult(FirebaseAuthUIActivityResultContract()) { result ->
        if (result.resultCode != Activity.RESULT_OK) {
            logger.warn { "Sign-in not completed: ${result.idpResponse?.errorCode}" }
        }
    }
    Surface(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(R.string.sign_in_title),
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.sign_in_subtitle),
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(32.dp))
            // The options are built on each click, not during composition. requestIdToken ties the
            // token to webClientId, and requestEmail adds the email scope.
            Button(
                onClick = {
                    val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(webClientId)
                        .requestEmail()
                        .build()
                    val providers = listOf(AuthUI.IdpConfig.GoogleBuilder().setSignInOptions(options).build())
                    launcher.launch(
                        AuthUI.getInstance().createSignInIntentBuilder()
                            .setAvailableProviders(providers)
                            .build(),
                    )
                },
                colors = if (darkTheme) {
                    // Both colour pairs are fixed values that do not come from MaterialTheme, so
                    // dynamic colour and high contrast never change this button.
                    ButtonDefaults.buttonColors(containerColor = Color(0xFF131314), contentColor = Color(0xFFE3E3E3))
                } else {
                    ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color(0xFF1F1F1F))
                },
            ) {
                Text(stringResource(R.string.sign_in_with_google))
            }
        }
    }
}
