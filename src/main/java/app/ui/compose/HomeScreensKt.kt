/*
 * Supplies the Compose pieces of the home screen: top bars, banners, winner cards and pagers,
 * snackbars, bottom sheets, form fields and a map, plus three WebView wrappers that put an HTML
 * fragment inside a full document before loading it. Nearly all of them keep no state of their
 * own. Values come in as parameters and taps go back out through lambdas or a HomeTopBarListener,
 * so the caller owns selection, counts and visibility. HomeTopBarWithActions nests ProfileAvatar,
 * BotbLogo and HeaderActions, which in turn places FounderBanner, FunCentreButton and CartButton,
 * and all of them route clicks to the same listener. rememberSheetState holds the only remembered
 * logic: it builds a modal sheet state that can refuse a hide and wraps it in a SheetController.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.compose

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import account.items.MessageType
import bottomsheet.AppModalBottomSheet
import com.melrorel.domain.entities.homepage.HomePageWinner
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R
import com.google.accompanist.web.WebView as ComposeWebView
import com.google.accompanist.web.rememberWebViewStateWithHTMLData
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import app.ui.components.NetworkImage
import app.ui.font.ActionButton
import app.ui.components.AppDialog
import forms.FormFieldTheme
import forms.htmlContentSize
import kotlinx.coroutines.launch
import app.home.MainViewModelState
import sheet.SheetController
import app.ui.font.AppText
import app.ui.theme.AppTheme

/**
 * Shows a titled, rounded map preview centred on one point with a custom pin. location.first is
 * passed as latitude and location.second as longitude, because LatLng takes them in that order.
 */
@Composable
public fun LocationMap(location: Pair<Double, Double>) {
    val coordinates = LatLng(location.first, location.second)
    // The initial camera is applied only when this state is first remembered, so a later location
    // moves the marker but not the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(coordinates, 15f)
    }
    // The pin drawable is drawn into an ARGB_8888 bitmap at its intrinsic size because the marker
    // takes a BitmapDescriptor, not a Drawable. Nothing is remembered, so this runs on every
    // recomposition.
    val drawable = ContextCompat.getDrawable(LocalContext.current, R.drawable.map_pin)
    val bitmap = if (drawable != null) {
        val pinBitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(pinBitmap)
        // Bounds must be set before draw, or the drawable paints into an empty rectangle.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        pinBitmap
    } else {
        // With no drawable the icon below becomes null, and the marker uses the map library's
        // default pin.
        null
    }
    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
    ) {
        AppText(
            text = stringResource(R.string.where_you_ll_be),
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 12.dp)
                .align(Alignment.Start),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.jost_medium)),
        )
        // Padding comes before clip, so the 280dp height includes a 12dp margin on each side. The
        // rounded 8dp corners belong to the inner area, which is 256dp tall.
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .padding(12.dp)
                .clip(RoundedCornerShape(8.dp)),
            cameraPositionState = cameraPositionState,
        ) {
            Marker(
                state = MarkerState(position = coordinates),
                icon = bitmap?.let { BitmapDescriptorFactory.fromBitmap(it) },
            )
        }
    }
}

/**
 * Renders an HTML fragment in a platform WebView. The fragment is wrapped in a document that
 * declares UTF-8, a device-width viewport and an external stylesheet link, and the caller's css
 * goes inside a style block.
 */
@Composable
public fun HtmlWebView(
    modifier: Modifier,
    htmlContent: String,
    css: String = "",
    backgroundColor: Color? = null,
    onLoad: () -> Unit = {},
    onError: () -> Unit = {},
) {
    // css and htmlContent are inserted raw, so any markup in them stays markup. An empty css
    // leaves an empty style element.
    val styledHtml = """
              <!DOCTYPE html>
              <html lang="en">
              <head>
                  <meta charset="UTF-8">
                  <meta name="viewport" content="width=device-width, initial-scale=1.0">
                  <link rel="stylesheet" type="text/css" href="https://www.shop.example/assets/css/main_style.css">
            <style>
                $css
            </style>
        </head>
        <body>
            $htmlContent
        </body>
        </html>
    """.trimIndent()
    // Only a factory is given, so the WebView is built and loaded once. Later changes to
    // htmlContent, css, backgroundColor or the callbacks captured here do not reach it.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // A null backgroundColor leaves the WebView's default background.
                backgroundColor?.let { setBackgroundColor(it.toArgb()) }
                webViewClient = object : WebViewClient() {
                    // onLoad runs each time a page finishes; for the single loadDataWithBaseURL
                    // call below that is normally once.
                    override fun onPageFinished(view: WebView?, url: String?) {
                        onLoad()
                    }

                    // This overload is called when any requested resource fails, including the
                    // linked stylesheet, not only the main document. So onError may run even when
                    // the body rendered.
                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?,
                    ) {
                        onError()
                    }
                }
                // With a null base URL, relative links in the content have no site to resolve
                // against; only absolute URLs such as the stylesheet link load.
                loadDataWithBaseURL(null, styledHtml, "text/html", "UTF-8", null)
            }
        },
        modifier = modifier,
    )
}

