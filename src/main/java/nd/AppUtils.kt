/*
 * Collects top-level helpers compiled into one JVM class named AppUtils. They cover Compose pieces
 * for an account menu, creating and saving navigation controllers, trimming media cue text and
 * reading WAV headers, a small least-squares fit, rewriting relative thumbnail paths in wallet
 * responses, and assorted adapters. Most functions stand alone, but a few call each other.
 * rememberNavController uses createNavController both to create a controller and to restore one,
 * and solveLeastSquares builds on dotProduct. AccountMenuContainer relies on
 * rememberCollapsibleState, disposePoolingContainer reads poolingContainerListenerHolder, and
 * absolutizePageThumbnails passes each ticket through the group and single-item thumbnail helpers.
 */
@file:JvmName("AppUtils")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package nd

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DensityWithConverter
import androidx.compose.ui.unit.LinearFontScaleConverter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.sp
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.PoolingContainerListenerHolder
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.ParserException
import androidx.media3.common.text.Cue
import androidx.media3.common.util.Log
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.media3.extractor.wav.WavHeaderReader.ChunkHeader
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.domain.entities.prizes.PrizeDocumentType
import com.melrorel.domain.entities.responses.MyWalletPageDetailsResponseDto
import com.melrorel.domain.entities.responses.WalletCategoryTicketsDto
import com.melrorel.domain.entities.responses.WalletCategoryTicketsGroupDto
import com.melrorel.domain.entities.responses.prizesearch.PrizeResult
import com.melrorel.domain.entities.responses.prizesearch.PrizeResults
import com.melrorel.winyourdreamcar.R
import com.google.common.base.Strings
import com.google.common.base.Supplier
import com.google.common.base.Suppliers
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.Serializable
import java.util.concurrent.ExecutionException
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import app.tasks.ReadDescriptorBlock
import app.rewards.BaseViewData
import at.styledString
import app.ui3.AccountMenuRow
import m0.VelocityTrackerHolder
import app.ui.font.urlEncode
import app.config2.AppUrlConfig
import rl.ApiService
import rl.HeaderInterceptor
import app.session.SaMessageQueue
import app.home.AppInitializer
import x0.CollapsibleState
import zk.SavedUiState

/**
 * Runs the caller's configuration lambda against a fresh builder and returns the built options, so
 * no builder escapes to the caller.
 */
fun buildNavOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions {
    val builder = NavOptionsBuilder()
    builder.optionsBuilder()
    return builder.build()
}

/**
 * Mirrors LiveData into Compose state. The state starts from the current value if the LiveData has
 * one, otherwise from initial. Each emission then overwrites it while the lifecycle owner is
 * active.
 */
