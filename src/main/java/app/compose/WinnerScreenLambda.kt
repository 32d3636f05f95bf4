/*
 * Implements one two-argument function object that, depending on an integer selector fixed at
 * construction, either draws one of several Compose screens or routes a payment event string to
 * stored callbacks. The secondary constructors pack their typed arguments into six untyped slots,
 * and invoke casts those slots back to the types its branch expects, so the slot a constructor
 * fills must match the slot its branch reads. Most branches forward their slots to a composable
 * defined elsewhere. Selector 0 instead builds the instant winners card inline by emitting layout
 * nodes and replace groups directly through the Composer. Selector 3 reads each callback from its
 * State holder at call time.
 */
package app.compose

import app.screens.CallbackLambda
import app.rewards.WinnersUiState
import com.melrorel.domain.entities.prizes.TorsaVikPrize
import com.melrorel.domain.entities.responses.subscription.PreSubscriptionOffer
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.layout.modifier.w_2
import app.ui4.hc_2
import app.ui4.ic_2
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SheetState as y7_2
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.lazy.LazyListState as x_2
import androidx.compose.runtime.MutableState as c1_2
import androidx.compose.runtime.State as f3_2
import androidx.compose.runtime.Composer
import app.prize.ui2.PrizeComposables
import app.error.model.ErrorResult
import androidx.compose.foundation.pager.PagerState as y_2
import app.subscription2.SubscriptionUiKt
import app.lifestyle.ScreenEvents
import androidx.compose.ui.res.colorResource
import app.ui.compose.ExpandableContentLambda
import app.ui.compose.InfoSectionKt
import torsavik.viewmodel.InstantWinnersState
import torsavik.viewmodel.PaginationActions
import torsavik.viewmodel.PaginationLayout
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.font.AppText
import app.ui.theme.appColor

