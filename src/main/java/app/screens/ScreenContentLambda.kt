/*
 * Renders one of five screen parts from a single slot object. Its kind field picks the branch
 * inside invoke, and the other fields carry that branch's data, modifiers and callbacks as untyped
 * values that are cast when used. Kinds 0, 1 and 3 first find a ViewModelStoreOwner (the hosting
 * activity if it is a ViewModelActivity, otherwise the composition-local owner) and resolve
 * AppInitializer through Koin from it. Kind 0 hands state to ScreenContentBody under the
 * top-content renderer, kind 1 draws an expandable subscription plan card, kind 2 a competition
 * card with banner, price and play button, kind 3 a tracked screen with one action button, and any
 * other kind an optional slot plus a cart badge. Every branch writes its layout through
 * ComposerEngine calls, and each group or node it opens must be closed in the reverse order it was
 * opened.
 */
package app.screens

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import app.ui.theme.appColor

import androidx.compose.ui.unit.sp
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcelable
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.activity.ViewModelActivity
import app.activity.core.BaseComponentActivity
import app.callbacks.SlotCallback
import app.di3.ActionContext
import app.checks.Preconditions
import app.competition.ui.CompetitionWidgets
import app.competition.ui.ScreenLaunchEffect
import app.competition3.CompetitionComposablesKt
import app.competition3.PriceComposablesKt
import app.compose.ComposableSlot
import app.compose.lambda.ComposableLambdas
import app.compose.lambda.ViewModelHost
import app.compose2.ComposeUtils
import app.compose2.ComposerApi
import app.compose2.ComposerEngine
import app.compose2.ComposerKeys
import app.compose2.MutableValue
import app.cart.ui.DeferredAction
import androidx.compose.ui.materializeModifier
import app.draw.ClipModifiers
import androidx.compose.ui.res.stringResource
import app.format.PriceFormat
import app.ui2.BorderModifiers
import app.graphics.ColorValue
import app.graphics.GraphicsShapes
import app.home.AppInitializer
import app.home.MainViewModelState
import app.image.ImageComposables
import app.layout.modifier.AlignmentHelper
import app.layout.modifier.Alignments
import app.layout.modifier.BoxLayout
import app.layout.modifier.BoxLayoutHelper
import app.layout.BoxScopeImpl
import app.layout.modifier.ColumnLayoutScope
import app.layout.modifier.PaddingModifiers
import app.layout.RowLayoutScope
import app.layout.SizeModifiers
import app.layout.WeightModifier
import app.material.CardComposables
import app.ui4.Icon2
import app.nodeutil.NodeUpdates
import app.competition.ui.PointerHandler
import app.res.ResourceColors
import app.res.StringResources
import app.scale.ContentScales
import app.shape.CornerShapes
import app.subscription2.CompetitionEventLambda
import app.subscription2.PlanCardContent
import app.subscription2.SubscriptionItemsKt
import androidx.compose.foundation.layout.fillMaxWidth
import app.tracking.TrackingHelpers
import app.typography.TextComposables
import app.ui.input.DownloadModifiers
import app.ui.modifier.Alignment2
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxHeight
import app.ui.node.ComposableFactory
import androidx.compose.foundation.layout.wrapContentHeight
import app.ui4.ButtonComposables
import app.text.TextStyle2
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.subscription.SubscriptionPlan
import com.melrorel.winyourdreamcar.R
import androidx.compose.foundation.layout.wrapContentWidth
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope
import java.util.Locale

/**
 * Composable slot lambda used by the screens. The kind selects the body.
 */
class ScreenContentLambda : ComposableSlot {
    /**
     * Branch selector read by invoke. The values 0, 1, 2 and 3 each have their own branch, and
     * every other value, including the 4 set by the view-model constructor, goes to the cart-badge
     * branch.
     */
    @JvmField
    val kind: Int

    /**
     * Main data object, whose expected type depends on kind: MainViewModelState for 0 and the
     * default branch, SubscriptionPlan for 1, Competition for 2 and the screen-name String for 3.
     * arg2 is likewise a ViewModelHost for 0, a Modifier for 1 and 3, an ActionContext for 2 and
     * an AppInitializer for the default branch. A wrong type fails with ClassCastException only
     * when invoke runs.
     */
    @JvmField
    val content: Any?

    @JvmField
    val arg2: Any?

    @JvmField
    val enabled: Boolean

    /**
     * Per kind this is a Function2 for 0, a Function1 for 1, the AppInitializer for 2, the back
     * action Function0 for 3, and an optional composable Function2 for the default branch. enabled
     * is passed on to the body for 0 and 1, switches convertText for 2, adds top padding for 3 and
     * gates the cart badge in the default branch.
     */
    @JvmField
    val callback: Any?

    constructor(parcelable: Parcelable?, arg2: Any?, enabled: Boolean, callback: Any?, kind: Int) {
        // Stores the Parcelable unchanged as content. Nothing here checks that its type matches
        // kind, so a mismatch only surfaces at the cast inside invoke.
        this.kind = kind
        this.content = parcelable
        this.arg2 = arg2
        this.enabled = enabled
        this.callback = callback
    }

    /**
     * Fills the same fields as the Parcelable constructor, with the arguments in a different
     * order. The SlotCallback is kept as a plain Any?, and the branch that reads it casts it to
     * the function or object type it expects.
     */
    constructor(content: Any?, enabled: Boolean, arg2: Any?, callback: SlotCallback?, kind: Int) {
        this.kind = kind
        this.content = content
        this.enabled = enabled
        this.arg2 = arg2
        this.callback = callback
    }