@Composable
fun LiveData<BaseViewData>.rememberValueState(initial: BaseViewData): MutableState<BaseViewData?> {
    val lifecycleOwner = LocalLifecycleOwner.current
    val state = remember {
        mutableStateOf(
            if (isInitialized) value else initial
        )
    }
    // Keyed on both the LiveData and the owner, so a change to either removes the old observer
    // before a new one is attached and no stale observer keeps writing.
    DisposableEffect(this, lifecycleOwner) {
        val observer = Observer<BaseViewData> { state.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/**
 * Fits y ≈ result[0] + result[1]·x + result[2]·x² over the first n points by QR decomposition
 * (Gram-Schmidt), with degree capped at n−1. result must hold degree+1 entries. Example with
 * x=[0,1], y=[1,3]: the degree is 1, r gives [[√2, 1/√2], [0, 1/√2]], and back-substitution yields
 * result[1]=2 and result[0]=1, so y=1+2x.
 */
fun solveLeastSquares(x: FloatArray, y: FloatArray, n: Int, result: FloatArray) {
    if (n == 0) {
        throw IllegalArgumentException("At least one point must be provided")
    }
    // One point gives degree 0 (a constant) and two points give a line, so the system is never
    // underdetermined. With n=1, result[0] is simply y[0].
    val degree = 2.coerceAtMost(n - 1)

    // Pre-compute powers of x
    val B = Array(degree + 1) { FloatArray(n) }
    for (i in 0 until n) {
        B[0][i] = 1f
        for (j in 1..degree) {
            B[j][i] = B[j - 1][i] * x[i]
        }
    }
    // Create an orthonormal basis P from B
    val P = Array(degree + 1) { FloatArray(n) }
    val r = Array(degree + 1) { FloatArray(degree + 1) }
    for (j in 0..degree) {
        System.arraycopy(B[j], 0, P[j], 0, n)
        // Subtracts projections onto the already normalized earlier columns. The projection uses
        // the partly reduced P[j] rather than B[j].
        for (k in 0 until j) {
            val dot = dotProduct(P[j], P[k])
            for (i in 0 until n) {
                P[j][i] -= dot * P[k][i]
            }
        }
        // A column that is a combination of earlier ones, e.g. every x equal, leaves P[j] near
        // zero; it is then zeroed so its coefficient comes out as 0.
        val norm = sqrt(dotProduct(P[j], P[j]))
        val inverseNorm = if (norm < 1e-6f) 0f else 1f / norm
        for (i in 0 until n) {
            P[j][i] *= inverseNorm
        }
        // r is upper triangular: only entries with l ≥ j are filled. Because P[j] is orthonormal
        // to the earlier columns, these dot products are the R factor of B = P·R.
        for (l in j..degree) {
            r[j][l] = dotProduct(P[j], B[l])
        }
    }
    // Back-substitute the upper triangular system r * result = P * y
    for (j in degree downTo 0) {
        var sum = dotProduct(P[j], y)
        for (k in degree downTo j + 1) {
            sum -= r[j][k] * result[k]
        }
        // A zeroed column leaves r[j][j] at 0, and the coefficient is then forced to 0 instead of
        // dividing by zero.
        result[j] = if (r[j][j] == 0f) 0f else sum / r[j][j]
    }
}

/**
 * Places the file under the application files directory in a datastore subfolder, with the
 * preferences_pb suffix appended to name. Calling it with the same name gives the same path.
 */
fun dataStoreFile(context: Context, name: String): File = File(
    context.applicationContext.filesDir,
    "datastore/$name.preferences_pb"
)

/**
 * Creates the controller once and saves it into the saveable state registry as a Bundle. On
 * restore, a fresh controller from createNavController gets the saved state. The navigators are
 * the remember keys, so passing different ones recreates the controller.
 */
@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current
    val navController = rememberSaveable(
        *navigators,
        saver = Saver<NavHostController, Bundle>(
            save = { it.saveState() },
            restore = { createNavController(context).apply { restoreState(it) } },
        ),
    ) {
        createNavController(context)
    }
    // Runs on every composition, so the extra navigators are registered on a controller that was
    // just restored as well as on a new one.
    for (navigator in navigators) {
        navController.navigatorProvider.addNavigator(navigator)
    }
    return navController
}

@Composable
fun rememberSavedUiState(): SavedUiState =
    rememberSaveable(saver = SavedUiState.Saver) { SavedUiState() }

/**
 * Clears any cue-level text size, then removes absolute and relative size spans so that only the
 * renderer's sizing applies. Text that is not Spanned, such as a plain String, is left as is.
 */
fun stripSizeSpans(cueBuilder: Cue.Builder) {
    cueBuilder.setTextSize(Cue.DIMEN_UNSET, Cue.TYPE_UNSET)
    val text = cueBuilder.text
    if (text is Spanned) {
        // Read-only Spanned text is copied into a SpannableString first, because spans can only be
        // removed from a Spannable.
        if (text !is Spannable) {
            cueBuilder.setText(SpannableString.valueOf(text))
        }
        val spannable = cueBuilder.text as Spannable
        val spans = spannable.getSpans(
            0,
            spannable.length,
            Any::class.java,
        )
        for (span in spans) {
            if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) {
                spannable.removeSpan(span)
            }
        }
    }
}

/**
 * Turns a cue dimension into pixels. Unit 0 scales by min, unit 1 scales by total, and unit 2 is
 * taken as already absolute. An unset value or an unknown unit yields DIMEN_UNSET. Example: unit
 * 1, value 0.05 and total 1080 give 54.
 */
fun resolveDimension(unit: Int, value: Float, total: Int, min: Int): Float {
    if (value == Cue.DIMEN_UNSET) {
        return Cue.DIMEN_UNSET
    }
    return when (unit) {
        0 -> value * min
        1 -> value * total
        2 -> value
        else -> Cue.DIMEN_UNSET
    }
}

/**
 * Walks the chunks from the current read position until one has chunkId, skipping every other
 * chunk, and returns its header. The matching chunk's header is only peeked, so the input still
 * sits at its start.
 */
@Throws(ParserException::class)
fun findWavChunk(
    chunkId: Int,
    input: ExtractorInput,
    scratchBuffer: ParsableByteArray
): ChunkHeader {
    var skipAmount: Long

    var chunkHeader = ChunkHeader.peek(input, scratchBuffer)
    while (chunkHeader.id != chunkId) {
        Log.w("WavHeaderReader", "Ignoring unknown WAV chunk: " + chunkHeader.id)
        // 8-byte chunk header plus the payload, padded to an even size
        skipAmount = 8L + chunkHeader.size
        // Example: a chunk of size 11 is odd, so the skip is 8+11+1 = 20 bytes.
        if (chunkHeader.size % 2L != 0L) {
            skipAmount++
        }
        // skipFully takes an Int, so larger skips are rejected rather than truncated.
        if (skipAmount > Int.MAX_VALUE.toLong()) {
            throw ParserException.createForUnsupportedContainerFeature("Chunk is too large (~2GB+) to skip; id: " + chunkHeader.id)
        }
        input.skipFully(skipAmount.toInt())
        chunkHeader = ChunkHeader.peek(input, scratchBuffer)
    }
    return chunkHeader
}

/**
 * Tries a non-blocking send first and blocks the calling thread only if that fails. Because
 * trySend also fails on a closed channel, the blocking send then throws instead of waiting.
 */
fun <T> sendAndAwait(element: T, channel: SendChannel<T>) {
    val result = channel.trySend(element)
    if (result.isSuccess) {
        return
    }
    // The channel is full: block until the element can be sent
    runBlocking {
        channel.send(element)
    }
}

@Composable
fun AccountMenuRows(modifier: Modifier = Modifier, rows: List<AccountItem>, onRowClick: (AccountItem) -> Unit) {
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    val isFree = rows.any { it.isFreeAvailable }
    // Keyed on context and configuration so that a locale or resource change rebuilds the styled
    // string.
    val linkText = remember(context, configuration, isFree) {
        if (isFree) {
            styledString(
                R.string.account_menu_validate_free_ticket,
                context,
                mapOf("bold" to SpanStyle(fontWeight = FontWeight.Bold))
            )
        } else {
            null
        }
    }
    val iconColor = colorResource(R.color.account_menu_row_icon)
    val highlightColor = colorResource(R.color.validate_account)
    // The tint filters are remembered per colour, so recompositions reuse the same objects until a
    // colour resource changes.
    val iconTint = remember(iconColor) { ColorFilter.tint(iconColor) }
    val highlightTint = remember(highlightColor) { ColorFilter.tint(highlightColor) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(colorResource(R.color.white), RectangleShape),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        rows.forEachIndexed { index, row ->
            val menuItem = row.item

            // The last row is flagged through index == rows.lastIndex. A row is passed as enabled
            // when its item is not disabled, and highlighted items get the highlight tint instead
            // of the normal icon tint.
            AccountMenuRow(
                menuItem.testTag?.let { Modifier.testTag(it.tag) } ?: Modifier,
                painterResource(menuItem.iconRes),
                stringResource(menuItem.titleRes),
                if (menuItem.isHighlighted) highlightTint else iconTint,
                index == rows.lastIndex,
                !menuItem.isDisabled,
                menuItem.isHighlighted,
                if (row.isFreeAvailable) linkText else null,
                { onRowClick(row) },
            )
        }
    }
}

@Composable
fun accountCloseGlyph(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val closeDescription = stringResource(R.string.account_menu_close)
    val containerSize = 32.dp
    Box(
        modifier = modifier
            .testTag("AccountClose")
            .size(containerSize)
            .background(colorResource(R.color.white), CircleShape)
            .border(1.dp, colorResource(R.color.account_menu_close_border), CircleShape)
            .clip(CircleShape)
            .semantics(mergeDescendants = false) { contentDescription = closeDescription }
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(R.drawable.account_menu_close),
            contentDescription = null,
            modifier = Modifier.size(containerSize),
            tint = colorResource(R.color.account_menu_row_icon),
        )
    }
}