/**
 * Loads raw HTML into a WebView. When a color is given, a style rule that paints the body in that
 * color is put in front of the HTML.
 */
@Composable
public fun BackgroundHtml(
    modifier: Modifier,
    color: Color?,
    html: String,
) {
    // The mask keeps the red, green and blue bytes and drops alpha, because CSS #RRGGBB has no
    // alpha slot. For example, Color.Red gives 0xFFFF0000, which masks to 0xFF0000 and formats as
    // "#FF0000". A translucent color therefore shows as fully opaque.
    val hex = color?.let { "#%06X".format(0xFFFFFF and it.toArgb()) }
    // With a null color no style tag is added, and the html is loaded unchanged.
    val styledContent = hex?.let { "<style>body{background-color:$it;}</style>" } ?: ""
    // Loading happens in update rather than factory, so the page is reloaded when this composable
    // recomposes with new html or color values.
    AndroidView(
        factory = { context -> WebView(context) },
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        update = { webView ->
            webView.loadDataWithBaseURL(null, styledContent + html, "text/html", "UTF-8", null)
        },
    )
}

/**
 * Icon-only refresh button inside AppTheme that passes taps to onRefreshPrizes.
 */
@Composable
public fun RefreshPrizesButton(
    onRefreshPrizes: () -> Unit,
) {
    AppTheme {
        IconButton(onClick = onRefreshPrizes) {
            Icon(Icons.Filled.Refresh, contentDescription = null)
        }
    }
}

/**
 * Bottom sheet that lists an optional title, one Text per stats entry in list order and, only when
 * reviewEnabled is true, the review text. Whether it is visible follows prizeDetailsSheetState,
 * which the caller owns.
 */
@Composable
public fun PrizeDetailsSheet(
    prizeDetailsSheetState: SheetState,
    stats: List<String>,
    modifier: Modifier? = null,
    review: String,
    reviewEnabled: Boolean,
    title: String?,
) {
    val scope = rememberCoroutineScope()
    AppModalBottomSheet(colorResource(R.color.white), prizeDetailsSheetState, false) {
        Column(
            modifier = modifier ?: Modifier,
        ) {
            title?.let { Text(it) }
            // An empty stats list adds no rows.
            stats.forEach { stat ->
                Text(stat)
            }
            if (reviewEnabled) {
                Text(review)
            }
        }
    }
}

/**
 * Shows reviewContent in a dialog only while enabled is true. Dismissing it by back press or
 * outside tap only calls onDismiss; the dialog stays until the caller passes enabled = false.
 */
@Composable
public fun ReviewDialog(
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
    reviewContent: String,
    onDismiss: () -> Unit,
) {
    AppTheme {
        if (enabled) {
            Dialog(onDismissRequest = onDismiss) {
                Box(modifier = modifier) {
                    Text(reviewContent)
                }
            }
        }
    }
}

/**
 * Card-like block with a 12dp rounded border, a 4dp accent strip across the top, and a title above
 * a subtitle. The title is painted with titleBrush through TextStyle, so a gradient applies to the
 * text glyphs themselves.
 */
@Composable
public fun LabelWithSubtitle(
    title: String,
    titleBrush: Brush,
    accentBrush: Brush,
    subtitle: AnnotatedString,
) {
    // Box stacks its children, so the strip and the column overlap. The column's 20dp top padding
    // keeps the text below the 4dp strip. Clip comes before the border, so the strip's corners
    // follow the rounded shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .border(1.dp, Color(0x14000000), RoundedCornerShape(12.dp)),
    ) {
        Spacer(
            Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(accentBrush),
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 20.dp, end = 12.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost_semibold)),
                lineHeight = 20.sp,
                style = TextStyle(brush = titleBrush),
            )
            Text(
                text = subtitle,
                color = colorResource(R.color.newTextSecondary),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 20.sp,
            )
        }
    }
}

/**
 * Snackbar card for update messages: an optional icon, the message and, when the snackbar has an
 * action label, a button that runs onAppUpdateCallback.
 */
