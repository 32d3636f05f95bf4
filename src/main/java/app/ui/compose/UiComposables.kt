/*
 * Provides shared Compose building blocks: theme wrappers that pass their arguments to
 * ScaffoldContent and ContainerScaffold, a two-step progress banner, a top bar with a centered
 * title, a dismissible full-width dialog, a looping lifecycle-aware video player, and an image
 * viewer that opens a gallery dialog. TopBarBackButton is used by both the top bar and the dialog,
 * so its 30dp touch area, test tags and spoken label apply to both. MediaViewer calls
 * prefetchMedia on every composition before drawing its image. It holds the dialog's visibility as
 * local state and passes that same state object to MediaGallery.
 */
@file:JvmName("UiComposables")

package app.ui.compose

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.ui.pager.rememberMediaPagerState
import app.ui.theme.AppSurface
import app.ui.theme.AppTheme
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.melrorel.winyourdreamcar.R
import java.util.ArrayList
import org.koin.androidx.compose.koinViewModel

/**
 * A new ImageLoader is built each time this function composes, but the effect only captures the
 * loader from the composition that started it. LaunchedEffect compares keys with equals, and
 * ArrayList equality is by content, so a new list with the same urls does not restart the effect.
 * Adding urls to the same list instance also does not restart it. An empty list enqueues nothing.
 */
@Composable
fun prefetchMedia(mediaUrls: ArrayList<String>) {
    val context = LocalContext.current
    val prefetchDataSourceFactory = ImageLoader.Builder(context).build()

    // Requests are queued and never awaited, so leaving composition does not wait for the
    // downloads to finish.
    LaunchedEffect(mediaUrls) {
        mediaUrls.forEach { url ->
            prefetchDataSourceFactory.enqueue(ImageRequest.Builder(context).data(url).build())
        }
    }
}

/**
 * Arguments are passed by position in a different order from this signature: topBar comes first,
 * and barSetup comes after onNavigationClick. Any change here must keep that order in step with
 * ScaffoldContent's parameter list.
 */
@Composable
fun AppScaffold(
    title: String?,
    hasTitle: Boolean,
    hasSubtitle: Boolean,
    barSetup: BarSetup,
    subtitle: String?,
    topBar: (@Composable () -> Unit)?,
    onNavigationClick: (() -> Unit)?,
    onTimerComplete: (() -> Unit)?
) {
    AppTheme {
        ScaffoldContent(
            topBar, title, hasTitle, hasSubtitle, subtitle, onNavigationClick, barSetup, onTimerComplete
        )
    }
}

/**
 * isImeVisible is an experimental layout API, which is why the opt-in is needed. The defaults show
 * a close button, a subtitle and a timer, with no back button. timeoutLabelRes, a FabPosition, and
 * defaultShimmerDelayMs, a Color that defaults to the theme background, are passed by position
 * like every other argument.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ContentContainer(
    topBar: (@Composable () -> Unit)? = {},
    hasTitle: Boolean,
    hasSubtitle: Boolean = true,
    subtitle: String? = null,
    backButton: Boolean = false,
    closeButton: Boolean = true,
    modifier: Modifier = Modifier,
    hasTimer: Boolean = true,
    timerBar: BarSetup? = BarSetup(),
    timerErrorText: String? = null,
    timerText: (@Composable () -> Unit)? = {},
    noTimerView: (@Composable () -> Unit)? = {},
    timeoutLabelRes: FabPosition = FabPosition.End,
    timerErrorView: (@Composable () -> Unit)? = null,
    onBackClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    defaultShimmerDelayMs: Color = MaterialTheme.colorScheme.background,
    content: @Composable () -> Unit
) {
    // Whether the soft keyboard is currently shown
    val imeVisible = WindowInsets.isImeVisible
    // imeVisible is read here, outside the surface, so a keyboard show or hide recomposes this
    // call and passes the new flag to ContainerScaffold.
    AppSurface {
        ContainerScaffold(
            modifier, timerText, topBar, noTimerView, timeoutLabelRes, defaultShimmerDelayMs, hasTitle,
            subtitle, backButton, closeButton, timerBar, timerErrorText, timerErrorView, onBackClick,
            onCloseClick, hasTimer, imeVisible, hasSubtitle, content
        )
    }
}

/**
 * Draws a fixed banner: a ring showing step one of three, a prize-selection label, an arrow, a car
 * icon and a winner label, all centered in one white row.
 */