@Composable
fun accountLoginGlyph(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .testTag("AccountLogin")
            .fillMaxWidth()
            .height(40.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                color = colorResource(R.color.account_menu_login_border),
                shape = RoundedCornerShape(4.dp)
            )
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.account_menu_log_in),
            color = colorResource(R.color.account_menu_login_text),
            fontSize = 14.sp,
            lineHeight = 20.sp,
            fontFamily = FontFamily(Font(R.font.jost_medium)),
        )
    }
}

@Composable
fun AccountSection(modifier: Modifier = Modifier, title: String, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = colorResource(R.color.account_menu_section_title),
            fontSize = 12.sp,
            lineHeight = 16.sp,
            fontFamily = FontFamily(Font(R.font.jost_medium)),
        )
        content()
    }
}

/**
 * Builds a Density from the current display metrics and font scale. It uses the platform's
 * non-linear scale converter when the factory has one for that scale and falls back to a linear
 * one otherwise.
 */
fun getDensityWithFontScale(context: Context): Density {
    val config = context.resources.configuration
    val fontScale = config.fontScale
    val present = FontScaleConverterFactory.forScale(fontScale)
    return DensityWithConverter(
        context.resources.displayMetrics.density, fontScale,
        present ?: LinearFontScaleConverter(fontScale)
    )
}