    /**
     * Builds the cart-badge slot. kind is fixed to 4, which no numbered case matches, so invoke
     * runs its default branch: viewModel becomes content, the initializer becomes arg2 and
     * callback is the optional leading slot.
     */
    constructor(
        callback: Function2<*, *, *>?,
        enabled: Boolean,
        viewModel: MainViewModelState?,
        initializer: AppInitializer?,
    ) {
        kind = 4
        this.callback = callback
        this.enabled = enabled
        content = viewModel
        arg2 = initializer
    }

    /**
     * Draws the body selected by kind into the composer passed as p2 and returns Unit on every
     * path. p1 is the caller's scope or ActionContext. p3, read only by kind 2 and the default
     * branch, holds the change flags that decide whether that body may be skipped.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val kind = kind
        val enabled = enabled
        // rememberedValue returns this sentinel when a slot holds nothing yet. Every remember
        // block below compares against it by identity, then creates the value and stores it with
        // updateRememberedValue.
        val empty = ComposerKeys.empty
        val arg2 = arg2
        val callback = callback
        val content = content
        return when (kind) {
            // Kind 0 resolves AppInitializer, then renders ScreenContentBody inside the
            // top-content renderer. It passes the body the state from content, enabled, the view
            // model, the ActionContext from p1, arg2 as a ViewModelHost and the Function2
            // callback.
            0 -> {
                var owner: ViewModelStoreOwner? = null
                val actionContext = p1 as ActionContext
                val composer = p2 as ComposerApi
                val composerImpl = composer as ComposerEngine
                // The owner comes from the hosting activity, else from the composition.
                val context = composerImpl.consume(LocalContext) as Context
                // A BaseComponentActivity that is not a ViewModelActivity leaves owner null
                // without its base context being checked, because the else-if only runs for
                // contexts that are not BaseComponentActivity. A plain ContextWrapper is unwrapped
                // by one level only.
                if (context is BaseComponentActivity) {
                    if (context is ViewModelActivity) {
                        owner = context
                    }
                } else if (context is ContextWrapper) {
                    val activity = context.baseContext
                    if (activity is ViewModelActivity) {
                        owner = activity
                    }
                }
                // Each outcome opens a group with its own key, and the shared endGroup below
                // closes whichever one was opened, so the composer can tell the lookup path from
                // the activity path. If neither the activity nor LocalViewModelStoreOwner supplies
                // an owner, composition stops with IllegalStateException.
                if (owner == null) {
                    composerImpl.startGroup(1715643347)
                    owner = (@Composable { LocalViewModelStoreOwner.current } as (ComposerApi, Int) -> ViewModelStoreOwner?)(composer, 0)
                    if (owner == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                } else {
                    composerImpl.startGroup(1715642975)
                }
                composerImpl.endGroup(false)
                // The marker opened here is closed by the endGroup after resolveViewModel. The
                // default extras and the current Koin scope are read inside it and handed to
                // resolveViewModel. That call looks AppInitializer up in the owner's
                // ViewModelStore with no key or qualifier, so the instance lives with the owner's
                // store rather than with this composition.
                composerImpl.startMarker(-1614864554)
                val defaultExtras = (@Composable { defaultExtras(owner) } as (ComposerApi, Int) -> CreationExtras)(composer, 0)
                val viewModelScope = (@Composable { currentKoinScope() } as (ComposerApi, Int) -> Scope)(composer, 0)
                val viewModel = resolveViewModel(
                    AppInitializer::class,
                    owner.viewModelStore,
                    null,
                    defaultExtras,
                    null,
                    viewModelScope,
                    null,
                )
                composerImpl.endGroup(false)
                val mainViewModel = viewModel as AppInitializer
                // The body is wrapped through rememberLambda under a fixed key and given to the
                // top-content renderer together with the composer. The surrounding group is closed
                // before the branch returns.
                composerImpl.startGroup(-471308048)
                ImageComposables.renderTopContent(
                    ComposableLambdas.rememberLambda(
                        -1501352425,
                        ScreenContentBody(
                            content as MainViewModelState,
                            enabled,
                            mainViewModel,
                            actionContext,
                            arg2 as ViewModelHost,
                            callback as Function2<*, *, *>,
                        ),
                        composer,
                    ),
                    composer,
                    6,
                )
                composerImpl.endGroup(false)
                Unit
            }

            // Kind 1 draws one subscription plan card. The same remembered expanded state goes to
            // both the pointer handler and PlanCardContent. When that state is true, the plan's
            // support text, if any, is drawn below the card inside the same outer box.
            1 -> {
                var owner: ViewModelStoreOwner? = null
                val actionContext = p1 as ActionContext
                val composer = p2 as ComposerApi
                val plan = content as SubscriptionPlan
                val composerImpl = composer as ComposerEngine
                val context = composerImpl.consume(LocalContext) as Context
                if (context is BaseComponentActivity) {
                    if (context is ViewModelActivity) {
                        owner = context
                    }
                } else if (context is ContextWrapper) {
                    val activity = context.baseContext
                    if (activity is ViewModelActivity) {
                        owner = activity
                    }
                }
                if (owner == null) {
                    composerImpl.startGroup(1715643347)
                    owner = (@Composable { LocalViewModelStoreOwner.current } as (ComposerApi, Int) -> ViewModelStoreOwner?)(composer, 0)
                    if (owner == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                } else {
                    composerImpl.startGroup(1715642975)
                }
                composerImpl.endGroup(false)
                composerImpl.startMarker(-1614864554)
                val defaultExtras = (@Composable { defaultExtras(owner) } as (ComposerApi, Int) -> CreationExtras)(composer, 0)
                val viewModelScope = (@Composable { currentKoinScope() } as (ComposerApi, Int) -> Scope)(composer, 0)
                val viewModel = resolveViewModel(
                    AppInitializer::class,
                    owner.viewModelStore,
                    null,
                    defaultExtras,
                    null,
                    viewModelScope,
                    null,
                )
                composerImpl.endGroup(false)
                viewModel as AppInitializer
                composerImpl.startGroup(-996340515)
                // The expanded state is created with false only on the first pass, when the slot
                // still holds the empty sentinel. Later recompositions get the same MutableValue
                // back, so values written to it persist.
                var expandedValue = composerImpl.rememberedValue()
                if (expandedValue === empty) {
                    expandedValue = ComposeUtils.mutableStateOf(false)
                    composerImpl.updateRememberedValue(expandedValue)
                }
                val expandedState = expandedValue as MutableValue
                // The plan name is substituted into the get_camel format string as its only
                // argument.
                val name = StringResources.stringWithArgs(R.string.get_camel, arrayOf<Any?>(plan.name), composer)
                val cardColor: androidx.compose.ui.graphics.Color
                // isMostPopular is checked first, so a plan flagged both most popular and best
                // value gets niceBlue, and a plan with neither flag gets white. Each color lookup
                // sits in its own keyed group so the three outcomes stay distinct.
                if (plan.isMostPopular) {
                    composerImpl.startGroup(-1417613563)
                    cardColor = appColor(R.color.niceBlue)
                    composerImpl.endGroup(false)
                } else if (plan.isBestValue) {
                    composerImpl.startGroup(-1417611899)
                    cardColor = appColor(R.color.mustard)
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startGroup(-1417610683)
                    cardColor = appColor(R.color.white)
                    composerImpl.endGroup(false)
                }
                // arg2 must be a Modifier here. It is widened to full width and becomes the outer
                // box's modifier, carrying the pointer input.
                val fullWidth = (arg2 as Modifier).fillMaxWidth()
                // The PointerHandler is created once and then reused. It holds the same
                // expandedState instance that PlanCardContent receives, so input handling and the
                // expanded section both read and write one shared state.
                var pointerHandler = composerImpl.rememberedValue()
                if (pointerHandler === empty) {
                    pointerHandler = PointerHandler(expandedState, 3)
                    composerImpl.updateRememberedValue(pointerHandler)
                }
                val pointerModifier = DownloadModifiers.pointerInput(
                    fullWidth,
                    Unit,
                    pointerHandler as PointerInputEventHandler,
                )
                // Outer box with topStart alignment. The node steps that follow create the layout
                // node while inserting and reuse the existing one otherwise, then push the measure
                // policy, composition locals, compound key hash and materialized modifier into it
                // in that order.
                val boxMeasurePolicy = BoxLayoutHelper.boxMeasurePolicy(Alignment2.topStart, false)
                // The compound key hash and locals are read before startNode, while the composer
                // is still positioned at this node's parent.
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = composer.materializeModifier(pointerModifier)
                val nodeFactory = ComposableFactory.nodeFactory
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(boxMeasurePolicy, composer, ComposableFactory.setMeasurePolicy)
                ComposeUtils.updateNode(locals, composer, ComposableFactory.setLocals)
                ComposeUtils.updateNode(keyHash, composer, ComposableFactory.setKeyHash)
                ComposeUtils.reconcile(composer, ComposableFactory.applyKeyHash)
                ComposeUtils.updateNode(materialized, composer, ComposableFactory.setModifier)
                val companion = Modifier
                val cardWidth = companion.fillMaxWidth()
                // This 24 serves both as the card's corner radius and, further down, as the
                // horizontal padding around the support text box.
                val largeSpacing = 24f
                // The same cardColor paints the rounded background behind the card and is also
                // passed as the card's own colors.
                val cardModifier = BorderModifiers.background(cardWidth, cardColor, CornerShapes.rounded(largeSpacing))
                val cardColors = CardComposables.cardColors(cardColor, composer, 0)
                // The card body is PlanCardContent, remembered under a fixed key. It receives the
                // plan, enabled, the ActionContext from p1, the formatted name, the Function1
                // callback and the expanded state.
                CardComposables.card(
                    cardModifier,
                    null,
                    cardColors,
                    null,
                    null,
                    ComposableLambdas.rememberLambda(
                        1389659670,
                        PlanCardContent(
                            plan,
                            enabled,
                            actionContext,
                            name,
                            callback as Function1<*, *>,
                            expandedState,
                        ),
                        composer,
                    ),
                    composer,
                    196608,
                    26,
                )
                // Only the expanded state decides whether the support text section is composed.
                // The collapsed path opens an empty group with a different key, so the section
                // drops out on the next recomposition after collapsing.
                if (expandedState.value as Boolean) {
                    composerImpl.startGroup(-507729232)
                    val supportText = plan.supportText
                    // A null supportText opens an empty group instead. The endGroup after this if
                    // closes whichever of the two groups was opened.
                    if (supportText == null) {
                        composerImpl.startGroup(1440262993)
                    } else {
                        composerImpl.startGroup(1440262994)
                        // The support box is centered in the outer box with 24 horizontal padding.
                        // It then gets an 8 shadow and a clip, both using an 8-radius rounded
                        // shape.
                        val center = Alignment2.center
                        val aligned = PaddingModifiers.symmetricPadding(
                            BoxScopeImpl.INSTANCE.align(companion, center),
                            largeSpacing,
                            0.0f,
                            2,
                        )
                        val smallSpacing = 8f
                        SubscriptionItemsKt.supportTextBox(
                            0,
                            ClipModifiers.clip(
                                ClipModifiers.shadow(
                                    aligned,
                                    smallSpacing,
                                    CornerShapes.rounded(smallSpacing),
                                    0L,
                                    0L,
                                    28,
                                ),
                                CornerShapes.rounded(smallSpacing),
                            ),
                            supportText,
                            composer,
                        )
                    }
                    // Closing order is the support-text group, the expanded group, the box node
                    // through endGroup(true), then the group opened before the remembered state.
                    // Changing this order would leave the composer's groups unbalanced.
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.startGroup(1423777566)
                }
                composerImpl.endGroup(false)
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
                Unit
            }

            // Kind 2 lays out a competition card as a column. The column holds a banner box with a
            // tag, an optional thunder icon and a footer overlay, then a title bar, then a row
            // with a badge image beside a details column of subtitle, price label, price row and
            // play button. content is the Competition, arg2 the ActionContext and callback the
            // AppInitializer.
            2 -> {
                p1 as ColumnLayoutScope
                val composer = p2 as ComposerApi
                val changedFlags = (p3 as Number).toInt()
                // Masks bits 0 and 4 of the change flags. With flags 16 the masked value is 16 and
                // shouldRun is false; with 17 it is 17 and shouldRun is true. shouldExecute also
                // gets bit 0 on its own, and when it returns false the whole body is skipped
                // through skipToGroupEnd.
                val shouldRun = (changedFlags and 0x11) != 16
                val composerImpl = composer as ComposerEngine
                if (composerImpl.shouldExecute(changedFlags and 1, shouldRun)) {
                    val competition = content as Competition
                    val actionContext = arg2 as ActionContext
                    val appInitializer = callback as AppInitializer
                    val companion = Modifier
                    val topArrangement = Alignments.top
                    val centerHorizontally = Alignment2.centerHorizontally
                    // Outer column node, with top arrangement and horizontally centered children.
                    // The setter objects are read into locals here because every nested node below
                    // reuses them.
                    val columnPolicy = AlignmentHelper.columnMeasurePolicy(
                        topArrangement,
                        centerHorizontally,
                        composer,
                        48,
                    )
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val materialized = composer.materializeModifier(companion)
                    val nodeFactory = ComposableFactory.nodeFactory
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposableFactory.setMeasurePolicy
                    ComposeUtils.updateNode(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = ComposableFactory.setLocals
                    ComposeUtils.updateNode(locals, composer, setLocals)
                    val setKeyHash = ComposableFactory.setKeyHash
                    ComposeUtils.updateNode(keyHash, composer, setKeyHash)
                    val applyKeyHash = ComposableFactory.applyKeyHash
                    ComposeUtils.reconcile(composer, applyKeyHash)
                    val setModifier = ComposableFactory.setModifier
                    ComposeUtils.updateNode(materialized, composer, setModifier)
                    // Banner box. Its children are positioned by alignment inside it: the tag row
                    // at the top, the icon at the top end and the footer at the bottom center.
                    val boxMeasurePolicy = BoxLayoutHelper.boxMeasurePolicy(Alignment2.topStart, false)
                    val boxKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val boxLocals = composerImpl.currentLocals()
                    val boxMaterialized = composer.materializeModifier(companion)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(boxMeasurePolicy, composer, setMeasurePolicy)
                    ComposeUtils.updateNode(boxLocals, composer, setLocals)
                    // setHashAndReconcile performs in one call the key-hash update and reconcile
                    // step that the outer column did with two separate calls.
                    NodeUpdates.setHashAndReconcile(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    ComposeUtils.updateNode(boxMaterialized, composer, setModifier)
                    val competitionBanner = competition.competitionBanner
                    // The localized content description is attached to the banner image.
                    val bannerDescription = StringResources.string(composer, R.string.image_of_prize_content_description)
                    // The banner fills the width, and its height follows the 3.2 ratio: at 320 dp
                    // wide it is 100 dp tall. Crop scaling fills that area.
                    val bannerModifier = companion.fillMaxWidth().aspectRatio(3.2f)
                    val crop = ContentScales.crop
                    ImageComposables.asyncImage(
                        competitionBanner,
                        bannerModifier,
                        crop,
                        null,
                        null,
                        null,
                        null,
                        bannerDescription,
                        0.0f,
                        false,
                        null,
                        composer,
                        432,
                        0,
                        8056,
                    )
                    // Tag row inside the banner. It wraps its height and centers the tag
                    // vertically.
                    val tagRowModifier = companion.fillMaxWidth().wrapContentHeight()
                    val rowArrangement = Alignments.rowArrangement
                    val centerVertically = Alignment2.centerVertically
                    val tagRowPolicy = BoxLayout.measurePolicy(rowArrangement, centerVertically, composer, 54)
                    val tagRowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val tagRowLocals = composerImpl.currentLocals()
                    val tagRowMaterialized = composer.materializeModifier(tagRowModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(tagRowPolicy, composer, setMeasurePolicy)
                    ComposeUtils.updateNode(tagRowLocals, composer, setLocals)
                    NodeUpdates.setHashAndReconcile(tagRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    ComposeUtils.updateNode(tagRowMaterialized, composer, setModifier)
                    // The tag is padded by 8 vertically and by 8 on one side, then clipped to a
                    // 4-radius shape. Only after the clip is it filled with niceBlue and padded 10
                    // by 4 inside that color, so the clip rounds the blue background.
                    val tagBase = companion.wrapContentWidth()
                    val smallSpacing = 8f
                    val tagPadded = PaddingModifiers.padding(
                        tagBase.padding(vertical = smallSpacing.dp),
                        smallSpacing,
                        0.0f,
                        0.0f,
                        0.0f,
                        14,
                    )
                    val tinySpacing = 4f
                    val tagClipped = ClipModifiers.clip(tagPadded, CornerShapes.rounded(tinySpacing))
                    val tagColor = appColor(R.color.niceBlue)
                    val rectangle = GraphicsShapes.rectangle
                    val tagModifier = PaddingModifiers.horizontalVerticalPadding(
                        BorderModifiers.background(tagClipped, tagColor, rectangle),
                        10f,
                        tinySpacing,
                    )
                    // CompetitionWidgets.tagText picks the tag text from the competition, and it
                    // is drawn in white Jost at 11 sp.
                    val tagText = CompetitionWidgets.tagText(competition, composer)
                    val tagFont = FontFamily(Font(R.font.jost))
                    val tagSize = 11.sp
                    val tagTextColor = appColor(R.color.white)
                    TextComposables.text(
                        tagText,
                        tagModifier,
                        ColorValue(tagTextColor),
                        null,
                        0,
                        tagSize,
                        null,
                        null,
                        tagFont,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        null,
                        composer,
                        196608,
                        24576,
                        48856,
                    )
                    // Closes the tag row node, so the thunder icon and the footer that follow are
                    // children of the banner box again.
                    composerImpl.endGroup(true)
                    // The thunder icon is drawn only when hasTorsaVik is true. The other path
                    // opens an empty group with a different key so the shared endGroup stays
                    // balanced.
                    val hasTorsaVik = competition.hasTorsaVik
                    val boxScope = BoxScopeImpl.INSTANCE
                    if (hasTorsaVik) {
                        composerImpl.startGroup(114389990)
                        val thunderPainter = ImageComposables.painterResource(R.drawable.thunder_1, composer, 0)
                        val iconTint = appColor(R.color.white)
                        val iconOffset = 6f
                        // The icon is aligned to the box's top end with a 6 offset, wrapped, given
                        // a circular primary background with size 20 and padding 2, and tinted
                        // white.
                        Icon2.icon(
                            thunderPainter,
                            "cart",
                            PaddingModifiers.paddingAll(
                                SizeModifiers.size(
                                    BorderModifiers.background(
                                        SizeModifiers.wrapSize(
                                            PaddingModifiers.padding(
                                                boxScope.align(companion, Alignment2.topEnd),
                                                0.0f,
                                                iconOffset,
                                                iconOffset,
                                                0.0f,
                                                9,
                                            ),
                                            null,
                                            3,
                                        ),
                                        appColor(R.color.primary),
                                        CornerShapes.circle,
                                    ),
                                    20f,
                                ),
                                2f,
                            ),
                            iconTint,
                            composer,
                            56,
                            0,
                        )
                    } else {
                        composerImpl.startGroup(90095011)
                    }
                    composerImpl.endGroup(false)
                    // The footer sits at the bottom center of the banner with 24 horizontal
                    // padding and 6 bottom padding, filling the remaining width.
                    val footerBase = PaddingModifiers.symmetricPadding(
                        boxScope.align(companion, Alignment2.bottomCenter),
                        24f,
                        0.0f,
                        2,
                    )
                    val gapSpacing = 6f
                    CompetitionComposablesKt.bannerFooter(
                        SizeModifiers.fillMaxWidth(
                            footerBase.padding(bottom = gapSpacing.dp),
                            1.0f,
                        ),
                        composer,
                        0,
                    )
                    // Closes the banner box, so the title bar and the details row below are
                    // children of the outer column.
                    composerImpl.endGroup(true)
                    // Title bar with a full-width primary background, 12 horizontal and 4 vertical
                    // padding, and white Jost Bold text at 11 sp.
                    val titleBackground = SizeModifiers.fillMaxWidth(
                        BorderModifiers.background(
                            companion,
                            appColor(R.color.primary),
                            rectangle,
                        ),
                        1.0f,
                    )
                    val mediumSpacing = 12f
                    val titleModifier = PaddingModifiers.horizontalVerticalPadding(
                        titleBackground,
                        mediumSpacing,
                        tinySpacing,
                    )
                    // The title is upper-cased with Locale.ROOT, so the result does not depend on
                    // the device language. When enabled is true, it is also passed through
                    // convertText before display.
                    val strUpperCase = competition.title.uppercase(Locale.ROOT)
                    val titleText = if (enabled) TextComposables.convertText(strUpperCase) else strUpperCase
                    val typography = actionContext.theme.typography
                    val titleStyle = TextStyle2.copy(
                        typography.bodySmall,
                        0L,
                        11.sp,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        16777213,
                    )
                    val titleFont = FontFamily(Font(R.font.jost_bold))
                    val titleColor = ResourceColors.colorFor(R.color.white, 0.0f, composer, 0, 1)
                    TextComposables.text(
                        titleText,
                        titleModifier,
                        ColorValue(titleColor),
                        titleStyle,
                        3,
                        0L,
                        null,
                        null,
                        titleFont,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        1,
                        null,
                        composer,
                        0,
                        24576,
                        48864,
                    )
                    // Details row, start-arranged and top-aligned, holding the badge image and the
                    // details column side by side.
                    val detailsRowModifier = companion.fillMaxWidth().wrapContentHeight()
                    val detailsRowPolicy = BoxLayout.measurePolicy(Alignments.start, Alignment2.top, composer, 0)
                    val detailsRowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val detailsRowLocals = composerImpl.currentLocals()
                    val detailsRowMaterialized = composer.materializeModifier(detailsRowModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(detailsRowPolicy, composer, setMeasurePolicy)
                    ComposeUtils.updateNode(detailsRowLocals, composer, setLocals)
                    NodeUpdates.setHashAndReconcile(detailsRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    ComposeUtils.updateNode(detailsRowMaterialized, composer, setModifier)
                    // The badge image is 126 in size, with 4 start, 2 top and 6 bottom padding,
                    // and is cropped to fit.
                    BorderModifiers.image(
                        ImageComposables.painterResource(R.drawable.stb_for_dream_car, composer, 0),
                        "dream Car Badge",
                        SizeModifiers.size(
                            companion.padding(start = tinySpacing.dp, top = 2.dp, bottom = gapSpacing.dp),
                            126f,
                        ),
                        null,
                        crop,
                        0.0f,
                        null,
                        composer,
                        24632,
                        104,
                    )
                    val largeSpacing = 16f
                    // The details column fills the row's height with 6 top and 16 end padding, and
                    // centers its children horizontally like the outer column.
                    val detailsModifier = SizeModifiers.fillMaxHeight(
                        companion.padding(top = gapSpacing.dp, end = largeSpacing.dp),
                        1.0f,
                    )
                    val detailsPolicy = AlignmentHelper.columnMeasurePolicy(
                        topArrangement,
                        centerHorizontally,
                        composer,
                        48,
                    )
                    val detailsKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val detailsLocals = composerImpl.currentLocals()
                    val detailsMaterialized = composer.materializeModifier(detailsModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(detailsPolicy, composer, setMeasurePolicy)
                    ComposeUtils.updateNode(detailsLocals, composer, setLocals)
                    NodeUpdates.setHashAndReconcile(detailsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    ComposeUtils.updateNode(detailsMaterialized, composer, setModifier)
                    // A non-empty subtitleTextValidated wins, and a null or empty one falls back
                    // to subtitleText. If that fallback is null too, nothing is drawn, and the two
                    // outcomes use neighboring group keys so the composer keeps them apart.
                    val validatedSubtitle = competition.subtitleTextValidated
                    val subtitle =
                        if (validatedSubtitle.isNullOrEmpty()) {
                            competition.subtitleText
                        } else {
                            competition.subtitleTextValidated
                        }
                    if (subtitle == null) {
                        composerImpl.startGroup(-1924510492)
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(-1924510491)
                        val subtitleModifier = companion.padding(horizontal = mediumSpacing.dp)
                        // The subtitle is drawn at 12 sp on the labelLarge style with 12
                        // horizontal padding. convertText is applied under the same enabled rule
                        // as the title.
                        TextComposables.text(
                            if (enabled) TextComposables.convertText(subtitle) else subtitle,
                            subtitleModifier,
                            null,
                            TextStyle2.copy(
                                typography.labelLarge,
                                0L,
                                12.sp,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                14.sp,
                                null,
                                null,
                                16646141,
                            ),
                            3,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            null,
                            composer,
                            48,
                            0,
                            65508,
                        )
                        composerImpl.endGroup(false)
                    }
                    val priceLabelModifier = PaddingModifiers.symmetricPadding(
                        companion.padding(top = smallSpacing.dp),
                        mediumSpacing,
                        0.0f,
                        2,
                    )
                    // The label reads starting_from unless isSinglePrizeMode is true, in which
                    // case it reads ticket_price. Either way it is upper-cased with Locale.ROOT
                    // and drawn at 9 sp in text_quaternary.
                    val strUpperCase2 = StringResources.string(
                        composer,
                        if (!competition.isSinglePrizeMode) R.string.starting_from else R.string.ticket_price,
                    ).uppercase(Locale.ROOT)
                    val priceLabelStyle = TextStyle2.copy(
                        typography.bodySmall,
                        0L,
                        9.sp,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        16777213,
                    )
                    val priceLabelColor = ResourceColors.colorFor(R.color.text_quaternary, 0.0f, composer, 0, 1)
                    TextComposables.text(
                        strUpperCase2,
                        priceLabelModifier,
                        ColorValue(priceLabelColor),
                        priceLabelStyle,
                        0,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        null,
                        composer,
                        48,
                        0,
                        65520,
                    )
                    // The displayed price joins the currency symbol and the preformatted amount
                    // through PriceFormat.withCurrency.
                    val price = PriceFormat.withCurrency(
                        competition.currencySymbol,
                        competition.formattedPriceWithoutCurrency,
                    )
                    val originalPrice = competition.formattedOriginalPrice
                    val overrideDiscountValue = competition.overrideDiscountValue
                    // overrideDiscountValue takes priority when it parses as an Int. For example,
                    // "15" gives 15, while null or "15%" falls back to percentOffValue, which may
                    // itself be null.
                    val discount: Int? = overrideDiscountValue?.toIntOrNull() ?: competition.percentOffValue
                    // priceRow receives the discount, the joined price and the formatted original
                    // price.
                    PriceComposablesKt.priceRow(0, discount, price, originalPrice, composer)
                    val buttonRowModifier = PaddingModifiers.symmetricPadding(
                        companion.padding(top = tinySpacing.dp, bottom = mediumSpacing.dp),
                        mediumSpacing,
                        0.0f,
                        2,
                    )
                    // The button row spaces its children 6 apart, centered horizontally and
                    // vertically, with 4 top, 12 bottom and 12 horizontal padding.
                    val buttonRowPolicy = BoxLayout.measurePolicy(
                        Alignments.spacedBy(gapSpacing, centerHorizontally),
                        centerVertically,
                        composer,
                        54,
                    )
                    val buttonRowKeyHash = composerImpl.compoundKeyHash.hashCode()
                    val buttonRowLocals = composerImpl.currentLocals()
                    val buttonRowMaterialized = composer.materializeModifier(buttonRowModifier)
                    composerImpl.startNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(buttonRowPolicy, composer, setMeasurePolicy)
                    ComposeUtils.updateNode(buttonRowLocals, composer, setLocals)
                    NodeUpdates.setHashAndReconcile(buttonRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    ComposeUtils.updateNode(buttonRowMaterialized, composer, setModifier)
                    // The play button shows the play_now label with buttonIcon and fills the row
                    // width minus 16 horizontal padding.
                    val playNow = StringResources.string(composer, R.string.play_now)
                    val buttonModifier = PaddingModifiers.symmetricPadding(
                        companion.fillMaxWidth(),
                        largeSpacing,
                        0.0f,
                        2,
                    )
                    val buttonIcon = CompetitionComposablesKt.buttonIcon
                    // onPlay is rebuilt on the first pass or when appInitializer or competition
                    // differs from the previous composition. Otherwise the stored
                    // CompetitionEventLambda is reused, so the button keeps the same click handler
                    // across recompositions.
                    val instance2 = composerImpl.changed(appInitializer) or composerImpl.changed(competition)
                    var onPlay = composerImpl.rememberedValue()
                    if (instance2 || onPlay === empty) {
                        onPlay = CompetitionEventLambda(appInitializer, competition, 9)
                        composerImpl.updateRememberedValue(onPlay)
                    }
                    ButtonComposables.primaryButton(
                        buttonModifier,
                        null,
                        playNow,
                        null,
                        buttonIcon,
                        false,
                        false,
                        null,
                        true,
                        null,
                        0,
                        false,
                        null,
                        null,
                        null,
                        onPlay as Function0<*>,
                        composer,
                        100687878,
                        0,
                        32490,
                    )
                    // Four node closes, innermost first: the button row, the details column, the
                    // details row and the outer column. Each one matches a startNode above.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Kind 3 draws a tracked screen with a single action button. content is the screen
            // name, callback the back action, arg2 the button's modifier, and enabled adds 24 top
            // padding to the column.
            3 -> {
                p1 as ActionContext
                val composer = p2 as ComposerApi
                val onBack = callback as Function0<*>
                val screenName = content as String
                val composerImpl = composer as ComposerEngine
                val context = composerImpl.consume(LocalContext) as Context
                // Same owner lookup as in kinds 0 and 1, with every non-matching path setting
                // owner to null explicitly.
                var owner: ViewModelStoreOwner?
                if (context is BaseComponentActivity) {
                    if (context is ViewModelActivity) {
                        owner = context
                    } else {
                        owner = null
                    }
                } else if (context is ContextWrapper) {
                    val activity = context.baseContext
                    if (activity is ViewModelActivity) {
                        owner = activity
                    } else {
                        owner = null
                    }
                } else {
                    owner = null
                }
                if (owner == null) {
                    composerImpl.startGroup(1715643347)
                    owner = (@Composable { LocalViewModelStoreOwner.current } as (ComposerApi, Int) -> ViewModelStoreOwner?)(composer, 0)
                    if (owner == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                } else {
                    composerImpl.startGroup(1715642975)
                }
                composerImpl.endGroup(false)
                composerImpl.startMarker(-1614864554)
                val defaultExtras = (@Composable { defaultExtras(owner) } as (ComposerApi, Int) -> CreationExtras)(composer, 0)
                val viewModelScope = (@Composable { currentKoinScope() } as (ComposerApi, Int) -> Scope)(composer, 0)
                val viewModel = resolveViewModel(
                    AppInitializer::class,
                    owner.viewModelStore,
                    null,
                    defaultExtras,
                    null,
                    viewModelScope,
                    null,
                )
                composerImpl.endGroup(false)
                val mainViewModel = viewModel as AppInitializer
                composerImpl.startGroup(-1267405810)
                // ScreenLaunchEffect is remembered, and it is rebuilt when the tracker or the
                // screenName instance changes. launchedEffect is keyed on screenName.
                val tracker = TrackingHelpers.rememberTracker(composer)
                val instance = composerImpl.changed(tracker) or composerImpl.changedInstance(screenName)
                var launchEffect = composerImpl.rememberedValue()
                if (instance || launchEffect === empty) {
                    launchEffect = ScreenLaunchEffect(tracker, screenName, null, 0)
                    composerImpl.updateRememberedValue(launchEffect)
                }
                ComposeUtils.launchedEffect(screenName, composer, launchEffect as Function2<*, *, *>)
                val companion = Modifier
                val horizontalSpacing = 16f
                // The inner call pads start and end by 16, and the outer call adds top padding of
                // 24 when enabled is true, otherwise 0. With enabled the column has 24 at the top
                // and 16 on each side.
                val columnModifier = PaddingModifiers.padding(
                    PaddingModifiers.padding(
                        companion.fillMaxWidth(),
                        horizontalSpacing,
                        0.0f,
                        horizontalSpacing,
                        0.0f,
                        10,
                    ),
                    0.0f,
                    if (enabled) 24f else 0f,
                    0.0f,
                    0.0f,
                    13,
                )
                // Column node with top arrangement and start-aligned children, holding the button
                // and then the spacer.
                val columnPolicy = AlignmentHelper.columnMeasurePolicy(Alignments.top, Alignment2.start, composer, 0)
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val locals = composerImpl.currentLocals()
                val materialized = composer.materializeModifier(columnModifier)
                val nodeFactory = ComposableFactory.nodeFactory
                composerImpl.startNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeUtils.updateNode(columnPolicy, composer, ComposableFactory.setMeasurePolicy)
                ComposeUtils.updateNode(locals, composer, ComposableFactory.setLocals)
                ComposeUtils.updateNode(keyHash, composer, ComposableFactory.setKeyHash)
                ComposeUtils.reconcile(composer, ComposableFactory.applyKeyHash)
                ComposeUtils.updateNode(materialized, composer, ComposableFactory.setModifier)
                // The button gets arg2 widened to full width, a vertical scroll backed by a
                // remembered scroll state, and wrapped height.
                val buttonModifier = SizeModifiers.wrapHeight(
                    BorderModifiers.verticalScroll(
                        (arg2 as Modifier).fillMaxWidth(),
                        BorderModifiers.rememberScroll(composer),
                        true,
                    ),
                )
                // onClick is rebuilt when onBack is a different instance or the view model
                // changed. DeferredAction wraps both of them.
                val instance2 = composerImpl.changedInstance(onBack) or composerImpl.changed(mainViewModel)
                var onClick = composerImpl.rememberedValue()
                if (instance2 || onClick === empty) {
                    onClick = DeferredAction(onBack, mainViewModel, 1)
                    composerImpl.updateRememberedValue(onClick)
                }
                CompetitionWidgets.actionButton(
                    buttonModifier,
                    screenName,
                    null,
                    null,
                    null,
                    onClick as Function0<*>,
                    composer,
                    0,
                    28,
                )
                // A spacer with fill-max-height and weight 1 takes the column's remaining height
                // after the button, so the button stays at the top.
                val spacerModifier = companion.fillMaxHeight()
                if (!(1.0f > 0.0)) {
                    Preconditions.requireFailed("invalid weight; must be greater than zero")
                }
                PaddingModifiers.spacer(spacerModifier.then(WeightModifier(1.0f, true)), composer)
                // Closes the column node, then the group opened before the tracker.
                composerImpl.endGroup(true)
                composerImpl.endGroup(false)
                Unit
            }

            else -> {
                // Default branch, taken by kind 4 and any other unmatched kind. It draws an
                // optional composable callback followed, when enabled is true, by a cart badge. p1
                // must be a RowLayoutScope, and p3 supplies the change flags, handled as in kind
                // 2.
                p1 as RowLayoutScope
                val composer = p2 as ComposerApi
                val changedFlags = (p3 as Number).toInt()
                val shouldRun = (changedFlags and 0x11) != 16
                val skipFlag = changedFlags and 1
                val composerImpl = composer as ComposerEngine
                if (composerImpl.shouldExecute(skipFlag, shouldRun)) {
                    @Suppress("UNCHECKED_CAST")
                    val function = callback as Function2<ComposerApi, Int, Any?>?
                    if (function == null) {
                        composerImpl.startGroup(-94919880)
                    } else {
                        composerImpl.startGroup(689674729)
                        function.invoke(composer, 0)
                    }
                    composerImpl.endGroup(false)
                    // The badge needs enabled to be true and a non-null cart in the
                    // MainViewModelState. If either is missing, only an empty group is opened.
                    if (enabled) {
                        composerImpl.startGroup(689677887)
                        val cart = (content as MainViewModelState).cart
                        if (cart == null) {
                            composerImpl.startGroup(-94821982)
                        } else {
                            composerImpl.startGroup(-94821981)
                            val appInitializer = arg2 as AppInitializer
                            val totalTicketCount = cart.totalTicketCount
                            // A null totalTicketCount shows as 0 on the badge.
                            val totalTicketCount2 = totalTicketCount?.toInt() ?: 0
                            // The RewardsScreens click handler is rebuilt only on the first pass
                            // or when appInitializer changes, so the badge keeps a stable handler
                            // otherwise.
                            val instance = composerImpl.changed(appInitializer)
                            var onCartClick = composerImpl.rememberedValue()
                            if (instance || onCartClick === empty) {
                                onCartClick = RewardsScreens(appInitializer, 8)
                                composerImpl.updateRememberedValue(onCartClick)
                            }
                            CompetitionWidgets.cartBadge(totalTicketCount2, 0L, onCartClick as Function0<*>, composer, 0)
                        }
                        composerImpl.endGroup(false)
                    } else {
                        composerImpl.startGroup(-101957375)
                    }
                    // Closes whichever of the enabled or disabled groups was opened above, keeping
                    // the branch balanced before it returns Unit.
                    composerImpl.endGroup(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
