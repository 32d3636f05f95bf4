/*
 * Renders one competition card as a Compose slot, in one of two layouts chosen by the constructor
 * used. One layout is a compact row with a title strip, a thumbnail with a badge, a subtitle, an
 * optional ticket count and one button. The other is a taller column with a thumbnail, badges, a
 * coloured title, a price block, action buttons and a load-error overlay. Each constructor fixes
 * kind and fills the shared target, payload and two flag fields with different types, and invoke
 * casts them back according to kind. The compact layout resolves AppInitializer through Koin from
 * a store owner found via the local Context, while the tall layout takes AppInitializer from its
 * constructor and can skip recomposition based on the changed flags. Click handlers are held with
 * rememberedValue and rebuilt only when their inputs report a change.
 */
package competitions

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelStoreOwner as t1_2
import app.ui2.r_2
import app.ui.modifier.t_2
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.melrorel.winyourdreamcar.R
import composables.ComposableSlot
import f2.k_2
import app.layout.modifier.e2_2
import app.layout.modifier.h2_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.layout.modifier.u_2
import app.layout.modifier.w_2
import app.ui4.o4_2
import app.ui4.p6_2
import app.ui4.qb_2
import app.ui4.u2_2
import app.ui4.w8_2
import i2.c0_2
import i2.q0_2
import i2.v_2
import java.util.Locale
import androidx.compose.runtime.Composer as k0_2
import androidx.compose.runtime.Composer as m
import m3.a1_2
import m3.n0_2
import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.androidx.viewmodel.GetViewModelKt
import org.koin.compose.KoinApplicationKt
import app.di3.ActionContext
import app.home.AppInitializer
import x3.y_2
import app.ui6.f0_2
import y9.s

/**
 * Holds the data for one card. kind must agree with the types stored in target and payload,
 * because invoke casts them without checks and a mismatch ends in a ClassCastException.
 */
class CompetitionCardContent : ComposableSlot {
    /**
     * 0 means the compact card built by the first constructor and 1 means the tall card. In invoke
     * only 0 takes the compact path; every other value takes the tall one.
     */
    @JvmField
    val kind: Int

    /**
     * Holds a t_2 for kind 0, used as the base of the card root, and an ActionContext for kind 1,
     * whose typography styles the tall card's title and subtitle.
     */
    @JvmField
    val target: Any?

    @JvmField
    val competition: Competition

    /**
     * For kind 0 it chooses subtitleTextValidated instead of subtitleText. For kind 1 it sends the
     * upper-cased title and the chosen subtitle through n1.n_2.u before they are shown.
     */
    @JvmField
    val textOption: Boolean

    /**
     * For kind 0 it holds a YouveEnteredData or null, read only for nrOfTickets. For kind 1 it
     * holds the AppInitializer that the play and enter handlers capture.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val actionOption: Boolean

    /**
     * Builds the compact card. No view model is passed in here, because the kind 0 branch resolves
     * its own AppInitializer during composition.
     */
    constructor(
        modifier: t_2,
        competition: Competition,
        useValidatedText: Boolean,
        youveEnteredData: YouveEnteredData?,
        enterNow: Boolean
    ) {
        kind = 0
        target = modifier
        this.competition = competition
        textOption = useValidatedText
        payload = youveEnteredData
        actionOption = enterNow
    }

    /**
     * Builds the tall card. The caller supplies both the AppInitializer and the ActionContext.
     * findOutMore only changes the button label for reward competitions that are not mobile-only.
     */
    constructor(
        competition: Competition,
        actionContext: ActionContext,
        transformText: Boolean,
        viewModel: AppInitializer,
        findOutMore: Boolean
    ) {
        kind = 1
        this.competition = competition
        target = actionContext
        textOption = transformText
        payload = viewModel
        actionOption = findOutMore
    }

