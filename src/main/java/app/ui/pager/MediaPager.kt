package app.ui.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable

/** The pager state of the media gallery, over [pageCount] media, starting on the first. */
@Composable
fun rememberMediaPagerState(pageCount: Int): PagerState = rememberPagerState { pageCount }
