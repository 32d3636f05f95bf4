package app.lifestyle

import androidx.compose.runtime.Composable
import app.home.PrizeFilterViewModel
import com.melrorel.winyourdreamcar.R

/**
 * Error (kind 0) or no-prizes (any other kind) message with a retry action.
 */
@Composable
fun StatusItemContent(viewModel: PrizeFilterViewModel, kind: Int) {
    // Kind 0 picks the error strings; every other kind, including 1, picks no-prizes.
    RewardsDialogs.StatusMessage(
        if (kind == 0) R.string.lifestyle_error_title else R.string.lifestyle_no_prizes_title,
        if (kind == 0) R.string.lifestyle_error_body else R.string.lifestyle_no_prizes_body,
        true,
        viewModel::retry,
    )
}
