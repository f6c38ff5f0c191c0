/*
 * Completion callback for an HttpClientConfig, taking the finishing Throwable or null; the
 * constructor used fixes its mode, so the one-argument form cancels the config's scope on failure
 * and the two-argument form moves the config's state to FAILED.
 */
package app.flow2;

import core.Unit;
import callbacks.Callback2;
import jobs.CoroutineRunner;
import http.HttpResponse;
import lifecycle.Lifecycle;

public final class CleanupHandler implements Callback2 {
    public final int mode;
    public final HttpClientConfig config;

    public CleanupHandler(HttpClientConfig httpClientConfig) {
        this.mode = 0;
        this.config = httpClientConfig;
    }

    /**
     * The response argument is not stored; it only selects mode 1.
     */
    public CleanupHandler(HttpClientConfig httpClientConfig, HttpResponse httpResponse) {
        this.mode = 1;
        this.config = httpClientConfig;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        HttpClientConfig httpClientConfig = this.config;
        Throwable th = (Throwable) obj;
        // Only reacts when completion was caused by an error
        switch (i) {
            case 0:
                if (th != null) {
                    CoroutineRunner.cancel(httpClientConfig.scope, null);
                }
                return Unit.INSTANCE;
            // Any mode other than 0 lands here, so only the two constructors' values 0 and 1 are
            // expected.
            default:
                if (th != null) {
                    httpClientConfig.state.update(Lifecycle.FAILED);
                }
                return Unit.INSTANCE;
        }
    }
}
