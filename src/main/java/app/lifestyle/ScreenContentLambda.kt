/*
 * Runs one of many small bodies, picked by lambdaId, behind a single two-argument function type.
 * Most ids treat the arguments as a Composer and an Int of change flags. They emit a fixed piece
 * of UI (tooltip text, wallet surface, back arrow, chevron, ticket and close icons) or else skip
 * to the group end. Ids 0, 3, 13, 14 and 18 forward to a screen composable, 6 and 7 combine
 * coroutine contexts, and 8 and 9 build values for saved state. lambdaId is fixed at construction,
 * so each instance always runs the same body.
 */
package app.lifestyle

import com.melrorel.winyourdreamcar.R
import app.competition3.CompetitionComposables
import app.competition3.CompetitionsTab
import app.ui.compose.TicketComponents
import app.wallet.WalletComposables
import app.layout.modifier.l2_2
import app.ui4.aa_2
import app.ui4.o4_2
import app.ui4.qb_2
import i2.z1_2
import app.compose2.c1_2
import app.compose2.r1_2
import kotlin.coroutines.CoroutineContext
import m3.a1_2

/**
 * Several small lambdas merged into one class; [lambdaId] selects which body runs.
 */
class ScreenContentLambda(@JvmField val lambdaId: Int) : (Any?, Any?) -> Any? {
    /**
     * Discards its first argument, giving the same result as constructing with lambdaId alone.
     */
    constructor(unused: Int, lambdaId: Int) : this(lambdaId)

