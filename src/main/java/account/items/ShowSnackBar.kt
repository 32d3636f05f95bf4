/*
 * UiEffect that carries snackbar text, defaulting to the SUCCESS type and Short duration.
 */
package account.items

import app.ui4.MessageDuration

data class ShowSnackBar(
    val title: String,
    val statusTypes: MessageType = MessageType.SUCCESS,
    val duration: MessageDuration = MessageDuration.Short
): UiEffect()