// One Function2 for several composable call sites; the selector picks the content to draw.
@Suppress("UNCHECKED_CAST")
class WinnerScreenLambda private constructor(
    @JvmField val selector: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the selector 1 instance. The slot order differs from the parameter order: onClick
     * goes to first, modifier to second, then title, subtitle, text and the pager state, which is
     * exactly the order branch 1 of invoke reads them back.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        text: String,
        state: y_2,
        onClick: Function0<Unit>,
        flags: Int,
    ) : this(1, onClick, modifier, title, subtitle, text, state)

    /**
     * General form for callers that pick the selector themselves; each argument lands in the slot
     * of the same name unchanged, with fourth typed String, matching the branches that cast fourth
     * to String.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: String,
        fifth: Any?,
        sixth: Any?,
        flags: Int,
        selector: Int,
    ) : this(selector, first, second, third, fourth, fifth, sixth)

    /**
     * Form taking MutableState values for third and sixth; branch 5 reads exactly these two slots
     * as the expanded holder and the content state, and its other slots as items, click handler,
     * selected list and title.
     */
    constructor(
        third: c1_2<*>,
        first: Any?,
        second: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: c1_2<*>,
        selector: Int,
    ) : this(selector, first, second, third, fourth, fifth, sixth)

    /**
     * Builds the selector 0 instance for the winners card; the six arguments fill the slots in
     * parameter order, and the MutableState passed as uiState is later read through its State
     * interface, so its value must be a WinnersUiState.
     */
    constructor(
        onClose: Function0<Unit>,
        prize: TorsaVikPrize,
        uiState: c1_2<*>,
        listState: x_2,
        winnersState: InstantWinnersState,
        paginationActions: PaginationActions,
    ) : this(0, onClose, prize, uiState, listState, winnersState, paginationActions)

    /**
     * p1 and p2 mean different things per branch: for the composable branches p1 is the Composer
     * and p2 the changed-flags Int, while for branch 3 p1 is the event type String and p2 the
     * optional event data. Any selector other than 0 to 5 falls into the final InfoSection branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                // Casts run on every call; a slot holding another type throws ClassCastException
                // here, before anything is composed.
                val onClose = first as Function0<Unit>
                val prize = second as TorsaVikPrize
                val uiState = third as f3_2<*>
                val listState = fourth as x_2
                val winnersState = fifth as InstantWinnersState
                // currentPage is read once and reused by the layout choice and by every
                // PageNumbers call below, so all of them see the same page during one run.
                val currentPage = winnersState.currentPage
                val paginationActions = sixth as PaginationActions
                val composer = p1 as Composer
                val changed = p2 as Int
                // Low two bits of changed equal to 2 mean the caller reported no changed inputs;
                // e.g. changed 2 gives shouldRender false and the composer may skip, while changed
                // 3 or 0 give true and the body runs.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer
                // If shouldExecute declines, the else branch calls skipToGroupEnd, which keeps the
                // nodes emitted on the previous run as they were.
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    val modifier = Modifier
                    y9.s.U(modifier, "CompetitionCategoriesScreen/TorsaVikWinners")
                    val fullWidth = l2_2.v(modifier)
                    // outerPadding sets the card padding, the row end and bottom padding, the gap
                    // after the image and the progress bar corner radius, so changing it moves all
                    // of these together.
                    val outerPadding = 20f
                    // Padding is applied before the white background, so the background covers
                    // only the inner area and the 20 dp margin stays outside it.
                    val cardModifier = fullWidth.padding(outerPadding.dp).background(colorResource(R.color.white), RectangleShape).fillMaxWidth(1.0f)
                    val verticalArrangement = Arrangement.Top
                    val horizontalAlignment = Alignment.Start
                    val columnPolicy = w_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnModifier = composer.materialize(cardModifier)
                    // createNode is the factory shared by every layout node this branch emits.
                    val createNode = ComposeUiNode.Constructor
                    // Outer column layout node
                    composerImpl.startReusableNode()
                    // On first composition inserting is true and a fresh node is created; on
                    // recomposition useNode moves to the node already in the tree, so both paths
                    // leave the composer on the node the Updater calls below configure.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // The measure policy, composition locals, key hash and modifier are written in
                    // this order; the same sequence repeats for every nested node below.
                    Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    Updater<ComposeUiNode>(composer).set(columnKeyHash, setKeyHash)
                    val setKeyHashIfNeeded = b3.g_2.h
                    k1.g_2.C(composer, setKeyHashIfNeeded)
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

                    // Close button
                    val closeIcon = painterResource(R.drawable.close_dialog)
                    // One value sets both height and width, giving a 30 dp square.
                    val closeSize = 30f
                    val closeSizeModifier = modifier.height(closeSize.dp).width(closeSize.dp)
                    val closeAlignModifier =
                        com.google.android.gms.internal.measurement.a_2.d(b2.b_2.p, closeSizeModifier)
                    val smallGap = 5f
                    // Top uses smallGap (5 dp) and end a fixed 16 dp.
                    val closePadding = closeAlignModifier.padding(top = smallGap.dp, end = 16.dp)
                    // The click wrapper lives in the slot table: on first composition
                    // rememberedValue returns Composer.Empty and a new CallbackLambda is stored;
                    // later runs reuse it unless changed reports a different onClose, in which
                    // case it is rebuilt so the button calls the current onClose.
                    val closeChanged = composerImpl.changed(onClose)
                    var onCloseClick = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (closeChanged || onCloseClick === empty) {
                        onCloseClick = CallbackLambda(7, onClose)
                        composerImpl.updateRememberedValue(onCloseClick)
                    }
                    b0.r_2.c(
                        closeIcon, null,
                        b0.r_2.m(closePadding, false, null, null, onCloseClick as Function0<Unit>, 15),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                    Spacer(modifier.height(smallGap.dp))

                    // Prize image and name row
                    val rowModifier =
                        l2_2.v(modifier.padding(end = outerPadding.dp, bottom = outerPadding.dp).fillMaxWidth(1.0f))
                    val horizontalArrangement = Arrangement.Start
                    val verticalAlignment = Alignment.Top
                    val rowPolicy = e2_2.a(horizontalArrangement, verticalAlignment, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowNodeModifier = composer.materialize(rowModifier)
                    // Second node, nested inside the outer column because that column has not been
                    // ended yet; its endNode comes after the details column.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                    // m6.a_2.r receives the key hash, the composer, the key hash setter and
                    // setKeyHashIfNeeded together, in place of the separate set and C calls used
                    // for the outer column.
                    m6.a_2.r(rowKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    Updater<ComposeUiNode>(composer).set(rowNodeModifier, setModifier)
                    val imageUrl = prize.imageUrl
                    val imageDescription = stringResource(R.string.image_of_prize_content_description)
                    val imageSize = l2_2.v(modifier).height(90.dp)
                    val mediumGap = 6f
                    val regularGap = 8f
                    // Receives the prize image URL, a localized description and a 90 dp tall
                    // modifier padded 6 dp horizontally and 8 dp vertically.
                    na.o_2.c(
                        imageUrl, imageDescription, imageSize.padding(mediumGap.dp, regularGap.dp),
                        null, null, composer, 384, 4088
                    )
                    // Fixed 20 dp horizontal gap between the image and the text column.
                    Spacer(modifier.width(outerPadding.dp))
                    val detailsModifier = l2_2.v(modifier.fillMaxWidth(1.0f))
                    val detailsPolicy = w_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                    val detailsKeyHash = composer.compoundKeyHash
                    val detailsLocals = composerImpl.currentCompositionLocalMap
                    val detailsNodeModifier = composer.materialize(detailsModifier)
                    // Third node, nested inside the image row.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(detailsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(detailsLocals, setLocals)
                    m6.a_2.r(detailsKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    Updater<ComposeUiNode>(composer).set(detailsNodeModifier, setModifier)
                    val make = prize.make
                    // A null make becomes an empty string, so AppText always receives a non-null
                    // String; the model line below does the same.
                    val makeText = make ?: ""
                    val makeFontSize = 18.sp
                    val makeFont = FontFamily(Font(R.font.jost_bold))
                    val makeColor = colorResource(R.color.darkText)
                    AppText(
                        makeText, modifier.padding(vertical = regularGap.dp), makeColor, null, 0,
                        makeFontSize, null, null, makeFont, 0L, null, 0L, 0, false, 0, null,
                        composer, 196656, 0, 65240
                    )
                    Spacer(modifier.height(smallGap.dp))
                    val model = prize.model
                    val modelText = model ?: ""
                    val modelFontSize = 13.5.sp
                    val modelColor = colorResource(R.color.botbGray)
                    val modelFont = FontFamily(Font(R.font.jost_medium))
                    AppText(
                        modelText, null, modelColor, null, 0, modelFontSize, null, null, modelFont,
                        0L, null, 0L, 0, false, 0, null, composer, 196608, 0, 65242
                    )
                    // These two endNode calls close the details column and then the image row, in
                    // reverse order of their start; dropping or swapping one would attach later
                    // content to the wrong parent.
                    composerImpl.endNode()
                    composerImpl.endNode()
                    val largeGap = 10f
                    Spacer(modifier.height(largeGap.dp))

                    // Won / left counters row
                    val statsPolicy = e2_2.a(horizontalArrangement, verticalAlignment, composer, 0)
                    val statsKeyHash = composer.compoundKeyHash
                    val statsLocals = composerImpl.currentCompositionLocalMap
                    // This row is materialized from the bare Modifier, so it has no padding of its
                    // own; its spacing comes from the padding on each text.
                    val statsNodeModifier = composer.materialize(modifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(statsPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(statsLocals, setLocals)
                    m6.a_2.r(statsKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    Updater<ComposeUiNode>(composer).set(statsNodeModifier, setModifier)
                    val wonLabel = stringResource(R.string.won)
                    val typographyLocal = ic_2.a
                    // Each counter text re-reads the same composition local ic_2.a and takes its k
                    // style, so all four texts share one style.
                    val wonStyle = (composerImpl.consume(typographyLocal) as hc_2).k
                    AppText(
                        wonLabel, modifier.padding(start = smallGap.dp, top = largeGap.dp), null, wonStyle, 0,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0, 65524
                    )
                    // The count is shown through toString, with no grouping or formatting.
                    val wonCount = prize.totalWonPrizes.toString()
                    val wonCountStyle = (composerImpl.consume(typographyLocal) as hc_2).k
                    val valueStartPadding = 14f
                    AppText(
                        wonCount, modifier.padding(start = valueStartPadding.dp, top = largeGap.dp), null,
                        wonCountStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null,
                        composer, 48, 0, 65524
                    )
                    // Spacer between the won pair and the left pair, sized by the modifier m1_2
                    // builds from 0.7f and true.
                    Spacer(m1_2(0.7f, true))
                    val leftLabel = stringResource(R.string.left)
                    val leftStyle = (composerImpl.consume(typographyLocal) as hc_2).k
                    val endPadding = 12f
                    AppText(
                        leftLabel, modifier.padding(top = largeGap.dp, end = endPadding.dp), null, leftStyle, 0,
                        0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0, 65524
                    )
                    val leftCount = prize.prizesLeft.toString()
                    val leftCountStyle = (composerImpl.consume(typographyLocal) as hc_2).k
                    AppText(
                        leftCount, modifier.padding(top = largeGap.dp, end = valueStartPadding.dp), null,
                        leftCountStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null,
                        composer, 48, 0, 65524
                    )
                    // Closes the counters row; the outer column is still open.
                    composerImpl.endNode()

                    // Progress bar of won prizes
                    val progressGap = -10f
                    // Order matters: full width, then 8 dp padding, then a 10 dp height, then a
                    // clip with 20 dp corners; the radius exceeds half the height, so the bar ends
                    // come out rounded.
                    val progressModifier = modifier.fillMaxWidth(1.0f).padding(regularGap.dp).height(largeGap.dp).clip(RoundedCornerShape(outerPadding.dp))
                    val progressColor = appColor(R.color.primary)
                    val trackColor = appColor(R.color.progress_bar_track)
                    // The progress provider is remembered per prize instance: changedInstance
                    // compares by identity, so a new TorsaVikPrize object, even with equal fields,
                    // rebuilds PrizeLambda.
                    val prizeChanged = composerImpl.changedInstance(prize)
                    var progress = composerImpl.rememberedValue()
                    if (prizeChanged || progress === empty) {
                        progress = PrizeLambda(prize, 1)
                        composerImpl.updateRememberedValue(progress)
                    }
                    val progressProvider = progress as Function0<Float>
                    // The stop indicator lambda takes no inputs, so it is created once, while the
                    // slot is still Composer.Empty, and then reused.
                    var stopIndicator = composerImpl.rememberedValue()
                    if (stopIndicator === empty) {
                        stopIndicator = a1.v_2(23)
                        composerImpl.updateRememberedValue(stopIndicator)
                    }
                    // Progress is passed as a function rather than a Float, so the indicator reads
                    // the value when it draws.
                    LinearProgressIndicator(
                        progressProvider, progressModifier, progressColor, trackColor, StrokeCap.Round, progressGap.dp,
                        stopIndicator as DrawScope.() -> Unit
                    )
                    Spacer(modifier.height(mediumGap.dp))

                    // Error message, shown only when not loading
                    if ((uiState.value as WinnersUiState).error != null && !(uiState.value as WinnersUiState).isLoading) {
                        // Distinct replace group keys per branch let the composer tell the error
                        // branch from the empty one across recompositions, so one branch does not
                        // reuse the other's slots.
                        composerImpl.startReplaceGroup(353923208)
                        val error: ErrorResult? = (uiState.value as WinnersUiState).error
                        // Falls back to the localized generic error text when there is no
                        // throwable or it has no message; the fallback lookup runs in its own
                        // group, and the non-null path opens an empty group under another key, so
                        // both paths leave a balanced group.
                        var message: String? = error?.throwable?.message
                        if (message == null) {
                            message = run { composerImpl.startReplaceGroup(427062266); stringResource(R.string.error_fallback_generic).also { composerImpl.endReplaceGroup() } }
                        } else {
                            composerImpl.startReplaceGroup(427060282)
                            composerImpl.endReplaceGroup()
                        }
                        val errorFontSize = 14.sp
                        val errorColor = colorResource(R.color.error)
                        val errorModifier = modifier.fillMaxWidth(1.0f)
                        val tinyGap = 4f
                        AppText(
                            message, errorModifier.padding(regularGap.dp, tinyGap.dp), errorColor, null, 3,
                            errorFontSize, null, null, null, 0L, null, 0L, 0, false, 0, null,
                            composer, 196656, 0, 65480
                        )
                        // endReplaceGroup closes the group opened at the start of the error
                        // branch.
                        Spacer(modifier.height(tinyGap.dp)); composerImpl.endReplaceGroup()
                    } else {
                        // The empty group keeps the structure parallel when no error is shown.
                        composerImpl.startReplaceGroup(345653276)
                        composerImpl.endReplaceGroup()
                    }

                    // Winners list or loading indicator
                    val listBoxModifier = modifier.fillMaxWidth(1.0f).height(320.dp)
                    val boxPolicy = h0.q_2.d(Alignment.TopStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxNodeModifier = composer.materialize(listBoxModifier)
                    // Box node, nested in the outer column.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocals, setLocals)
                    m6.a_2.r(boxKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    Updater<ComposeUiNode>(composer).set(boxNodeModifier, setModifier)
                    // Loading takes precedence: while isLoading is true the list branch is not
                    // composed, so its remembered content leaves the composition until loading
                    // ends.
                    if ((uiState.value as WinnersUiState).isLoading) {
                        composerImpl.startReplaceGroup(-519079691)
                        val loaderColor = appColor(R.color.primary)
                        val center = Alignment.Center
                        val loaderModifier = h0.u_2.a.a(modifier, center)
                        CircularProgressIndicator(loaderModifier, loaderColor)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-518825274)
                        val fillMaxSize = Modifier.fillMaxSize()
                        // List content is rebuilt only when a different InstantWinnersState
                        // instance arrives; otherwise the builder remembered from b0.v_2 is
                        // reused.
                        val stateChanged = composerImpl.changedInstance(winnersState)
                        var listContent = composerImpl.rememberedValue()
                        if (stateChanged || listContent === empty) {
                            listContent = b0.v_2(winnersState, 3)
                            composerImpl.updateRememberedValue(listContent)
                        }
                        // listState comes from the caller, so the scroll position is held outside
                        // this branch and survives its recompositions.
                        LazyColumn(
                            fillMaxSize, listState,
                            content = listContent as LazyListScope.() -> Unit
                        )
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the box node.
                    composerImpl.endNode()
                    Spacer(modifier.height(mediumGap.dp))

                    // Pagination row
                    val centerArrangement = Arrangement.Center
                    // Bottom padding uses endPadding, 12 dp.
                    val paginationModifier =
                        l2_2.v(modifier.fillMaxWidth(1.0f)).padding(bottom = endPadding.dp)
                    val paginationPolicy = e2_2.a(centerArrangement, Alignment.Bottom, composer, 54)
                    val paginationKeyHash = composer.compoundKeyHash
                    val paginationLocals = composerImpl.currentCompositionLocalMap
                    val paginationNodeModifier = composer.materialize(paginationModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(createNode)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(paginationPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(paginationLocals, setLocals)
                    m6.a_2.r(paginationKeyHash, composer, setKeyHash, composer, setKeyHashIfNeeded)
                    Updater<ComposeUiNode>(composer).set(paginationNodeModifier, setModifier)
                    // Checked top to bottom: zero or one page gives ONE, and two to four pages get
                    // fixed layouts; then page 2 is special-cased, then pages near the end, then
                    // near the start, else the middle. E.g. with totalPages 10, currentPage 2
                    // gives MULTIPLE_START_3_LEAST_6; 7 gives MULTIPLE_END_N_MINUS_3 since 10-7=3
                    // and 10-2=8>3; 9 gives MULTIPLE_END since 10-9=1<2; 1 gives MULTIPLE_START;
                    // and 5 gives MULTIPLE_MIDDLE.
                    val layout: PaginationLayout = if (winnersState.totalPages() <= 1) {
                        PaginationLayout.ONE
                    } else if (winnersState.totalPages() == 2) {
                        PaginationLayout.TWO
                    } else if (winnersState.totalPages() == 3) {
                        PaginationLayout.THREE
                    } else if (winnersState.totalPages() == 4) {
                        PaginationLayout.FOUR
                    } else if (currentPage == 2 && winnersState.totalPages() == 5) {
                        PaginationLayout.MULTIPLE_START_3_MOST_5
                    } else if (currentPage == 2 && winnersState.totalPages() > 5) {
                        PaginationLayout.MULTIPLE_START_3_LEAST_6
                    } else if (winnersState.totalPages() - currentPage == 3 && winnersState.totalPages() - 2 > 3) {
                        PaginationLayout.MULTIPLE_END_N_MINUS_3
                    } else if (winnersState.totalPages() - currentPage < 2) {
                        PaginationLayout.MULTIPLE_END
                    } else if (currentPage <= 2) {
                        PaginationLayout.MULTIPLE_START
                    } else {
                        PaginationLayout.MULTIPLE_MIDDLE
                    }
                    // Branches are picked by the enum's ordinal, so they follow the declaration
                    // order of PaginationLayout; reordering its constants would change which row
                    // is drawn.
                    when (layout.ordinal) {
                        // Ordinal 0 draws nothing, and ordinals 1 to 3 list every page from 1 up
                        // to their count, with no arrows.
                        0 -> {
                            composerImpl.startReplaceGroup(-1572123647)
                            composerImpl.endReplaceGroup()
                        }
                        1 -> {
                            composerImpl.startReplaceGroup(-1572051479)
                            // PageNumbers gets the pages to show, the current page and the
                            // actions; here the list is just [1].
                            PaginationKt.PageNumbers((1..1).toList(), currentPage, paginationActions, composer, 512)
                            composerImpl.endReplaceGroup()
                        }
                        2 -> {
                            composerImpl.startReplaceGroup(-1571892759)
                            PaginationKt.PageNumbers((1..2).toList(), currentPage, paginationActions, composer, 512)
                            composerImpl.endReplaceGroup()
                        }
                        3 -> {
                            composerImpl.startReplaceGroup(-1571735031)
                            PaginationKt.PageNumbers((1..3).toList(), currentPage, paginationActions, composer, 512)
                            composerImpl.endReplaceGroup()
                        }
                        // Ordinals 4 and 5 show pages 1-2 or 1-3, an ellipsis, then the last page,
                        // between previous and next arrows.
                        4 -> {
                            composerImpl.startReplaceGroup(-1571558734)
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers((1..2).toList(), currentPage, paginationActions, composer, 512)
                            AppText(
                                "...", modifier.padding(horizontal = 4.dp), null, null, 0, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(winnersState.lastPage()), currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.endReplaceGroup()
                        }
                        5 -> {
                            composerImpl.startReplaceGroup(-1570835566)
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers((1..3).toList(), currentPage, paginationActions, composer, 512)
                            AppText(
                                "...", modifier.padding(horizontal = 4.dp), null, null, 0, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(winnersState.lastPage()), currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.endReplaceGroup()
                        }
                        // Ordinal 6 lists pages 1 to 4 between the arrows, with no ellipsis.
                        6 -> {
                            composerImpl.startReplaceGroup(-1571112117)
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers((1..4).toList(), currentPage, paginationActions, composer, 512)
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.endReplaceGroup()
                        }
                        // Ordinal 7 shows a PageNumbers entry for 0, an ellipsis and the last
                        // three pages; e.g. lastPage 10 lists 8, 9 and 10.
                        7 -> {
                            composerImpl.startReplaceGroup(-1569667362)
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers(listOf(0), currentPage, paginationActions, composer, 518)
                            AppText(
                                "...", modifier.padding(horizontal = 4.dp), null, null, 0, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(
                                    winnersState.lastPage() - 2,
                                    winnersState.lastPage() - 1,
                                    winnersState.lastPage()
                                ),
                                currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.endReplaceGroup()
                        }
                        // Ordinal 8 shows pages 1-2, an ellipsis and the last four pages; e.g.
                        // lastPage 10 lists 7, 8, 9 and 10.
                        8 -> {
                            composerImpl.startReplaceGroup(-1570374875)
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers((1..2).toList(), currentPage, paginationActions, composer, 512)
                            AppText(
                                "...", modifier.padding(horizontal = 4.dp), null, null, 0, 0L, null, null, null, 0L,
                                null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(
                                    winnersState.lastPage() - 3,
                                    winnersState.lastPage() - 2,
                                    winnersState.lastPage() - 1,
                                    winnersState.lastPage()
                                ),
                                currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.endReplaceGroup()
                        }
                        // Ordinal 9 shows the 0 entry, then the current page with one neighbour on
                        // each side between two ellipses, then the last page; e.g. currentPage 5
                        // and lastPage 10 give 0 ... 4 5 6 ... 10.
                        9 -> {
                            composerImpl.startReplaceGroup(-1569002226)
                            PaginationKt.PreviousPageButton(paginationActions, composer, 8)
                            PaginationKt.PageNumbers(listOf(0), currentPage, paginationActions, composer, 518)
                            val ellipsisPadding = 4f
                            AppText(
                                "...", modifier.padding(horizontal = ellipsisPadding.dp), null, null, 0, 0L, null, null,
                                null, 0L, null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(currentPage - 1, currentPage, currentPage + 1),
                                currentPage, paginationActions, composer, 512
                            )
                            AppText(
                                "...", modifier.padding(horizontal = ellipsisPadding.dp), null, null, 0, 0L, null, null,
                                null, 0L, null, 0L, 0, false, 0, null, composer, 54, 0, 65532
                            )
                            PaginationKt.PageNumbers(
                                listOf(winnersState.lastPage()), currentPage, paginationActions, composer, 512
                            )
                            PaginationKt.NextPageButton(paginationActions, composer, 8)
                            composerImpl.endReplaceGroup()
                        }
                        else -> throw NoWhenBranchMatchedException().also { composerImpl.startReplaceGroup(-1020543358); composerImpl.endReplaceGroup() }
                    }
                    // The first endNode closes the pagination row and the second closes the outer
                    // column opened at the top, leaving the node stack as it was on entry.
                    composerImpl.endNode()
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            // Forwards the slots to PrizeCard in its parameter order, reading onClick from first
            // and the modifier from second, as the selector 1 constructor stored them; a fixed
            // updateChangedFlags value is passed instead of p2.
            1 -> {
                val modifier = second as Modifier
                val title = third as String
                val subtitle = fourth as String
                val text = fifth as String
                val state = sixth as y_2
                val onClick = first as Function0<Unit>
                val composer = p1 as Composer
                PrizeComposables.PrizeCard(modifier, title, subtitle, text, state, onClick, composer, updateChangedFlags(1))
            }
            // Passes onClick, the three strings, the offers list and the chosen
            // PreSubscriptionOffer to SubscriptionOffersPage in slot order.
            2 -> {
                val onClick = first as Function0<Unit>
                val title = second as String
                val subtitle = third as String
                val text = fourth as String
                val offers = fifth as List<*>
                val offer = sixth as PreSubscriptionOffer
                val composer = p1 as Composer
                SubscriptionUiKt.SubscriptionOffersPage(
                    onClick, title, subtitle, text, offers, offer, composer, updateChangedFlags(1)
                )
            }
            // Routes an event type string to the callback held in the matching State. Each
            // callback is read from .value when the event arrives, so storing a new lambda in its
            // holder redirects later events without rebuilding this object.
            3 -> {
                val onProcessing = third as f3_2<*>
                val onSuccess = first as f3_2<*>
                val onPending = second as f3_2<*>
                val onContentReady = fourth as f3_2<*>
                val onValidation = fifth as f3_2<*>
                val onFailure = sixth as f3_2<*>
                // In this branch p1 is the event type and p2 the optional data, not a Composer and
                // flags.
                val type = p1 as String
                // data may be null; only validation and payment_failure read it, and any type not
                // listed below is ignored.
                val data = p2 as String?
                when (type) {
                    "payment_processing" -> {
                        (onProcessing.value as Function0<Unit>).invoke()
                    }
                    "payment_success" -> {
                        (onSuccess.value as Function0<Unit>).invoke()
                    }
                    "validation" -> {
                        // Plain substring test, case sensitive because ignoreCase is false: data
                        // '{"valid":true}' gives true, while null data or '{"valid": true}' with a
                        // space gives false.
                        val valid = data != null && data.contains("\"valid\":true", false)
                        (onValidation.value as Function1<Boolean, Unit>).invoke(valid)
                    }
                    "content_ready" -> {
                        (onContentReady.value as Function0<Unit>).invoke()
                    }
                    "payment_failure" -> {
                        // n9.a_2.p is asked for the message and code fields of data; a null result
                        // turns into the text Payment failed for the message and an empty code.
                        val message = n9.a_2.p(data, "message") ?: "Payment failed"
                        val code = n9.a_2.p(data, "code") ?: ""
                        (onFailure.value as Function2<String, String, Unit>).invoke(message, code)
                    }
                    "payment_pending" -> {
                        (onPending.value as Function0<Unit>).invoke()
                    }
                    else -> {
                    }
                }
            }
            // Forwards the modifier, both lists, the title and the two handlers to EventsList in
            // slot order.
            4 -> {
                val modifier = first as Modifier
                val items = second as List<*>
                val selectedItems = third as List<*>
                val title = fourth as String
                val onItemClick = fifth as Function1<Any?, Unit>
                val onSelectionChange = sixth as Function1<Any?, Unit>
                val composer = p1 as Composer
                ScreenEvents.EventsList(
                    modifier, items, selectedItems, title, onItemClick, onSelectionChange, composer, updateChangedFlags(7)
                )
            }
            // Draws an AnimatedContent keyed on the Boolean in expanded, so toggling that state
            // switches content with an animation; the content is built through u1.d_2.f from an
            // ExpandableContentLambda holding the items, the handler, the selected list, the title
            // and both states.
            5 -> {
                val expanded = third as c1_2<*>
                val items = first as List<*>
                val onItemClick = second as Function1<Any?, Unit>
                val selectedItems = fourth as ArrayList<*>
                val title = fifth as String
                val contentState = sixth as c1_2<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same skip rule as branch 0: changed flags whose low two bits equal 2 let the
                // composer skip.
                val shouldRender = (changed and 3) != 2
                val composerImpl = composer
                if (composerImpl.shouldExecute(shouldRender, changed and 1)) {
                    val value = expanded.value as Boolean
                    AnimatedContent(
                        value, label = "expandableAnimation", content =
                        u1.d_2.f(
                            -1320343624,
                            ExpandableContentLambda(items, onItemClick, selectedItems, title, contentState, expanded),
                            composer
                        ),
                        
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                // Any selector outside 0 to 5 lands here and is treated as the InfoSection call,
                // with first cast to SheetState; slots holding other types fail these casts with
                // ClassCastException.
                val hostState = first as y7_2
                val modifier = second as Modifier
                val title = third as String
                val message = fourth as String
                val state = fifth as y_2
                val text = sixth as String
                val composer = p1 as Composer
                InfoSectionKt.InfoSection(hostState, modifier, title, message, state, text, composer, updateChangedFlags(49))
            }
        }
        // Unit is returned for every branch, event dispatch included, so callers get no result
        // back.
        return Unit
    }
}