    override fun invoke(arg1: Any?, arg2: Any?): Any? =
        when (lambdaId) {
            // Ids 0, 3, 13, 14 and 18 ignore arg2 and always pass k1.g_2.J(1) instead of the
            // caller's flags, so their targets get the same second argument on every call.
            0 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                RewardsDialogs.Content(composer, k1.g_2.J(1))
                Unit
            }
            1 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Skips the body when recomposition is not needed.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Emits a column holding the tooltip title and body.
                    val modifier = l2_2.s(h0.d_2.w(androidx.compose.ui.Modifier, 12), 220)
                    val arrangement = h0.k_2.c
                    val measurePolicy = h0.w_2.a(arrangement, b2.b_2.n, composer, 0)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = b2.a_2.c(modifier, composer)
                    val constructor = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(compositeKeyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    // The title and body calls below differ only in text, size argument (12
                    // against 11), font, color, weight (null for the body) and the final style
                    // integer. Every other argument is the same.
                    val titleText = a.a_2.Y(composer, R.string.wallet_basket_tooltip_title)
                    val titleSize = nb.f_2.Q(12)
                    val titleFont = ga.f_2.s(R.font.jost_semibold)
                    val titleWeight = q3.c0_2.w
                    val titleColor = ga.f_2.p(R.color.newTextPrimary, 0.0f, composer, 0, 1)
                    qb_2.b(
                        titleText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        a1_2(titleColor, titleSize, titleWeight, null, titleFont, 0L, null, 0, 0L, null, null, 16777176),
                        composer, 0, 0, 131070,
                    )
                    val bodyText = a.a_2.Y(composer, R.string.wallet_basket_tooltip_body)
                    val bodySize = nb.f_2.Q(11)
                    val bodyFont = ga.f_2.s(R.font.jost)
                    val bodyColor = ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1)
                    qb_2.b(
                        bodyText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        a1_2(bodyColor, bodySize, null, null, bodyFont, 0L, null, 0, 0L, null, null, 16777180),
                        composer, 0, 0, 131070,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // shouldExecute gets true whenever the low two bits of changed are anything but 2.
                // So changed 0, 1 or 3 ask for execution, while changed 2 lets the Composer decide
                // whether to skip. Bit 0 is passed separately as the second argument, and the same
                // test guards every Composer branch below.
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // WalletComposables.surfaceContent is passed as the content, together with the
                    // shape built from 8.
                    val shape = p0.e_2.b(8)
                    aa_2.a(
                        null, shape, i2.c0_2.e, 0L, 0.0f, 6, null, WalletComposables.surfaceContent,
                        composer, 12779904, 89,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                WalletComposables.TopBar(composer, k1.g_2.J(1))
                Unit
            }
            4 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Builds the auto-mirrored back arrow once and caches it.
                    var arrowBack = y9.s.d
                    // y9.s.d is a shared static field, so the path below is built only while it is
                    // null. After the first build, every later call from any instance reuses the
                    // same cached vector.
                    if (arrowBack == null) {
                        val builder = o2.e_2(
                            "AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96,
                        )
                        val fill = z1_2(i2.c0_2.b)
                        val pathBuilder = o2.h_2(0)
                        val nodes = pathBuilder.b
                        pathBuilder.i(20.0f, 11.0f)
                        nodes.add(o2.n_2(7.83f))
                        pathBuilder.h(5.59f, -5.59f)
                        pathBuilder.g(12.0f, 4.0f)
                        pathBuilder.h(-8.0f, 8.0f)
                        pathBuilder.h(8.0f, 8.0f)
                        pathBuilder.h(1.41f, -1.41f)
                        pathBuilder.g(7.83f, 13.0f)
                        nodes.add(o2.n_2(20.0f))
                        pathBuilder.l(-2.0f)
                        pathBuilder.c()
                        o2.e_2.a(builder, nodes, fill)
                        arrowBack = builder.b()
                        y9.s.d = arrowBack
                    }
                    o4_2.b(arrowBack, a.a_2.Y(composer, R.string.back_top_bar_back), null, 0L, composer, 0, 12)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            // Returns arg1 itself as a Boolean; any other type makes the cast throw.
            5 -> arg1 as Boolean
            // CoroutineContext.plus adds the element to the context and replaces any element
            // already there with the same key. Ids 6 and 7 do exactly the same thing.
            6 -> (arg1 as CoroutineContext).plus(arg2 as CoroutineContext.Element)
            7 -> (arg1 as CoroutineContext).plus(arg2 as CoroutineContext.Element)
            8 -> {
                val scope = arg1 as y1.a_2
                val state = arg2 as c1_2
                // Only z1.q_2 states can be saved. Any other MutableState implementation stops
                // here with IllegalArgumentException, whose message tells the caller what to do.
                if (state !is z1.q_2) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                // The value is first converted by the saver function held in r3.g0_2.d.b. A null
                // result means nothing is stored and the whole call returns null. Otherwise the
                // converted value is paired with state.c() in r1_2.
                val saved = (r3.g0_2.d.b as (y1.a_2, Any?) -> Any?).invoke(scope, state.value)
                if (saved != null) r1_2(saved, state.c()) else null
            }
            9 -> {
                // Walks every occupied entry of entries and copies each one's map into registry.a,
                // removing the key instead when its map is empty. registry.a is changed in place
                // and is returned only when it ends up non-empty.
                val registry = arg2 as y1.d_2
                val savedValues = registry.a
                val entries = registry.b
                val keys = entries.b
                val values = entries.c
                val metadata = entries.a
                // With fewer than two metadata words, lastGroup is negative, the loop never runs
                // and registry.a is left untouched.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // Each metadata word covers eight slots, one per byte. When the masked
                        // result equals the constant, the whole group is skipped without reading
                        // any slot.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // slotCount is 8 for every group before lastGroup and 7 at lastGroup.
                            // With lastGroup 2, group 0 gives (0 - 2).inv() = 1, and 1 ushr 31 =
                            // 0. Group 2 gives (0).inv() = -1, and -1 ushr 31 = 1.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A slot counts as occupied when its low byte is below 128. After
                                // each slot the word shifts right by 8, bringing the next byte
                                // into place.
                                if ((slots and 0xffL) < 128L) {
                                    // Slot positions are group * 8 + slot, so group 2, slot 3
                                    // reads keys[19] and values[19].
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val map = (values[index] as y1.f_2).b()
                                    if (map.isEmpty()) {
                                        savedValues.remove(key)
                                    } else {
                                        savedValues.put(key, map)
                                    }
                                }
                                slots = slots shr 8
                            }
                            // Only lastGroup yields fewer than 8 slots, so this break ends the
                            // walk once the last group has been read.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
                // An empty registry.a yields null rather than an empty map.
                if (!savedValues.isEmpty()) savedValues else null
            }
            // Returns arg2 unchanged and ignores arg1.
            10 -> arg2
            11, 12, 15, 17 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Draws R.drawable.chevrons with the fixed description "chevrons" and a
                    // modifier from l2_2.o with 20. Ids 11, 12, 15 and 17 share this body exactly.
                    o4_2.a(
                        y9.s.I(R.drawable.chevrons, composer, 0),
                        "chevrons",
                        l2_2.o(androidx.compose.ui.Modifier, 20),
                        0L,
                        composer,
                        440,
                        8,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                CompetitionComposables.Screen(composer, k1.g_2.J(1))
                Unit
            }
            14 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                CompetitionComposables.Section(composer, k1.g_2.J(1))
                Unit
            }
            16 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Differs from the chevron body of ids 11, 12, 15 and 17 only in the modifier,
                    // which first passes through h0.d_2.A with 6 before l2_2.o with 20.
                    o4_2.a(
                        y9.s.I(R.drawable.chevrons, composer, 0),
                        "chevrons",
                        l2_2.o(h0.d_2.A(androidx.compose.ui.Modifier, 6, 0.0f, 0.0f, 0.0f, 14), 20),
                        0L,
                        composer,
                        440,
                        8,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                CompetitionsTab.Tab(composer, k1.g_2.J(1))
                Unit
            }
            20 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The ticket icon is tinted with R.color.primary and has no description.
                    // h0.d_2.f follows, with a modifier from l2_2.s with 6.
                    val painter = y9.s.I(R.drawable.ic_free_tickets, composer, 0)
                    val modifierCompanion = androidx.compose.ui.Modifier
                    o4_2.a(
                        painter,
                        null,
                        l2_2.o(modifierCompanion, 16),
                        ga.f_2.p(R.color.primary, 0.0f, composer, 0, 1),
                        composer,
                        440,
                        0,
                    )
                    h0.d_2.f(l2_2.s(modifierCompanion, 6), composer)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            21 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // TicketComponents.Badge receives 0 rather than the incoming flags.
                    TicketComponents.Badge(composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            22, 24 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Ids 22 and 24 show the back arrow drawable, and ids 23 and 25 below show the
                    // close drawable. Both are tinted R.color.colorDarkGray and get no modifier.
                    o4_2.a(
                        y9.s.I(R.drawable.baseline_arrow_back_24, composer, 0),
                        "back button",
                        null,
                        ga.f_2.p(R.color.colorDarkGray, 0.0f, composer, 0, 1),
                        composer,
                        56,
                        4,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            23, 25 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o4_2.a(
                        y9.s.I(R.drawable.close_dialog, composer, 0),
                        "close button",
                        null,
                        ga.f_2.p(R.color.colorDarkGray, 0.0f, composer, 0, 1),
                        composer,
                        56,
                        4,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            19, 26, 27, 28 -> {
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                // Ids 19, 26, 27 and 28 emit nothing. When execution is requested the call returns
                // at once; otherwise it calls skipToGroupEnd like every other Composer branch.
                if (!composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Any lambdaId outside 0 to 28, such as -1 or 29, lands here. It draws the close
                // drawable with no description, a modifier from l2_2.o with 25 and
                // R.color.darkGray.
                val composer = arg1 as androidx.compose.runtime.Composer
                val changed = arg2 as Int
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    o4_2.a(
                        y9.s.I(R.drawable.close_dialog, composer, 0),
                        null,
                        l2_2.o(androidx.compose.ui.Modifier, 25),
                        ga.f_2.p(R.color.darkGray, 0.0f, composer, 0, 1),
                        composer,
                        440,
                        0,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
}
