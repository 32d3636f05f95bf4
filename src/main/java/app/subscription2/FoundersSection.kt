/*
 * Builds the founders offer in one of two layouts, chosen by which constructor was used, from a
 * total, a deadline, a stats object and a HomeViewModel. invoke takes a composer and an int flag
 * word and tests the low bits of that word. It then either emits the whole node tree in one
 * straight pass or calls W and emits nothing. Each nested layout node is started with g0 and later
 * matched by a q(true) in reverse order, so moving a child across those calls changes its parent.
 * Callbacks and the expanded flag are taken from Q, compared with the marker k1.l_2.b, and passed
 * to n0 when they match; claim actions are also rebuilt when composerImpl.i(handler) reports true.
 */
package app.subscription2

import android.icu.text.DecimalFormat
import app.compose.ProgressLambda
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.ui4.o4_2
import app.ui4.p6_2
import app.ui4.qb_2
import app.ui4.u2_2
import app.competition.ui.HandlerAction
import app.prize.ui2.StateAction
import app.home.HomeViewModel
import java.text.Format
import java.time.LocalDateTime

/**
 * Composable content for the founders offer: variant 0 is the compact countdown card,
 * variant 1 is the full founders screen.
 */
@Suppress("UNCHECKED_CAST")
class FoundersSection : (Any?, Any?) -> Any? {
    /**
     * Selects the branch of invoke: the first constructor sets 0 and the second sets 1. Any other
     * value would reach the else branch, but neither constructor sets one.
     */
    val variant: Int
    /**
     * Count of founder places. The remaining number shown is this minus stats.h(), and variant 1
     * also prints it after " / ".
     */
    val totalCount: Int
    /**
     * Passed into every HandlerAction and checked with composerImpl.i on each pass, so the claim
     * actions follow a replaced handler.
     */
    val claimHandler: HomeViewModel
    /**
     * End time handed unchanged to CountdownTimer in both variants.
     */
    val deadline: LocalDateTime
    /**
     * Source of the claimed figure through h(). The text reads it again on every pass, while
     * ProgressLambda keeps the instance it was built with.
     */
    val stats: k1.m1_2

    /**
     * Card variant. Both constructors take the same four types, and only their order picks the
     * layout: an Int first gives variant 0.
     */
    constructor(totalCount: Int, claimHandler: HomeViewModel, deadline: LocalDateTime, stats: k1.m1_2) {
        variant = 0
        this.totalCount = totalCount
        this.claimHandler = claimHandler
        this.deadline = deadline
        this.stats = stats
    }

    /**
     * Full-screen variant, picked when the HomeViewModel comes first and the Int third. A caller
     * that swaps the argument order gets the other layout without any compile error.
     */
    constructor(claimHandler: HomeViewModel, deadline: LocalDateTime, totalCount: Int, stats: k1.m1_2) {
        variant = 1
        this.claimHandler = claimHandler
        this.deadline = deadline
        this.totalCount = totalCount
        this.stats = stats
    }