@Composable
fun PrizeInfoSection(modifier: Modifier = Modifier) {
    val progressBackground = colorResource(id = R.color.progress_indicator_background)
    val progressColor = colorResource(id = R.color.instant_win_gradient_1)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.white))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp, bottom = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The ring and the "1/3" label share a 24dp box, so the text sits inside the drawn
            // circle.
            Box(
                modifier = Modifier.size(24.dp),
                contentAlignment = Alignment.Center
            ) {
                // Step progress indicator
                Canvas(modifier = Modifier.matchParentSize()) {
                    // The full gray ring is drawn first so the colored arc paints over it.
                    drawCircle(color = progressBackground, style = Stroke(width = 2.dp.toPx()))
                    // -90 degrees starts the arc at twelve o'clock. A sweep of 120 degrees is
                    // 120/360, exactly one third of the circle, which matches the "1/3" label. A
                    // different step would need sweep = step / total × 360.
                    drawArc(
                        color = progressColor,
                        startAngle = -90f,
                        sweepAngle = 120f,
                        useCenter = false,
                        style = Stroke(width = 2.dp.toPx())
                    )
                }
                // The step count is a fixed string, so the label and the arc angle above must be
                // changed together.
                Text(
                    text = "1/3",
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.jost)),
                        textAlign = TextAlign.Center,
                        lineHeight = 12.sp
                    )
                )
            }
            Spacer(modifier = Modifier.width(6.dp))
            Column {
                Text(
                    text = stringResource(R.string.select_your_prizes),
                    style = TextStyle(
                        color = colorResource(id = R.color.newTextPrimary),
                        fontSize = 11.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.jost))
                    )
                )
                // Only the next_action text is bold. A literal space joins it to play_game, so the
                // translations must not add their own leading or trailing space.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                            append(stringResource(R.string.next_action))
                        }
                        append(" ")
                        append(stringResource(R.string.play_game))
                    },
                    style = TextStyle(
                        color = colorResource(id = R.color.newTextTertiary),
                        fontSize = 9.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.jost))
                    )
                )
            }
            // The 24dp gap separates the two halves of the banner, with the arrow between them.
            Spacer(modifier = Modifier.width(24.dp))
            Icon(
                painter = painterResource(id = R.drawable.step_progress_arrow),
                contentDescription = "Arrow",
                modifier = Modifier
                    .width(10.dp)
                    .height(9.dp),
                tint = colorResource(id = R.color.arrow_gray)
            )
            Spacer(modifier = Modifier.width(16.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_cars_tab),
                contentDescription = "Icon",
                modifier = Modifier.size(24.dp),
                tint = colorResource(id = R.color.black)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(
                    text = stringResource(R.string.win_your_dream_car),
                    style = TextStyle(
                        color = colorResource(id = R.color.newTextPrimary),
                        fontSize = 11.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.jost))
                    )
                )
                Text(
                    text = stringResource(R.string.you_can_be_next_winner),
                    style = TextStyle(
                        color = colorResource(id = R.color.newTextTertiary),
                        fontSize = 9.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.jost))
                    )
                )
            }
        }
    }
}

/**
 * Shows [formattedText] inside the app theme.
 */
@Composable
fun FormattedText(modifier: Modifier = Modifier, formattedText: String) {
    AppTheme {
        // Only the font size is set here. Color and the rest of the style come from the defaults
        // that AppTheme provides.
        Text(
            text = formattedText,
            modifier = modifier,
            fontSize = 14.sp
        )
    }
}

/**
 * isClose picks the spoken label, the test tag and the icon. The box is always 30dp, and
 * iconSizeDp only sizes the drawn icon inside it. The caller's modifier comes first in the chain,
 * so any padding it adds falls outside the clickable area.
 */
@Composable
fun TopBarBackButton(
    modifier: Modifier,
    isClose: Boolean,
    iconSizeDp: Float,
    onClick: () -> Unit
) {
    val stringRes = stringResource(
        id = if (isClose) R.string.back_top_bar_close
        else R.string.back_top_bar_back
    )
    // The label is set on the box and the icon has no description, so TalkBack reads the button
    // once and not twice.
    Box(
        modifier = modifier
            .testTag(if (isClose) "TopBarClose" else "TopBarBack")
            .size(30.dp)
            .semantics { contentDescription = stringRes }
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Every icon variant uses the same tint resource.
        Icon(
            painter = painterResource(
                id = if (isClose) R.drawable.close_dialog
                else R.drawable.back_top_bar_chevron
            ),
            contentDescription = null,
            modifier = Modifier.size(iconSizeDp.dp),
            tint = colorResource(
                id = R.color.home_header_cart_icon
            )
        )
    }
}

