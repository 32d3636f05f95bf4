/*
 * Builds the Compose UI pieces for a house prize screen: a house card, a media pager with a page
 * counter, winner cards and pagers, a photo tour with a tab row above a pager, a detail view with
 * media and an HTML description, and a footer with a clickable logo. Every function casts the
 * composer, combines bits from its parameters with the caller's changed value into a dirty mask,
 * and passes it to composer2.T. That call decides between drawing and composer2.W(). At the end,
 * each function stores an object holding its own arguments in the d field of the value from
 * composer2.u(). HouseDetails calls MediaPager, and WinnerPrizeCard calls WinnerSummary and
 * WinnerDetails. Callers own the pager states and coroutine scope, and the functions here only
 * read or forward them.
 */
package app.actions

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import android.content.res.Configuration
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import app.carousel.ItemRestart
import app.footer.ModifierRestart
import app.graphics.GraphicsBlock
import app.prizes.RestartLambda
import app.prizes.SectionContent
import app.ui.compose.HomeScreensKt
import app.ui2.i2_2
import androidx.compose.ui.Modifier as t_2
import com.melrorel.domain.entities.prizes.House
import com.melrorel.domain.entities.prizes.HouseCarouselItem
import com.melrorel.domain.entities.prizes.HouseWinner
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.e2_2
import app.layout.modifier.l2_2
import app.layout.modifier.u_2
import app.layout.modifier.w0_2
import app.ui4.qb_2
import app.ui4.y6_2
import androidx.compose.ui.graphics.Color as c0_2
import androidx.compose.runtime.Composer as k0_2
import androidx.compose.runtime.MutableIntState as m1_2
import m0.a0_2
import androidx.compose.foundation.pager.PagerState as y_2
import app.core.w_2
import app.ui6.f0_2

