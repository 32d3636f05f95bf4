/*
 * Shows a header row made of an icon image and a title in caption style. Before drawing, it gets
 * an AppInitializer view model through Koin. If an AppCompatActivity can be found in the current
 * context, that activity is used as the view model store owner. Otherwise the composition-local
 * owner is used.
 */
package app.subscription2

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.melrorel.winyourdreamcar.R
import app.di3.AppThemeScope
import app.competition.ui.themeColor
import org.koin.androidx.compose.koinViewModel
import app.home.AppInitializer
import app.util.findActivity

@Composable
internal fun WinnerHeaderContent(iconRes: Int, title: String, themeScope: AppThemeScope) {
    val context = LocalContext.current
    // Prefer the hosting activity as the view model owner
    val activityOwner: ViewModelStoreOwner? = when (context) {
        is ComponentActivity -> context as? AppCompatActivity
        is ContextWrapper -> context.baseContext.findActivity() as? AppCompatActivity
        else -> null
    }
    // If no activity owner was found and no local owner is present, checkNotNull throws
    // IllegalStateException.
    val appInitializer: AppInitializer = koinViewModel(
        viewModelStoreOwner = activityOwner ?: checkNotNull(LocalViewModelStoreOwner.current)
    )

    Row(
        modifier = Modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop scales the icon to fill the fixed 45x32dp box and cuts off whatever overflows. The
        // title is used as the content description.
        Image(
            painter = painterResource(iconRes),
            contentDescription = title,
            modifier = Modifier
                .height(32.dp)
                .width(45.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(10.dp))
        Text(
            title,
            textAlign = TextAlign.Start,
            style = themeScope.theme.typography.caption.copy(color = themeColor(R.color.text_secondary))
        )
    }
    // This spacer sits outside the Row, so the layout that calls this composable decides where it
    // goes.
    Spacer(modifier = Modifier.width(10.dp))
}
