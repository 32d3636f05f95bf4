package app.prize.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

/**
 * The prize's details text, which comes from the site as HTML. A tapped link opens in the browser
 * and then [onDismiss] runs, so the sheet or page that shows the text can close.
 */
@Composable
fun PrizeDetailsContent(details: String, onDismiss: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    val text = remember(details, onDismiss) {
        AnnotatedString.fromHtml(details, linkInteractionListener = { link ->
            (link as? LinkAnnotation.Url)?.let { uriHandler.openUri(it.url) }
            onDismiss()
        })
    }
    Text(
        text = text,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        style = TextStyle(
            color = colorResource(R.color.newTextSecondary),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.jost)),
            lineHeight = 20.sp,
        ),
    )
}