abstract class HouseComposablesKt {
    companion object {
        @JvmField
        val placeholderContent: androidx.compose.runtime.internal.ComposableLambda = u1.c_2(i2_2(9), false, -631076645)

        @JvmStatic
        fun HouseCard(
            house: House,
            onAddToBasketClick: () -> Unit,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composer2 = composer as k0_2
            composer2.e0(-1966889468)
            // house adds 4 or 2 and onAddToBasketClick adds 32 or 16, depending on composer2.i, on
            // top of the caller's bits; with changed 0 and both checks false, dirty is 2 or 16 =
            // 18.
            val dirty = (if (composer2.i(house)) 4 else 2) or changed or
                (if (composer2.i(onAddToBasketClick)) 32 else 16)
            // The mask test is false only when both parameters took their low values and bit 1 is
            // clear: dirty 18 masks to 18, giving false, while dirty 20 (house check true) masks
            // to 16, giving true.
            if (composer2.T(dirty and 1, (dirty and 0x13) != 18)) {
                // All card content comes from a remembered SectionContent lambda built from 3,
                // house and the callback, so the layout lives there and not in this function.
                n1.n_2.d(androidx.compose.runtime.internal.rememberComposableLambda(296756997, true, SectionContent(3, house, onAddToBasketClick)), composer2, 6)
            } else {
                composer2.W()
            }
            // Stores a RestartLambda holding house, the raw changed value (not dirty) and the
            // callback, so a repeat call starts from the same inputs.
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = RestartLambda(house, changed, 4, onAddToBasketClick)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun MediaPager(
            modifier: t_2?,
            visible: Boolean,
            mediaList: List<*>,
            composer: androidx.compose.runtime.Composer,
            changed: Int,
            changed1: Int
        ) {
            val composer2 = composer as k0_2
            composer2.e0(-549554178)
            // Bit 1 of changed1 marks modifier as omitted; when drawing runs, modifier2 is then
            // replaced by Modifier.Companion.
            val defaultModifier = changed1 and 1
            var modifier2 = modifier
            // Three cases: an omitted modifier forces bits 6; bits the caller already set inside 6
            // are kept; otherwise 4 or 2 comes from composer2.g(modifier). HouseDetails passes 54,
            // and 54 and 6 = 6, so 54 is kept unchanged.
            val dirtyModifier = if (defaultModifier != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                changed or (if (composer2.g(modifier)) 4 else 2)
            } else {
                changed
            }
            // mediaList adds 256 or 128.
            val dirty = dirtyModifier or (if (composer2.i(mediaList)) 256 else 128)
            // 146 is 128 + 16 + 2. From HouseDetails, 54 or 128 = 182 masks to 146 and gives
            // false, while 54 or 256 = 310 masks to 18 and gives true.
            if (composer2.T(dirty and 1, (dirty and 0x93) != 146)) {
                if (defaultModifier != 0) {
                    modifier2 = t_2.Companion
                }
                if (mediaList.isEmpty()) {
                    composer2.c0(646972292)
                    // modifier2 is non-null here only if the caller passed a modifier or set bit 1
                    // of changed1; a null modifier without that bit makes !! throw. An empty list
                    // leaves a full-width 1dp line instead of the pager.
                    Spacer(modifier2!!.fillMaxWidth(1.0f).height(1.dp))
                    composer2.q(false)
                } else {
                    composer2.c0(647162477)
                    // The page-count provider is kept in the composer slot and rebuilt from
                    // MediaPageCount only when the list check is true or the slot still holds
                    // Composer.Empty, as on the first composition.
                    val listChanged = composer2.i(mediaList)
                    var pageCount = composer2.Q()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (listChanged || pageCount === empty) {
                        pageCount = MediaPageCount(mediaList, 0)
                        composer2.n0(pageCount)
                    }
                    // The unchecked cast means the object stored in the slot must be usable as a
                    // Function0<Int>; a0_2.b receives it after 0, 0 and 3.
                    val pagerState = a0_2.b(0, 0, 3, composer2, pageCount as Function0<Int>)
                    // Width over height is 1.77, so a 360dp-wide box is about 203dp tall.
                    val boxModifier = modifier2!!.fillMaxWidth(1.0f).aspectRatio(1.77f)
                    val boxPolicy = h0.q_2.d(b2.b_2.b, false)
                    // Layout nodes in this file follow one order: hash, local map and materialized
                    // modifier are computed first, then composer2.g0(), then l(nodeFactory) or
                    // q0() chosen by composer2.S, then the k1.g_2 calls against the b3.g_2
                    // targets.
                    val compositeKeyHash = java.lang.Long.hashCode(composer2.T)
                    val localMap = composer2.m()
                    val materialized = b2.a_2.c(boxModifier, composer2)
                    val nodeFactory = b3.g_2.b
                    composer2.g0()
                    if (composer2.S) {
                        composer2.l(nodeFactory)
                    } else {
                        composer2.q0()
                    }
                    k1.g_2.G(boxPolicy, composer2, b3.g_2.f)
                    k1.g_2.G(localMap, composer2, b3.g_2.e)
                    k1.g_2.G(compositeKeyHash, composer2, b3.g_2.g)
                    k1.g_2.C(composer2, b3.g_2.h)
                    k1.g_2.G(materialized, composer2, b3.g_2.d)
                    // visible reaches the page content only through the MediaPageContent lambda;
                    // the pager itself gets pagerState and fixed defaults.
                    f0_2.i(
                        0.0f, 0, 16382, null, null, null, null, null, null,
                        composer2, null, null, pagerState,
                        androidx.compose.runtime.internal.rememberComposableLambda(765587123, true, MediaPageContent(mediaList, visible)),
                        null, false
                    )
                    // The counter is built only when pagerState.l() exceeds 1, so a single item
                    // shows no counter.
                    if (pagerState.l() > 1) {
                        composer2.c0(444792313)
                        val companion = t_2.Companion
                        val topStart = b2.b_2.h
                        // The counter is aligned by b2.b_2.h with 16dp start and 12dp bottom outer
                        // padding, then gets 8dp horizontal and 4dp vertical inner padding after
                        // f2.k_2.e.
                        val counterModifier = u_2.a.a(companion, topStart).padding(start = 16.dp, bottom = 12.dp)
                        var counterBlock = composer2.Q()
                        // GraphicsBlock(9) is cached without a key, so the same instance is reused
                        // on every later composition.
                        if (counterBlock === empty) {
                            counterBlock = GraphicsBlock(9)
                            composer2.n0(counterBlock)
                        }
                        val counterModifier2 =
                            f2.k_2.e(counterModifier, counterBlock as Function1<Any?, Unit>).padding(horizontal = 8.dp, vertical = 4.dp)
                        // One-based index of the current page followed by the page count
                        val charSequence = "${(pagerState.d.c as m1_2).h() + 1}/${pagerState.l()}"
                        val fontFamily = n1.n_2.f(w_2.b(R.font.jost_medium, null, 14))
                        val textColor = ga.f_2.p(R.color.white, 0.0f, composer2, 0, 1)
                        val sizeSp = nb.f_2.Q(12)
                        // If the int read from pagerState.d.c is 0 and l() is 3, the text is
                        // "1/3", drawn at 12sp in white with jost_medium.
                        n1.n_2.g(
                            charSequence, counterModifier2, c0_2(textColor), null, 0, sizeSp, null, null,
                            fontFamily, 0L, null, 0L, 0, false, 0, null, composer2,
                            196608, 0, 65240
                        )
                    } else {
                        // This branch opens a group with its own key and draws nothing, so the
                        // calls below run the same way whether or not a counter was shown.
                        composer2.c0(441958510)
                    }
                    // These three closing calls run only in the non-empty branch; the spacer
                    // branch has its single q(false) instead.
                    composer2.q(false)
                    composer2.q(true)
                    composer2.q(false)
                }
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                // The restart receives modifier2, so after the default substitution it carries
                // Modifier.Companion rather than null.
                endRestartGroup.d = MediaPagerRestart(modifier2, visible, mediaList, changed, changed1)
            }
        }

        @JvmStatic
        fun WinnersPager(
            changed: Int,
            winners: List<HouseWinner>,
            composer: androidx.compose.runtime.Composer,
            pagerState: y_2
        ) {
            val composer2 = composer as k0_2
            composer2.e0(-2128937758)
            // Here pagerState takes the low bits (4 or 2 via composer2.g) and winners takes 32 or
            // 16; this is the reverse of the order in WinnersSection.
            val dirty = (if (composer2.g(pagerState)) 4 else 2) or changed or
                (if (composer2.i(winners)) 32 else 16)
            if (composer2.T(dirty and 1, (dirty and 0x13) != 18)) {
                // The flag combines 0x6000030 with pagerState's bits from dirty and 0xe: dirty 20
                // forwards 4. The pager is full width with 24dp top padding, shows
                // WinnerPagerContent(winners, 0), and passes true as its final argument, where
                // PhotoTourSection passes false.
                f0_2.i(
                    0.0f, 0x6000030 or (dirty and 0xe), 16124, null, null,
                    l2_2.v(t_2.Companion.fillMaxWidth(1.0f).padding(top = 24.dp)),
                    null, null, null, composer2,
                    null, null, pagerState,
                    androidx.compose.runtime.internal.rememberComposableLambda(471452353, true, WinnerPagerContent(winners, 0)),
                    null, true
                )
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = WinnersPagerRestart(pagerState, winners, changed)
            }
        }

        @JvmStatic
        fun WinnerCard(
            winner: HouseWinner,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composer2 = composer as k0_2
            composer2.e0(591437816)
            // With a single parameter, the mask is 3 and the reference is 2: dirty 2 gives false,
            // and dirty 4 masks to 0 and gives true.
            val dirty = (if (composer2.i(winner)) 4 else 2) or changed
            if (composer2.T(dirty and 1, (dirty and 3) != 2)) {
                n1.n_2.d(androidx.compose.runtime.internal.rememberComposableLambda(296756997, true, WinnerCardContent(winner, 0)), composer2, 6)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                // The last argument selects the variant: WinnerCard passes 0, WinnerPreview 1 and
                // WinnerPrizeCard 2 to the same WinnerRestart type.
                endRestartGroup.d = WinnerRestart(winner, changed, 0)
            }
        }

        @JvmStatic
        fun WinnersSection(
            changed: Int,
            winners: List<HouseWinner>,
            composer: androidx.compose.runtime.Composer,
            pagerState: y_2
        ) {
            val composer2 = composer as k0_2
            composer2.e0(-1319322941)
            val dirty = (if (composer2.i(winners)) 4 else 2) or changed or
                (if (composer2.g(pagerState)) 32 else 16)
            if (composer2.T(dirty and 1, (dirty and 0x13) != 18)) {
                // Content comes from SectionContent built from 5, pagerState and winners.
                n1.n_2.d(androidx.compose.runtime.internal.rememberComposableLambda(296756997, true, SectionContent(5, pagerState, winners)), composer2, 6)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = WinnersPagerRestart(winners, pagerState, changed)
            }
        }

        @JvmStatic
        fun PhotoTourSection(
            changed: Int,
            photoTourCarousel: List<*>,
            composer: androidx.compose.runtime.Composer,
            pagerState: y_2,
            coroutineScope: kotlinx.coroutines.CoroutineScope
        ) {
            val composer2 = composer as k0_2
            composer2.e0(1341371243)
            // The three parameters add 4/2, 32/16 and 256/128 in that order, so pagerState's bits
            // sit at 32 or 16.
            val dirty = changed or (if (composer2.i(photoTourCarousel)) 4 else 2) or
                (if (composer2.g(pagerState)) 32 else 16) or
                (if (composer2.i(coroutineScope)) 256 else 128)
            if (composer2.T(dirty and 1, (dirty and 0x93) != 146)) {
                val top = h0.k_2.e
                val companion = t_2.Companion
                val centerHorizontally = b2.b_2.n
                // The column uses the top arrangement h0.k_2.e and the horizontal alignment
                // b2.b_2.n, which is also reused for the title and the tab row.
                val columnPolicy = h0.w_2.a(top, centerHorizontally, composer2, 54)
                val compositeKeyHash = java.lang.Long.hashCode(composer2.T)
                val localMap = composer2.m()
                val materialized = b2.a_2.c(companion, composer2)
                val nodeFactory = b3.g_2.b
                composer2.g0()
                if (composer2.S) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.q0()
                }
                k1.g_2.G(columnPolicy, composer2, b3.g_2.f)
                k1.g_2.G(localMap, composer2, b3.g_2.e)
                k1.g_2.G(compositeKeyHash, composer2, b3.g_2.g)
                k1.g_2.C(composer2, b3.g_2.h)
                k1.g_2.G(materialized, composer2, b3.g_2.d)
                val title = a.a_2.Y(composer2, R.string.photo_tour)
                val titleSize = nb.f_2.Q(18)
                val padding = 12.0f
                // The title uses the photo_tour string at 18sp in jost_medium, with 12dp
                // horizontal and 12dp top padding.
                n1.n_2.g(
                    title,
                    com.google.android.gms.internal.measurement.a_2.d(
                        centerHorizontally,
                        companion.padding(horizontal = padding.dp).padding(top = padding.dp)
                    ),
                    null, null, 0, titleSize, null, null,
                    n1.n_2.f(w_2.b(R.font.jost_medium, null, 14)), 0L, null, 0L, 0, false, 0, null,
                    composer2, 196608, 0, 65244
                )
                // The tab row appears only for a non-empty carousel, but the pager below is
                // emitted in both cases.
                if (!photoTourCarousel.isEmpty()) {
                    composer2.c0(651901727)
                    val indicator = androidx.compose.runtime.internal.rememberComposableLambda(-269668523, true, PhotoTourPagerContent(pagerState, 0))
                    val tabRowModifier = w0_2(centerHorizontally).fillMaxWidth(1.0f)
                    val transparent = c0_2.i
                    // The selected tab index is read again on each run, so it follows the pager's
                    // current state.
                    val selectedTab = (pagerState.d.c as m1_2).h()
                    // coroutineScope is used only by this tabs content and by the restart; it adds
                    // no drawing of its own.
                    val tabs = u1.d_2.f(
                        634994140,
                        PhotoTourItems(photoTourCarousel, pagerState, coroutineScope),
                        composer2
                    )
                    // The same color value c0_2.i is passed for both color arguments, with
                    // 14380416 as the flag.
                    y6_2.l(
                        selectedTab, tabRowModifier, transparent, transparent,
                        0, indicator, placeholderContent, tabs, composer2, 14380416, 0
                    )
                } else {
                    composer2.c0(649430593)
                }
                composer2.q(false)
                // Shifting right by 3 moves pagerState's bits from 32/16 down to 4/2, matching the
                // position WinnersPager uses: 32 becomes 4 and 16 becomes 2.
                f0_2.i(
                    0.0f, ((dirty shr 3) and 0xe) or 0x6000030, 16124, null, null,
                    l2_2.v(companion.fillMaxWidth(1.0f).padding(top = 24.dp)),
                    null, null, null, composer2, null, null, pagerState,
                    androidx.compose.runtime.internal.rememberComposableLambda(-2072361950, true, WinnerPagerContent(photoTourCarousel, 1)),
                    null, false
                )
                composer2.q(true)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = PhotoTourItems(photoTourCarousel, pagerState, coroutineScope, changed)
            }
        }

        @JvmStatic
        fun HouseDetails(
            item: HouseCarouselItem,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composer2 = composer as k0_2
            composer2.e0(245238625)
            val dirty = (if (composer2.i(item)) 4 else 2) or changed
            if (composer2.T(dirty and 1, (dirty and 3) != 2)) {
                val companion = t_2.Companion
                // The outer column is full width, wrapped by l2_2.v, and uses the top arrangement
                // h0.k_2.c.
                val columnModifier = l2_2.v(companion.fillMaxWidth(1.0f))
                val top = h0.k_2.c
                val columnPolicy = h0.w_2.a(top, b2.b_2.n, composer2, 0)
                val compositeKeyHash = java.lang.Long.hashCode(composer2.T)
                val localMap = composer2.m()
                val materialized = b2.a_2.c(columnModifier, composer2)
                val nodeFactory = b3.g_2.b
                composer2.g0()
                if (composer2.S) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.q0()
                }
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(columnPolicy, composer2, setMeasurePolicy)
                val setLocalMap = b3.g_2.e
                k1.g_2.G(localMap, composer2, setLocalMap)
                val setCompositeKeyHash = b3.g_2.g
                k1.g_2.G(compositeKeyHash, composer2, setCompositeKeyHash)
                val applyUpdate = b3.g_2.h
                k1.g_2.C(composer2, applyUpdate)
                val setModifier = b3.g_2.d
                k1.g_2.G(materialized, composer2, setModifier)
                // Passing 54 with changed1 0 keeps the given 12dp padding and makes MediaPager use
                // 54 as is; visible is always true here.
                MediaPager(companion.padding(12.dp), true, item.media, composer2, 54, 0)
                // The description box is fixed at 120dp tall and is built through n9.a_2.h and
                // b0.r_2.t using the value from b0.r_2.s(composer2).
                val descriptionModifier = b0.r_2.t(
                    n9.a_2.h(companion.fillMaxWidth(1.0f).height(120.dp)),
                    b0.r_2.s(composer2),
                    true
                )
                val boxPolicy = h0.q_2.d(b2.b_2.b, false)
                val compositeKeyHash2 = java.lang.Long.hashCode(composer2.T)
                val localMap2 = composer2.m()
                val materialized2 = b2.a_2.c(descriptionModifier, composer2)
                composer2.g0()
                if (composer2.S) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.q0()
                }
                k1.g_2.G(boxPolicy, composer2, setMeasurePolicy)
                k1.g_2.G(localMap2, composer2, setLocalMap)
                // This single call takes the place of the separate hash and apply calls used for
                // the first node, with the same targets.
                u8.a_2.r(compositeKeyHash2, composer2, setCompositeKeyHash, composer2, applyUpdate)
                k1.g_2.G(materialized2, composer2, setModifier)
                // Let the fixed-width mobile info block span the full width
                val description = item.description.replace(
                    "<div class=\"house-main-info-mobile\" style=\"display: flex; width: 343px",
                    "<div class=\"house-main-info-mobile\" style=\"display: flex; width: 100%"
                )
                // The HTML text gets 16dp padding inside the box, with flags 390 and 8.
                HomeScreensKt.HtmlText(companion.padding(16.dp), description, true, false, composer2, 390, 8)
                composer2.q(true)
                composer2.q(true)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                // ItemRestart receives the item, the raw changed value and 5.
                endRestartGroup.d = ItemRestart(item, changed, 5)
            }
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun PrestigeAndVillageFooter(
            modifier: t_2,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composer2 = composer as k0_2
            composer2.e0(-350495616)
            // No parameter is checked, so the decision rests only on the caller's bits: changed 2
            // masks to 2 and gives false.
            if (composer2.T(changed and 1, (changed and 3) != 2)) {
                // The context and the url string are read before layout because the click handler
                // below is cached against them.
                val context = composer2.k(LocalContext) as Context
                val url = a.a_2.Y(composer2, R.string.prestige_and_village_url)
                val columnModifier = modifier.fillMaxWidth(1.0f)
                val verticalArrangement = h0.k_2.h(16.0f)
                // The column spaces its children by 16dp and uses the alignment b2.b_2.n.
                val columnPolicy = h0.w_2.a(verticalArrangement, b2.b_2.n, composer2, 6)
                val compositeKeyHash = java.lang.Long.hashCode(composer2.T)
                val localMap = composer2.m()
                val materialized = b2.a_2.c(columnModifier, composer2)
                val nodeFactory = b3.g_2.b
                composer2.g0()
                if (composer2.S) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.q0()
                }
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(columnPolicy, composer2, setMeasurePolicy)
                val setLocalMap = b3.g_2.e
                k1.g_2.G(localMap, composer2, setLocalMap)
                val setCompositeKeyHash = b3.g_2.g
                k1.g_2.G(compositeKeyHash, composer2, setCompositeKeyHash)
                val applyUpdate = b3.g_2.h
                k1.g_2.C(composer2, applyUpdate)
                val setModifier = b3.g_2.d
                k1.g_2.G(materialized, composer2, setModifier)
                val companion = t_2.Companion
                val dividerModifier = companion.fillMaxWidth(1.0f)
                val dividerThickness = 1.0f
                // The top divider is full width, 1.0 thick, and uses the elevation_divider color;
                // a matching divider closes the footer.
                y6_2.f(dividerModifier, dividerThickness, f0_2.z(composer2, R.color.elevation_divider), composer2, 54, 0)
                val rowModifier = companion.fillMaxWidth(1.0f)
                // The row spaces its children by 12dp and uses the vertical alignment b2.b_2.l.
                val rowPolicy = e2_2.a(h0.k_2.h(12.0f), b2.b_2.l, composer2, 54)
                val compositeKeyHash2 = java.lang.Long.hashCode(composer2.T)
                val localMap2 = composer2.m()
                val materialized2 = b2.a_2.c(rowModifier, composer2)
                composer2.g0()
                if (composer2.S) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.q0()
                }
                k1.g_2.G(rowPolicy, composer2, setMeasurePolicy)
                k1.g_2.G(localMap2, composer2, setLocalMap)
                u8.a_2.r(compositeKeyHash2, composer2, setCompositeKeyHash, composer2, applyUpdate)
                k1.g_2.G(materialized2, composer2, setModifier)
                val logo = androidx.compose.ui.res.painterResource(R.drawable.logo_prestige_and_village)
                val logoDescription = a.a_2.Y(
                    composer2, R.string.prestige_and_village_logo_content_description
                )
                val logoModifier = l2_2.o(companion, 48.0f)
                // The handler is rebuilt when either check is true or the slot is empty; otherwise
                // the stored OpenUrlAction is reused across recompositions.
                val clickChanged = composer2.i(context) or composer2.g(url)
                var onLogoClick = composer2.Q()
                if (clickChanged || onLogoClick === androidx.compose.runtime.Composer.Empty) {
                    onLogoClick = OpenUrlAction(context, url, 0)
                    composer2.n0(onLogoClick)
                }
                // The logo is made clickable through b0.r_2.m with the cached handler and 15, and
                // drawn with content scale z2.k_2.c.
                b0.r_2.c(
                    logo, logoDescription,
                    b0.r_2.m(logoModifier, false, null, null, onLogoClick as Function0<Unit>, 15),
                    null, z2.k_2.c, 0.0f, null, composer2, 24584, 104
                )
                if (!(1.0f > 0.0)) {
                    i0.a_2.a("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill true gives the text all the row width left after the 48-size
                // logo and the 12dp gap.
                val weightModifier = h0.m1_2(1.0f, true)
                val managedBy = a.a_2.Y(
                    composer2, R.string.property_transaction_managed_by
                )
                val subtitleColor = f0_2.z(composer2, R.color.subtitle_color)
                val fontSize = nb.f_2.Q(14)
                val lineHeight = nb.f_2.Q(20)
                val fontFamily = n1.n_2.f(w_2.b(R.font.jost, null, 14))
                // The text is drawn at 14sp with a 20sp line height in jost, using subtitle_color
                // and q3.c0_2.u.
                qb_2.b(
                    managedBy, weightModifier, subtitleColor,
                    fontSize, null, q3.c0_2.u, fontFamily,
                    0L, null, null, lineHeight, 0, false, 0,
                    0, null, null, composer2, 1597440, 48, 259880
                )
                composer2.q(true)
                y6_2.f(companion.fillMaxWidth(1.0f), dividerThickness, f0_2.z(composer2, R.color.elevation_divider), composer2, 54, 0)
                composer2.q(true)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = ModifierRestart(modifier, changed, 1)
            }
        }

