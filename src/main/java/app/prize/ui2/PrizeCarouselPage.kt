/*
 * Supplies the page content for a pager of prize pages. Page 0 draws the prizes as a table, and
 * every other page shows a review dialog carrying the label.
 */
package app.prize.ui2

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.table.BaseTable
import app.ui.compose.ReviewDialog
import com.melrorel.domain.entities.prizes.Prize

internal class PrizeCarouselPage(
    private val prizes: List<Prize>,
    private val label: String,
    // Accepted but not used
    extraLabel: String,
    private val onClick: () -> Unit,
) : (PagerScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Returning early keeps page 0 from also showing the dialog; every other index falls
        // through to it, and dismissing the dialog runs onClick.
        if (page == 0) {
            BaseTable.render(prizes)
            return
        }
        ReviewDialog(
            show = true,
            text = label,
            onDismiss = { onClick() },
        )
    }
}
