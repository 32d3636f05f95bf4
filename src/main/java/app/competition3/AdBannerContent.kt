package app.competition3

import ads.model.AdBanner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import coil.compose.AsyncImage

/**
 * The creative of an ad banner, filling its card; a tap opens the banner's click URL. A banner
 * without a creative image shows nothing.
 */
@Composable
fun AdBannerContent(adBanner: AdBanner?) {
    val data = adBanner?.data ?: return
    val imageUrl = data.creativeImageUrl ?: return
    val uriHandler = LocalUriHandler.current
    val clickUrl = data.clickUrl ?: data.destUrl
    AsyncImage(
        model = imageUrl,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize()
            .then(if (clickUrl != null) Modifier.clickable { uriHandler.openUri(clickUrl) } else Modifier),
        contentScale = ContentScale.Crop,
    )
}
