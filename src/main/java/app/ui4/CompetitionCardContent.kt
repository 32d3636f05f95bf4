/*
 * Renders one of three kinds of Compose content through a single ComposableSlot, and kind selects
 * which. Kind 0 draws a selection indicator. Kind 1 draws a small cart button, or a progress
 * indicator while showCart is false. Any other kind draws a full competition card button. The
 * fields first and second carry untyped arguments whose meaning depends on kind, and invoke casts
 * them on every call, so each constructor call must pair kind with matching values. All three
 * branches use p2 as the Composer, and the card branch resolves an AppInitializer view model
 * through Koin before drawing.
 */
package app.ui4

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.CreationExtras
import app.cards.CardScope
import app.home.AppInitializer
import app.screens.ScreenContentLambda
import app.slots.ComposableSlot
import app.subscription2.CompetitionEventLambda
import com.melrorel.domain.entities.prizes.Competition
import com.melrorel.winyourdreamcar.R
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

/**
 * Every field is set once in one of the two constructors and is read only by invoke.
 */
class CompetitionCardContent : ComposableSlot {
    /**
     * Selects the branch of invoke: 0 is the indicator, 1 is the cart action, and any other value
     * is the card.
     */
    @JvmField
    val kind: Int

    /**
     * Passed to the indicator in kind 0, to the cart icon's click modifier in kind 1 and to
     * ScreenContentLambda in the card branch; the card's own click modifier receives a literal
     * false instead.
     */
    @JvmField
    val enabled: Boolean

