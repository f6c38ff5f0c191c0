@file:JvmName("ConsentOutcome")

package app.ads

import app.model.ErrorMessage
import app.model.Failure

/**
 * The consent listeners resume the consent step with a Success or a Failure; Failure is a value
 * class, which Java cannot construct, so the Java listeners box it here.
 */
fun failure(error: ErrorMessage): Any = Failure(error)