@Composable
public fun AppUpdateStatusSnackbar(
    containerColor: Color,
    snackBarHostState: SnackbarHostState,
    icon: Painter?,
    snackbarData: SnackbarData,
    status: MessageType,
    onAppUpdateCallback: () -> Unit,
    activity: Context,
) {
    Card(
        modifier = Modifier
            .padding(16.dp)
            .wrapContentSize()
            .fillMaxWidth()
            .testTag("snackbarCard")
            .clickable { snackBarHostState.currentSnackbarData?.dismiss() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon?.let { Icon(painter = it, contentDescription = null) }
            // weight(1f) lets the message take the remaining width, which pushes the action button
            // to the end of the row.
            Text(
                text = snackbarData.visuals.message,
                modifier = Modifier.weight(1f),
            )
            // Without an action label no button is shown, so the update callback cannot be reached
            // from this card.
            snackbarData.visuals.actionLabel?.let { label ->
                TextButton(onClick = onAppUpdateCallback) {
                    Text(label)
                }
            }
        }
    }
}

/**
 * Clickable pill with a two-color gradient fill, a 1dp gradient border, a medal image and a small
 * italic caption. Its size wraps its content.
 */
@Composable
public fun FounderBanner(
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(
                Brush.linearGradient(listOf(colorResource(R.color.blue1), colorResource(R.color.blue2))),
                RoundedCornerShape(7.dp),
            )
            .border(
                1.dp,
                Brush.linearGradient(listOf(colorResource(R.color.blue3), colorResource(R.color.blue4))),
                RoundedCornerShape(7.dp),
            )
            .clickable { onClick() },
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 10dp spacers at both ends serve as horizontal padding inside the gradient.
            Spacer(Modifier.width(10.dp))
            Image(
                painter = painterResource(R.drawable.medal),
                contentDescription = "Brand Logo",
                modifier = Modifier.width(30.dp).height(27.dp),
            )
            Spacer(Modifier.width(4.dp))
            Text(
                text = stringResource(R.string.botb_pass_founder),
                color = colorResource(R.color.white),
                fontSize = 9.sp,
                fontStyle = FontStyle.Italic,
                fontFamily = FontFamily(Font(R.font.jost_bold)),
            )
            Spacer(Modifier.width(10.dp))
        }
    }
}

/**
 * Snackbar card whose leading icon is sized to match the measured height of the message text.
 */
@Composable
public fun SnackbarContent(
    containerColor: Color,
    snackBarHostState: SnackbarHostState,
    icon: Painter?,
    snackbarData: SnackbarData,
) {
    // Holds the text's last measured height in dp. It starts at 0.dp, so on the first frame the
    // icon has zero height and only grows after the text reports its size.
    val textHeight = remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current.density
    Card(
        modifier = Modifier
            .padding(16.dp)
            .wrapContentSize()
            .fillMaxWidth()
            .testTag("snackbarCard")
            .clickable { snackBarHostState.currentSnackbarData?.dismiss() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = containerColor),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon?.let {
                Icon(painter = it, contentDescription = null, modifier = Modifier.height(textHeight.value))
            }
            Text(
                text = snackbarData.visuals.message,
                modifier = Modifier.onSizeChanged { textHeight.value = (it.height / density).dp },
            )
        }
    }
}

/**
 * Creates a modal sheet state that opens straight to full height and can refuse a hide. It returns
 * that state wrapped, together with an expanded flag, in a SheetController.
 */
@Composable
public fun rememberSheetState(maxHeight: Dp = 350.dp): SheetController {
    // maxHeight is converted to pixels for the hide check; for example, 350.dp at density 2.0 is
    // 700px.
    val thresholdPx = with(LocalDensity.current) { maxHeight.toPx() }
    val lastValue = remember { mutableStateOf<SheetValue?>(null) }
    val dragOffset = remember { mutableFloatStateOf(0f) }
    val isExpanded = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes Expanded and Hidden the only resting states.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = remember(thresholdPx) {
            { value: SheetValue ->
                lastValue.value = value
                // A change is allowed unless all three hold: the target is Hidden, the sheet is
                // expanded, and dragOffset is above the threshold. With a threshold of 700, an
                // expanded sheet and an offset of 800, a hide is refused. An offset of 700, or a
                // sheet that is not expanded, lets it through.
                value != SheetValue.Hidden || !isExpanded.value || dragOffset.floatValue <= thresholdPx
            }
        },
    )
    // Copies each settled value into lastValue and isExpanded. The flag that SheetController
    // exposes therefore follows the settled state, not the requested one.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.currentValue }.collect { value ->
            lastValue.value = value
            isExpanded.value = value == SheetValue.Expanded
        }
    }
    // Every new target value resets dragOffset to zero, so a drag distance never carries over into
    // the next transition.
    LaunchedEffect(sheetState) {
        snapshotFlow { sheetState.targetValue }.collect {
            dragOffset.floatValue = 0f
        }
    }
    // isExpanded is shared with the controller, while dragOffset and lastValue stay local to this
    // function.
    return SheetController(sheetState, isExpanded)
}

