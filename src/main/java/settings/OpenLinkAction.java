/*
 * Opens one of three fixed URIs through the Compose UriHandler held at construction whenever it is
 * invoked as a no-argument function. The kind stored at construction picks the URI, and any kind
 * other than 0 or 1 gets the mailto one; every call returns Unit.INSTANCE.
 */
package settings;

import kotlin.Unit;

import androidx.compose.ui.platform.UriHandler;

import kotlin.jvm.functions.Function0;

// OpenLinkAction: Function0 that opens one of the app's external links
public final class OpenLinkAction implements Function0
{
    public final int kind;
    // 0=privacy 1=guidelines other=mailto
    public final UriHandler urlLauncher;

    public OpenLinkAction(UriHandler urlLauncher, int kind) {
        this.kind = kind; this.urlLauncher = urlLauncher;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: urlLauncher.openUri("https://alpha.streamapp.example/privacy-policy"); break;
            case 1: urlLauncher.openUri("https://alpha.streamapp.example/community-guidelines"); break;
            default: urlLauncher.openUri("mailto:contact@streamapp.example?Subject=app%20contact"); break;
        }
        return Unit.INSTANCE;
    }
}
