/*
 * Dispatches one argument to RegisterViewModel by kind. Kinds 0 and 1 submit the phone with true
 * or false, kind 2 reports a phone number change, and any other kind reports a country search
 * change.
 */
package app.filter

import app.register.RegisterViewModel

/** Forwards a single callback to the view model; [kind] selects which one. */
class ToggleTextListener(val viewModel: RegisterViewModel, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Unit
                viewModel.onPhoneSubmit(true)
            }
            1 -> {
                p1 as Unit
                viewModel.onPhoneSubmit(false)
            }
            2 -> viewModel.onPhoneNumberChanged(p1 as String)
            else -> viewModel.onCountrySearchChanged(p1 as String)
        }
        return Unit
    }
}
