/*
 * Turns the dismissal of the UMP consent form into the result of a suspended coroutine. It resumes
 * the held continuation with a Failure that carries the error message, or with Success(Unit) when
 * there is no error.
 */
package app.ads;

import app.coroutines.ContinuationHolder;
import app.model.ErrorMessage;
import app.model.Failure;
import app.model.Success;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import kotlin.Unit;

public final class ConsentFormDismissCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final ContinuationHolder continuation;

    public ConsentFormDismissCallback(ContinuationHolder continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        String message = null;
        if (error != null) {
            message = error.getMessage();
        }

        // A FormError whose message is null also counts as success.
        Object result = message != null
                ? new Failure(new ErrorMessage(message))
                : new Success(Unit.INSTANCE);
        this.continuation.continuation.resumeWith(result);
    }
}
