/*
 * Dispatches one of five composable bodies on the integer kind: 0 builds a Function1 from a color
 * read through v1.a, the captured Function0 and flag, then passes it to f2.k_2.f; 1 shows the
 * raffle entry banner; 2 runs captured card content, optionally inside a scroll-wrapped node; 3
 * renders SubscribeButton; any other kind renders CompetitionFooter. Each branch casts captured
 * and the invoke arguments to the types it expects, so kind must be paired with a matching
 * captured value or a ClassCastException is thrown. Branches 0, 1 and 3 rebuild their cached
 * lambda only when an input check reports true or the sentinel comes back.
 */
package app.prize.ui

import app.competition.ui.CompetitionFooter
import app.home.RaffleViewModel
import app.prize.card.SubscribeButton
import app.raffle2.RaffleActions
import app.raffle2.RaffleComponents
import app.prize.ui.j_2
import app.prize.ui.u1_2
import app.prize.ui.v1
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R

/** Several composable lambdas sharing one class; [kind] selects which body runs. */
class SwitchedComposeLambda(
    @JvmField val captured: Any?,
    @JvmField val flag: Boolean,
    @JvmField val kind: Int
) : mq.n_2 {

    /**
     * Takes the same values with flag first and delegates, so either argument order yields an
     * identical object.
     */
    constructor(flag: Boolean, captured: Any?, kind: Int) : this(captured, flag, kind)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Sentinel compared by identity against the value returned by Q in branches 0, 1 and 3 to
        // detect that nothing has been stored yet.
        val empty = k1.l_2.b
        when (kind) {
            0 -> {
                val onEntry = captured as Function0<Unit>
                val m = p1 as b2.t_2
                val bannerService = p2 as k1.k0_2
                bannerService.c0(-196777734)
                val color = (bannerService.k(v1.a) as u1_2).a
                // Uses non-short-circuit or, so f, g and h are each called on every run even after
                // an earlier one returns true.
                val changed = bannerService.f(color) or bannerService.g(onEntry) or bannerService.h(flag)
                var cached = bannerService.Q()
                // Recreate the remembered value when an input changed or nothing is stored yet
                if (changed || cached === empty) {
                    cached = j_2(color, onEntry, flag)
                    bannerService.n0(cached)
                }
                val result = f2.k_2.f(m, cached as Function1<Any?, Unit>)
                bannerService.q(false)
                return result
            }

            1 -> {
                val rvm = captured as RaffleViewModel
                val bannerService = p2 as k1.k0_2
                val flags = p3 as Int
                // Bit 0 and the bits in 0x11 feed T; flags 16 gives arguments 0 and false, flags
                // 17 gives 1 and true. When T returns false, only W is called and no banner is
                // emitted.
                if (bannerService.T(flags and 1, (flags and 0x11) != 16)) {
                    val changed = bannerService.i(rvm)
                    var cached = bannerService.Q()
                    if (changed || cached === empty) {
                        // RaffleActions is built from the view model with selector 4 and stored
                        // via n0, so later runs reuse it until i reports that rvm changed.
                        cached = RaffleActions(rvm, 4)
                        bannerService.n0(cached)
                    }
                    RaffleComponents.RaffleEntryBanner(
                        null,
                        0L,
                        flag,
                        R.string.subscribers_get_raffle_compact,
                        true,
                        cached as Function0<Unit>,
                        bannerService,
                        24576,
                        3
                    )
                    h0.d_2.f(h0.l2_2.g(b2.t_2.Companion, 24f), bannerService)
                } else {
                    bannerService.W()
                }
                return Unit
            }

            2 -> {
                val cardContent = captured as u1.c_2
                val scope = p1 as h0.y_2
                val bannerService = p2 as k1.k0_2
                var flags = p3 as Int
                // When neither bit 1 nor bit 2 is set, one is added from g(scope): false adds 2,
                // true adds 4; flags 0 with g true becomes 4, and then flags and 0x13 is compared
                // with 18.
                if ((flags and 6) == 0) {
                    flags = flags or if (!bannerService.g(scope)) 2 else 4
                }
                if (bannerService.T(flags and 1, (flags and 0x13) != 18)) {
                    // With flag set, the content goes through a node built from a scroll state and
                    // card content receives h0.y_2.a rather than the incoming scope; without it,
                    // the incoming scope and bits 1 to 3 of flags are passed straight through.
                    if (flag) {
                        bannerService.c0(927351103)
                        val scrollState = b0.r_2.s(bannerService)
                        val composed = b0.r_2.t(b2.t_2.Companion, scrollState, true)
                        val hr = h0.k_2.c
                        val buttonContent = h0.w_2.a(hr, b2.b_2.n, bannerService, 0)
                        val localeD = bannerService.T.hashCode()
                        val persistentCompositionLocalMap = bannerService.m()
                        val result = b2.a_2.c(composed, bannerService)
                        val composeUiNode = b3.g_2.b
                        bannerService.g0()

                        // S selects between l with the node factory and q0, and this happens
                        // before the G and C calls that follow.
                        if (bannerService.S) bannerService.l(composeUiNode)
                        else bannerService.q0()

                        k1.g_2.G(buttonContent, bannerService, b3.g_2.f)
                        k1.g_2.G(persistentCompositionLocalMap, bannerService, b3.g_2.e)
                        k1.g_2.G(localeD, bannerService, b3.g_2.g)
                        k1.g_2.C(bannerService, b3.g_2.h)
                        k1.g_2.G(result, bannerService, b3.g_2.d)
                        cardContent.invoke(h0.y_2.a, bannerService, 6)
                        // q(true) runs first, then q(false), after the card content has been
                        // invoked.
                        bannerService.q(true)
                        bannerService.q(false)
                    } else {
                        bannerService.c0(-662815156)
                        cardContent.invoke(scope, bannerService, flags and 0xe)
                        bannerService.q(false)
                    }
                } else {
                    bannerService.W()
                }
                return Unit
            }

            3 -> {
                val onSubscribe = captured as Function1<Any?, Unit>
                val prize = p1 as Prize
                val bannerService = p2 as k1.k0_2
                val flags = p3 as Int
                val modifier = h0.l2_2.e(b2.t_2.Companion, 1.0f)
                val changed = bannerService.g(onSubscribe)
                var cached = bannerService.Q()
                if (changed || cached === empty) {
                    // b0.v0_2 wraps onSubscribe with selector 11 and is rebuilt only when g
                    // reports that onSubscribe changed or the sentinel is returned.
                    cached = b0.v0_2(onSubscribe, 11)
                    bannerService.n0(cached)
                }
                // The flag word shifts the caller bits left by three, keeps 0x70 and ORs in 6;
                // flags 2 becomes 22, and flags 15 becomes 118.
                SubscribeButton(
                    modifier,
                    prize,
                    flag,
                    cached as Function1<Any?, Unit>,
                    null,
                    bannerService,
                    flags shl 3 and 0x70 or 6,
                    16
                )
                return Unit
            }

            else -> {
                // Any kind outside 0 to 3 lands here, so captured must be a Competition or null.
                val selectedEntry = captured as Competition?
                val bannerService = p2 as k1.k0_2
                val flags = p3 as Int
                if (bannerService.T(flags and 1, (flags and 0x11) != 16)) {
                    // A null Competition still calls c0 and q(false) but renders nothing; the c0
                    // keys of the empty and filled paths differ by one.
                    if (selectedEntry == null) {
                        bannerService.c0(1819825931)
                    } else {
                        bannerService.c0(1819825932)
                        val modifier = h0.l2_2.e(b2.t_2.Companion, 1.0f)
                        // Passed as both the first and third numeric arguments of h0.d_2.A, with 0
                        // between them.
                        val padding = 4f
                        CompetitionFooter(
                            h0.d_2.A(modifier, padding, 0.0f, padding, 8, 2),
                            selectedEntry,
                            flag,
                            bannerService,
                            6
                        )
                    }
                    bannerService.q(false)
                } else {
                    bannerService.W()
                }
                return Unit
            }
        }
    }
}
