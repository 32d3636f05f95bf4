/*
 * Holds dialog content; the image, texts and both button labels may each be null.
 */
package app.rewards.model

import androidx.compose.ui.graphics.painter.Painter

data class PassRewardsDialogState(val image: Painter?, val title: String?, val description: String?, val primaryButton:String?, val secondaryButton: String?) {
}
