package app.competition.ui

import app.register.RegisterViewModel

/**
 * Forwards a value from the register form to [viewModel]; [kind] selects the handler.
 * Kind 8 takes a number and stores it in the state, all others take text.
 */
class ViewModelCallback(
    val viewModel: RegisterViewModel,
    val kind: Int,
) : (Any) -> Unit {

    /**
     * Every text kind casts to String, and kind 8 casts to Number. Any other type throws
     * ClassCastException.
     */
    override fun invoke(value: Any) {
        when (kind) {
            // Kinds 0 and 6 do the same thing, as do 1 and 7, and 2 and any unlisted kind.
            0 -> viewModel.onLastNameChanged(value as String)
            1 -> viewModel.onEmailChanged(value as String)
            2 -> viewModel.onPhoneChanged(value as String)
            3 -> viewModel.onPasswordChanged(value as String)
            4 -> viewModel.onConfirmPasswordChanged(value as String)
            5 -> viewModel.onFirstNameChanged(value as String)
            6 -> viewModel.onLastNameChanged(value as String)
            7 -> viewModel.onEmailChanged(value as String)
            // Accepts any Number, such as Int or Long, and changes only dateOfBirth in a copy of
            // the current state.
            8 -> viewModel.updateState(viewModel.currentState.copy(dateOfBirth = (value as Number).toLong()))
            else -> viewModel.onPhoneChanged(value as String)
        }
    }
}
