/*
 * Resumes the held coroutine continuation when the consent-info update fails, passing the error
 * message as a Failure.
 */
package app.ads;

import app.coroutines.ContinuationHolder;
import app.model.ErrorMessage;
import app.model.Failure;
import app.model.Success;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import kotlin.Unit;

public final class ConsentInfoFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ContinuationHolder continuation;

    public ConsentInfoFailureListener(ContinuationHolder continuation){
        this.continuation = continuation;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        // The error is dereferenced without a check, so UMP must pass a non-null FormError; a null
        // message resumes with Success instead.
        String message = formError.getMessage();

        Object result = message != null
                ? new Failure(new ErrorMessage(message))
                : new Success(Unit.INSTANCE);
        this.continuation.continuation.resumeWith(result);
    }
}
