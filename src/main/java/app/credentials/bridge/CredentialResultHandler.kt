/*
 * Turns a failure Bundle into an error and delivers it to a callback. handleFailureResponse
 * converts the exception type and message strings through the caller's function. It then hands the
 * error to the callback on the executor through invokeIfNotCancelled, which drops it when the
 * signal is cancelled.
 */
package app.credentials.bridge

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import app.credentials.callback.CredentialCallback
import app.credentials.cancellation.CancellationChecker
import app.layout.ExecutorCallbackAction
import java.util.concurrent.Executor

abstract class CredentialResultHandler(context: Context) : ResultIntentHelper() {

    companion object {

        fun invokeIfNotCancelled(signal: CancellationSignal?, block: () -> Unit) {
            if (CancellationChecker.isCancelled(signal)) return
            block()
        }

        fun handleFailureResponse(
            resultData: Bundle,
            conversionFn: (String?, String?) -> Any?,
            executor: Executor,
            callback: CredentialCallback,
            signal: CancellationSignal?
        ): Boolean {
            // False means the bundle is not a failure, so the caller must handle it as a result
            // itself.
            if (!resultData.getBoolean("FAILURE_RESPONSE")) return false
            val error = conversionFn(
                resultData.getString("EXCEPTION_TYPE"),
                resultData.getString("EXCEPTION_MESSAGE")
            )
            invokeIfNotCancelled(signal, ExecutorCallbackAction(executor, callback, error, 6))
            return true
        }
    }
}