/**
 * Picks the end-of-competition label from remainingDays(). 0 means ends today, 1 means tomorrow, 2
 * to 6 gives a weekday from getWeekday, and more than 6 gives a day count. Anything else,
 * including a null result mapped to -1, means expired.
 */
@Composable
public fun Competition.competitionEndLabel(): String {
    // The value is remembered per endDate, so the count is not recomputed while the same endDate
    // stays in composition, even if the day changes meanwhile.
    val daysLeft = remember(endDate) { remainingDays() ?: -1L }
    return when {
        daysLeft == 0L -> stringResource(R.string.ends_today)
        daysLeft == 1L -> stringResource(R.string.ends_in_tomorrow)
        // This check comes before the 2..6 range, but the ranges do not overlap; for example, 10
        // gives the days string with 10 as its argument.
        daysLeft > 6L -> stringResource(R.string.ends_in_days, daysLeft)
        // For example, with 3 days left the weekday for that offset is inserted into the ends
        // string.
        daysLeft in 2L..6L -> stringResource(R.string.ends, getWeekday(daysLeft))
        else -> stringResource(R.string.expired)
    }
}

/**
 * Bottom sheet holding only an OK button. Both the lambda passed to AppModalBottomSheet and the
 * button call onDismiss.
 */
@Composable
public fun ShowPrizeDetailsSheet(
    state: SheetState,
    onDismiss: () -> Unit,
) {
    AppModalBottomSheet(
        colorResource(R.color.white),
        state,
        false,
        { onDismiss() },
        { },
    ) {
        TextButton(onClick = onDismiss) {
            // Uses the platform's own ok string, so it is localized without an app resource.
            Text(stringResource(android.R.string.ok))
        }
    }
}

/**
 * Top bar that sits below the status bar: a 48dp row with the menu button at the start, the logo
 * in the centre and, when showCart is true, the cart button at the end, followed by a thin
 * divider.
 */
@Composable
public fun HomeTopBar(
    modifier: Modifier,
    showCart: Boolean,
    cartCount: Int,
    showMenuBadge: Boolean,
    onNavigationClick: () -> Unit,
    onCartClick: () -> Unit,
    onLogoClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.white))
            .windowInsetsPadding(WindowInsets.statusBars),
    ) {
        // Each child is positioned on its own by align, and none of them reserves space for the
        // others.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 12.dp),
        ) {
            NavigationMenuButton(Modifier.align(Alignment.CenterStart), showMenuBadge, 24.dp, onNavigationClick)
            BotbLogo(
                modifier = Modifier.testTag("TopBarLogo").align(Alignment.Center),
                onClick = onLogoClick,
            )
            if (showCart) {
                CartButton(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    count = cartCount,
                    onClick = onCartClick,
                )
            }
        }
        HorizontalDivider(thickness = 0.8.dp, color = colorResource(R.color.home_header_border))
    }
}

/**
 * Bottom sheet that shows the error text and the numeric code, each only when non-null. If both
 * are null the column is empty.
 */
@Composable
public fun ErrorDialog(
    state: SheetState,
    text: String?,
    code: Int?,
    onDismiss: () -> Unit,
) {
    AppTheme {
        // The lambda passed here forwards to onDismiss.
        AppModalBottomSheet(colorResource(R.color.white), state, false, { onDismiss() }) {
            Column {
                text?.let { Text(it) }
                code?.let { Text(it.toString()) }
            }
        }
    }
}

/**
 * Cart icon button with a badge that always shows count, including zero. The tint defaults to a
 * dark gray color resource.
 */
@Composable
public fun SectionButton(
    count: Int,
    color: Color = colorResource(R.color.colorDarkGray),
    onClick: () -> Unit,
) {
    BadgedBox(
        badge = {
            Badge {
                Text(count.toString())
            }
        },
        modifier = Modifier.padding(end = 8.dp),
    ) {
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.ShoppingCart, contentDescription = null, tint = color)
        }
    }
}

/**
 * Switch followed by a label that takes the remaining width. onCheck receives the switch's new
 * checked value.
 */
