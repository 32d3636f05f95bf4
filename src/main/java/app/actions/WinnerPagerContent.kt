/*
 * Renders one page or list item from a shared items list, with the kind fixed at construction
 * choosing the item type and its renderer. invoke gets the scope, the index, the composer and the
 * change flags untyped, casts them, and looks the item up by that index, so items must hold the
 * matching type at every index the caller passes. Kinds 0, 1, 3 and the default draw house
 * winners, carousel items or homepage winners, kind 2 loads an image URL, and kind 4 draws prize
 * rows that can be skipped.
 */
package app.actions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import app.homepage.HomeWinnerCards
import app.imaging.Images
import app.prizes.PrizeRows
import app.winners.WinnerViews
import com.melrorel.domain.entities.homepage.HomePageWinner
import com.melrorel.domain.entities.prizes.HouseCarouselItem
import com.melrorel.domain.entities.prizes.HouseWinner
import com.melrorel.winyourdreamcar.R
import com.telmerix.corelib.domain.models.telvonex.BFPrize
import app.layout.modifier.l2_2

class WinnerPagerContent(val items: List<*>, val kind: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val kind = this.kind
        val items = this.items
        when (kind) {
            0 -> {
                p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                HouseWinners.HouseWinnerPage(items[page] as HouseWinner, composer, 0)
            }

            1 -> {
                p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                HouseWinners.HouseCarouselPage(items[page] as HouseCarouselItem, composer, 0)
            }

            2 -> {
                p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                // The URL is drawn with the fill modifier and with the splash logo painter passed
                // as the placeholder.
                val imageUrl = items[page] as String
                val placeholder = Images.drawablePainter(R.drawable.splash_screen_logo, composer, 0)
                val fillModifier = l2_2.c
                Modifier.then(fillModifier)
                Images.RemoteImage(imageUrl, fillModifier, z2.k_2.b, null, null, null, placeholder, null, 0.0f, false,
                    null, composer, 2097584, 0, 8120)
            }

            3 -> {
                p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                HomeWinnerCards.WinnerCard(items[page] as HomePageWinner, composer, 0)
            }

            4 -> {
                p1 as LazyItemScope
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // When the caller has not settled the index bits (0x30), the composer is asked
                // whether the index changed, and 32 marks a changed index, 16 an unchanged one.
                if ((changed and 0x30) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(index)) 32 else 16
                }
                // Skipping is possible only when bits 0x80 and 0x10 are set and bit 1 is clear:
                // flags of 144 mask to 144 and allow a skip, while 16 alone masks to 16 and forces
                // the row to draw.
                val mustRender = (changed and 0x91) != 144
                val skipFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(skipFlag, mustRender)) {
                    // The second argument is true only for the final item, for example index 4 of
                    // a five-item list.
                    PrizeRows.PrizeRow(items[index] as BFPrize, index == items.size - 1, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                p4 as Int
                WinnerViews.WinnerPage(items[page] as HomePageWinner, composer, 0)
            }
        }
        return Unit
    }
}
