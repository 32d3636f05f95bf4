package scaffold

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The icon at the start of a screen's toolbar. */
enum class ToolbarNavigationIcon { Back, None }

/** What a screen's toolbar shows. */
data class ToolbarConfig(val navigationIcon: ToolbarNavigationIcon = ToolbarNavigationIcon.None)

/**
 * A screen's frame, app.ui.components.AppScaffold under the toolbar settings that its callers here give: the back
 * button when [showToolbar] and the toolbar asks for it, inside the system bars when [applyInsets].
 */
@Composable
fun AppScaffold(
    showToolbar: Boolean,
    modifier: Modifier = Modifier,
    applyInsets: Boolean = true,
    toolbarConfig: ToolbarConfig = ToolbarConfig(),
    content: @Composable () -> Unit,
) = app.ui.components.AppScaffold(
    showToolbar && toolbarConfig.navigationIcon == ToolbarNavigationIcon.Back, false, applyInsets, modifier,
) { content() }