@Composable
public fun LabeledCheckbox(
    modifier: Modifier,
    text: AnnotatedString,
    checked: Boolean,
    enabled: Boolean,
    onCheck: (Boolean) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Switch(
            checked = checked,
            onCheckedChange = { onCheck(it) },
            enabled = enabled,
            colors = SwitchDefaults.colors(
                uncheckedTrackColor = colorResource(R.color.lightGray),
                uncheckedBorderColor = colorResource(R.color.lightGray),
                uncheckedThumbColor = colorResource(R.color.white),
            ),
        )
        Text(
            text = text,
            modifier = Modifier.weight(1f).padding(start = 8.dp),
            color = colorResource(R.color.newTextTertiary),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
        )
    }
}

/**
 * Checkbox row where tapping either the row or the box calls onCheck with the label text rather
 * than a Boolean. The caller therefore toggles by label and must pass the new checked state back
 * in.
 */
@Composable
public fun LabeledCheckboxRow(
    modifier: Modifier,
    text: String,
    checked: Boolean,
    enabled: Boolean,
    onCheck: (String) -> Unit,
) {
    Row(
        modifier = modifier.clickable { onCheck(text) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The new value from the checkbox is discarded; checked only changes when the caller
        // updates it.
        Checkbox(
            checked = checked,
            onCheckedChange = { onCheck(text) },
            colors = CheckboxDefaults.colors(checkedColor = colorResource(R.color.primary)),
        )
        AppText(
            text = text,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.darkText),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.roboto_regular)),
        )
    }
}

/**
 * Row of dot indicators, one per pager page. The current page's dot uses the active color and
 * size, and tapping any dot animates the pager to that page.
 */
@Composable
public fun PagerDots(
    pagerState: PagerState,
    activeColor: Color = colorResource(R.color.darkGray),
    inactiveColor: Color = colorResource(R.color.lightGray),
    activeSize: Dp = 8.dp,
    inactiveSize: Dp = 8.dp,
    spacing: Dp = 4.dp,
) {
    // A coroutine scope is needed because animateScrollToPage suspends and click handlers do not.
    val scope = rememberCoroutineScope()
    Row(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // pageCount and currentPage are read from the pager state, so the dots recompose as the
        // pager moves.
        repeat(pagerState.pageCount) { index ->
            val isSelected = pagerState.currentPage == index
            val color = if (isSelected) activeColor else inactiveColor

            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color)
                    .size(if (isSelected) activeSize else inactiveSize)
                    .clickable { scope.launch { pagerState.animateScrollToPage(index) } },
            )
            Spacer(Modifier.width(spacing))
        }
    }
}

/**
 * Section header whose text is rendered as HTML in a WebView with a fixed Jost body style,
 * followed by a full-width background area.
 */
@Composable
public fun HandPickedSection(text: String?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        HtmlWebView(
            modifier = Modifier.padding(start = 12.dp, top = 24.dp, end = 160.dp, bottom = 12.dp),
            htmlContent = text ?: stringResource(R.string.hand_picked_for_you),
            css = """
                body {
                    font-size: 16px;
                    line-height: 22px;
                    font-family: 'Jost', sans-serif;
                    font-weight: 500;
                    color: #28282B;
                }
            """.trimIndent(),
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.lobbyBackground)),
        ) {
        }
    }
}

/**
 * Outlined text field inside FormFieldTheme whose text, label, colors, keyboard behavior and
 * trailing content all come from the caller.
 */
@Composable
public fun SearchField(
    title: String,
    modifier: Modifier,
    textColor: Color,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    containerColor: Color?,
    focusedBorderColor: Color?,
    unfocusedBorderColor: Color?,
    cursorColor: Color?,
    shape: RoundedCornerShape,
    searchValue: String,
    onSearchValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    content: @Composable () -> Unit,
) {
    FormFieldTheme {
        OutlinedTextField(
            value = searchValue,
            onValueChange = onSearchValueChange,
            modifier = modifier,
            enabled = enabled,
            readOnly = readOnly,
            textStyle = TextStyle(color = textColor),
            label = { Text(title) },
            trailingIcon = content,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            shape = shape,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = containerColor ?: Color.Unspecified,
                unfocusedContainerColor = containerColor ?: Color.Unspecified,
                focusedBorderColor = focusedBorderColor ?: Color.Unspecified,
                unfocusedBorderColor = unfocusedBorderColor ?: Color.Unspecified,
                cursorColor = cursorColor ?: Color.Unspecified,
            ),
        )
    }
}

/**
 * Renders HTML through the accompanist WebView with zero body margin, a device-width viewport and
 * a transparent background. It reports the content height into contentHeight.
 */
