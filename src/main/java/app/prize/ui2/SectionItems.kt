/*
 * Wraps a prize list as a lazy item. The selection handler is remembered and keyed on the
 * navigator, so PrizeList gets the same lambda across recompositions until the navigator changes.
 * The two factories differ only in which handler factory they call.
 */
package app.prize.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.prizes.PrizeItem
import app.state.AppNavigator
import app.ui.prizes.PrizeList

/**
 * Lazy list items showing a list of prizes.
 */
fun primaryPrizesItem(
    prizes: List<PrizeItem>,
    navigator: AppNavigator
): @Composable LazyItemScope.() -> Unit = {
    PrizeList(prizes, remember(navigator) { primaryPrizeSelectHandler(navigator) }, true)
}

fun secondaryPrizesItem(
    prizes: List<PrizeItem>,
    navigator: AppNavigator
): @Composable LazyItemScope.() -> Unit = {
    PrizeList(prizes, remember(navigator) { secondaryPrizeSelectHandler(navigator) }, true)
}
