/*
 * Renders one page of a media pager and is called with the pager scope, page index, composer and
 * change flags. Video items go to a URI-based player. Other items go to an image gallery that
 * receives every item's url, with this page's url and index selected. Both branches clip the
 * corners to 8 dp when roundedCorners is set, and to 0 dp otherwise.
 */
package app.actions

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerScope as HorizontalPagerScope
import app.ui.compose.UiComposables
import androidx.compose.ui.Modifier as Modifier2
import com.melrorel.domain.entities.prizes.HouseMediaItem

/**
 * Content of one pager page: a video player for video items, otherwise an image gallery over the
 * urls of all media items with the page's item selected.
 */
class HouseMediaPageContent(val mediaItems: List<HouseMediaItem>, val roundedCorners: Boolean) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val pagerScope = p1 as HorizontalPagerScope
        val page = p2 as Int
        val composer = p3 as Composer
        val changed = p4 as Int
        // The page index must be below mediaItems.size, or this lookup throws.
        val item = mediaItems[page]
        if (item.isVideo) {
            val composerImpl = composer
            // Each branch opens a replace group with its own key, so a page that switches between
            // video and image drops the old branch's slots instead of reusing them.
            composerImpl.startReplaceGroup(1289821106)
            val uri: Uri = Uri.parse(item.url)
            val modifierCompanion = Modifier2.Companion
            val fillMaxSize = modifierCompanion.fillMaxSize()
            modifierCompanion.then(fillMaxSize)
            UiComposables.videoPlayer(
                uri,
                fillMaxSize.clip(RoundedCornerShape((if (roundedCorners) 8f else 0f).dp)),
                composer,
                0
            )
            composerImpl.endReplaceGroup()
        } else {
            val composerImpl = composer
            composerImpl.startReplaceGroup(1330089996)
            val modifierCompanion = Modifier2.Companion
            val fillMaxSize = modifierCompanion.fillMaxSize()
            modifierCompanion.then(fillMaxSize)
            val modifier = fillMaxSize.clip(RoundedCornerShape((if (roundedCorners) 8f else 0f).dp))
            // Only bits 4 to 6 of changed are forwarded, shifted up to bits 10 to 12; for example,
            // changed = 48 gives 3072.
            UiComposables.imageGallery(
                modifier,
                mediaItems.map { mediaItem -> mediaItem.url },
                item.url,
                page,
                composer,
                changed shl 6 and 7168
            )
            composerImpl.endReplaceGroup()
        }
        return Unit
    }
}