        @JvmStatic
        fun WinnerPreview(
            winner: HouseWinner,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composer2 = composer as k0_2
            composer2.e0(2016440905)
            val dirty = (if (composer2.i(winner)) 4 else 2) or changed
            if (composer2.T(dirty and 1, (dirty and 3) != 2)) {
                // Differs from WinnerCard only in passing 1 to WinnerCardContent and
                // WinnerRestart.
                n1.n_2.d(androidx.compose.runtime.internal.rememberComposableLambda(296756997, true, WinnerCardContent(winner, 1)), composer2, 6)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = WinnerRestart(winner, changed, 1)
            }
        }

        @JvmStatic
        fun SectionTitle(
            changed: Int,
            modifier: t_2,
            name: String,
            composer: androidx.compose.runtime.Composer
        ) {
            val composer2 = composer as k0_2
            composer2.e0(-1049931980)
            // name adds 4 or 2 and modifier adds 32 or 16, both via composer2.g.
            val dirty = (if (composer2.g(name)) 4 else 2) or changed or
                (if (composer2.g(modifier)) 32 else 16)
            if (composer2.T(dirty and 1, (dirty and 0x13) != 18)) {
                // SectionContent is called here as (modifier, name, 4), a different argument shape
                // from HouseCard's (3, house, callback).
                n1.n_2.d(androidx.compose.runtime.internal.rememberComposableLambda(296756997, true, SectionContent(modifier, name, 4)), composer2, 6)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = SectionTitleRestart(name, modifier, changed, 0)
            }
        }

