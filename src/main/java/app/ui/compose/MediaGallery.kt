/*
 * Shows a full-screen black pager of images. Each page builds a Coil ImageRequest for the url at
 * its index and fits the image inside the screen. A close button is laid over the top end and sets
 * showDialog to false. The caller owns the pager state and the page count.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * The full-size gallery of [MediaViewer]'s dialog: the media of [mediaUrls] side by side in a pager
 * on black, and a close button that clears [showDialog].
 */
@Composable
fun MediaGallery(
    mediaUrls: List<String>,
    pagerState: PagerState,
    context: Context,
    showDialog: MutableState<Boolean>
) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // getOrNull means a page index past the end of mediaUrls loads null data instead of
        // throwing. This happens when the pager's count is larger than the list.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            AsyncImage(
                model = ImageRequest.Builder(context).data(mediaUrls.getOrNull(page)).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit
            )
        }
        // It is composed after the pager in the same Box, so it draws above the images.
        TopBarBackButton(
            modifier = Modifier.align(Alignment.TopEnd).padding(16.dp),
            isClose = true,
            iconSizeDp = 24f,
            onClick = { showDialog.value = false }
        )
    }
}
