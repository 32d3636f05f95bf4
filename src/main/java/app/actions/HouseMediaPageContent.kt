package app.actions

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.functions.QuadFunction
import app.layout.modifier.ClipModifiers
import app.layout.modifier.SizeModifiers
import app.pager.HorizontalPagerScope
import app.ui.compose.UiComposables
import androidx.compose.ui.Modifier as Modifier2
import app.ui.shape.RoundedShapes
import com.melrorel.domain.entities.prizes.HouseMediaItem

/**
 * Content of one pager page: a video player for video items, otherwise an image gallery over the
 * urls of all media items with the page's item selected.
 */
class HouseMediaPageContent(val mediaItems: List<HouseMediaItem>, val roundedCorners: Boolean) : QuadFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val pagerScope = p1 as HorizontalPagerScope
        val page = p2 as Int
        val composer = p3 as Composer
        val changed = p4 as Int
        // page must be a valid index into mediaItems, so the pager's page count has to match the
        // list size or this throws.
        val item = mediaItems[page]
        if (item.isVideo) {
            val composerImpl = composer as ComposerImpl
            // Distinct group keys per branch keep video and image content in separate groups.
            composerImpl.startGroup(1289821106)
            val uri: Uri = Uri.parse(item.url)
            val modifierCompanion = Modifier2.Companion
            val fillMaxSize = SizeModifiers.fillMaxSize
            modifierCompanion.append(fillMaxSize)
            UiComposables.videoPlayer(
                uri,
                ClipModifiers.clip(fillMaxSize, RoundedShapes.all(if (roundedCorners) 8f else 0f)),
                composer,
                0
            )
            composerImpl.end(false)
        } else {
            val composerImpl = composer as ComposerImpl
            composerImpl.startGroup(1330089996)
            val modifierCompanion = Modifier2.Companion
            val fillMaxSize = SizeModifiers.fillMaxSize
            modifierCompanion.append(fillMaxSize)
            val modifier = ClipModifiers.clip(fillMaxSize, RoundedShapes.all(if (roundedCorners) 8f else 0f))
            // The gallery receives every url, not just this page's, and starts at this page's url
            // and index.
            UiComposables.imageGallery(
                modifier,
                mediaItems.map { mediaItem -> mediaItem.url },
                item.url,
                page,
                composer,
                changed shl 6 and 7168
            )
            composerImpl.end(false)
        }
        return Unit
    }
}
