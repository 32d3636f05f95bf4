/*
 * Draws one wallet opt-in toggle row inside an animated visibility block, titled for email or SMS,
 * and remembers its change handler across recompositions.
 */
package wallet

import app.animation.AnimatedVisibilityScope
import app.compose2.ComposeCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.functions.ComposableSlot
import androidx.compose.ui.res.stringResource
import com.melrorel.winyourdreamcar.R

class OptInVisibilityContent(
    val onToggle: Function2<*, *, *>,
    val checked: ComposeCallback<Boolean>,
    val visible: ComposeCallback<Boolean>,
    val type: Int,
) : ComposableSlot<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(receiver: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Type 0 is the email row, and any other value gives the SMS row.
        val isEmail = type == 0
        val title = if (isEmail) {
            stringResource(R.string.wallet_optin_email)
        } else {
            stringResource(R.string.wallet_optin_sms)
        }
        val isChecked = checked.value
        val composerImpl = composer as ComposerImpl
        val toggleChanged = composerImpl.changed(onToggle)
        var handleChange = composerImpl.rememberedValue()
        // The handler is rebuilt only when the callback changed or nothing is remembered yet
        if (toggleChanged || handleChange === Composer.Empty) {
            // The handler receives 1 for the email row and 0 otherwise, the reverse of this
            // class's own type values.
            handleChange = DestinationStyle(onToggle, checked, visible, if (isEmail) 1 else 0)
            composerImpl.updateRememberedValue(handleChange)
        }
        // The remembered value is cast to a Boolean callback, so this slot must only ever hold
        // this handler.
        toggleRow(title, isChecked, handleChange as (Boolean) -> Unit, composer, 0)
    }
}