@Composable
public fun ScrollableHtml(
    modifier: Modifier,
    html: String,
    scrollEnabled: Boolean = false,
    openLinksExternally: Boolean = false,
) {
    // Content height in pixels. It is written by the htmlContentSize callback and shared with
    // ContentWebViewClient, so both work from the same value.
    val contentHeight = remember { mutableIntStateOf(0) }
    val density = LocalDensity.current
    val contentHeightDp = with(density) { contentHeight.intValue.toDp() }
    // The document is rebuilt from html on each recomposition and handed to the state. Margins are
    // zeroed so the page sits flush with the Compose container.
    val state = rememberWebViewStateWithHTMLData(
        data = """
            <html>
            <head>
                <!-- This ensures the WebView will interpret width=100% as the device's width -->
                <meta name="viewport" content="width=device-width, initial-scale=1.0" />
                <link rel="stylesheet" href="https://www.shop.example/assets/css/main_style.css" />
                <style>
                    body {
                        margin: 0;
                        padding: 0;
                        width: 100%;
                    }
                </style>
            </head>
            <body>
              $html
            </body>
            </html>
        """.trimIndent(),
    )
    // captureBackPresses = false leaves the back button to the app instead of the WebView's
    // history.
    ComposeWebView(
        state = state,
        modifier = modifier
            .fillMaxWidth()
            .htmlContentSize(scrollEnabled, { }, { contentHeight.intValue = it }),
        captureBackPresses = false,
        client = ContentWebViewClient(openLinksExternally, scrollEnabled, contentHeight),
        onCreated = { it.setBackgroundColor(android.graphics.Color.TRANSPARENT) },
        onDispose = { },
    )
}

/**
 * Full-width action button whose text is a string formatted with count, with the medal image as a
 * trailing icon.
 */
@Composable
public fun EnterTicketsButton(
    count: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ActionButton(
        modifier = modifier.fillMaxWidth(),
        text = stringResource(R.string.enter_botb_pass_tickets, count),
        trailingIcon = { Image(painterResource(R.drawable.medal), contentDescription = null) },
        onClick = onClick,
    )
}

/**
 * Read-only field showing value, with the choices listed below it as tappable text while expanded
 * is true.
 */
@Composable
public fun ChoiceDropdown(
    modifier: Modifier,
    value: String,
    choices: ArrayList<String>,
    onChange: (String) -> Unit,
    expanded: Boolean = true,
    onClick: () -> Unit = {},
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
    FormFieldTheme {
        Column(modifier = modifier) {
            OutlinedTextField(
                value = value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                readOnly = true,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
            )
            // expanded defaults to true, so without a flag managed by the caller all choices are
            // always visible. Tapping one reports it but does not collapse the list.
            if (expanded) {
                choices.forEach { choice ->
                    Text(
                        text = choice,
                        modifier = Modifier.clickable { onChange(choice) },
                    )
                }
            }
        }
    }
}

/**
 * Snackbar host that fills the screen inside the safe-drawing insets. Tapping anywhere on any
 * snackbar it shows calls onAppUpdateCallback, not only tapping its action.
 */
@Composable
public fun AppUpdateSnackbarHost(
    snackBarHostState: SnackbarHostState,
    onAppUpdateCallback: () -> Unit,
) {
    val context = LocalContext.current
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing),
    ) { snackbarData ->
        Snackbar(
            snackbarData = snackbarData,
            modifier = Modifier.clickable { onAppUpdateCallback() },
        )
    }
}

/**
 * Same structure as HandPickedSection with a stricter body style: zero margin and padding,
 * border-box sizing, and word wrapping so long words break inside the area narrowed by the 160dp
 * end padding.
 */
@Composable
public fun FeaturedSection(text: String?) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        HtmlWebView(
            modifier = Modifier.padding(start = 12.dp, top = 24.dp, end = 160.dp, bottom = 12.dp),
            htmlContent = text ?: stringResource(R.string.hand_picked_for_you),
            css = """
                body {
                    font-size: 16px;
                    line-height: 22px;
                    font-family: 'Jost', sans-serif;
                    font-weight: 500;
                    color: #28282B;
                    margin: 0;
                    padding: 0;
                    box-sizing: border-box;
                    word-wrap: break-word;
                }
            """.trimIndent(),
        )
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.lobbyBackground)),
        ) {
        }
    }
}

/**
 * Vertical winner card: a cropped 80dp photo, the prize on one line, a divider, the name, a member
 * label with the winning date when there is one, and then WinnerDetails.
 */