        @JvmStatic
        fun WinnerPrizeCard(
            winner: HouseWinner,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composer2 = composer as k0_2
            composer2.e0(-1411540844)
            val dirty = changed or (if (composer2.i(winner)) 4 else 2)
            if (composer2.T(dirty and 1, (dirty and 3) != 2)) {
                // The screen width is read on each run; 360dp wide gives a summary height of about
                // 211.8dp.
                val summaryHeight = (composer2.k(LocalConfiguration) as Configuration).screenWidthDp / 1.7f
                val companion = t_2.Companion
                val boxModifier = companion.fillMaxWidth(1.0f)
                val boxPolicy = h0.q_2.d(b2.b_2.b, false)
                val compositeKeyHash = java.lang.Long.hashCode(composer2.T)
                val localMap = composer2.m()
                val materialized = b2.a_2.c(boxModifier, composer2)
                val nodeFactory = b3.g_2.b
                composer2.g0()
                if (composer2.S) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.q0()
                }
                val setMeasurePolicy = b3.g_2.f
                k1.g_2.G(boxPolicy, composer2, setMeasurePolicy)
                val setLocalMap = b3.g_2.e
                k1.g_2.G(localMap, composer2, setLocalMap)
                val setCompositeKeyHash = b3.g_2.g
                k1.g_2.G(compositeKeyHash, composer2, setCompositeKeyHash)
                val applyUpdate = b3.g_2.h
                k1.g_2.C(composer2, applyUpdate)
                val setModifier = b3.g_2.d
                k1.g_2.G(materialized, composer2, setModifier)
                val columnPolicy = h0.w_2.a(h0.k_2.c, b2.b_2.n, composer2, 0)
                val compositeKeyHash2 = java.lang.Long.hashCode(composer2.T)
                val localMap2 = composer2.m()
                val materialized2 = b2.a_2.c(companion, composer2)
                composer2.g0()
                if (composer2.S) {
                    composer2.l(nodeFactory)
                } else {
                    composer2.q0()
                }
                k1.g_2.G(columnPolicy, composer2, setMeasurePolicy)
                k1.g_2.G(localMap2, composer2, setLocalMap)
                u8.a_2.r(compositeKeyHash2, composer2, setCompositeKeyHash, composer2, applyUpdate)
                k1.g_2.G(materialized2, composer2, setModifier)
                val prizeImages = winner.prizeImages
                // A null or empty prizeImages list shows no image, and only the first image is
                // ever drawn.
                val prizeImage = prizeImages?.firstOrNull()
                if (prizeImage == null) {
                    composer2.c0(1976063347)
                    composer2.q(false)
                } else {
                    composer2.c0(1976063348)
                    // An aspect ratio of 1.5 makes a 360dp-wide image 240dp tall.
                    val imageModifier = companion.aspectRatio(1.5f).fillMaxWidth(1.0f)
                    y9.s.a(
                        prizeImage, imageModifier, z2.k_2.b, null, null, null, null, null,
                        0.0f, false, null, composer2, 432, 0, 8184
                    )
                    composer2.q(false)
                }
                val summaryModifier = companion.fillMaxWidth(1.0f).height(summaryHeight.dp)
                // dirty and 0xe keeps only winner's bits, which both children also read at the
                // same low position; dirty 4 forwards 4.
                val winnerChanged = dirty and 0xe
                WinnerSummary(winner, summaryModifier, composer2, winnerChanged)
                // WinnerDetails is emitted between this q(true) and the final one, after the
                // column holding the image and summary.
                composer2.q(true)
                val detailsModifier = l2_2.v(companion.fillMaxWidth(1.0f))
                val bottomCenter = b2.b_2.f
                // The details get the full-width l2_2.v modifier combined by u_2.a.a with the
                // value held as bottomCenter.
                WinnerDetails(winner, u_2.a.a(detailsModifier, bottomCenter), composer2, winnerChanged)
                composer2.q(true)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = WinnerRestart(winner, changed, 2)
            }
        }

        @JvmStatic
        fun WinnerDetails(
            winner: HouseWinner,
            modifier: t_2,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composer2 = composer as k0_2
            composer2.e0(-2122620851)
            val dirty = (if (composer2.i(winner)) 4 else 2) or changed or
                (if (composer2.g(modifier)) 32 else 16)
            if (composer2.T(dirty and 1, (dirty and 0x13) != 18)) {
                // Content comes from WinnerDetailsContent(winner, modifier); WinnerSummary uses
                // the same type with the arguments reversed.
                n1.n_2.d(androidx.compose.runtime.internal.rememberComposableLambda(296756997, true, WinnerDetailsContent(winner, modifier)), composer2, 6)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                endRestartGroup.d = WinnerDetailsRestart(winner, modifier, changed, 1)
            }
        }

        @JvmStatic
        fun WinnerSummary(
            winner: HouseWinner,
            modifier: t_2,
            composer: androidx.compose.runtime.Composer,
            changed: Int
        ) {
            val composer2 = composer as k0_2
            composer2.e0(-1815680483)
            val dirty = (if (composer2.i(winner)) 4 else 2) or changed or
                (if (composer2.g(modifier)) 32 else 16)
            if (composer2.T(dirty and 1, (dirty and 0x13) != 18)) {
                n1.n_2.d(androidx.compose.runtime.internal.rememberComposableLambda(296756997, true, WinnerDetailsContent(modifier, winner)), composer2, 6)
            } else {
                composer2.W()
            }
            val endRestartGroup = composer2.u()
            if (endRestartGroup != null) {
                // WinnerSummary restarts with 0 and WinnerDetails with 1, both through
                // WinnerDetailsRestart.
                endRestartGroup.d = WinnerDetailsRestart(winner, modifier, changed, 0)
            }
        }
    }
}
