/*
 * Like ShowSnackBar, but the title is an Int, the status type is required and suffix strings
 * default to an empty list.
 */
package account.items

import app.ui4.MessageDuration

data class ShowSnackBarRes(
    val title: Int,
    val statusTypes: MessageType,
    val titleSuffix: List<String> = emptyList(),
    val duration: MessageDuration = MessageDuration.Short,
): UiEffect()
