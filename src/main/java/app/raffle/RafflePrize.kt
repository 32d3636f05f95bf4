/*
 * Describes one raffle prize: how many, its name, and its drawable image.
 */
package app.raffle

import androidx.annotation.DrawableRes

data class RafflePrize(
    val quantity: Int,
    val name: String,
    @DrawableRes val imageResource: Int
)