@Composable
fun statusCheckerEffect(statusCheckerViewModel: AppInitializer, saMessageQueue: SaMessageQueue) {
    val coroutineScope = rememberCoroutineScope()
    LaunchedEffect(statusCheckerViewModel) {
        statusCheckerViewModel.checkerProvider(coroutineScope, saMessageQueue)
    }
}

@Composable
fun AccountMenuContainer(
    modifier: Modifier,
    localState: ProvidableCompositionLocal<CollapsibleState>,
    content: @Composable () -> Unit,
) {
    val anchorState = remember { mutableStateOf<Any?>(null) }
    val collapsibleState = rememberCollapsibleState {}
    CompositionLocalProvider(localState provides collapsibleState) {
        collapsibleState.Content(modifier, anchorState, content)
    }
}

/**
 * Returns the dto unchanged when there is no thumbnail. Otherwise it returns a copy in which a
 * relative path is joined to baseUrl with exactly one slash between them. Example: base "B/" with
 * "/img.png" or with "img.png" gives "B/img.png". Blank paths and paths starting with "http" are
 * kept.
 */
fun absolutizeThumbnail(dto: WalletCategoryTicketsDto, baseUrl: String): WalletCategoryTicketsDto {
    var thumbnail = dto.competitionThumbnailUrl ?: return dto
    // Relative paths are resolved against the base URL
    if (!thumbnail.isBlank() && !thumbnail.startsWith("http")) {
        thumbnail = if (thumbnail.startsWith("/")) {
            baseUrl.trimEnd('/') + thumbnail
        } else {
            baseUrl.trimEnd('/') + "/" + thumbnail
        }
    }
    return dto.copy(competitionThumbnailUrl = thumbnail)
}

/**
 * Applies the single-ticket rewrite to each ticket in the group. A null ticket list stays null.
 */
fun absolutizeGroupThumbnails(dto: WalletCategoryTicketsGroupDto, baseUrl: String): WalletCategoryTicketsGroupDto {
    return dto.copy(myWalletTickets = dto.myWalletTickets?.map {
        absolutizeThumbnail(it, baseUrl)
    })
}

/**
 * Registers the graph, composable-destination and dialog navigators. The graph navigator is given
 * the provider it is registered in, so it can resolve the other navigators.
 */
