package scaffold

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melrorel.winyourdreamcar.R

/** The icon at the start of a screen's toolbar. */
enum class ToolbarNavigationIcon { Back, None }

/** What a screen's toolbar shows. */
data class ToolbarConfig(val navigationIcon: ToolbarNavigationIcon = ToolbarNavigationIcon.None)

/**
 * A screen's frame: the toolbar (when [showToolbar]; its back icon goes back as the system back
 * does) over [content], inside the system bars when [applyInsets].
 */
@Composable
fun AppScaffold(
    showToolbar: Boolean,
    modifier: Modifier = Modifier,
    applyInsets: Boolean = true,
    toolbarConfig: ToolbarConfig = ToolbarConfig(),
    content: @Composable () -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier = modifier.fillMaxSize().then(if (applyInsets) Modifier.systemBarsPadding() else Modifier)) {
        if (showToolbar && toolbarConfig.navigationIcon == ToolbarNavigationIcon.Back) {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                Icon(painterResource(R.drawable.back_top_bar_chevron), contentDescription = null)
            }
        }
        content()
    }
}
