/*
 * Wraps screen content in a full-width column, optionally showing a loading indicator above it and
 * applying insets from scrollPadding in one of two modes.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import at.LoadingIndicator

class LayoutBoxContent(
    private val hasPadding: Boolean,
    private val useFullPadding: Boolean,
    private val showLoader: Boolean,
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke(
        scrollPadding: PaddingValues
    ) {
        // With useFullPadding only the top of scrollPadding is applied, whatever hasPadding is;
        // otherwise hasPadding applies all sides or none. Example: top 56dp and bottom 80dp give
        // 56dp at the top only, all four sides, or zero.
        Column(
            modifier = Modifier
                .padding(
                    if (hasPadding) {
                        if (useFullPadding) PaddingValues(0.dp) else scrollPadding
                    } else {
                        PaddingValues(0.dp)
                    }
                )
                .padding(
                    top = if (useFullPadding) scrollPadding.calculateTopPadding() else 0.dp
                )
                .fillMaxWidth()
        ) {
            if (showLoader) {
                LoadingIndicator(null)
            }
            Box {
                content()
            }
        }
    }
}
