package app.prize2

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet, then scrolls the pager to page 2. */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheetThenShowThirdPage(sheetState: SheetState, pagerState: PagerState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    pagerState.animateScrollToPage(2)
}

/** Hides the sheet, then scrolls the pager to page 1. */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheetThenShowSecondPage(sheetState: SheetState, pagerState: PagerState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    pagerState.animateScrollToPage(1)
}

/** Hides the sheet, then scrolls the pager to page 0. */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheetThenShowFirstPage(sheetState: SheetState, pagerState: PagerState): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    pagerState.animateScrollToPage(0)
}