fun createNavController(context: Context): NavHostController {
    val navController = NavHostController(context)
    val navigatorProvider = navController.navigatorProvider
    navigatorProvider.addNavigator(ComposeNavGraphNavigator(navigatorProvider))
    navController.navigatorProvider.addNavigator(ComposeNavigator())
    navController.navigatorProvider.addNavigator(DialogNavigator())
    return navController
}

/**
 * Rewrites thumbnails in each ticket category that is present and leaves missing categories null.
 * A response without free-ticket data is returned as is.
 */
fun absolutizePageThumbnails(dto: MyWalletPageDetailsResponseDto, baseUrl: String): MyWalletPageDetailsResponseDto {
    val data = dto.myWalletFreeTicketsData ?: return dto
    return dto.copy(myWalletFreeTicketsData = data.copy(
        dreamCarTickets = data.dreamCarTickets?.let { absolutizeThumbnail(it, baseUrl) },
        torsaVikTickets = data.torsaVikTickets?.let { absolutizeThumbnail(it, baseUrl) },
        lifestyleTickets = data.lifestyleTickets?.let { absolutizeThumbnail(it, baseUrl) },
        otherCompsTickets = data.otherCompsTickets?.let { absolutizeGroupThumbnails(it, baseUrl) },
        freeCompsTickets = data.freeCompsTickets?.let { absolutizeGroupThumbnails(it, baseUrl) },
    ))
}

/**
 * Feeds one pointer change into the holder's tracker, shifted by offset. A down event starts a new
 * gesture, and an up event adds no sample.
 */
fun updateVelocityTracker(holder: VelocityTrackerHolder, event: PointerInputChange, offset: Offset) {
    val velocityTracker = holder.velocityTracker as VelocityTracker

    if (event.changedToDownIgnoreConsumed()) {
        velocityTracker.resetTracking()
    }

    if (!event.changedToUpIgnoreConsumed()) {
        // Historical samples are added before the current position, so the tracker sees points in
        // time order.
        for (historical in event.historical) {
            velocityTracker.addPosition(
                historical.uptimeMillis,
                historical.position + offset
            )
        }
        velocityTracker.addPosition(
            event.uptimeMillis,
            event.position + offset
        )
    }

    // An up event long after the last move means the pointer had stopped: drop the samples.
    if (event.changedToUpIgnoreConsumed() &&
        event.uptimeMillis - velocityTracker.lastMoveEventTimeStamp > 40L
    ) {
        velocityTracker.resetTracking()
    }
    // Stored on every event, including the up event, so the gap check always compares against the
    // previous event.
    velocityTracker.lastMoveEventTimeStamp = event.uptimeMillis
}

@Composable
fun rememberCollapsibleState(content: @Composable () -> Unit): CollapsibleState {
    val collapsibleState = remember(content) { CollapsibleState(content) }
    DisposableEffect(collapsibleState) {
        onDispose { collapsibleState.dispose() }
    }
    return collapsibleState
}

/**
 * Calls onRelease on every pooling-container listener of root and its descendants. Within each
 * view, listeners are called from last registered to first.
 */
fun disposePoolingContainer(root: View) {
    for (child in root.allViews) {
        val listeners = child.poolingContainerListenerHolder.listeners
        for (i in listeners.lastIndex downTo 0) {
            listeners[i].onRelease()
        }
    }
}

/**
 * Peeks at the chunk header and the form type without consuming input. It returns true only when
 * both match, and logs an unexpected form type.
 */
fun isWavFile(input: ExtractorInput): Boolean {
    val scratch = ParsableByteArray(8)
    val chunkId: Int = ChunkHeader.peek(input, scratch).id
    // RIFF or RF64 container
    if (chunkId != 1380533830 && chunkId != 1380333108) {
        return false
    }
    // The header peek has already moved the peek position past the chunk header, so these four
    // bytes are the form type.
    input.peekFully(scratch.data, 0, 4)
    scratch.setPosition(0)
    val formType: Int = scratch.readInt()
    // WAVE form type
    if (formType != 1463899717) {
        Log.w(
            "WavHeaderReader",
            "Unsupported form type: " + formType
        )
        return false
    }
    return true
}

