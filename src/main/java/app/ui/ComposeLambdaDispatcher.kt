/*
 * Supplies the bodies of several composable item, page and destination lambdas through one
 * four-argument invoke, with selector choosing the branch. Each branch gives the three constructor
 * fields its own meaning: a list to index into, a state or view model, a callback, a reference
 * time or another value. Most list branches follow the same path: merge change flags, pick an item
 * by index, cache a click or toggle lambda against Composer.Empty, then emit text, images and
 * controls. The caller must pass field types that match the selector, or the casts throw
 * ClassCastException.
 */
package app.ui

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import app.auth.AuthHandler
import app.auth.AuthState
import app.auth.AuthTab
import app.badges.BadgeComposables
import app.cards.CardClickLambda
import app.clicks.ClickLambda
import app.competition2.CompetitionGroup
import app.components.AppComposables
import app.dates.DateFormatting
import app.category.FilterOption
import app.home.HeaderCompetitionGroupsViewModel
import app.home.HomeViewModel
import app.home.MainViewModelState
import app.home.RaffleViewModel
import app.home.SubscriberCompetitionDetailsState
import app.login.LoginComposables
import app.koin.lambda.PrizeComposables
import app.raffle2.RaffleComponents
import app.resources.ResourceHelpers
import app.signup.SignUpComposables
import app.social.SocialComposables
import app.strings.StringRes
import app.style.ScreenStyle
import app.tabs.GroupTabs
import app.text.TextHelpers
import app.toggles.ToggleLambda
import app.layout.w0_2
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.responses.lifestyle.LifestyleCollectionItem
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicket
import com.melrorel.domain.entities.responses.subscription.subscribercomps.YouveEnteredData
import com.melrorel.winyourdreamcar.R
import com.ramcosta.composedestinations.spec.TypedDestinationSpec
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.layout.modifier.m1_2
import app.layout.modifier.w_2
import app.ui4.f0_2
import app.ui4.qb_2
import app.ui4.u2_2
import app.ui4.y6_2
import i2.c0_2
import androidx.compose.runtime.Composer as k0_2
import m3.a1_2
import x3.y_2
import java.time.LocalDateTime
import java.util.Arrays

/**
 * Composable item and page content shared by several lists, pagers and destinations;
 * [selector] picks which content is emitted.
 */