@Composable
public fun WinnerCard(winner: HomePageWinner) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 16.dp),
    ) {
        Spacer(Modifier.height(16.dp))
        NetworkImage(
            winner.winnerPhotoUrl,
            Modifier
                .height(80.dp)
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth(),
            ContentScale.Crop,
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = winner.prizeString,
            color = colorResource(R.color.primary),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.jost_medium)),
            lineHeight = 24.sp,
            maxLines = 1,
        )
        Spacer(Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.borderColor),
        )
        Spacer(Modifier.height(16.dp))
        Text(
            text = winner.name,
            color = Color(0xFF000000),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.jost)),
            lineHeight = 24.sp,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "Brand Pass Member",
                color = colorResource(R.color.newTextSecondary),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 20.sp,
            )
            // The date is added only when both winningDate and its date are non-null.
            winner.winningDate?.date?.let { date ->
                Text(
                    text = date,
                    color = colorResource(R.color.newTextSecondary),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.jost)),
                    lineHeight = 20.sp,
                )
            }
        }
        Spacer(Modifier.height(13.dp))
        WinnerDetails(
            winner = winner,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(20.dp))
    }
}

/**
 * Wraps WinnerCard in AppTheme.
 */
@Composable
public fun WinnerBanner(winner: HomePageWinner) {
    AppTheme {
        WinnerCard(winner)
    }
}

/**
 * Pages through winners with the next card peeking in from the end, using 18dp start padding, 48dp
 * end padding and 10dp between pages.
 */
@Composable
public fun WinnersPager(
    pagerState: PagerState,
    winners: List<HomePageWinner>,
) {
    // winners[page] is indexed directly, so the pager state's page count must not exceed
    // winners.size, or indexing throws.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        contentPadding = PaddingValues(start = 18.dp, end = 48.dp),
        pageSpacing = 10.dp,
    ) { page ->
        WinnerCard(winners[page])
    }
}

/**
 * Shows the winner's name in the given modifier inside AppTheme.
 */
@Composable
public fun WinnerDetails(
    winner: HomePageWinner,
    modifier: Modifier,
) {
    AppTheme {
        Column(modifier = modifier) {
            Text(winner.name)
        }
    }
}

@Composable
public fun MainContent(mainViewModelState: MainViewModelState, z1: Boolean) {
    AppTheme {
    }
}

/**
 * Right-hand action cluster with 12dp gaps: the founders banner when showFounders is true, the fun
 * centre button when an image URL is present, and the cart button always. Each tap goes to the
 * matching listener method.
 */
@Composable
public fun HeaderActions(
    modifier: Modifier,
    showFounders: Boolean,
    funCentreImageUrl: String?,
    funCentreBadgeCount: Int,
    cartCount: Int,
    listener: HomeTopBarListener,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (showFounders) {
            FounderBanner(onClick = listener::onFoundersClick)
        }
        if (funCentreImageUrl != null) {
            FunCentreButton(
                imageUrl = funCentreImageUrl,
                badgeCount = funCentreBadgeCount,
                onClick = listener::onFunCentreClick,
            )
        }
        CartButton(count = cartCount, onClick = listener::onCartClick)
    }
}

/**
 * 32dp circular avatar. When the user is logged in and has initials, it shows them on the avatar
 * color; otherwise it shows a guest icon with guest colors. Either way, tapping calls onClick and
 * the whole circle carries one content description.
 */
@Composable
public fun ProfileAvatar(
    modifier: Modifier,
    isLoggedIn: Boolean,
    initials: String?,
    onClick: () -> Unit,
) {
    val description = stringResource(R.string.home_top_bar_profile)
    // Both conditions are needed, so a logged-in user without initials still gets the guest look.
    // An empty initials string counts as present and shows an empty circle.
    val showInitials = isLoggedIn && initials != null
    Box(
        modifier = modifier
            .testTag("TopBarProfile")
            .size(32.dp)
            .clip(CircleShape)
            .background(
                if (showInitials) {
                    colorResource(R.color.home_header_avatar_background)
                } else {
                    colorResource(R.color.home_header_avatar_guest_background)
                },
            )
            .border(
                2.dp,
                if (showInitials) {
                    colorResource(R.color.home_header_avatar_ring)
                } else {
                    colorResource(R.color.home_header_avatar_guest_border)
                },
                CircleShape,
            )
            .semantics { contentDescription = description }
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        if (showInitials) {
            Text(
                text = initials.orEmpty(),
                color = Color.White,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
            )
        } else {
            Icon(
                painter = painterResource(R.drawable.home_header_avatar_user),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = colorResource(R.color.home_header_avatar_guest_icon),
            )
        }
    }
}

/**
 * 30dp cart icon with a count badge in its top-end corner when count is positive.
 */