    /**
     * Returns Unit on every path. composerArg must be a k1.m that is also a k1.k0_2, and
     * changedArg must be a Number; otherwise a cast throws ClassCastException before anything is
     * emitted.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val handler = claimHandler
        // Shared by both branches as the shape argument of every b0.r_2.f background call,
        // including the benefits and join panels.
        val defaultShape = i2.q0_2.b
        when (variant) {
            0 -> {
                val composer = composerArg as k1.m
                val changed = (changedArg as Number).toInt()
                // Only the two low bits are tested. changed 2 gives 2 and so false, and changed 6
                // gives 6 and 3 = 2, also false. 0, 1 or 3 give true.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as k1.k0_2
                // When T returns false, the else branch calls W and nothing below runs. The low
                // bit of changed goes in as the first argument.
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val modifier = b2.t_2.Companion
                    // Starts from a full-width modifier. The background and padding are chained
                    // onto this result, so reordering the chain changes which step wraps which.
                    val shadowed = f2.k_2.k(l2_2.e(modifier, 1.0f), 10f, null, 0L, 0L, 30)
                    val background = b0.r_2.f(shadowed, i2.c0_2.e, defaultShape)
                    // Used on three sides of the card, while smallSpacing 6f goes on the fourth
                    // and also sets the gap above the remaining text.
                    val contentPadding = 12f
                    val smallSpacing = 6f
                    // contentPadding fills the first three slots and smallSpacing the last, so one
                    // edge gets 6f instead of 12f.
                    val padded = h0.d_2.z(background, contentPadding, contentPadding, contentPadding, smallSpacing)
                    // Reused for the timer column and shared with startAlignment, so the outer and
                    // timer columns stack their children the same way.
                    val verticalArrangement = h0.k_2.c
                    val startAlignment = b2.b_2.n
                    val columnPolicy = h0.w_2.a(verticalArrangement, startAlignment, composer, 0)
                    // Variant 0 hashes composerImpl.T, while variant 1 hashes k1.g_2.t(composer).
                    // Each node keeps to its own branch's source.
                    val keyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val columnModifier = b2.a_2.c(padded, composer)
                    val nodeFactory = b3.g_2.b
                    // Emits a layout node, then applies its measure policy, locals, key hash and modifier.
                    composerImpl.g0()
                    // S chooses between l with nodeFactory and q0. Both paths then reach the same
                    // setter calls, so neither skips the policy or modifier update.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    // The setters run in this order: policy, local map, key hash through G and
                    // then C with applyKeyHash, and modifier last. Nested nodes repeat the order
                    // but fold the hash and apply steps into a single m6.a_2.r call.
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = b3.g_2.e
                    k1.g_2.G(localMap, composer, setLocalMap)
                    val setKeyHash = b3.g_2.g
                    k1.g_2.G(keyHash, composer, setKeyHash)
                    val applyKeyHash = b3.g_2.h
                    k1.g_2.C(composer, applyKeyHash)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(columnModifier, composer, setModifier)

                    // The header is full width, so the timer column and the claim button share the
                    // whole card width.
                    val headerModifier = l2_2.e(modifier, 1.0f)
                    // Header row with arrangement h0.k_2.g and alignment b2.b_2.k. It holds the
                    // timer column first and the claim button after it.
                    val headerPolicy = e2_2.a(h0.k_2.g, b2.b_2.k, composer, 6)
                    val headerKeyHash = composerImpl.T.hashCode()
                    val headerLocalMap = composerImpl.m()
                    val headerRowModifier = b2.a_2.c(headerModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(headerPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(headerLocalMap, composer, setLocalMap)
                    // Same two steps as the G-then-C pair used for the outer column, with the
                    // composer passed twice.
                    m6.a_2.r(headerKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(headerRowModifier, composer, setModifier)

                    // The timer column wraps only the timer row and the CountdownTimer, and reuses
                    // the outer column's arrangement and alignment.
                    val timerColumnPolicy = h0.w_2.a(verticalArrangement, startAlignment, composer, 0)
                    val timerColumnKeyHash = composerImpl.T.hashCode()
                    val timerColumnLocalMap = composerImpl.m()
                    val timerColumnModifier = b2.a_2.c(modifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(timerColumnPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(timerColumnLocalMap, composer, setLocalMap)
                    m6.a_2.r(timerColumnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(timerColumnModifier, composer, setModifier)

                    val centerVertically = b2.b_2.l
                    // The timer row puts the alarm icon and the "Ends in:" label side by side on
                    // b2.b_2.l, with flag 48.
                    val timerRowPolicy = e2_2.a(h0.k_2.a, centerVertically, composer, 48)
                    val timerRowKeyHash = composerImpl.T.hashCode()
                    val timerRowLocalMap = composerImpl.m()
                    val timerRowModifier = b2.a_2.c(modifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(timerRowPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(timerRowLocalMap, composer, setLocalMap)
                    m6.a_2.r(timerRowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(timerRowModifier, composer, setModifier)
                    // Icon drawn at 16f and tinted newTextSecondary, matching the label color next
                    // to it.
                    o4_2.a(
                        y9.s.I(R.drawable.ic_alarm, composer, 0), null, l2_2.o(modifier, 16f),
                        ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1), composer, 440, 0
                    )
                    // 11 size with jost_medium for the label, which is smaller than the 13 size
                    // used for the remaining-count text.
                    val endsInSize = nb.f_2.Q(11)
                    val endsInFont = ga.f_2.s(R.font.jost_medium)
                    // Literal English label rather than a string resource, unlike the button and
                    // remaining texts.
                    qb_2.b(
                        "Ends in:", null,
                        ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1), endsInSize, null,
                        null, endsInFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261994
                    )
                    // Matches the timer row's g0, so the CountdownTimer below lands in the timer
                    // column under the icon and label.
                    composerImpl.q(true)
                    val timerModifier = h0.d_2.A(modifier, 0.0f, 4f, 0.0f, 0.0f, 13)
                    // The value from Q is compared with k1.l_2.b. Only on a match is cardFinished
                    // passed to n0, so later passes reuse the same callback object.
                    var onFinished = composerImpl.Q()
                    val emptySlot = k1.l_2.b
                    if (onFinished === emptySlot) {
                        onFinished = CountdownCallbacks.cardFinished
                        composerImpl.n0(onFinished)
                    }
                    // The card passes 0 for both color arguments and 24 as the last int, where the
                    // banner passes R.color.primary twice and 0.
                    CountdownTimer(timerModifier, 13, deadline, 0, 0, onFinished as () -> Unit, composer, 196662, 24)
                    // Matches the timer column's g0, so the button below becomes the second child
                    // of the header row.
                    composerImpl.q(true)

                    val buttonModifier = l2_2.y(modifier, 3)
                    // Same founders_claim_your_spot text as the banner's main button, so one
                    // resource change updates both.
                    val buttonText = a.a_2.Y(composer, R.string.founders_claim_your_spot)
                    val buttonContent = FoundersComposableSingletons.cardClaimButtonContent
                    // Evaluated before Q on every pass, even when an action is already stored, so
                    // a swapped handler is always caught.
                    val handlerChanged = composerImpl.i(handler)
                    var onClaim = composerImpl.Q()
                    // The action is rebuilt when the handler changed or the slot holds the marker.
                    // Tag 18 sets it apart from the 19 and 20 actions, which share the same
                    // handler.
                    if (handlerChanged || onClaim === emptySlot) {
                        onClaim = HandlerAction(handler, 18)
                        composerImpl.n0(onClaim)
                    }
                    x9.f0_2.k(
                        buttonModifier, null, buttonText, null, buttonContent, false, false, null, false, null, 0,
                        false, null, null, null, onClaim as () -> Unit, composer, 24582, 0, 32746
                    )
                    // Closes the header row, so the remaining-count text below is a direct child
                    // of the outer card column.
                    composerImpl.q(true)

                    val boldSize = nb.f_2.Q(14)
                    val boldFont = ga.f_2.s(R.font.roboto_medium)
                    // This color, 14 size and roboto_medium form the style stored under the "bold"
                    // key passed with the remaining-count string.
                    val boldColor = ga.f_2.p(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                    val spanStyles = u2_2.o(
                        "bold",
                        m3.n0_2(
                            boldColor, boldSize, null, null, null, boldFont, null, 0L, null, null, null, 0L, null,
                            null, 65500
                        )
                    )
                    val formatArgs = arrayOfNulls<Any>(1)
                    // Grouping pattern with no decimals, so 1234 becomes "1,234" and 0 becomes
                    // "0". The separator follows the default locale of android.icu DecimalFormat.
                    val format: Format = DecimalFormat("#,###")
                    val claimed = stats.h()
                    // Remaining places are totalCount - stats.h() with no clamping. totalCount
                    // 5000 and h() 1250 give "3,750", while h() 5010 gives "-10".
                    formatArgs[0] = format.format(totalCount - claimed)
                    // The formatted count is the only format argument given to
                    // founder_only_remaining, together with the "bold" style map.
                    val remainingText = hb.a_2.b(R.string.founder_only_remaining, spanStyles, formatArgs, composer)
                    // Full width with smallSpacing 6f above, so the text sits under the header
                    // row.
                    val remainingModifier = h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13)
                    val remainingSize = nb.f_2.Q(13)
                    val remainingLineHeight = nb.f_2.Q(20)
                    val remainingFont = ga.f_2.s(R.font.roboto_regular)
                    qb_2.c(
                        remainingText, remainingModifier,
                        ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1),
                        remainingSize, null, null, remainingFont, 0L, x3.y_2(3), remainingLineHeight, 0, false, 0, 0,
                        null, null, null, composer, 24624, 48, 521064
                    )
                    // Matches the outermost g0 and ends the card column.
                    composerImpl.q(true)
                } else {
                    // Skip path: none of the nodes, callbacks or stored values above are touched
                    // on this pass.
                    composerImpl.W()
                }
            }

            else -> {
                val composer = composerArg as k1.m
                val changed = (changedArg as Number).toInt()
                // Same low-bit test as the card: changed 2 or 6 gives false, 1 or 3 gives true.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    val modifier = b2.t_2.Companion
                    // Starts from l2_2.c instead of the bare modifier, unlike every child below.
                    val fillMaxSize = l2_2.c
                    val backgroundColor = i2.c0_2.e
                    // The background is applied first, then b0.r_2.t with b0.r_2.s(composer) and
                    // true wraps the result.
                    val screenModifier =
                        b0.r_2.t(b0.r_2.f(fillMaxSize, backgroundColor, defaultShape), b0.r_2.s(composer), true)
                    val verticalArrangement = h0.k_2.c
                    // Children are aligned through b2.b_2.o with flag 48, whereas the card column
                    // uses b2.b_2.n.
                    val screenPolicy = h0.w_2.a(verticalArrangement, b2.b_2.o, composer, 48)
                    // From here on every key hash in this branch comes from k1.g_2.t(composer).
                    val keyHash = k1.g_2.t(composer).hashCode()
                    val localMap = composerImpl.m()
                    val columnModifier = b2.a_2.c(screenModifier, composer)
                    val nodeFactory = b3.g_2.b
                    // Emits a layout node, then applies its measure policy, locals, key hash and modifier.
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(screenPolicy, composer, setMeasurePolicy)
                    val setLocalMap = b3.g_2.e
                    k1.g_2.G(localMap, composer, setLocalMap)
                    val setKeyHash = b3.g_2.g
                    k1.g_2.G(keyHash, composer, setKeyHash)
                    val applyKeyHash = b3.g_2.h
                    k1.g_2.C(composer, applyKeyHash)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(columnModifier, composer, setModifier)
                    // The banner image is the first child, so it sits above the badge at the top
                    // of the screen column.
                    b0.r_2.c(
                        y9.s.I(R.drawable.banner_founders, composer, 0), null,
                        h0.d_2.g(l2_2.e(modifier, 1.0f), 1.5254238f), null, null, 0.0f, null, composer, 440, 120
                    )

                    // Badge row with background i2.c0_2.b and shape p0.e_2.a, then 6f and 5f
                    // through h0.d_2.x.
                    val badgeModifier = h0.d_2.x(b0.r_2.f(modifier, i2.c0_2.b, p0.e_2.a), 6f, 5f)
                    val horizontalStart = h0.k_2.a
                    val badgePolicy = e2_2.a(horizontalStart, b2.b_2.l, composer, 48)
                    val badgeKeyHash = k1.g_2.t(composer).hashCode()
                    val badgeLocalMap = composerImpl.m()
                    val badgeRowModifier = b2.a_2.c(badgeModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(badgePolicy, composer, setMeasurePolicy)
                    k1.g_2.G(badgeLocalMap, composer, setLocalMap)
                    m6.a_2.r(badgeKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(badgeRowModifier, composer, setModifier)
                    // Same alarm drawable as the card, tinted offWhite here instead of
                    // newTextSecondary.
                    val alarmIcon = y9.s.I(R.drawable.ic_alarm, composer, 0)
                    val regularSpacing = 16f
                    o4_2.a(
                        alarmIcon, null, l2_2.o(modifier, regularSpacing),
                        ga.f_2.p(R.color.offWhite, 0.0f, composer, 0, 1), composer, 440, 0
                    )
                    // Label size and font match the card, only the color differs.
                    val endsInSize = nb.f_2.Q(11)
                    val endsInFont = ga.f_2.s(R.font.jost_medium)
                    qb_2.b(
                        "Ends in:", null, ga.f_2.p(R.color.offWhite, 0.0f, composer, 0, 1),
                        endsInSize, null, null, endsInFont, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        24582, 0, 261994
                    )
                    val smallSpacing = 8f
                    // smallSpacing is 8f in this branch against 6f in the card, and here it fills
                    // the first padding slot of the timer.
                    val timerModifier = h0.d_2.A(modifier, smallSpacing, 0.0f, 0.0f, 0.0f, 14)
                    var onFinished = composerImpl.Q()
                    val emptySlot = k1.l_2.b
                    // bannerFinished is passed to n0 only when Q returned the marker, the same
                    // pattern as the card callback.
                    if (onFinished === emptySlot) {
                        onFinished = CountdownCallbacks.bannerFinished
                        composerImpl.n0(onFinished)
                    }
                    // Colors go in as R.color.primary resource ids, and the final int is 0 here
                    // against 24 in the card call.
                    CountdownTimer(
                        timerModifier, 13, deadline, R.color.primary,
                        R.color.primary, onFinished as () -> Unit, composer, 196662, 0
                    )
                    // Matches the badge row's g0, so the title below is a direct child of the
                    // screen column.
                    composerImpl.q(true)

                    val titleHighlightSize = nb.f_2.Q(22)
                    val titleHighlightFont = ga.f_2.s(R.font.jost_semibold)
                    val titleHighlightColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    // Title built from founders_title with a "color" style of primary at 22 size
                    // in jost_semibold. The rest of the title is drawn in black at the same size
                    // and font.
                    val titleText = m6.a_2.o(
                        "color",
                        m3.n0_2(
                            titleHighlightColor, titleHighlightSize, null, null, null, titleHighlightFont, null, 0L,
                            null, null, null, 0L, null, null, 65500
                        ), R.string.founders_title, composer, 0
                    )
                    val titleWidth = l2_2.e(modifier, 1.0f)
                    // 12f, reused for the title gap, progress height, legal gap, read-box padding
                    // and benefits padding.
                    val mediumSpacing = 12f
                    val titleTopPadded = h0.d_2.A(titleWidth, 0.0f, mediumSpacing, 0.0f, 0.0f, 13)
                    // 26f, shared by the description, legal, pass and part-of-it texts and the
                    // first StatCard title, so their left edges line up.
                    val textHorizontalPadding = 26f
                    // The title is full width with 12f on top, then horizontal padding through
                    // h0.d_2.y.
                    val titleModifier = h0.d_2.y(titleTopPadded, textHorizontalPadding, 0.0f, 2)
                    val titleSize = nb.f_2.Q(22)
                    val titleLineHeight = nb.f_2.Q(28)
                    val titleFont = ga.f_2.s(R.font.jost_semibold)
                    qb_2.c(
                        titleText, titleModifier, ga.f_2.p(R.color.black, 0.0f, composer, 0, 1), titleSize, null,
                        null, titleFont, 0L, x3.y_2(3), titleLineHeight, 0, false, 0, 0, null, null, null, composer,
                        24624, 48, 521064
                    )

                    val descBoldSize = nb.f_2.Q(16)
                    val descBoldFont = ga.f_2.s(R.font.jost_medium)
                    val descBoldColor = ga.f_2.p(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                    val descText = m6.a_2.o(
                        "bold",
                        m3.n0_2(
                            descBoldColor, descBoldSize, null, null, null, descBoldFont, null, 0L, null, null, null,
                            0L, null, null, 65500
                        ), R.string.founders_desc, composer, 0
                    )
                    // Horizontal padding is applied first, then the 16f top offset from
                    // regularSpacing.
                    val descModifier = h0.d_2.A(
                        h0.d_2.y(l2_2.e(modifier, 1.0f), textHorizontalPadding, 0.0f, 2),
                        0.0f, regularSpacing, 0.0f, 0.0f, 13
                    )
                    val descSize = nb.f_2.Q(16)
                    val descLineHeight = nb.f_2.Q(22)
                    val descFont = ga.f_2.s(R.font.jost)
                    qb_2.c(
                        descText, descModifier, ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1),
                        descSize, null, null, descFont, 0L, x3.y_2(3), descLineHeight, 0, false, 0, 0, null, null,
                        null, composer, 24624, 48, 521064
                    )

                    val countWidth = l2_2.e(modifier, 1.0f)
                    // 24f, used for the count row, progress bar and read box, and as the first
                    // benefit's value.
                    val sectionPadding = 24f
                    // The count row gets 24f in three slots and 0f in the fourth.
                    val countModifier = h0.d_2.A(countWidth, sectionPadding, sectionPadding, sectionPadding, 0.0f, 8)
                    val countPolicy = e2_2.a(horizontalStart, b2.b_2.k, composer, 0)
                    val countKeyHash = k1.g_2.t(composer).hashCode()
                    val countLocalMap = composerImpl.m()
                    val countRowModifier = b2.a_2.c(countModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(countPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(countLocalMap, composer, setLocalMap)
                    m6.a_2.r(countKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(countRowModifier, composer, setModifier)
                    // The claimed count is stats.h() formatted alone, for example 1250 as "1,250",
                    // drawn in primary with jost_bold.
                    val claimedFormat: Format = DecimalFormat("#,###")
                    val foundersStats = stats
                    // Reads h() separately from the remaining count near the end; both use the
                    // same stats object within one pass.
                    val claimedText = claimedFormat.format(foundersStats.h())
                    val claimedSize = nb.f_2.Q(13)
                    val claimedLineHeight = nb.f_2.Q(18)
                    val claimedFont = ga.f_2.s(R.font.jost_bold)
                    qb_2.b(
                        claimedText, null, ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1), claimedSize, null,
                        null, claimedFont, 0L, null, null, claimedLineHeight, 0, false, 0, 0, null, null, composer,
                        24576, 48, 259946
                    )
                    val totalFormat: Format = DecimalFormat("#,###")
                    val total = totalCount
                    // The formatted total sits between " / " and " founders"; a total of 5000
                    // gives the parts " / ", "5,000", " founders". The color argument of the call
                    // below is 0L.
                    val totalText = u2_2.g(" / ", totalFormat.format(total), " founders")
                    val totalSize = nb.f_2.Q(13)
                    val totalLineHeight = nb.f_2.Q(18)
                    qb_2.b(
                        totalText, null, 0L, totalSize, null, null, ga.f_2.s(R.font.jost), 0L, null,
                        null, totalLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259950
                    )
                    // Matches the count row's g0.
                    composerImpl.q(true)

                    // Progress bar: full width, 24f on the sides, 8f on top, and mediumSpacing 12f
                    // given to l2_2.g.
                    val progressHeightModifier = l2_2.g(
                        h0.d_2.A(l2_2.e(modifier, 1.0f), sectionPadding, smallSpacing, sectionPadding, 0.0f, 8),
                        mediumSpacing
                    )
                    val gapSize = -10f
                    val progressModifier = f2.k_2.c(progressHeightModifier, p0.e_2.b(20))
                    val progressColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    val trackColor = ga.f_2.p(R.color.lightGray, 0.0f, composer, 0, 1)
                    // ProgressLambda is built only when Q returns the marker. No value is compared
                    // before reuse, so the total and foundersStats present at that moment stay
                    // inside the stored lambda.
                    var progress = composerImpl.Q()
                    if (progress === emptySlot) {
                        progress = ProgressLambda(total, foundersStats)
                        composerImpl.n0(progress)
                    }
                    val progressProvider = progress as () -> Float
                    // stopIndicator from ProgressIndicatorLambdas is stored once by the same
                    // marker test.
                    var stopIndicator = composerImpl.Q()
                    if (stopIndicator === emptySlot) {
                        stopIndicator = ProgressIndicatorLambdas.stopIndicator
                        composerImpl.n0(stopIndicator)
                    }
                    // progressProvider is a function, so the fraction comes from calling
                    // ProgressLambda and is not computed in this method.
                    p6_2.b(
                        progressProvider, progressModifier, progressColor, trackColor, 1, gapSize,
                        stopIndicator as (Any?) -> Unit, composer, 1769478, 0
                    )

                    // The button spans 0.75 of the width with 34f above it.
                    val claimButtonModifier = h0.d_2.A(l2_2.e(modifier, 0.75f), 0.0f, 34f, 0.0f, 0.0f, 13)
                    val claimButtonText = a.a_2.Y(composer, R.string.founders_claim_your_spot)
                    val claimButtonContent = FoundersComposableSingletons.bannerClaimButtonContent
                    // This handler check feeds the tag-19 action. It runs every pass, as in the
                    // card.
                    val handlerChanged = composerImpl.i(handler)
                    var onClaim = composerImpl.Q()
                    if (handlerChanged || onClaim === emptySlot) {
                        onClaim = HandlerAction(handler, 19)
                        composerImpl.n0(onClaim)
                    }
                    x9.f0_2.k(
                        claimButtonModifier, null, claimButtonText, null, claimButtonContent, false, false, null,
                        false, null, 0, false, null, null, null, onClaim as () -> Unit, composer, 24582, 0, 32746
                    )

                    // Legal text in newTextTertiary at 11 size, 12f below the claim button.
                    val legalText = a.a_2.Y(composer, R.string.founders_legal)
                    val legalModifier = h0.d_2.A(
                        h0.d_2.y(l2_2.e(modifier, 1.0f), textHorizontalPadding, 0.0f, 2),
                        0.0f, mediumSpacing, 0.0f, 0.0f, 13
                    )
                    val legalSize = nb.f_2.Q(11)
                    val legalLineHeight = nb.f_2.Q(14)
                    val legalFont = ga.f_2.s(R.font.jost)
                    qb_2.b(
                        legalText, legalModifier, ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1),
                        legalSize, null, null, legalFont, 0L, null, x3.y_2(3), legalLineHeight, 0, false, 0, 0, null,
                        null, composer, 24624, 48, 258920
                    )

                    val passBoldSize = nb.f_2.Q(22)
                    val passBoldFont = ga.f_2.s(R.font.jost_semibold)
                    val passBoldColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    // Same "bold" styling pattern as the description, but in primary at 22 size.
                    val passText = m6.a_2.o(
                        "bold",
                        m3.n0_2(
                            passBoldColor, passBoldSize, null, null, null, passBoldFont, null, 0L, null, null, null,
                            0L, null, null, 65500
                        ), R.string.founders_pass, composer, 0
                    )
                    val passModifier = h0.d_2.A(
                        h0.d_2.y(l2_2.e(modifier, 1.0f), textHorizontalPadding, 0.0f, 2),
                        0.0f, 28f, 0.0f, 0.0f, 13
                    )
                    val passSize = nb.f_2.Q(22)
                    val passLineHeight = nb.f_2.Q(28)
                    val passFont = ga.f_2.s(R.font.jost_semibold)
                    qb_2.c(
                        passText, passModifier, ga.f_2.p(R.color.newTextPrimary, 0.0f, composer, 0, 1),
                        passSize, null, null, passFont, 0L, x3.y_2(3), passLineHeight, 0, false, 0, 0, null, null,
                        null, composer, 24624, 48, 521064
                    )

                    // The expanded flag comes from k1.g_2.y(false) on the pass where the slot held
                    // the marker. It starts false, so the first pass shows "Read more".
                    var expandedSlot = composerImpl.Q()
                    if (expandedSlot === emptySlot) {
                        expandedSlot = k1.g_2.y(false)
                        composerImpl.n0(expandedSlot)
                    }
                    // Cast to k1.c1_2 so value can be read. The same object goes to StateAction,
                    // which keeps reader and toggle on one holder.
                    val expanded = expandedSlot as k1.c1_2
                    // Read box: 12f sides and 24f top, a 1f value with i2.c0_2.d and a 16f
                    // p0.e_2.b shape through b0.r_2.h, then 12f through h0.d_2.w.
                    val readBoxModifier = h0.d_2.w(
                        b0.r_2.h(
                            h0.d_2.A(l2_2.e(modifier, 1.0f), mediumSpacing, sectionPadding, mediumSpacing, 0.0f, 8),
                            1f, i2.c0_2.d, p0.e_2.b(regularSpacing)
                        ), mediumSpacing
                    )
                    val startAlignment = b2.b_2.n
                    // Same arrangement and alignment as the card column, reused for the benefits
                    // and join panels too.
                    val readBoxPolicy = h0.w_2.a(verticalArrangement, startAlignment, composer, 0)
                    val readBoxKeyHash = k1.g_2.t(composer).hashCode()
                    val readBoxLocalMap = composerImpl.m()
                    val readBoxColumnModifier = b2.a_2.c(readBoxModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(readBoxPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(readBoxLocalMap, composer, setLocalMap)
                    m6.a_2.r(readBoxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(readBoxColumnModifier, composer, setModifier)
                    val readBoldSize = nb.f_2.Q(16)
                    val readBoldFont = ga.f_2.s(R.font.jost_medium)
                    val readBoldColor = ga.f_2.p(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                    val readText = m6.a_2.o(
                        "bold",
                        m3.n0_2(
                            readBoldColor, readBoldSize, null, null, null, readBoldFont, null, 0L, null, null, null,
                            0L, null, null, 65500
                        ), R.string.founders_read_1, composer, 0
                    )
                    val readModifier = l2_2.e(modifier, 1.0f)
                    val readSize = nb.f_2.Q(16)
                    val readLineHeight = nb.f_2.Q(26)
                    val readFont = ga.f_2.s(R.font.jost)
                    qb_2.c(
                        readText, readModifier, ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1),
                        readSize, null, null, readFont, 0L, x3.y_2(3), readLineHeight, 0, false, 0, 0, null, null,
                        null, composer, 24624, 48, 521064
                    )
                    // Receives the current flag and readMoreContent. The toggle text below reads
                    // the same flag, so both agree within a pass.
                    y.y_2.d(
                        expanded.value as Boolean, null, null, null, null, FoundersComposableSingletons.readMoreContent,
                        composer, 1572870, 30
                    )
                    // false gives "Read more" and true gives "Read less". This is literal English,
                    // unlike the resource texts around it.
                    val toggleText = "Read " + (if (expanded.value as Boolean) "less" else "more")
                    val toggleTopPadded = h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, sectionPadding, 0.0f, 0.0f, 13)
                    var onToggle = composerImpl.Q()
                    if (onToggle === emptySlot) {
                        // StateAction is created once with tag 11 over the same expanded holder,
                        // so it never needs rebuilding.
                        onToggle = StateAction(expanded, 11)
                        composerImpl.n0(onToggle)
                    }
                    // onToggle is attached through b0.r_2.m after the 24f top padding has been
                    // chained on.
                    val toggleModifier = b0.r_2.m(toggleTopPadded, false, null, null, onToggle as () -> Unit, 15)
                    val toggleSize = nb.f_2.Q(16)
                    val toggleLineHeight = nb.f_2.Q(26)
                    val toggleFont = ga.f_2.s(R.font.jost)
                    val toggleColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    val toggleAlign = x3.y_2(3)
                    qb_2.b(
                        toggleText, toggleModifier, toggleColor, toggleSize, null, null, toggleFont, 0L, x3.a0_2.c,
                        toggleAlign, toggleLineHeight, 0, false, 0, 0, null, null, composer, 805330944, 48, 258408
                    )
                    // Matches the read box's g0.
                    composerImpl.q(true)

                    val partOfItText = a.a_2.Y(composer, R.string.founder_part_of_it)
                    val partOfItPadded = h0.d_2.y(l2_2.e(modifier, 1.0f), textHorizontalPadding, 0.0f, 2)
                    // 48f, used above both the part-of-it heading and the benefits panel.
                    val sectionTopPadding = 48f
                    val partOfItModifier = h0.d_2.A(partOfItPadded, 0.0f, sectionTopPadding, 0.0f, 0.0f, 13)
                    val partOfItSize = nb.f_2.Q(20)
                    val partOfItLineHeight = nb.f_2.Q(26)
                    val partOfItFont = ga.f_2.s(R.font.jost_semibold)
                    qb_2.b(
                        partOfItText, partOfItModifier, ga.f_2.p(R.color.black, 0.0f, composer, 0, 1), partOfItSize,
                        null, null, partOfItFont, 0L, null, x3.y_2(3), partOfItLineHeight, 0, false, 0, 0, null, null,
                        composer, 24624, 48, 258920
                    )
                    // The first StatCard gets its title from u2_2.e with textHorizontalPadding and
                    // founder_part_1_title; the other two pass a.a_2.Y strings directly. The last
                    // card passes 24624 and 0 instead of 48 and 16.
                    StatCard(
                        R.drawable.coin, 1,
                        u2_2.e(modifier, textHorizontalPadding, composer, R.string.founder_part_1_title, composer),
                        a.a_2.Y(composer, R.string.founder_part_1_desc), false, composer, 48, 16
                    )
                    StatCard(
                        R.drawable.founder_gift, 2,
                        a.a_2.Y(composer, R.string.founder_part_2_title),
                        a.a_2.Y(composer, R.string.founder_part_2_desc), false, composer, 48, 16
                    )
                    StatCard(
                        R.drawable.founder_founder, 3,
                        a.a_2.Y(composer, R.string.founder_part_3_title),
                        a.a_2.Y(composer, R.string.founder_part_3_desc), false, composer, 24624, 0
                    )

                    // Benefits panel: 48f top offset, then a background from a fixed color
                    // constant, full width, then 12f and 32f through h0.d_2.x.
                    val benefitsModifier = h0.d_2.x(
                        l2_2.e(
                            b0.r_2.f(
                                h0.d_2.A(modifier, 0.0f, sectionTopPadding, 0.0f, 0.0f, 13),
                                i2.q0_2.e(4294309365L), defaultShape
                            ), 1.0f
                        ), mediumSpacing, 32f
                    )
                    // The benefits column reuses verticalArrangement and startAlignment from
                    // above.
                    val benefitsPolicy = h0.w_2.a(verticalArrangement, startAlignment, composer, 0)
                    val benefitsKeyHash = k1.g_2.t(composer).hashCode()
                    val benefitsLocalMap = composerImpl.m()
                    val benefitsColumnModifier = b2.a_2.c(benefitsModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(benefitsPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(benefitsLocalMap, composer, setLocalMap)
                    m6.a_2.r(benefitsKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(benefitsColumnModifier, composer, setModifier)
                    val enjoyHighlightSize = nb.f_2.Q(20)
                    val enjoyHighlightFont = ga.f_2.s(R.font.jost_semibold)
                    val enjoyHighlightColor = ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1)
                    val enjoyText = m6.a_2.o(
                        "color",
                        m3.n0_2(
                            enjoyHighlightColor, enjoyHighlightSize, null, null, null, enjoyHighlightFont, null, 0L,
                            null, null, null, 0L, null, null, 65500
                        ), R.string.founders_enjoy, composer, 0
                    )
                    val enjoyModifier = l2_2.e(modifier, 1.0f)
                    val enjoySize = nb.f_2.Q(20)
                    val enjoyLineHeight = nb.f_2.Q(26)
                    val enjoyFont = ga.f_2.s(R.font.jost_semibold)
                    qb_2.c(
                        enjoyText, enjoyModifier, ga.f_2.p(R.color.black, 0.0f, composer, 0, 1), enjoySize, null,
                        null, enjoyFont, 0L, x3.y_2(3), enjoyLineHeight, 0, false, 0, 0, null, null, null, composer,
                        24624, 48, 521064
                    )
                    val startingText = a.a_2.Y(composer, R.string.founder_starting)
                    val startingModifier = h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13)
                    val startingSize = nb.f_2.Q(16)
                    val startingLineHeight = nb.f_2.Q(22)
                    val startingFont = ga.f_2.s(R.font.jost_medium)
                    qb_2.b(
                        startingText, startingModifier, ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1),
                        startingSize, null, null, startingFont, 0L, null, x3.y_2(3), startingLineHeight, 0, false, 0,
                        0, null, null, composer, 24624, 48, 258920
                    )
                    // Three BenefitItems in fixed order: cash, car, box. The first passes
                    // sectionPadding 24f to u2_2.e and the others pass mediumSpacing 12f.
                    BenefitItem(
                        R.drawable.founder_cash, 0,
                        u2_2.e(modifier, sectionPadding, composer, R.string.founder_benefit_1_title, composer),
                        a.a_2.Y(composer, R.string.founder_benefit_1_desc), composer
                    )
                    BenefitItem(
                        R.drawable.founder_car, 0,
                        u2_2.e(modifier, mediumSpacing, composer, R.string.founder_benefit_2_title, composer),
                        a.a_2.Y(composer, R.string.founder_benefit_2_desc), composer
                    )
                    BenefitItem(
                        R.drawable.founder_box, 0,
                        u2_2.e(modifier, mediumSpacing, composer, R.string.founder_benefit_3_title, composer),
                        a.a_2.Y(composer, R.string.founder_benefit_3_desc), composer
                    )
                    // Matches the benefits column's g0.
                    composerImpl.q(true)

                    // Join panel: fixed-color background, full width, then 16f and 36f through
                    // h0.d_2.x.
                    val joinModifier = h0.d_2.x(
                        l2_2.e(b0.r_2.f(modifier, i2.q0_2.e(4279441444L), defaultShape), 1.0f),
                        regularSpacing, 36f
                    )
                    val joinPolicy = h0.w_2.a(verticalArrangement, startAlignment, composer, 0)
                    val joinKeyHash = k1.g_2.t(composer).hashCode()
                    val joinLocalMap = composerImpl.m()
                    val joinColumnModifier = b2.a_2.c(joinModifier, composer)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(joinPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(joinLocalMap, composer, setLocalMap)
                    m6.a_2.r(joinKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    k1.g_2.G(joinColumnModifier, composer, setModifier)
                    val joinText = a.a_2.Y(composer, R.string.founder_join)
                    val joinTitleModifier = l2_2.e(modifier, 1.0f)
                    val joinSize = nb.f_2.Q(20)
                    val joinLineHeight = nb.f_2.Q(26)
                    // The title is drawn in backgroundColor, the same i2.c0_2.e used behind the
                    // whole screen.
                    qb_2.b(
                        joinText, joinTitleModifier, backgroundColor, joinSize, null, null,
                        ga.f_2.s(R.font.jost_semibold), 0L, null, x3.y_2(3), joinLineHeight, 0, false, 0, 0, null,
                        null, composer, 25008, 48, 258920
                    )
                    // Description 8f below the title at 14 size, drawn in a fixed color constant
                    // shared with the remaining text.
                    val joinDescText = a.a_2.Y(composer, R.string.founder_join_desc)
                    val joinDescModifier = h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, smallSpacing, 0.0f, 0.0f, 13)
                    val joinDescSize = nb.f_2.Q(14)
                    val joinDescLineHeight = nb.f_2.Q(20)
                    val joinDescFont = ga.f_2.s(R.font.jost)
                    qb_2.b(
                        joinDescText, joinDescModifier, i2.q0_2.e(4290559424L), joinDescSize, null, null,
                        joinDescFont, 0L, null, x3.y_2(3), joinDescLineHeight, 0, false, 0, 0, null, null, composer,
                        25008, 48, 258920
                    )
                    val remainingBoldSize = nb.f_2.Q(14)
                    val remainingBoldFont = ga.f_2.s(R.font.roboto_medium)
                    // Same "bold" key as the card, but with backgroundColor instead of
                    // newTextPrimary.
                    val spanStyles = u2_2.o(
                        "bold",
                        m3.n0_2(
                            backgroundColor, remainingBoldSize, null, null, null, remainingBoldFont, null, 0L, null,
                            null, null, 0L, null, null, 65500
                        )
                    )
                    val formatArgs = arrayOfNulls<Any>(1)
                    formatArgs[0] = DecimalFormat("#,###").format(total - foundersStats.h())
                    val remainingText = hb.a_2.b(R.string.founder_only_remaining, spanStyles, formatArgs, composer)
                    // 55f of space above the remaining text inside the join panel.
                    val remainingModifier = h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, 55f, 0.0f, 0.0f, 13)
                    val remainingSize = nb.f_2.Q(14)
                    val remainingLineHeight = nb.f_2.Q(20)
                    val remainingFont = ga.f_2.s(R.font.roboto_regular)
                    qb_2.c(
                        remainingText, remainingModifier, i2.q0_2.e(4290559424L), remainingSize, null, null,
                        remainingFont, 0L, x3.y_2(3), remainingLineHeight, 0, false, 0, 0, null, null, null, composer,
                        25008, 48, 521064
                    )
                    // Full-width button 16f below the remaining text, with text from
                    // founder_subs_claim.
                    val subsButtonModifier = h0.d_2.A(l2_2.e(modifier, 1.0f), 0.0f, regularSpacing, 0.0f, 0.0f, 13)
                    val subsButtonText = a.a_2.Y(composer, R.string.founder_subs_claim)
                    val subsButtonContent = FoundersComposableSingletons.subscriptionClaimButtonContent
                    val subsHandlerChanged = composerImpl.i(handler)
                    var onSubsClaim = composerImpl.Q()
                    if (subsHandlerChanged || onSubsClaim === emptySlot) {
                        // Tag 20 for the subscription button. It is rebuilt under the same handler
                        // check as the other two actions.
                        onSubsClaim = HandlerAction(handler, 20)
                        composerImpl.n0(onSubsClaim)
                    }
                    x9.f0_2.k(
                        subsButtonModifier, null, subsButtonText, null, subsButtonContent, false, false, null, false,
                        null, 0, false, null, null, null, onSubsClaim as () -> Unit, composer, 24582, 0, 32746
                    )
                    // Matches the join panel's g0.
                    composerImpl.q(true)
                    // Matches the screen column's g0. The two calls must stay in this order so the
                    // tree closes from the inside out.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
        }
        // Both variants and both skip paths end here with Unit.
        return Unit
    }
}
