package app.net

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.HttpHeaders

/**
 * Callback bound to a [Context]. With [kind] 0 it configures the default request of the
 * HTTP client; with any other value it creates a navigation controller and restores its
 * state from the given [Bundle].
 */
class ContextAction(
    val context: Context,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if kind 0 receives anything other than a
                // DefaultRequestBuilder.
                val builder = arg as DefaultRequest.DefaultRequestBuilder
                builder.url(ApiBaseUrl.get(context))
                // Both headers are computed from the context each time this block runs.
                builder.headers.append(HttpHeaders.UserAgent, DeviceInfo.userAgent(context))
                builder.headers.append(HttpHeaders.AcceptLanguage, DeviceInfo.localeTag(context))
                return Unit
            }
            else -> {
                // A null bundle is accepted; the controller then keeps its freshly created state.
                val bundle = arg as Bundle?
                val navController = createNavController(context)
                navController.restoreState(bundle)
                return navController
            }
        }
    }
}

// What rememberNavController's saver builds: a controller with the Compose and dialog navigators.
private fun createNavController(context: Context): NavHostController =
    NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
    }