@Composable
public fun CartButton(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit,
) {
    val description = stringResource(R.string.home_top_bar_cart)
    Box(
        modifier = modifier
            .testTag("TopBarCart")
            .size(30.dp)
            .semantics { contentDescription = description }
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_shopping_cart),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = colorResource(R.color.home_header_cart_icon),
        )

        // A zero or negative count hides the badge.
        if (count > 0) {
            Text(
                text = if (count > 99) stringResource(R.string._99) else count.toString(),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = 6.dp)
                    .defaultMinSize(minWidth = 14.dp, minHeight = 14.dp)
                    .background(colorResource(R.color.home_header_badge), RoundedCornerShape(12.dp))
                    .padding(horizontal = 4.dp),
                color = Color.White,
                fontSize = 10.sp,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
            )
        }
    }
}

/**
 * Top bar variant with the avatar at the start, the logo in the centre and HeaderActions at the
 * end, all wired to one HomeTopBarListener. Like HomeTopBar, it sits below the status bar and ends
 * with a divider.
 */
@Composable
public fun HomeTopBarWithActions(
    modifier: Modifier,
    isLoggedIn: Boolean,
    initials: String?,
    showFounders: Boolean,
    funCentreImageUrl: String?,
    funCentreBadgeCount: Int,
    cartCount: Int,
    listener: HomeTopBarListener,
) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.white))
            .windowInsetsPadding(WindowInsets.statusBars),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 12.dp),
        ) {
            ProfileAvatar(
                modifier = Modifier.align(Alignment.CenterStart),
                isLoggedIn = isLoggedIn,
                initials = initials,
                onClick = listener::onAvatarClick,
            )
            BotbLogo(
                modifier = Modifier.testTag("TopBarLogo").align(Alignment.Center),
                onClick = listener::onLogoClick,
            )
            HeaderActions(
                modifier = Modifier.align(Alignment.CenterEnd),
                showFounders = showFounders,
                funCentreImageUrl = funCentreImageUrl,
                funCentreBadgeCount = funCentreBadgeCount,
                cartCount = cartCount,
                listener = listener,
            )
        }
        HorizontalDivider(thickness = 0.8.dp, color = colorResource(R.color.home_header_border))
    }
}

/**
 * 30dp round button with a three-color sweep gradient behind a 28dp network image, plus a 10dp dot
 * badge when badgeCount is positive.
 */
@Composable
public fun FunCentreButton(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    badgeCount: Int,
    onClick: () -> Unit,
) {
    val description = stringResource(R.string.home_top_bar_fun_centre)
    Box(
        modifier = modifier
            .testTag("TopBarFunCentre")
            .size(30.dp)
            .background(
                Brush.sweepGradient(
                    listOf(
                        colorResource(R.color.home_header_fun_centre_ring_start),
                        colorResource(R.color.home_header_fun_centre_ring_middle),
                        colorResource(R.color.home_header_fun_centre_ring_end),
                    ),
                ),
                CircleShape,
            )
            .clip(CircleShape)
            .semantics { contentDescription = description }
            .clickable(role = Role.Button, onClick = onClick),
    ) {
        // The same fallback painter fills the last three painter slots.
        NetworkImage(
            imageUrl,
            Modifier
                .align(Alignment.TopCenter)
                .padding(top = 1.dp)
                .size(28.dp),
            null,
            null,
            painterResource(R.drawable.avatar_fallback),
            painterResource(R.drawable.avatar_fallback),
            painterResource(R.drawable.avatar_fallback),
        )
        // The badge is a plain dot, and the count itself is never shown.
        if (badgeCount > 0) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(10.dp)
                    .background(colorResource(R.color.home_header_badge), CircleShape),
            )
        }
    }
}

/**
 * Clickable logo image. minimumInteractiveComponentSize enlarges its touch target to the Material
 * minimum when the logo is drawn smaller than that.
 */
@Composable
public fun BotbLogo(
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    onClick: () -> Unit,
) {
    Image(
        painter = painterResource(R.drawable.big_logo_v2),
        contentDescription = stringResource(R.string.home_top_bar_logo),
        modifier = modifier
            .minimumInteractiveComponentSize()
            .clickable(role = Role.Button, onClick = onClick),
        contentScale = contentScale,
    )
}

/**
 * Bottom sheet showing an optional title and subtitle, page dots tied to the caller's pagerState,
 * and an optional caption. Tapping a dot scrolls whichever pager shares that state.
 */
@Composable
public fun HouseDetailsSheet(
    houseDetailsSheetState: SheetState,
    modifier: Modifier,
    title: String?,
    subtitle: String?,
    pagerState: PagerState,
    caption: String?,
) {
    val scope = rememberCoroutineScope()
    AppModalBottomSheet(colorResource(R.color.white), houseDetailsSheetState, false) {
        Column(
            modifier = modifier,
        ) {
            title?.let { Text(it) }
            subtitle?.let { Text(it) }
            PagerDots(pagerState = pagerState)
            caption?.let { Text(it) }
        }
    }
}