    /**
     * Kind 0 casts first and second to f0.j_2 and SelectionColors, kind 1 to Competition and
     * AppInitializer, and the card branch to Modifier and Competition; a value of the wrong type
     * throws ClassCastException at the cast inside invoke.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(
        competition: Competition,
        appInitializer: AppInitializer,
        enabled: Boolean,
    ) {
        // Fixes kind to 1 and stores competition in first and appInitializer in second, which is
        // the order the kind 1 branch casts them in.
        this.kind = 1
        this.enabled = enabled
        this.first = competition
        this.second = appInitializer
    }

    constructor(
        first: Any?,
        enabled: Boolean,
        second: Any?,
        kind: Int,
    ) {
        // The caller must pick first and second to fit the casts of the branch that kind selects.
        this.kind = kind
        this.first = first
        this.second = second
        this.enabled = enabled
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any {
        // Marker compared with the value Q returns, to decide whether a click lambda has to be
        // built.
        val empty = androidx.compose.runtime.Composer.Empty
        when (this.kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                // This branch ignores p1 and p3.
                SelectionDefaults.indicator(
                    first as f0.j_2,
                    null,
                    second as SelectionColors,
                    this.enabled,
                    0L,
                    composer,
                    196608,
                )
                return Unit
            }
            1 -> {
                // true draws the cart icon, false draws the progress indicator.
                val showCart = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.Composer
                var dirty = (p3 as Number).toInt()
                val appInitializer = second as AppInitializer
                val competition = first as Competition
                // showCart is checked through h only when the caller left the bits of mask 6
                // clear, and the result adds 4 or 2; with p3 = 0, dirty becomes 4 or 2.
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if ((composer as androidx.compose.runtime.Composer).h(showCart)) 4 else 2)
                }
                // With dirty = 2, dirty and 0x13 is 2, not 18, so shouldCompose is true; it is
                // false only when bits 0x12 are set and bit 0 is clear, as with dirty = 18.
                val shouldCompose = (dirty and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.T(dirty and 1, shouldCompose)) {
                    if (showCart) {
                        // Each alternative starts with c0 under its own key and ends with
                        // q(false), so the calls stay paired inside the alternative.
                        composerImpl.c0(341283944)
                        val painter = (@Composable { androidx.compose.ui.res.painterResource(R.drawable.ic_shopping_cart) } as (androidx.compose.runtime.Composer, Int) -> Painter)(composer, 0)
                        val tint = ga.f_2.p(R.color.white, 0f, composer, 0, 1)
                        val background = b0.r_2.f(
                            h0.l2_2.x(androidx.compose.ui.Modifier.Companion, null, 3),
                            ga.f_2.p(R.color.primary, 0f, composer, 0, 1),
                            p0.e_2.b(4),
                        )
                        // The non-short-circuit or makes both i calls run. A new
                        // CompetitionEventLambda with code 7 is built and passed to n0 when either
                        // call returns true or when Q yields Composer.Empty.
                        val invalid = composerImpl.i(competition) or composerImpl.i(appInitializer)
                        var onClick = composerImpl.Q()
                        if (invalid || onClick === empty) {
                            onClick = CompetitionEventLambda(competition, appInitializer, 7)
                            composerImpl.n0(onClick)
                        }
                        // The modifier chain is built in this order: x, then f with the primary
                        // color and p0.e_2.b(4), then m with enabled and onClick, then o with 30,
                        // and the 5dp padding last.
                        ImageComposables.image(
                            painter,
                            "cart",

                                h0.l2_2.o(
                                    b0.r_2.m(background, this.enabled, null, null, onClick as Function0<*>, 14),
                                    30,
                                ).padding(5.dp),
                            tint,
                            composer,
                            56,
                            0,
                        )
                        composerImpl.q(false)
                    } else {
                        // The same background chain without a click handler and with 6dp padding,
                        // so nothing in this slot is clickable while showCart is false.
                        composerImpl.c0(342410391)
                        val modifier =
                            h0.l2_2.o(
                                b0.r_2.f(
                                    h0.l2_2.x(androidx.compose.ui.Modifier.Companion, null, 3),
                                    ga.f_2.p(R.color.primary, 0f, composer, 0, 1),
                                    p0.e_2.b(4),
                                ),
                                30,
                            ).padding(6.dp)
                        ProgressIndicatorComposable.indicator(
                            2,
                            0f,
                            0,
                            384,
                            56,
                            ga.f_2.p(R.color.white, 0f, composer, 0, 1),
                            0L,
                            modifier,
                            composer,
                        )
                        composerImpl.q(false)
                    }
                } else {
                    // When T returns false, W is called and neither the painter nor the click
                    // lambda is built.
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                // p1 must be a CardScope, and it reaches only the ScreenContentLambda that forms
                // the button body.
                val cardScope = p1 as CardScope
                val composer = p2 as androidx.compose.runtime.Composer
                val competition = second as Competition
                val composerImpl = composer as androidx.compose.runtime.Composer
                val context = composer.consume(LocalContext) as Context
                var owner: androidx.lifecycle.ViewModelStoreOwner? = null
                // A Context of type f.n_2 becomes the owner only if it is also an l.l_2, and in
                // that case the ContextWrapper path is not tried. Any other ContextWrapper goes
                // through a_2.c with the getBaseContext label, and the result is kept only if it
                // is an l.l_2.
                if (context is f.n_2) {
                    if (context is l.l_2) {
                        owner = context
                    }
                } else if (context is ContextWrapper) {
                    val activity = com.google.android.gms.internal.measurement.a_2.c(context, "getBaseContext(...)")
                    if (activity is l.l_2) {
                        owner = activity
                    }
                }
                // If the context gave no owner, h6.a_2.a is called with the composer, and a null
                // result stops composition with IllegalStateException. Both paths open c0 under
                // different keys, and q(false) closes it right after.
                if (owner == null) {
                    composerImpl.c0(1715643347)
                    owner = h6.a_2.a(composer)
                    if (owner == null) {
                        throw IllegalStateException("Required value was null.")
                    }
                } else {
                    composerImpl.c0(1715642975)
                }
                composerImpl.q(false)
                // Paired with the q(false) after resolveViewModel, so the Koin lookup sits between
                // them.
                composerImpl.d0(-1614864554)
                val extras = (@Composable { defaultExtras(owner) } as (androidx.compose.runtime.Composer, Int) -> CreationExtras)(composer, 0)
                val scope = (@Composable { currentKoinScope() } as (androidx.compose.runtime.Composer, Int) -> Scope)(composer, 0)
                // Looked up in the owner's viewModelStore with no key, qualifier or parameters,
                // inside the current Koin scope; the result must be an AppInitializer.
                val resolved = resolveViewModel(
                    AppInitializer::class,
                    owner.viewModelStore,
                    null,
                    extras,
                    null,
                    scope,
                    null,
                )
                composerImpl.q(false)
                val appInitializer = resolved as AppInitializer
                composerImpl.c0(327327840)
                val modifier1 = c3.w0_2.C(first as androidx.compose.ui.Modifier, "DreamCarCompetitionCard")
                y9.s.U(modifier1, "CompetitionsTab/DreamCarCompetitionCard")
                // The == true test treats null like false: true gives 0.2f, while false or null
                // gives 1.0f.
                val modifier2 = f2.k_2.a(
                    modifier1,
                    if (competition.prizeListLoadError == true) 0.2f else 1.0f,
                )
                // Same rebuild rule as the cart button, but this lambda gets appInitializer first
                // and code 8.
                val invalid = composerImpl.i(appInitializer) or composerImpl.i(competition)
                var onClick = composerImpl.Q()
                if (invalid || onClick === empty) {
                    onClick = CompetitionEventLambda(appInitializer, competition, 8)
                    composerImpl.n0(onClick)
                }
                val clickableModifier = b0.r_2.m(modifier2, false, null, null, onClick as Function0<*>, 15)
                // The same 8f serves as the horizontal padding in dp and as the argument to
                // p0.e_2.b for the button.
                val spacing = 8f
                // The button body is a ScreenContentLambda with code 2, wrapped by u1.d_2.f; it
                // receives competition, cardScope, enabled and the resolved AppInitializer.
                ButtonComposables.button(
                    clickableModifier.padding(horizontal = spacing.dp),
                    p0.e_2.b(spacing),
                    ButtonComposables.buttonColors(
                        ga.f_2.p(R.color.secondary, 0f, composer, 0, 1),
                        composer,
                        0,
                    ),
                    ButtonComposables.buttonElevation(62, 2),
                    null,
                    u1.d_2.f(
                        -63207709,
                        ScreenContentLambda(competition, cardScope, this.enabled, appInitializer, 2),
                        composer,
                    ),
                    composer,
                    196608,
                    16,
                )
                // Closes the c0 opened before the card modifiers.
                composerImpl.q(false)
                return Unit
            }
        }
    }
}
