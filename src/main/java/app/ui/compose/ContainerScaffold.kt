/*
 * Builds screen frames from a material3 Scaffold and one private top bar that they share.
 * ContainerScaffold fills the Scaffold's slots and composes ContainerTopBar only when hasTitle is
 * set. It hands the Scaffold's inner padding to the function that LayoutBoxContent returns.
 * ScaffoldContent either composes a caller's topBar by itself or the same ContainerTopBar with no
 * close button and no custom icon. ContainerTopBar stacks the title and subtitle in a column with
 * 48dp of padding on each side, which keeps the text clear of the edges where the back and close
 * buttons are aligned.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R

/**
 * The scaffold of [ContentContainer], which passes its parameters here in this order: a material
 * scaffold with the app's title bar (when [hasTitle]: [title], [subtitle], a back and/or close
 * button, or [navigationIcon] in place of the back button), the bottom bar, snackbar host and
 * floating button slots, and the body laid out by [LayoutBoxContent].
 */
@Composable
internal fun ContainerScaffold(
    modifier: Modifier,
    bottomBar: (@Composable () -> Unit)?,
    snackbarHost: (@Composable () -> Unit)?,
    floatingActionButton: (@Composable () -> Unit)?,
    floatingActionButtonPosition: FabPosition,
    containerColor: Color,
    hasTitle: Boolean,
    title: String?,
    hasBackButton: Boolean,
    hasCloseButton: Boolean,
    barSetup: BarSetup?,
    subtitle: String?,
    navigationIcon: (@Composable () -> Unit)?,
    onBackClick: (() -> Unit)?,
    onCloseClick: (() -> Unit)?,
    hasPadding: Boolean,
    useFullPadding: Boolean,
    showLoader: Boolean,
    content: @Composable () -> Unit
) {
    // Each optional slot is wrapped in a lambda that invokes it only when it is non-null, so a
    // null bottom bar, snackbar host or floating button leaves that slot empty.
    Scaffold(
        modifier = modifier,
        topBar = {
            if (hasTitle) {
                // The flags decide whether a button is shown, and the handlers only decide what it
                // does. With hasBackButton true and onBackClick null, a back button still shows
                // and does nothing, because of ?: {}. With the flag false, null hides the button
                // even if a handler is passed. Close works the same way. A null barSetup centres
                // the text.
                ContainerTopBar(
                    title = title,
                    subtitle = subtitle,
                    centered = barSetup?.isCentered ?: true,
                    navigationIcon = navigationIcon,
                    onBackClick = if (hasBackButton) onBackClick ?: {} else null,
                    onCloseClick = if (hasCloseButton) onCloseClick ?: {} else null
                )
            }
        },
        bottomBar = { bottomBar?.invoke() },
        snackbarHost = { snackbarHost?.invoke() },
        floatingActionButton = { floatingActionButton?.invoke() },
        floatingActionButtonPosition = floatingActionButtonPosition,
        containerColor = containerColor
    ) { padding ->
        LayoutBoxContent(hasPadding, useFullPadding, showLoader, content)(padding)
    }
}

/**
 * The title bar of [AppScaffold]: [topBar] when given, otherwise the app's bar with the title (when
 * [hasTitle]), the subtitle (when [hasSubtitle]) and a back button for [onNavigationClick].
 * [onTimerComplete] is taken as AppScaffold passes it.
 */
@Composable
internal fun ScaffoldContent(
    topBar: (@Composable () -> Unit)?,
    title: String?,
    hasTitle: Boolean,
    hasSubtitle: Boolean,
    subtitle: String?,
    onNavigationClick: (() -> Unit)?,
    barSetup: BarSetup,
    onTimerComplete: (() -> Unit)?
) {
    // A caller's bar replaces the whole default bar, and the return skips the default one.
    if (topBar != null) {
        topBar()
        return
    }
    // The flags only gate the text: hasTitle false with a non-null title passes null, so no title
    // row is drawn. A null onNavigationClick means no back button.
    ContainerTopBar(
        title = if (hasTitle) title else null,
        subtitle = if (hasSubtitle) subtitle else null,
        centered = barSetup.isCentered,
        navigationIcon = null,
        onBackClick = onNavigationClick,
        onCloseClick = null
    )
}

/**
 * White, full-width, at least 48dp tall, and padded by the top app bar window insets so it sits
 * below the status bar.
 */
@Composable
private fun ContainerTopBar(
    title: String?,
    subtitle: String?,
    centered: Boolean,
    navigationIcon: (@Composable () -> Unit)?,
    onBackClick: (() -> Unit)?,
    onCloseClick: (() -> Unit)?
) {
    Box(
        modifier = Modifier
            .background(colorResource(R.color.white))
            .windowInsetsPadding(TopAppBarDefaults.windowInsets)
            .fillMaxWidth()
            .heightIn(min = 48.dp)
    ) {
        // When not centered, the column aligns to the centre start and its text to the start, but
        // it keeps the 48dp side padding either way.
        Column(
            modifier = Modifier
                .align(if (centered) Alignment.Center else Alignment.CenterStart)
                .padding(horizontal = 48.dp),
            horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start
        ) {
            // A null title or subtitle skips its row. Both are limited to one line with an
            // ellipsis, so long text does not wrap into a taller bar.
            if (title != null) {
                Text(
                    text = title,
                    color = colorResource(R.color.web_page_top_bar_title),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.jost_semibold)),
                    textAlign = if (centered) TextAlign.Center else TextAlign.Start,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    color = colorResource(R.color.newTextTertiary),
                    fontSize = 11.sp,
                    fontFamily = FontFamily(Font(R.font.jost)),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
        // One modifier serves either leading element. navigationIcon takes precedence, so with
        // both an icon and onBackClick given, only the icon shows.
        val start = Modifier.align(Alignment.CenterStart).padding(horizontal = 7.dp)
        if (navigationIcon != null) {
            Box(start) { navigationIcon() }
        } else if (onBackClick != null) {
            TopBarBackButton(modifier = start, isClose = false, iconSizeDp = 20f, onClick = onBackClick)
        }
        // The close button does not depend on the leading element and is aligned at the centre
        // end.
        if (onCloseClick != null) {
            TopBarBackButton(
                modifier = Modifier.align(Alignment.CenterEnd).padding(horizontal = 7.dp),
                isClose = true,
                iconSizeDp = 20f,
                onClick = onCloseClick
            )
        }
    }
}