    /**
     * Branches once on kind and returns Unit from both arms. composerArg must be a Composer in
     * both arms, but changedArg is read as a Number only in the tall branch, so the compact branch
     * never skips.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val boxScope = u_2.a
        val topStart = b2.b_2.b
        // Composer.Empty is what rememberedValue returns when nothing has been stored yet, so
        // comparing against it detects the first composition of a handler slot.
        val emptyMarker = androidx.compose.runtime.Composer.Empty
        when (kind) {
            0 -> {
                // m and k0_2 are both import aliases of Composer, so once this cast succeeds the
                // next one cannot fail.
                val composer = composerArg as m
                val composerImpl = composer as k0_2
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context

                // The hosting activity serves as the view model store owner
                var storeOwner: t1_2? = if (context is f.n_2) {
                    // A context that passes f.n_2 is still used only if it also passes the l.l_2
                    // check; otherwise the result is null and the fallback below runs.
                    if (context is l.l_2) context else null
                } else if (context is ContextWrapper) {
                    // For a ContextWrapper, the value returned by a_2.c is checked against l.l_2
                    // in the same way. A context that is neither kind goes straight to null.
                    val activity = com.google.android.gms.internal.measurement.a_2.c(context, "getBaseContext(...)")
                    if (activity is l.l_2) activity else null
                } else {
                    null
                }
                // The found case and the fallback case open groups with different keys, so the
                // runtime keeps their state apart if the context changes between recompositions.
                if (storeOwner == null) {
                    composerImpl.startReplaceGroup(1715643347)
                    storeOwner = h6.a_2.a(composer)
                    if (storeOwner == null) {
                        // If the fallback also finds no owner, composition stops with this
                        // exception instead of resolving a view model without a store.
                        throw IllegalStateException("Required value was null.")
                    }
                } else {
                    composerImpl.startReplaceGroup(1715642975)
                }
                composerImpl.q(false)

                // Injecting view model
                composerImpl.d0(-1614864554)
                // Koin resolves AppInitializer against the owner's ViewModelStore with no key,
                // qualifier or parameters. Later compositions under the same owner therefore get
                // the instance already held in that store.
                val extras = ViewModelInternalsKt.defaultExtras(storeOwner, composer, 8)
                val koinScope = KoinApplicationKt.currentKoinScope(composer, 0)
                val viewModel = GetViewModelKt.resolveViewModel(
                    AppInitializer::class, storeOwner.viewModelStore, null, extras, null, koinScope, null
                )
                composerImpl.q(false)

                // The group keyed 212436506 spans the whole compact card. Its matching q(false) is
                // the last call before this branch returns.
                composerImpl.startReplaceGroup(212436506)
                // The caller's t_2 from target is the base of the card root, so any size or
                // padding the caller passes applies to the whole card.
                val cardModifier = l2_2.e(target as t_2, 1.0f)
                // cardCorner also serves as the clip radius here, the title strip's second padding
                // value and the label's inset values, so changing it moves all of these together.
                val cardCorner = 8f
                val clippedModifier = k_2.c(cardModifier, p0.e_2.b(cardCorner))
                val surfaceColor = c0_2.e
                val rectangle = q0_2.b
                val rootModifier = r_2.f(clippedModifier, surfaceColor, rectangle)
                val columnArrangement = h0.k_2.c
                val startAlignment = b2.b_2.n
                val rootPolicy = w_2.a(columnArrangement, startAlignment, composer, 0)
                val rootHash = java.lang.Long.hashCode(composerImpl.T)
                val rootLocals = composerImpl.m()
                val rootNodeModifier = b2.a_2.c(rootModifier, composer)
                val nodeFactory = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                // Every nested node below keeps the same order: policy, locals, hash, hash update,
                // then modifier. In the later nodes, m6.a_2.r receives the hash together with
                // setHash and updateHash in place of the two separate hash calls.
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(rootPolicy, composer, setMeasurePolicy)
                val setLocals = b3.g_2.e
                k1.g_2.G(rootLocals, composer, setLocals)
                val setHash = b3.g_2.g
                k1.g_2.G(rootHash, composer, setHash)
                val updateHash = b3.g_2.h
                k1.g_2.C(composer, updateHash)
                val setModifier = b3.g_2.d
                k1.g_2.G(rootNodeModifier, composer, setModifier)

                // Top Strip
                val modifierCompanion = t_2.Companion
                // The title strip gets a fixed colour literal and full width, with 12f and
                // cardCorner passed as its two padding values.
                val titleModifier = h0.d_2.x(
                    l2_2.e(r_2.f(modifierCompanion, q0_2.e(4280562591L), rectangle), 1.0f), 12f, cardCorner
                )
                val title = competition.title
                val titleFontSize = nb.f_2.Q(11)
                val titleLineHeight = nb.f_2.Q(14)
                val titleFont = n1.n_2.f(n8.w_2.b(R.font.jost_semibold, null, 14))
                // The title is passed with the white colour resource, size 11, line height 14 and
                // the jost_semibold font. The trailing integers are bit masks that must be changed
                // together with any argument that is added or dropped.
                qb_2.b(
                    title, titleModifier, f0_2.z(composer, R.color.white), titleFontSize, null, null, titleFont, 0L,
                    null, y_2(3), titleLineHeight, 0, false, 1, 0, null, null, composer, 24624, 24624, 242536
                )

                // Main Content
                val rowModifier = h0.d_2.o(l2_2.e(modifierCompanion, 1.0f), h0.h1_2.Max)
                val rowPolicy = e2_2.a(h0.k_2.a, b2.b_2.k, composer, 0)
                val rowHash = java.lang.Long.hashCode(composerImpl.T)
                val rowLocals = composerImpl.m()
                val rowNodeModifier = b2.a_2.c(rowModifier, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
                k1.g_2.G(rowLocals, composer, setLocals)
                m6.a_2.r(rowHash, composer, setHash, composer, updateHash)
                k1.g_2.G(rowNodeModifier, composer, setModifier)

                // The image box uses 1.61f, while the tall card's thumbnail uses 1.6132076f. The
                // two are separate literals, so changing one leaves the other as it is.
                val imageBoxModifier = h0.d_2.g(h2_2.a(modifierCompanion, 1.0f), 1.61f)
                val imageBoxPolicy = h0.q_2.d(topStart, false)
                val imageBoxHash = java.lang.Long.hashCode(composerImpl.T)
                val imageBoxLocals = composerImpl.m()
                val imageBoxNodeModifier = b2.a_2.c(imageBoxModifier, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(imageBoxPolicy, composer, setMeasurePolicy)
                k1.g_2.G(imageBoxLocals, composer, setLocals)
                m6.a_2.r(imageBoxHash, composer, setHash, composer, updateHash)
                k1.g_2.G(imageBoxNodeModifier, composer, setModifier)
                // The thumbnail is drawn first, so the label and the drawable added after it come
                // later in the box's child order.
                val thumbnail = competition.competitionThumbnailPicture
                val fillMaxSize = l2_2.c
                s.a(
                    thumbnail, fillMaxSize, z2.k_2.b, null, null, null, null, null, 0.0f, false, null, composer,
                    432, 0, 8184
                )

                // labelCorner is also used as the label text's padding and as the top inset of the
                // ticket text and the button.
                val labelCorner = 4f
                val labelModifier = k_2.c(
                    h0.d_2.A(
                        h0.d_2.A(l2_2.y(modifierCompanion, 3), 0.0f, cardCorner, 0.0f, 0.0f, 13),
                        cardCorner, 0.0f, cardCorner, 0.0f, 10
                    ),
                    p0.e_2.b(labelCorner)
                )
                val brushCompanion = v_2.Companion
                // Both gradient stops come from colour resources and are listed start first, then
                // end. Swapping the two resources reverses the gradient direction.
                val gradientStart = ga.f_2.p(R.color.subscription_start, 0.0f, composer, 0, 1)
                val gradientEnd = ga.f_2.p(R.color.subscription_end, 0.0f, composer, 0, 1)
                val gradientModifier = r_2.e(
                    labelModifier,
                    i2.u_2.c(brushCompanion, listOf(c0_2(gradientStart), c0_2(gradientEnd)), 0L, 0L, 14),
                    null,
                    6
                )
                val labelPadding = 10f
                val labelTextModifier = h0.d_2.x(gradientModifier, labelPadding, labelCorner)
                // The tall card builds its badge text with the same ze.f_2.M call, so both layouts
                // show identical label text for a given competition.
                val label = ze.f_2.M(competition, composer)
                val labelFont = n1.n_2.f(n8.w_2.b(R.font.jost, null, 14))
                val labelFontSize = nb.f_2.Q(11)
                qb_2.b(
                    label, labelTextModifier, ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), labelFontSize, null,
                    null, labelFont, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245608
                )
                // The ic_subscriber_exclusive drawable is the last child of the image box. It is
                // positioned through boxScope.a with b2.b_2.j, and 0.55f is applied through
                // l2_2.e.
                r_2.c(
                    s.I(R.drawable.ic_subscriber_exclusive, composer, 0), null,
                    l2_2.e(boxScope.a(modifierCompanion, b2.b_2.j), 0.55f), null, null, 0.0f, null, composer, 56, 120
                )
                // This call comes right after the image box's last child and before the details
                // column starts, so it belongs to the image box.
                composerImpl.q(true)

                // Competition Title/Description
                val detailsModifier = h0.d_2.x(
                    r_2.f(l2_2.c(h2_2.a(modifierCompanion, 1.0f), 1.0f), surfaceColor, rectangle), 16f, labelPadding
                )
                val detailsPolicy = w_2.a(columnArrangement, startAlignment, composer, 0)
                val detailsHash = java.lang.Long.hashCode(composerImpl.T)
                val detailsLocals = composerImpl.m()
                val detailsNodeModifier = b2.a_2.c(detailsModifier, composer)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(detailsPolicy, composer, setMeasurePolicy)
                k1.g_2.G(detailsLocals, composer, setLocals)
                m6.a_2.r(detailsHash, composer, setHash, composer, updateHash)
                k1.g_2.G(detailsNodeModifier, composer, setModifier)

                // There is no fallback here. With textOption true, a null subtitleTextValidated
                // hides the subtitle even when subtitleText is set, unlike the tall card, which
                // falls back.
                val subtitle = if (textOption) competition.subtitleTextValidated else competition.subtitleText
                // Each arm opens its own keyed group, so the runtime can tell a hidden subtitle
                // from a shown one across recompositions.
                if (subtitle == null) {
                    composerImpl.startReplaceGroup(1456129163)
                    composerImpl.q(false)
                } else {
                    composerImpl.startReplaceGroup(1456129164)
                    val subtitleModifier = l2_2.e(modifierCompanion, 1.0f)
                    val subtitleFontSize = nb.f_2.Q(12)
                    val subtitleLineHeight = nb.f_2.Q(16)
                    val subtitleFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                    qb_2.b(
                        subtitle, subtitleModifier, ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1),
                        subtitleFontSize, null, null, subtitleFont, 0L, null, null, subtitleLineHeight, 2, false, 3, 0,
                        null, null, composer, 24624, 25008, 239464
                    )
                    composerImpl.q(false)
                }

                if (!(1.0f > 0.0)) {
                    i0.a_2.a("invalid weight; must be greater than zero")
                }
                h0.d_2.f(m1_2(1.0f, true), composer)

                // payload is cast as nullable, so both a null YouveEnteredData and a null
                // nrOfTickets skip the ticket line entirely.
                val nrOfTickets = (payload as YouveEnteredData?)?.nrOfTickets
                if (nrOfTickets == null) {
                    composerImpl.startReplaceGroup(1456801832)
                    composerImpl.q(false)
                } else {
                    composerImpl.startReplaceGroup(1456801833)
                    val formatArgs = arrayOfNulls<Any>(1)
                    // The count goes through toInt() and then toString(), so the format argument
                    // holds digits only; a count of 3 becomes "3".
                    val ticketCount = nrOfTickets.toInt()
                    // The styles map has a single key, "bold", whose style sets only the jost_bold
                    // font. It is handed to hb.a_2.b together with you_have_s_tickets and the
                    // count.
                    val spanStyles = u2_2.o(
                        "bold",
                        n0_2(
                            0L, 0L, null, null, null, ga.f_2.s(R.font.jost_bold), null, 0L, null, null, null, 0L,
                            null, null, 65503
                        )
                    )
                    formatArgs[0] = ticketCount.toString()
                    val ticketsText = hb.a_2.b(R.string.you_have_s_tickets, spanStyles, formatArgs, composer)
                    val ticketsFontSize = nb.f_2.Q(12)
                    val ticketsLineHeight = nb.f_2.Q(14)
                    val ticketsFont = ga.f_2.s(R.font.jost)
                    val ticketsColor = q0_2.e(4281370677L)
                    val ticketsModifier = l2_2.e(modifierCompanion, 1.0f)
                    // Here qb_2.c is called, not qb_2.b, because ticketsText comes from the
                    // styled-string call and not from a plain String.
                    qb_2.c(
                        ticketsText, h0.d_2.A(ticketsModifier, 0.0f, labelCorner, 0.0f, 0.0f, 13), ticketsColor,
                        ticketsFontSize, null, null, ticketsFont, 0L, y_2(3), ticketsLineHeight, 2, false, 1, 0, null,
                        null, null, composer, 25008, 25008, 500584
                    )
                    composerImpl.q(false)
                }

                val buttonModifier = h0.d_2.A(l2_2.e(modifierCompanion, 1.0f), 0.0f, labelCorner, 0.0f, 2f, 5)
                // actionOption selects the button label, enter_now when true and details when
                // false. It is also captured by the click handler below.
                val buttonText = a.a_2.Y(composer, if (actionOption) R.string.enter_now else R.string.details)
                // A Boolean or does not short-circuit, so all three composer calls run on every
                // recomposition whatever the first one returns.
                val clickChanged =
                    composerImpl.h(actionOption) or composerImpl.i(viewModel) or composerImpl.i(competition)
                // Remembered click handler, recreated when its inputs change
                var onClick = composerImpl.rememberedValue()
                if (clickChanged || onClick === emptyMarker) {
                    // xe.r_2 captures competition, viewModel and actionOption, which are exactly
                    // the three values checked above. A new captured value must be added to that
                    // check as well.
                    onClick = xe.r_2(competition, viewModel, actionOption)
                    composerImpl.updateRememberedValue(onClick)
                }
                @Suppress("UNCHECKED_CAST")
                s.e(
                    buttonModifier, buttonText, false, null, null, false, false, false, true, 0, null, null,
                    onClick as Function0<Unit>, composer, 6, 6, 15356
                )
                // The three q(true) calls line up with the three nodes still open here: details,
                // row and root. The final q(false) matches group 212436506, so adding or removing
                // a node above means adjusting these in step.
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.q(false)
                return Unit
            }

            else -> {
                val composer = composerArg as m
                // The changed flags arrive as a Number and are read as Int bits for the skip
                // decision below.
                val changedFlags = (changedArg as Number).toInt()
                val composerImpl = composer as k0_2
                // shouldExecute runs the body when its first argument is true or when the composer
                // is not skipping. For flags 16, 16 and 0x11 gives 16, so the argument is false
                // and the card can be skipped; for 0 or 17 the argument is true.
                if (composerImpl.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                    val modifierCompanion = t_2.Companion
                    val cardModifier = l2_2.e(modifierCompanion, 1.0f)
                    // These casts hold because only the second constructor sets kind to a value
                    // other than 0.
                    val actionContext = target as ActionContext
                    val viewModel = payload as AppInitializer
                    val rootPolicy = h0.q_2.d(topStart, false)
                    val rootHash = java.lang.Long.hashCode(k1.g_2.t(composer))
                    val rootLocals = composerImpl.m()
                    val rootNodeModifier = b2.a_2.c(cardModifier, composer)
                    val nodeFactory = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(rootPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.g_2.e
                    k1.g_2.G(rootLocals, composer, setLocals)
                    val setHash = b3.g_2.g
                    k1.g_2.G(rootHash, composer, setHash)
                    val updateHash = b3.g_2.h
                    k1.g_2.C(composer, updateHash)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(rootNodeModifier, composer, setModifier)

                    val outerModifier = l2_2.e(modifierCompanion, 1.0f)
                    val columnArrangement = h0.k_2.c
                    val centerHorizontally = b2.b_2.o
                    val outerPolicy = w_2.a(columnArrangement, centerHorizontally, composer, 48)
                    val outerHash = java.lang.Long.hashCode(k1.g_2.t(composer))
                    val outerLocals = composerImpl.m()
                    val outerNodeModifier = b2.a_2.c(outerModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(outerPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(outerLocals, composer, setLocals)
                    m6.a_2.r(outerHash, composer, setHash, composer, updateHash)
                    k1.g_2.G(outerNodeModifier, composer, setModifier)

                    // Content is dimmed while the prize list failed to load
                    val contentModifier = k_2.a(
                        modifierCompanion, if (competition.prizeListLoadError == true) 0.2f else 1.0f
                    )
                    val contentPolicy = w_2.a(columnArrangement, centerHorizontally, composer, 48)
                    val contentHash = java.lang.Long.hashCode(k1.g_2.t(composer))
                    val contentLocals = composerImpl.m()
                    val contentNodeModifier = b2.a_2.c(contentModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(contentPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(contentLocals, composer, setLocals)
                    m6.a_2.r(contentHash, composer, setHash, composer, updateHash)
                    k1.g_2.G(contentNodeModifier, composer, setModifier)

                    val imageBoxPolicy = h0.q_2.d(topStart, false)
                    val imageBoxHash = java.lang.Long.hashCode(k1.g_2.t(composer))
                    val imageBoxLocals = composerImpl.m()
                    val imageBoxNodeModifier = b2.a_2.c(modifierCompanion, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(imageBoxPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(imageBoxLocals, composer, setLocals)
                    m6.a_2.r(imageBoxHash, composer, setHash, composer, updateHash)
                    k1.g_2.G(imageBoxNodeModifier, composer, setModifier)
                    val thumbnail = competition.competitionThumbnailPicture
                    // The content description comes from a string resource, so it follows the app
                    // language, unlike the hard-coded "phone icon" on the app-only badge.
                    val imageDescription = a.a_2.Y(composer, R.string.image_of_prize_content_description)
                    // The thumbnail takes full width with the 1.6132076f value and the z2.k_2.b
                    // scale, and is passed imageDescription.
                    val imageModifier = h0.d_2.g(l2_2.e(modifierCompanion, 1.0f), 1.6132076f)
                    val crop = z2.k_2.b
                    s.a(
                        thumbnail, imageModifier, crop, null, null, null, null, imageDescription, 0.0f, false, null,
                        composer, 432, 0, 8056
                    )

                    val badgesModifier = l2_2.v(l2_2.e(modifierCompanion, 1.0f))
                    val badgesPolicy = w_2.a(columnArrangement, b2.b_2.n, composer, 54)
                    val badgesHash = java.lang.Long.hashCode(k1.g_2.t(composer))
                    val badgesLocals = composerImpl.m()
                    val badgesNodeModifier = b2.a_2.c(badgesModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(badgesPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(badgesLocals, composer, setLocals)
                    m6.a_2.r(badgesHash, composer, setHash, composer, updateHash)
                    k1.g_2.G(badgesNodeModifier, composer, setModifier)

                    // Each badge starts from l2_2.y(modifierCompanion, 3), the same base the
                    // compact label uses, and badgeInset is passed for two of its padding values.
                    val labelBase = l2_2.y(modifierCompanion, 3)
                    val badgeInset = 8f
                    val labelPadded = h0.d_2.A(
                        h0.d_2.A(labelBase, 0.0f, badgeInset, 0.0f, 0.0f, 13), badgeInset, 0.0f, 0.0f, 0.0f, 14
                    )
                    val badgeCorner = 4f
                    val labelClipped = k_2.c(labelPadded, p0.e_2.b(badgeCorner))
                    val brushCompanion = v_2.Companion
                    val gradientStart = ga.f_2.p(R.color.subscription_start, 0.0f, composer, 0, 1)
                    val gradientEnd = ga.f_2.p(R.color.subscription_end, 0.0f, composer, 0, 1)
                    val labelTextModifier = h0.d_2.x(
                        r_2.e(
                            labelClipped,
                            i2.u_2.c(brushCompanion, listOf(c0_2(gradientStart), c0_2(gradientEnd)), 0L, 0L, 14),
                            null,
                            6
                        ),
                        10f,
                        badgeCorner
                    )
                    // The label text matches the compact card's label because both come from
                    // ze.f_2.M for the same competition.
                    val label = ze.f_2.M(competition, composer)
                    val labelFont = n1.n_2.f(n8.w_2.b(R.font.jost, null, 14))
                    val labelFontSize = nb.f_2.Q(11)
                    val labelColor = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
                    n1.n_2.g(
                        label, labelTextModifier, c0_2(labelColor), null, 0, labelFontSize, null, null, labelFont, 0L,
                        null, 0L, 0, false, 1, null, composer, 196608, 24576, 48856
                    )

                    // isMobileOnlyCompetition is nullable, so null counts as not mobile-only and
                    // the app-only badge appears only for true.
                    val mobileOnly = competition.isMobileOnlyCompetition == true
                    val centerVertically = b2.b_2.l
                    // When shown, the app-only badge is a row on a niceBlue background clipped to
                    // badgeCorner, holding the 11f smartphone icon followed by the app_only
                    // string.
                    if (mobileOnly) {
                        composerImpl.startReplaceGroup(-779387702)
                        val appOnlyBase = l2_2.v(l2_2.y(modifierCompanion, 3))
                        val appOnlyPadded = h0.d_2.A(appOnlyBase, badgeInset, badgeCorner, 0.0f, 12f, 4)
                        val appOnlyModifier = r_2.f(
                            appOnlyPadded, ga.f_2.p(R.color.niceBlue, 0.0f, composer, 0, 1), p0.e_2.b(badgeCorner)
                        )
                        val appOnlyPolicy = e2_2.a(h0.k_2.a, centerVertically, composer, 54)
                        val appOnlyHash = java.lang.Long.hashCode(k1.g_2.t(composer))
                        val appOnlyLocals = composerImpl.m()
                        val appOnlyNodeModifier = b2.a_2.c(appOnlyModifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(appOnlyPolicy, composer, setMeasurePolicy)
                        k1.g_2.G(appOnlyLocals, composer, setLocals)
                        m6.a_2.r(appOnlyHash, composer, setHash, composer, updateHash)
                        k1.g_2.G(appOnlyNodeModifier, composer, setModifier)
                        val iconPadded = h0.d_2.A(modifierCompanion, 5f, 0.0f, 0.0f, 0.0f, 14)
                        val iconModifier = l2_2.o(iconPadded, 11f)
                        o4_2.a(
                            s.I(R.drawable.smartphone_icon, composer, 0), "phone icon", iconModifier, 0L, composer,
                            440, 8
                        )
                        val appOnlyTextModifier = h0.d_2.x(l2_2.y(modifierCompanion, 3), badgeCorner, badgeCorner)
                        val appOnlyText = a.a_2.Y(composer, R.string.app_only)
                        val appOnlyFont = n1.n_2.f(n8.w_2.b(R.font.jost, null, 14))
                        val appOnlyFontSize = nb.f_2.Q(11)
                        val appOnlyColor = ga.f_2.p(R.color.white, 0.0f, composer, 0, 1)
                        n1.n_2.g(
                            appOnlyText, appOnlyTextModifier, c0_2(appOnlyColor), null, 0, appOnlyFontSize, null,
                            null, appOnlyFont, 0L, null, 0L, 0, false, 1, null, composer, 196656, 24576, 48856
                        )
                        composerImpl.q(true)
                    } else {
                        // The empty arm still opens its own keyed group, so showing or hiding the
                        // badge is tracked as a separate branch.
                        composerImpl.startReplaceGroup(-821233951)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.q(true)

                    val titleBackground: Long
                    // The type is compared exactly and is case-sensitive. Only "DreamCar" uses the
                    // primary colour resource; every other value uses competitionButtonColor.
                    if (competition.type == "DreamCar") {
                        composerImpl.startReplaceGroup(2072144036)
                        titleBackground = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                        composerImpl.q(false)
                    } else {
                        composerImpl.startReplaceGroup(2072145769)
                        composerImpl.q(false)
                        // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
                        // IllegalArgumentException otherwise, so non-DreamCar types need
                        // competitionButtonColor in such a form. Its group closes before the parse
                        // because the parse reads nothing from the composition.
                        titleBackground = q0_2.c(Color.parseColor(competition.competitionButtonColor))
                    }
                    val titleBase = l2_2.e(r_2.f(modifierCompanion, titleBackground, q0_2.b), 1.0f)
                    val textInset = 12f
                    val titleModifier = h0.d_2.x(titleBase, textInset, badgeInset)
                    val title = competition.title
                    // Locale.ROOT makes upper-casing independent of the device language; for
                    // example, a lowercase i always becomes I.
                    val locale = Locale.ROOT
                    val upperTitle = title.uppercase(locale)
                    // additionalCashText is appended after the upper-casing and the optional
                    // n1.n_2.u step, so that suffix is never upper-cased or passed through
                    // n1.n_2.u.
                    val displayTitle = if (textOption) n1.n_2.u(upperTitle) else upperTitle
                    val additionalCashText = competition.additionalCashText
                    val titleText = displayTitle + additionalCashText
                    val typography = actionContext.typography
                    // The title style starts from typography.a.l of the ActionContext with size 11
                    // substituted, so the other style fields follow the theme's typography.
                    val titleStyle = a1_2.a(
                        typography.a.l, 0L, nb.f_2.Q(11), null, null, null, 0L, null, 0L, null, null, 16777213
                    )
                    val titleFont = n1.n_2.f(n8.w_2.b(R.font.jost_semibold, null, 14))
                    val titleColor = f0_2.z(composer, R.color.white)
                    n1.n_2.g(
                        titleText, titleModifier, c0_2(titleColor), titleStyle, 3, 0L, null, null, titleFont, 0L,
                        null, 0L, 2, false, 1, null, composer, 0, 24960, 44768
                    )

                    val subtitleTextValidated = competition.subtitleTextValidated
                    // An empty validated subtitle counts as missing. With subtitleTextValidated
                    // "", subtitleText is used, while a non-empty validated value wins whatever
                    // textOption is; textOption only decides whether the chosen text goes through
                    // n1.n_2.u.
                    val subtitle = if (subtitleTextValidated != null && subtitleTextValidated.length != 0) {
                        competition.subtitleTextValidated
                    } else {
                        competition.subtitleText
                    }
                    if (subtitle == null) {
                        composerImpl.startReplaceGroup(-186944195)
                        composerImpl.q(false)
                    } else {
                        composerImpl.startReplaceGroup(-186944194)
                        val subtitleTop = h0.d_2.A(modifierCompanion, 0.0f, textInset, 0.0f, 0.0f, 13)
                        val subtitleModifier = h0.d_2.y(subtitleTop, textInset, 0.0f, 2)
                        n1.n_2.g(
                            if (textOption) n1.n_2.u(subtitle) else subtitle,
                            subtitleModifier,
                            null,
                            a1_2.a(
                                typography.a.m, 0L, nb.f_2.Q(12), null, null, null, 0L, null, nb.f_2.Q(14), null,
                                null, 16646141
                            ),
                            3, 0L, null, null, null, 0L, null, 0L, 2, false, 2, null, composer, 48, 24960, 45028
                        )
                        composerImpl.q(false)
                    }

                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    h0.d_2.f(m1_2(1.0f, true), composer)

                    val priceLabelTop = h0.d_2.A(modifierCompanion, 0.0f, textInset, 0.0f, 0.0f, 13)
                    val priceLabelModifier = h0.d_2.y(priceLabelTop, textInset, 0.0f, 2)
                    // starting_from is used when the competition is not in single-prize mode and
                    // ticket_price when it is. Both are upper-cased with Locale.ROOT like the
                    // title.
                    val priceLabel = a.a_2.Y(
                        composer,
                        if (!competition.isSinglePrizeMode) R.string.starting_from else R.string.ticket_price
                    ).uppercase(locale)
                    val priceLabelStyle = a1_2.a(
                        typography.a.l, 0L, nb.f_2.Q(9), null, null, null, 0L, null, 0L, null, null, 16777213
                    )
                    val priceLabelColor = f0_2.z(composer, R.color.text_quaternary)
                    n1.n_2.g(
                        priceLabel, priceLabelModifier, c0_2(priceLabelColor), priceLabelStyle, 0, 0L, null, null,
                        null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0, 65520
                    )
                    val price: String
                    // Reward competitions show the free_entry string in place of a price. Others
                    // combine currencySymbol and formattedPriceWithoutCurrency through u8.a_2.k.
                    if (competition.isRewardCompetition) {
                        price = u2_2.k(composerImpl, 2072234518, R.string.free_entry, composer, false)
                    } else {
                        composerImpl.startReplaceGroup(2072238307)
                        composerImpl.q(false)
                        price = u8.a_2.k(competition.currencySymbol, competition.formattedPriceWithoutCurrency)
                    }
                    val formattedOriginalPrice = competition.formattedOriginalPrice
                    val overrideDiscountValue = competition.overrideDiscountValue
                    // A numeric overrideDiscountValue takes priority, so "15" gives 15. Null, or a
                    // non-numeric string such as "abc", falls back to percentOffValue.
                    val discount = overrideDiscountValue?.toIntOrNull() ?: competition.percentOffValue
                    // Price, original price and discount are passed to zd.g_2.h together, and
                    // zd.g_2.e then receives the whole competition.
                    zd.g_2.h(0, discount, price, formattedOriginalPrice, composer)
                    zd.g_2.e(competition, composer, 0)

                    val actionsVertical = 16f
                    val actionsTop = h0.d_2.A(modifierCompanion, 0.0f, actionsVertical, 0.0f, actionsVertical, 5)
                    val actionsModifier = h0.d_2.y(actionsTop, textInset, 0.0f, 2)
                    // The action row's arrangement combines 6f with the horizontal centre
                    // alignment, and centerVertically is passed as its second argument.
                    val actionsPolicy = e2_2.a(h0.k_2.i(6f, centerHorizontally), centerVertically, composer, 54)
                    val actionsHash = java.lang.Long.hashCode(k1.g_2.t(composer))
                    val actionsLocals = composerImpl.m()
                    val actionsNodeModifier = b2.a_2.c(actionsModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(actionsPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(actionsLocals, composer, setLocals)
                    m6.a_2.r(actionsHash, composer, setHash, composer, updateHash)
                    k1.g_2.G(actionsNodeModifier, composer, setModifier)

                    // typeId 1 gets a single play_now button; every other typeId, including 0 and
                    // negative values, takes the enter button branch.
                    if (competition.typeId == 1) {
                        composerImpl.startReplaceGroup(1080809569)
                        val playModifier = h2_2.a(modifierCompanion, 1.0f)
                        val playText = a.a_2.Y(composer, R.string.play_now)
                        val playIcon = zd.h_2.e
                        // As above, or does not short-circuit, so both composer calls run each
                        // time before the remembered handler is reused or rebuilt.
                        val playChanged = composerImpl.i(viewModel) or composerImpl.i(competition)
                        var onPlay = composerImpl.rememberedValue()
                        if (playChanged || onPlay === emptyMarker) {
                            // Both buttons build their handler through pe.p_2 with viewModel and
                            // competition. The only difference is the third argument, 5 here and 6
                            // for the enter button.
                            onPlay = pe.p_2(viewModel, competition, 5)
                            composerImpl.updateRememberedValue(onPlay)
                        }
                        @Suppress("UNCHECKED_CAST")
                        f0_2.k(
                            playModifier, null, playText, null, playIcon, false, false, null, true, null, 0, false,
                            null, null, null, onPlay as Function0<Unit>, composer, 100687872, 0, 32490
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.startReplaceGroup(1082442587)
                        val enterTextRes: Int
                        // A reward competition that is not mobile-only (false or null) shows
                        // find_out_more when actionOption is true and get_free_ticket when it is
                        // false. Mobile-only rewards and all non-reward competitions show
                        // enter_now.
                        if (competition.isRewardCompetition) {
                            if (competition.isMobileOnlyCompetition != true) {
                                enterTextRes = if (actionOption) R.string.find_out_more else R.string.get_free_ticket
                            } else {
                                enterTextRes = R.string.enter_now
                            }
                        } else {
                            enterTextRes = R.string.enter_now
                        }
                        val enterText = a.a_2.Y(composer, enterTextRes)
                        val enterModifier = h2_2.a(modifierCompanion, 1.0f)
                        // The icon content is a composable lambda keyed -1344214818 that captures
                        // the competition, so the icon can depend on competition fields.
                        val enterIcon = u1.d_2.f(-1344214818, ge.e_2(competition, 15), composer)
                        val enterChanged = composerImpl.i(viewModel) or composerImpl.i(competition)
                        var onEnter = composerImpl.rememberedValue()
                        if (enterChanged || onEnter === emptyMarker) {
                            onEnter = pe.p_2(viewModel, competition, 6)
                            composerImpl.updateRememberedValue(onEnter)
                        }
                        @Suppress("UNCHECKED_CAST")
                        s.e(
                            enterModifier, enterText, false, null, enterIcon, false, false, false, true, 0, null,
                            null, onEnter as Function0<Unit>, composer, 24576, 6, 15340
                        )
                        composerImpl.q(false)
                    }

                    // Only single-prize competitions get the extra block. Whether featuredPrize is
                    // set is passed as the first argument and also captured by the w8_2 content,
                    // along with competition and viewModel.
                    if (competition.isSinglePrizeMode) {
                        composerImpl.startReplaceGroup(1084364246)
                        val hasFeaturedPrize = competition.featuredPrize != null
                        y.y_2.f(
                            hasFeaturedPrize, null, null, null,
                            u1.d_2.f(1683339912, w8_2(competition, viewModel, hasFeaturedPrize), composer),
                            composer, 24576
                        )
                    } else {
                        composerImpl.startReplaceGroup(1033020713)
                    }
                    composerImpl.q(false)
                    // These three q(true) calls come after the action row's last button and line
                    // up with the nodes still open above it: action row, content column and outer
                    // column.
                    composerImpl.q(true)
                    composerImpl.q(true)
                    composerImpl.q(true)

                    // Loading indicator over the dimmed content
                    if (competition.prizeListLoadError == true) {
                        // The overlay appears under the same condition that sets the content alpha
                        // to 0.2f, so the spinner is only ever shown over dimmed content.
                        composerImpl.startReplaceGroup(-864086227)
                        val fillMaxSize = l2_2.c
                        val center = b2.b_2.f
                        // The overlay is added after the outer column as a further child of the
                        // root node, centred through boxScope.a with the fill modifier l2_2.c.
                        val overlayModifier = boxScope.a(fillMaxSize, center)
                        val overlayPolicy = h0.q_2.d(topStart, false)
                        val overlayHash = java.lang.Long.hashCode(k1.g_2.t(composer))
                        val overlayLocals = composerImpl.m()
                        val overlayNodeModifier = b2.a_2.c(overlayModifier, composer)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(overlayPolicy, composer, setMeasurePolicy)
                        k1.g_2.G(overlayLocals, composer, setLocals)
                        m6.a_2.r(overlayHash, composer, setHash, composer, updateHash)
                        k1.g_2.G(overlayNodeModifier, composer, setModifier)
                        val indicatorModifier = boxScope.a(modifierCompanion, center)
                        // The indicator uses the primary colour resource, the same one the
                        // DreamCar title background uses.
                        p6_2.a(
                            0.0f, 0.0f, 0, 0, 60, ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1), 0L,
                            indicatorModifier, composer
                        )
                        composerImpl.q(true)
                    } else {
                        composerImpl.startReplaceGroup(-917692295)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                } else {
                    // When the flags allow skipping and nothing changed, the whole tall card is
                    // skipped and its earlier output is kept without reading competition again.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