class ComposeLambdaDispatcher(
    @JvmField val items: Any?,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val selector: Int,
) : mq.o_2 {
    /**
     * p3 must be a Composer and p4 a Number in every branch. Each branch returns Unit, except that
     * selector 5 can throw instead. Any selector outside 0 to 7, negative values included, falls
     * through to the final else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Read once for all branches but used only by the row layouts of selectors 0 and 7.
        val verticalCenter = b2.b_2.l
        // Compared by identity with the value from impl.Q(). When they match, the branch builds a
        // new lambda instead of reusing the returned one.
        val empty = Composer.Empty
        return when (selector) {
            // Selector 0 renders one RewardTicket row. Here items is the ticket list, owner is a
            // ScreenStyle and extra is a LocalDateTime.
            0 -> {
                val itemScope = p1 as j0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val screenStyle = owner as ScreenStyle
                val impl = composer as k0_2
                // Merge the item scope and index change flags into the caller's flags
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(index)) 32 else 16)
                }
                // Worked case: with changed = 0 and both impl calls returning false, dirty = 2 or
                // 16 = 18, and 18 and 0x93 = 18 is not 146, so the second argument is true. With
                // changed = 146, neither if adds bits, dirty stays 146, the second argument is
                // false and the branch goes to impl.W().
                if (impl.T(dirty and 1, (dirty and 0x93) != 146)) {
                    // No bounds check is made. An index at or past the list size throws
                    // IndexOutOfBoundsException.
                    val ticket = (items as List<*>)[index] as RewardTicket
                    // This keyed impl.c0 is balanced by the last impl.q(false) in this branch. The
                    // c0 call made before the expiry texts is balanced by the q(false) that comes
                    // before q(true).
                    impl.c0(-149942283)
                    val modifier = Modifier
                    val rowModifier = h0.d_2.y(modifier, 0.0f, 14f, 1)
                    val rowPolicy = e2_2.a(h0.k_2.a, verticalCenter, composer, 48)
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = b2.a_2.c(rowModifier, composer)
                    val nodeFactory = b3.g_2.b
                    // The node sequence here (hash of impl.T, impl.m(), b2.a_2.c, g0, then l or q0
                    // depending on impl.S, then five k1.g_2 calls) is repeated in selectors 0, 5,
                    // 6 and 7. Only the layout policy and modifier change, and each copy is
                    // followed later by impl.q(true).
                    impl.g0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.q0()
                    }
                    // These k1.g_2 calls receive the policy, local map, key hash and materialized
                    // modifier built just above, each paired with its own b3.g_2 field. Keep the
                    // pairings as they are when editing.
                    k1.g_2.G(rowPolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(keyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    // index + 1 is passed so the visible numbering starts at 1 for the first list
                    // element.
                    val position = TextHelpers.withSuffix(index + 1, ".")
                    val typography = screenStyle.typography
                    val positionStyle = typography.styles.label
                    // The label colour, title colour and "use before" colour all come from
                    // R.color.text_quaternary through the same themeColor call.
                    val positionColor = ResourceHelpers.themeColor(R.color.text_quaternary, 0.0f, composer, 0, 1)
                    val edgePadding = 16f
                    AppComposables.AppText(
                        position, h0.d_2.A(modifier, edgePadding, 0.0f, 0.0f, 0.0f, 14), c0_2(positionColor),
                        positionStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0, 65520
                    )
                    val gap = 8f
                    val iconModifier = l2_2.o(h0.d_2.A(modifier, gap, 0.0f, 0.0f, 0.0f, 14), 25f)
                    b0.r_2.c(
                        y9.s.I(R.drawable.ic_free_tickets, composer, 0), null, iconModifier, null, null, 0.0f, null,
                        composer, 440, 120
                    )
                    val titleModifier = h0.d_2.A(modifier, gap, 0.0f, 0.0f, 0.0f, 14)
                    val title = StringRes.get(composer, R.string.free_ticket)
                    val styles = typography.styles
                    val titleColor = ResourceHelpers.themeColor(R.color.text_quaternary, 0.0f, composer, 0, 1)
                    AppComposables.AppText(
                        title, titleModifier, c0_2(titleColor), styles.label, 0, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, null, composer, 48, 0, 65520
                    )
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = m1_2(1.0f, true)
                    h0.d_2.f(weight, composer)
                    impl.c0(-1660929152)
                    // The expiry is parsed again on every pass through this branch. Its result
                    // feeds only formatRemaining below.
                    val expiry = DateFormatting.parse(ticket.expiryDate)
                    val useBefore = StringRes.get(composer, R.string.use_before)
                    val useBeforeColor = ResourceHelpers.themeColor(R.color.text_quaternary, 0.0f, composer, 0, 1)
                    AppComposables.AppText(
                        useBefore, null, c0_2(useBeforeColor), styles.label, 0, 0L, null, null, null, 0L, null, 0L,
                        0, false, 0, null, composer, 0, 0, 65522
                    )
                    // extra must be a LocalDateTime, and every row measures its remaining time
                    // against that single value rather than reading the clock itself.
                    val remaining = DateFormatting.formatRemaining(expiry, extra as LocalDateTime)
                    val remainingStyle = a1_2.a(
                        styles.body, 0L, nb.f_2.Q(14), null, null, null, 0L, null, 0L, null, null, 16777213
                    )
                    val remainingColor = ResourceHelpers.themeColor(R.color.darkText, 0.0f, composer, 0, 1)
                    AppComposables.AppText(
                        remaining, h0.d_2.A(modifier, 0.0f, 0.0f, edgePadding, 0.0f, 11), c0_2(remainingColor),
                        remainingStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0, null, composer, 48, 0, 65520
                    )
                    impl.q(false)
                    impl.q(true)
                    // A y6_2.f call with 1.5f and black at 0.08f follows every ticket, the last
                    // one included. Selector 3 treats its last item differently.
                    y6_2.f(
                        null, 1.5f, ResourceHelpers.themeColor(R.color.black, 0.08f, composer, 48, 0), composer, 48, 1
                    )
                    impl.q(false)
                } else {
                    impl.W()
                }
                Unit
            }
            // Selector 1 renders a group tab row. Here items is a list of CompetitionGroup, owner
            // is a SubscriberCompetitionDetailsState and extra is a HomeViewModel. p1 is cast but
            // not used.
            1 -> {
                p1 as j0.b_2
                val groupIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                var dirty = (p4 as Number).toInt()
                val viewModel = extra as HomeViewModel
                val impl = composer as k0_2
                // Unlike the other list branches, this one adds no flag for p1. It only adds 32 or
                // 16 for the index, and its test below uses 0x91 and 144 instead of 0x93 and 146.
                if ((dirty and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(groupIndex)) 32 else 16)
                }
                if (impl.T(dirty and 1, (dirty and 0x91) != 144)) {
                    val group = (items as List<*>)[groupIndex] as CompetitionGroup
                    val title = group.title
                    // Selection is matched by title text. Two groups with the same title would
                    // both be shown as selected.
                    val selected = (owner as SubscriberCompetitionDetailsState).selectedPosition == title
                    // The non-short-circuit or evaluates both impl.i calls every time.
                    val invalid = impl.i(group) or impl.i(viewModel)
                    var onClick = impl.Q()
                    // A new ClickLambda with tag 4 is built only when an input is flagged or
                    // nothing was returned from impl.Q(). Otherwise the earlier lambda object is
                    // passed to AccountRow again.
                    if (invalid || onClick === empty) {
                        onClick = ClickLambda(4, group, viewModel)
                        impl.n0(onClick)
                    }
                    GroupTabs.AccountRow(
                        title, selected, onClick as Function0<Unit>, group.groupThumbNail, composer, 0
                    )
                } else {
                    impl.W()
                }
                Unit
            }
            // Selector 2 forwards a navigation destination. Here items is a TypedDestinationSpec,
            // owner is a NavHostController and extra is an mq.n_2.
            2 -> {
                val scope = p1 as y.l_2
                val backStackEntry = p2 as androidx.navigation.NavBackStackEntry
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // The flag argument keeps bits 1–3 of changed and moves bits 4–6 up to bits 10–12.
                // For example, changed = 0x7E gives (0x1F80 and 0x1C00) or 0xE = 0x1C0E.
                com.ramcosta.composedestinations.spec.f_2.a(
                    scope, items as TypedDestinationSpec<*>, owner as androidx.navigation.NavHostController, backStackEntry, extra as mq.n_2,
                    composer, ((changed shl 6) and 0x1c00) or (changed and 0xe)
                )
                Unit
            }
            // Selector 3 renders a raffle step. Here items is a list of Competition, owner is a
            // RaffleViewModel and extra is a list used only for its size.
            3 -> {
                val itemScope = p1 as j0.b_2
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val raffleViewModel = owner as RaffleViewModel
                val impl = composer as k0_2
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(index)) 32 else 16)
                }
                if (impl.T(dirty and 1, (dirty and 0x93) != 146)) {
                    val model = (items as List<*>)[index] as Competition
                    impl.c0(-1603001092)
                    val modifier = Modifier
                    val rowModifier = h0.d_2.x(l2_2.e(modifier, 1.0f), 8f, 12f)
                    // The count falls back to 3 when overrideCompetitionTypeID or its
                    // raffleTicketsNr is null.
                    val tickets = model.overrideCompetitionTypeID?.raffleTicketsNr ?: 3
                    val ticketCount = tickets.toString()
                    val invalid = impl.i(raffleViewModel) or impl.i(model)
                    var onClick = impl.Q()
                    if (invalid || onClick === empty) {
                        // Tag 9 takes the view model first and the competition second. Tag 4 in
                        // selector 1 takes the group first.
                        onClick = ClickLambda(9, raffleViewModel, model)
                        impl.n0(onClick)
                    }
                    RaffleComponents.raffleStep(
                        rowModifier, ticketCount, model, null, true, onClick as Function0<Unit>, composer, 24576, 8
                    )
                    // The last-item test uses the size of extra, not of items. With extra of size
                    // 4, index 3 gets the u2_2.x call with 28f and indexes 0–2 get y6_2.f. An
                    // empty extra gives -1, so no index matches.
                    if (index == (extra as List<*>).size - 1) {
                        impl.c0(-1601883822)
                        u2_2.x(modifier, 28f, composer, impl, false)
                    } else {
                        impl.c0(-1601795999)
                        y6_2.f(
                            null, 1f, ResourceHelpers.themeColor(R.color.bf_raffle_divider, 0.1f, composer, 48, 0),
                            composer, 48, 1
                        )
                        impl.q(false)
                    }
                    impl.q(false)
                } else {
                    impl.W()
                }
                Unit
            }
            // Selector 4 renders a competition group card. Here items is a list of
            // CompetitionGroup, owner is a HeaderCompetitionGroupsViewModel and extra is a
            // one-argument callback.
            4 -> {
                val itemScope = p1 as j0.b_2
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onGroupSelect = extra as Function1<*, *>
                val viewModel = owner as HeaderCompetitionGroupsViewModel
                val impl = composer as k0_2
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(idx)) 32 else 16)
                }
                if (impl.T(dirty and 1, (dirty and 0x93) != 146)) {
                    val group = (items as List<*>)[idx] as CompetitionGroup
                    impl.c0(825691634)
                    // The string passed to w0_2.C is built from the title, so groups sharing a
                    // title get identical strings.
                    val cardModifier = w0_2.C(Modifier, "AllCompetitionsCard_" + group.title)
                    val title = group.title
                    val thumbnail = group.groupThumbNail
                    // The callback is checked with impl.g, while the group and view model are
                    // checked with impl.i. A change to any of the three produces a new
                    // CardClickLambda.
                    val invalid = impl.i(group) or impl.i(viewModel) or impl.g(onGroupSelect)
                    var onClick = impl.Q()
                    if (invalid || onClick === empty) {
                        onClick = CardClickLambda(group, viewModel, onGroupSelect, 5)
                        impl.n0(onClick)
                    }
                    AppComposables.competitionGroupCard(
                        cardModifier, title, thumbnail, onClick as Function0<Unit>, composer, 0
                    )
                    impl.q(false)
                } else {
                    impl.W()
                }
                Unit
            }
            // Selector 5 renders one auth pager page. Here items is an AuthHandler, owner is an
            // AuthState and extra is the UserDetails passed to the email sign-up form. p4 is read
            // only for its cast.
            5 -> {
                p1 as m0.p_2
                val pageIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val modifier = Modifier
                val columnModifier = b0.r_2.t(l2_2.e(modifier, 1.0f), b0.r_2.s(composer), true)
                val authHandler = items as AuthHandler
                val authState = owner as AuthState
                val details = extra as UserDetails
                val arrangement = h0.k_2.c
                val columnPolicy = w_2.a(arrangement, b2.b_2.n, composer, 0)
                val impl = composer as k0_2
                val keyHash = impl.T.hashCode()
                val localMap = impl.m()
                val materialized = b2.a_2.c(columnModifier, composer)
                val nodeFactory = b3.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(nodeFactory)
                } else {
                    impl.q0()
                }
                k1.g_2.G(columnPolicy, composer, b3.g_2.f)
                k1.g_2.G(localMap, composer, b3.g_2.e)
                k1.g_2.G(keyHash, composer, b3.g_2.g)
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(materialized, composer, b3.g_2.d)
                // An enum entry's ordinal equals its position in entries, so this switches on
                // pageIndex itself. A pageIndex past the entry count throws
                // IndexOutOfBoundsException before the when is reached.
                when (AuthTab.entries[pageIndex].ordinal) {
                    // The login page shows the form first, then the caption, then social buttons
                    // with true.
                    0 -> {
                        impl.c0(175455603)
                        LoginComposables.LoginForm(null, composer, 0)
                        val captionColor = ResourceHelpers.themeColor(R.color.text_quaternary, 0.0f, composer, 0, 1)
                        val fontSize = nb.f_2.Q(12)
                        val lineHeight = nb.f_2.Q(16)
                        val font = ResourceHelpers.fontFamily(R.font.jost)
                        // The two branches build the same style: a 12sp size, a 16sp line height,
                        // the jost font and the text_quaternary colour.
                        val captionStyle = a1_2(
                            captionColor, fontSize, null, null, font, 0L, null, 0, lineHeight, null, null, 16646108
                        )
                        val caption = StringRes.get(composer, R.string.or_login_with_social)
                        qb_2.b(
                            caption, h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, 4f, 0.0f, 16f, 5), 0L, 0L, null, null,
                            null, 0L, null, y_2(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 130044
                        )
                        SocialComposables.SocialLoginButtons(true, authHandler, composer, 6)
                        impl.q(false)
                    }
                    // The sign-up page reverses the login order. It shows the social header and
                    // buttons with false first, then the caption, then the email form.
                    1 -> {
                        impl.c0(176370940)
                        SignUpComposables.SocialSignUpHeader(authState.socialState, composer, 0)
                        SocialComposables.SocialLoginButtons(false, authHandler, composer, 6)
                        val captionColor = ResourceHelpers.themeColor(R.color.text_quaternary, 0.0f, composer, 0, 1)
                        val fontSize = nb.f_2.Q(12)
                        val lineHeight = nb.f_2.Q(16)
                        val font = ResourceHelpers.fontFamily(R.font.jost)
                        val captionStyle = a1_2(
                            captionColor, fontSize, null, null, font, 0L, null, 0, lineHeight, null, null, 16646108
                        )
                        val caption = StringRes.get(composer, R.string.or_signup_with_email)
                        qb_2.b(
                            caption, h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, 16f, 0.0f, 0.0f, 13), 0L, 0L, null, null,
                            null, 0L, null, y_2(3), 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 130044
                        )
                        // Only this branch reads extra, so the login page never needs UserDetails.
                        SignUpComposables.EmailSignUpForm(modifier, details, authHandler, composer, 6)
                        impl.q(false)
                    }
                    else -> throw u2_2.u(impl, 975490042, false)
                }
                // Closes the column opened before the when. It is reached only after ordinal 0 or
                // 1 has been handled.
                impl.q(true)
                Unit
            }
            // Selector 6 renders one lifestyle collection tab. Here items is a list of
            // LifestyleCollectionItem, owner is the selected id and extra is the click callback.
            6 -> {
                val itemScope = p1 as j0.b_2
                val pageIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onCatClick = extra as Function1<*, *>
                val impl = composer as k0_2
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(pageIndex)) 32 else 16)
                }
                if (impl.T(dirty and 1, (dirty and 0x93) != 146)) {
                    val collection = (items as List<*>)[pageIndex] as LifestyleCollectionItem
                    impl.c0(740283406)
                    // owner must be a non-null String, because a null owner fails the cast. No tab
                    // is highlighted when the value matches no id.
                    val selected = collection.id == owner as String
                    val rowModifier = l2_2.g(l2_2.e(Modifier, 1.0f), 44f)
                    val invalid = impl.g(onCatClick) or impl.i(collection)
                    var onClick = impl.Q()
                    if (invalid || onClick === empty) {
                        // Tag 25 pairs the callback with the collection, so each tab's click
                        // carries its own item.
                        onClick = ClickLambda(25, onCatClick, collection)
                        impl.n0(onClick)
                    }
                    // The click lambda is attached through b0.r_2.m to the full-width, 44f-high
                    // row before h0.d_2.y adds 16f.
                    val boxModifier = h0.d_2.y(
                        b0.r_2.m(rowModifier, false, null, null, onClick as Function0<Unit>, 15), 16f, 0.0f, 2
                    )
                    val boxPolicy = h0.q_2.d(b2.b_2.e, false)
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = b2.a_2.c(boxModifier, composer)
                    val nodeFactory = b3.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(boxPolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(keyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    val displayName = collection.displayName
                    val font = ResourceHelpers.fontFamily(R.font.roboto_regular)
                    val fontSize = nb.f_2.Q(16)
                    val lineHeight = nb.f_2.Q(22)
                    val colorRes: Int
                    // Selected tabs use R.color.primary and the rest use R.color.newTextPrimary.
                    // Each choice is wrapped in its own keyed impl.c0, closed by the q(false)
                    // below.
                    if (selected) {
                        impl.c0(1832948273)
                        colorRes = R.color.primary
                    } else {
                        impl.c0(1832949425)
                        colorRes = R.color.newTextPrimary
                    }
                    val textColor = ResourceHelpers.themeColor(colorRes, 0.0f, composer, 0, 1)
                    impl.q(false)
                    AppComposables.AppText(
                        displayName, null, c0_2(textColor), null, 0, fontSize, null, null, font, 0L, null, lineHeight,
                        0, false, 0, null, composer, 196608, 48, 63194
                    )
                    impl.q(true)
                    impl.q(false)
                } else {
                    impl.W()
                }
                Unit
            }
            // Selector 7 renders one filter checkbox row. Here items is a list of FilterOption,
            // owner is the set of selected keys and extra is the toggle callback.
            7 -> {
                val itemScope = p1 as j0.b_2
                val idx = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val onToggle = extra as Function1<*, *>
                val impl = composer as k0_2
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (impl.g(itemScope)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (impl.e(idx)) 32 else 16)
                }
                if (impl.T(dirty and 1, (dirty and 0x93) != 146)) {
                    val filter = (items as List<*>)[idx] as FilterOption
                    impl.c0(-2054827742)
                    val selectedKeys = owner as Set<*>
                    val key = filter.key
                    val labelRes = filter.labelRes
                    val checked = selectedKeys.contains(key)
                    // A locked option can still be unchecked, but not checked
                    val disabled = filter.locked && !checked
                    val modifier = Modifier
                    val rowModifier = l2_2.g(l2_2.e(modifier, 1.0f), 40f)
                    val enabled = !disabled
                    val role = j3.m(1)
                    val invalid = impl.g(onToggle) or impl.i(filter)
                    var onValueChange = impl.Q()
                    if (invalid || onValueChange === empty) {
                        // ToggleLambda with tag 16 receives the callback and the filter. o0.d_2.d
                        // gets it as the Boolean handler for the whole row.
                        onValueChange = ToggleLambda(16, onToggle, filter)
                        impl.n0(onValueChange)
                    }
                    val toggleModifier = h0.d_2.y(
                        o0.d_2.d(rowModifier, checked, enabled, role, onValueChange as Function1<Boolean, Unit>),
                        16f, 0.0f, 2
                    )
                    val rowPolicy = e2_2.a(h0.k_2.a, verticalCenter, composer, 48)
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = b2.a_2.c(toggleModifier, composer)
                    val nodeFactory = b3.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.q0()
                    }
                    k1.g_2.G(rowPolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(keyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    val checkedColor =
                        ResourceHelpers.themeColor(R.color.lifestyle_filter_checked_green, 0.0f, composer, 0, 1)
                    val uncheckedColor: Long
                    // Only a disabled row passes the unchecked colour through c0_2.c with 0.45f.
                    // An enabled row uses the plain text_quaternary colour.
                    if (disabled) {
                        impl.c0(-293615476)
                        uncheckedColor = c0_2.c(
                            ResourceHelpers.themeColor(R.color.text_quaternary, 0.0f, composer, 0, 1),
                            0.45f, 0.0f, 0.0f, 0.0f, 14
                        )
                    } else {
                        impl.c0(-293613920)
                        uncheckedColor = ResourceHelpers.themeColor(R.color.text_quaternary, 0.0f, composer, 0, 1)
                    }
                    impl.q(false)
                    // These two values are computed on every pass, whether or not the row is
                    // disabled.
                    val disabledCheckedColor = c0_2.c(
                        ResourceHelpers.themeColor(R.color.lifestyle_filter_checked_green, 0.0f, composer, 0, 1),
                        0.45f, 0.0f, 0.0f, 0.0f, 14
                    )
                    val disabledUncheckedColor = c0_2.c(
                        ResourceHelpers.themeColor(R.color.text_quaternary, 0.0f, composer, 0, 1),
                        0.45f, 0.0f, 0.0f, 0.0f, 14
                    )
                    // The colours are passed in the order checked, unchecked, white, disabled
                    // checked, then disabled unchecked.
                    val checkboxColors = f0_2.a(
                        checkedColor, uncheckedColor, ResourceHelpers.themeColor(R.color.white, 0.0f, composer, 0, 1),
                        disabledCheckedColor, disabledUncheckedColor, composer, 32
                    )
                    // The checkbox gets the same checked and enabled values as the row modifier,
                    // so the row and the box stay in step.
                    h1.k0_2.a(checked, null, l2_2.o(modifier, 20f), enabled, checkboxColors, composer, 432, 32)
                    h0.d_2.f(l2_2.s(modifier, 8f), composer)
                    val labels = filter.labels
                    val label: String
                    // With labelRes 0, the label is the first entry of labels as a string, or ""
                    // when labels is empty or its first entry is null. For example, labels ["Spa"]
                    // gives "Spa". Otherwise every entry is passed as a format argument to
                    // labelRes.
                    if (labelRes == 0) {
                        impl.c0(1598476272)
                        impl.q(false)
                        val first = labels.firstOrNull()
                        val text = first?.toString()
                        label = text ?: ""
                    } else {
                        impl.c0(1598550083)
                        val args = labels.toTypedArray()
                        // Arrays.copyOf with the full length gives a same-size copy, so the format
                        // call gets an array separate from the one made by toTypedArray.
                        label = StringRes.format(labelRes, Arrays.copyOf(args, args.size), composer)
                        impl.q(false)
                    }
                    val font = ResourceHelpers.fontFamily(R.font.roboto_regular)
                    val fontSize = nb.f_2.Q(16)
                    val labelColor: Long
                    // The label follows the same rule as the unchecked colour. It uses
                    // newTextPrimary, passed through c0_2.c with 0.45f only when the row is
                    // disabled.
                    if (disabled) {
                        impl.c0(-293587220)
                        labelColor = c0_2.c(
                            ResourceHelpers.themeColor(R.color.newTextPrimary, 0.0f, composer, 0, 1),
                            0.45f, 0.0f, 0.0f, 0.0f, 14
                        )
                    } else {
                        impl.c0(-293585696)
                        labelColor = ResourceHelpers.themeColor(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                    }
                    impl.q(false)
                    if (!(1.0f > 0.0)) {
                        i0.a_2.a("invalid weight; must be greater than zero")
                    }
                    AppComposables.AppText(
                        label, m1_2(1.0f, true), c0_2(labelColor), null, 0, fontSize, null, null, font, 0L, null, 0L,
                        0, false, 0, null, composer, 196608, 0, 65240
                    )
                    // The badge shows filter.count with medium_gray and newTextPrimary colours,
                    // placed after the weighted label.
                    BadgeComposables.CountBadge(
                        0.0f, 0.0f, filter.count, 0, 56,
                        ResourceHelpers.themeColor(R.color.medium_gray, 0.0f, composer, 0, 1),
                        ResourceHelpers.themeColor(R.color.newTextPrimary, 0.0f, composer, 0, 1), null, composer
                    )
                    impl.q(true)
                    impl.q(false)
                } else {
                    impl.W()
                }
                Unit
            }
            else -> {
                // In the fallback branch, items is a list of Competition, owner is a
                // SubscriberCompetitionDetailsState and extra is a MainViewModelState.
                p1 as m0.p_2
                val pageIndex = (p2 as Number).toInt()
                val composer = p3 as Composer
                (p4 as Number).toInt()
                val cardModifier = l2_2.e(Modifier, 1.0f)
                val competitions = items as List<*>
                val competition = competitions[pageIndex] as Competition
                // The cast target is the details state, not a view model. Its isSubscriber, info
                // and showEntered values are all read here.
                val viewModel = owner as SubscriberCompetitionDetailsState
                val isSubscriber = viewModel.isSubscriber
                val allInfo = viewModel.info
                var info: YouveEnteredData? = null
                // info stays null when the state has no info list or when no entry matches.
                if (allInfo != null) {
                    for (element in allInfo) {
                        val compid = element.compid
                        // Entries with a null compid are skipped. The loop breaks at the first
                        // match, so with duplicate compids the earliest entry wins.
                        if (compid != null && compid.toInt() == (competitions[pageIndex] as Competition).id) {
                            info = element
                            break
                        }
                    }
                }
                // The final Boolean is true only when the user is logged in and the state's
                // showEntered is set. If either is false, the card receives false even when a
                // matching info entry was found.
                PrizeComposables.youveEnteredCard(
                    cardModifier, competition, isSubscriber, info,
                    (extra as MainViewModelState).isLoggedIn && viewModel.showEntered, composer, 6
                )
                Unit
            }
        }
    }
}