fun containsPoint(rect: Rect, x: Float, y: Float): Boolean {
    // All four edges are inclusive, so a point lying exactly on the right or bottom edge counts as
    // inside.
    return x <= rect.right && rect.left <= x && y <= rect.bottom && rect.top <= y
}

/**
 * Widens an IntArray into a new LongArray and returns a LongArray as the same instance. Any other
 * value, including null, gives null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    if (serializable is IntArray) {
        val longs = LongArray(serializable.size)
        for (i in serializable.indices) {
            longs[i] = serializable[i].toLong()
        }
        return longs
    }
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

/**
 * Iterates over a's indices, so b must be at least as long as a. Empty arrays give 0.
 */
fun dotProduct(a: FloatArray, b: FloatArray): Float {
    var sum = 0f
    for (i in a.indices) {
        sum += a[i] * b[i]
    }
    return sum
}

/**
 * URL-encodes each key and value and joins the pairs with "&" in map iteration order. An empty map
 * gives an empty string.
 */
fun buildQueryString(params: Map<String, String>): String {
    val sb = StringBuilder()
    for ((k, v) in params) {
        if (sb.isNotEmpty()) sb.append("&")
        sb.append(k.urlEncode()).append("=").append(v.urlEncode())
    }
    return sb.toString()
}

/**
 * Maps a Compose weight and style onto platform Typeface flags, counting W600 and heavier as bold.
 * Example: W500 with Italic gives ITALIC.
 */
fun computeFlagMask(fontWeight: FontWeight, fontStyle: FontStyle): Int {
    val isBold: Boolean = fontWeight >= FontWeight.W600
    val isItalic = fontStyle == FontStyle.Italic
    if (isItalic && isBold) {
        return Typeface.BOLD_ITALIC
    } else if (isBold) {
        return Typeface.BOLD
    } else if (isItalic) {
        return Typeface.ITALIC
    }
    return Typeface.NORMAL
}

@Throws(ExecutionException::class)
fun <V> ListenableFuture<V>.getUninterruptibly(): V {
    if (!this.isDone) {
        throw IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", this))
    }
    var interrupted = false
    try {
        while (true) {
            try {
                return this.get()
            } catch (e: InterruptedException) {
                interrupted = true
            }
        }
    } finally {
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
    }
}

/**
 * Builds a Retrofit service whose HTTP client adds the given headers to each request through
 * HeaderInterceptor.
 */
fun createApiClient(headers: HashMap<String, String>): ApiService {
    val retrofit = Retrofit.Builder().apply {
        baseUrl("https://www.google.com")
        client(OkHttpClient.Builder().apply {
            addInterceptor(HeaderInterceptor(headers))
        }.build())
    }.build()
    return retrofit.create(ApiService::class.java)
}

/**
 * Creates the holder the first time it is read and stores it as a view tag, so later reads on the
 * same view return that same holder.
 */
val View.poolingContainerListenerHolder: PoolingContainerListenerHolder
    get() {
        var listenerHolder = getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
        if (listenerHolder == null) {
            listenerHolder = PoolingContainerListenerHolder()
            setTag(R.id.pooling_container_listener_holder_tag, listenerHolder)
        }
        return listenerHolder
    }

/**
 * Runs ReadDescriptorBlock on the IO dispatcher and suspends the caller until the bitmap is ready.
 */
suspend fun readDescriptorContent(
    context: Context,
    descriptor: ParcelFileDescriptor
): Bitmap = withContext(Dispatchers.IO) {
    ReadDescriptorBlock(
        context = context,
        fileDescriptor = descriptor
    )
}

/**
 * Wraps delegate so that it is evaluated at most once. A supplier that is already memoizing is
 * returned unchanged. A Serializable delegate gets the serializable wrapper and any other delegate
 * gets the non-serializable one.
 */
fun <T> toSafeResult(delegate: Supplier<T>): Supplier<T> {
    return when (delegate) {
        is Suppliers.NonSerializableMemoizingSupplier<*> -> {
            delegate
        }
        is Suppliers.MemoizingSupplier<*> -> {
            delegate
        }
        is Serializable -> {
            Suppliers.MemoizingSupplier(delegate)
        }
        else -> {
            Suppliers.NonSerializableMemoizingSupplier(delegate)
        }
    }
}
