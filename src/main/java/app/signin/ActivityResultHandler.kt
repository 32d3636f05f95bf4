/*
 * Supplies a callback for activity results that does nothing with the result.
 */
package app.signin

import com.facebook.CallbackManager

object ActivityResultHandler : (CallbackManager.ActivityResultParameters) -> Unit {
    // The result is ignored.
    override fun invoke(it: CallbackManager.ActivityResultParameters) {}
}
