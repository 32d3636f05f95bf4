package app.ui.components

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.melrorel.winyourdreamcar.R

/**
 * A page's frame: with [showToolbar] a bar with a back button (the activity's back press) above [content]; the
 * content scrolls when [isScrollable]; [applySystemBarsPadding] keeps it clear of the status and navigation bars.
 */
@Composable
fun AppScaffold(
    showToolbar: Boolean,
    isScrollable: Boolean,
    applySystemBarsPadding: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(modifier.fillMaxSize().then(if (applySystemBarsPadding) Modifier.systemBarsPadding() else Modifier)) {
        if (showToolbar) {
            IconButton(onClick = { backDispatcher?.onBackPressed() }) {
                Icon(painterResource(R.drawable.back_top_bar_chevron), contentDescription = "back")
            }
        }
        Column(if (isScrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier, content = content)
    }
}
