package app.rewards.model

import app.rewards.image.ContentPainter

/**
 * Every field is nullable, so each part of the dialog may be absent on its own.
 */
data class PassRewardsDialogState(val image: ContentPainter?, val title: String?, val description: String?, val primaryButton:String?, val secondaryButton: String?) {
}