// Plays the video at the given uri in a loop, pausing while the lifecycle is paused.
@Composable
fun VideoPlayer(uri: Uri, modifier: Modifier) {
    // remember(uri) builds a new player only when the uri changes. Each player is prepared at
    // creation, starts as soon as it is ready, and repeats its single item forever.
    val context = LocalContext.current
    val exoPlayer = remember(uri) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(
                androidx.media3.common.MediaItem.fromUri(uri)
            )
            prepare()
            // View will automatically play when created
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_ONE
        }
    }

    val lifecycle =
        LocalLifecycleOwner.current  // <-- Retrieve the lifecycle owner from CompositionLocal

    // Keyed on both the owner and the player, so a new uri moves the observer to the new player.
    // ON_RESUME always calls play, even if playback was paused another way before the pause event.
    DisposableEffect(lifecycle, exoPlayer) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
                Lifecycle.Event.ON_RESUME -> exoPlayer.play()
                else -> Unit
            }
        }
        lifecycle.lifecycle.addObserver(observer)
        // The observer is removed here so the lifecycle does not keep a released player reachable.
        onDispose {
            lifecycle.lifecycle.removeObserver(observer)
        }
    }

    // The factory runs once per view, and update attaches the current player whenever a new uri
    // builds a new one.
    AndroidView(factory = { context ->
        androidx.media3.ui.PlayerView(context).apply {
            player = exoPlayer
        }
    }, update = { it.player = exoPlayer }, modifier = modifier.fillMaxSize())

    // Declared after the view, keyed on the player. A uri change or leaving composition releases
    // the old player, after update has attached the new one.
    DisposableEffect(exoPlayer) {
        onDispose {
            exoPlayer.release()
        }
    }
}

// Top bar with a centered title and a back or close button.
@Composable
fun TopBarWithTitle(
    modifier: Modifier = Modifier,
    title: String,
    isClose: Boolean,
    onNavigationClick: () -> Unit
) {
    // The shadow comes before the background so it is drawn outside the white area. Insets padding
    // comes after the background, so the white fills behind the status bar and the 48dp bar sits
    // below it.
    Box(
        modifier = modifier
            .shadow(
                elevation = 4.dp,
                ambientColor = colorResource(R.color.black).copy(alpha = 0.04f),
                spotColor = colorResource(R.color.black).copy(alpha = 0.08f)
            )
            .background(colorResource(R.color.white))
            .windowInsetsPadding(TopAppBarDefaults.windowInsets)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
        ) {
            // 48dp of horizontal padding keeps the title clear of the button, which takes 30dp
            // plus 7dp of padding, 37dp in total, on either side. A long title is cut to one line
            // with an ellipsis.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 48.dp)
                    .testTag("TopBarTitle"),
                color = colorResource(R.color.web_page_top_bar_title),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost_semibold)),
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // A close button sits on the right edge and a back button on the left, while the title
            // stays centered either way.
            TopBarBackButton(
                modifier = Modifier
                    .align(if (isClose) Alignment.CenterEnd else Alignment.CenterStart)
                    .padding(horizontal = 7.dp),
                isClose = isClose,
                iconSizeDp = 20f,
                onClick = onNavigationClick
            )
        }
    }
}

/**
 * Full-width dialog that can be closed with its close button.
 */
@Composable
fun DismissibleDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
) {
    // The default properties turn off the platform width, so the full-size box spans the window
    // and the close button reaches the top-right corner. The same callback handles the button and
    // the system's dismiss requests.
    Dialog(
        onDismissRequest = onDismissRequest, properties = properties
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            TopBarBackButton(
                modifier = Modifier.align(Alignment.TopEnd),
                isClose = true,
                iconSizeDp = 24f,
                onClick = onDismissRequest
            )
        }
    }
}

// Shows the current media image and opens a full-size gallery dialog on tap.
@Composable
fun MediaViewer(
    modifier: Modifier, mediaUrls: ArrayList<String>, currentMediaUrl: String, iconSizeDp: Int
) {
    // The flag has no key, so it survives recomposition but resets to false if the viewer leaves
    // composition.
    val showDialog = remember {
        mutableStateOf(false)
    }

    prefetchMedia(mediaUrls)

    if (showDialog.value) {
        // The pager state is remembered inside this branch, so it is dropped when the dialog
        // closes and created fresh each time the dialog reopens.
        val pagerState = rememberMediaPagerState(iconSizeDp)
        val context = LocalContext.current
        Dialog(
            onDismissRequest = { showDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            // MediaGallery gets the same state object that the dialog's dismiss callback clears.
            MediaGallery(mediaUrls, pagerState, context, showDialog)
        }
    }
    // mediaUrl display content
    AsyncImage(
        model = currentMediaUrl,
        contentDescription = null,
        modifier = modifier.clickable { showDialog.value = true },
        placeholder = painterResource(id = R.drawable.splash_screen_logo),
        contentScale = ContentScale.Crop
    )
}
