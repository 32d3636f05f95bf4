/*
 * Draws one house winner as a composable slot that is called with a section state, the composer
 * and change flags. The constructor chosen fixes the kind: winner first gives kind 0, which stacks
 * the photo and the name in one node, and modifier first gives kind 1, which draws a card with a
 * quote mark and the testimonial. Both kinds first find a view model store owner from the current
 * context and resolve the AppInitializer view model through Koin, and only then emit their layout.
 */
package app.actions

import android.app.Activity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import android.content.ContextWrapper
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.home.AppInitializer
import app.imaging.Images
import app.sections.SectionState
import app.theme.ThemeColors
import app.winners.WinnerViews
import com.melrorel.domain.entities.prizes.HouseWinner
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.l2_2
import app.layout.modifier.u_2
import app.layout.modifier.w0_2
import app.layout.modifier.w_2
import androidx.compose.ui.graphics.Color as c0_2
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

class HouseWinnerSlot : Function3<SectionState, Composer, Int, Unit> {
    /**
     * Chooses the branch in invoke: 0 draws the photo layout and any other value draws the
     * testimonial card; the constructors only ever set 0 or 1.
     */
    val kind: Int
    val modifier: Modifier
    val winner: HouseWinner

    constructor(modifier: Modifier, winner: HouseWinner) {
        kind = 1
        this.modifier = modifier
        this.winner = winner
    }

    constructor(winner: HouseWinner, modifier: Modifier) {
        kind = 0
        this.winner = winner
        this.modifier = modifier
    }

    /**
     * Neither the SectionState argument nor the change flags are read, so both kinds redraw from
     * the fields on every call; the composer must be a ComposerImpl or the cast throws
     * ClassCastException.
     */
    override fun invoke(it: SectionState, composer: Composer, changed: Int) {
        val kind = this.kind
        val winner = this.winner
        when (kind) {
            0 -> {
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.consume(LocalContext)
                // The hosting activity serves as view model store owner when it can
                var owner: ViewModelStoreOwner? = if (context is f.n_2) {
                    // An f.n_2 context counts only if it is also an l.l_2, a ContextWrapper is
                    // first unwrapped to an Activity that must be an l.l_2, and any other context
                    // gives no owner.
                    if (context is l.l_2) context else null
                } else if (context is ContextWrapper) {
                    val activity: Activity? = com.google.android.gms.internal.measurement.a_2.c(context,
                        "getBaseContext(...)")
                    if (activity is l.l_2) activity else null
                } else {
                    null
                }
                // When the context gives no owner, the fallback from h6.a_2.a is used, and
                // checkNotNull throws IllegalStateException if that is null too; each branch opens
                // its own group key and the single endReplaceGroup below closes whichever one was
                // opened.
                if (owner == null) {
                    composerImpl.startReplaceGroup(1715643347)
                    owner = checkNotNull(h6.a_2.a(composer))
                } else {
                    composerImpl.startReplaceGroup(1715642975)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope: Scope = currentKoinScope(composer, 0)
                // The instance is keyed on the AppInitializer class and kept in the owner's
                // viewModelStore, so recompositions with the same owner get the same object, and
                // the cast below throws if another type comes back.
                val viewModel: ViewModel = resolveViewModel(AppInitializer::class, owner.viewModelStore, null, extras,
                    null, scope, null)
                composerImpl.endReplaceGroup()
                val appInitializer = viewModel as AppInitializer
                composerImpl.startReplaceGroup(51141923)
                // Screen width in dp divided by 2.5 sizes the photo and drives both paddings: on a
                // 400 dp screen cardWidth is 160, the box gets 100 dp of bottom padding (160 /
                // 1.6) and the name 133.3 dp of top padding (160 / 1.2).
                val cardWidth = composerImpl.consume(LocalConfiguration).screenWidthDp / 2.5f
                val photo = winner.photo
                // With no photo nothing is drawn, not even the name, because the name is composed
                // inside the photo box; the empty group still keeps this branch distinct from the
                // other one.
                if (photo == null) {
                    composerImpl.startReplaceGroup(51270695)
                } else {
                    composerImpl.startReplaceGroup(51270696)
                    val boxModifier = modifier.padding(bottom = (cardWidth / 1.6f).dp)
                    val alignment = b2.b_2.f
                    val measurePolicy = h0.q_2.d(alignment, false)
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materializedModifier = b2.a_2.c(boxModifier, composer)
                    val nodeFactory = b3.g_2.b
                    // Emits the layout node that holds the photo and the name
                    composerImpl.startReusableNode()
                    // A new node is created only while the composer is inserting and the existing
                    // node is reused on recomposition; either way the values below are written
                    // into it before the children are composed.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(keyHash, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materializedModifier, composer, b3.g_2.d)
                    val photoShape = p0.e_2.a
                    val photoModifier = b2.a_2.d(l2_2.o(b0.r_2.h(f2.k_2.c(Modifier, photoShape), 3f,
                        ThemeColors.themedColor(R.color.gold2, 0.0f, composer, 0, 1), photoShape), cardWidth), 1.0f)
                    val boxScope = u_2.a
                    // Photo and name are placed with the same alignment, and only the name's top
                    // padding of cardWidth / 1.2 offsets it from that shared position.
                    Images.RemoteImage(photo, boxScope.a(photoModifier, alignment), null, null, null, null, null, null,
                        0.0f, false, null, composer, 0, 0, 8188)
                    val name = winner.name
                    // A winner with a photo but no name shows the photo alone; the two keys differ
                    // by one so the composer can tell the branches apart.
                    if (name == null) {
                        composerImpl.startReplaceGroup(-491242193)
                    } else {
                        composerImpl.startReplaceGroup(-491242192)
                        HouseWinners.WinnerName(0, boxScope.a(b2.a_2.d(Modifier, 2.0f), alignment).padding(top = (cardWidth / 1.2f).dp), name, composer)
                    }
                    composerImpl.endReplaceGroup()
                    // endNode closes the box node first, and the two endReplaceGroup calls after
                    // it close the photo branch group and then the group opened after the view
                    // model lookup.
                    composerImpl.endNode()
                }
                composerImpl.endReplaceGroup()
                composerImpl.endReplaceGroup()
            }

            else -> {
                val composerImpl = composer as ComposerImpl
                val context = composerImpl.consume(LocalContext)
                // The hosting activity serves as view model store owner when it can
                var owner: ViewModelStoreOwner? = if (context is f.n_2) {
                    if (context is l.l_2) context else null
                } else if (context is ContextWrapper) {
                    val activity: Activity? = com.google.android.gms.internal.measurement.a_2.c(context,
                        "getBaseContext(...)")
                    if (activity is l.l_2) activity else null
                } else {
                    null
                }
                // Same owner fallback and the same group keys as the photo branch, so in either
                // kind the lookup takes identical slots.
                if (owner == null) {
                    composerImpl.startReplaceGroup(1715643347)
                    owner = checkNotNull(h6.a_2.a(composer))
                } else {
                    composerImpl.startReplaceGroup(1715642975)
                }
                composerImpl.endReplaceGroup()
                composerImpl.startReplaceableGroup(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope: Scope = currentKoinScope(composer, 0)
                val viewModel: ViewModel = resolveViewModel(AppInitializer::class, owner.viewModelStore, null, extras,
                    null, scope, null)
                composerImpl.endReplaceGroup()
                val appInitializer = viewModel as AppInitializer
                composerImpl.startReplaceGroup(-914570011)
                val cardColor = c0_2.e
                val topCorner = 0f
                val bottomCorner = 8f
                // Only the bottom corners are rounded, by 8, while the top corners stay square;
                // this shape and cardColor go into the card modifier built from the slot's
                // modifier.
                val cardShape = p0.e_2.c(topCorner, topCorner, bottomCorner, bottomCorner)
                val cardModifier = b0.r_2.f(modifier, cardColor, cardShape)
                val verticalArrangement = h0.k_2.c
                val horizontalAlignment = b2.b_2.n
                val measurePolicy = w_2.a(verticalArrangement, horizontalAlignment, composer, 0)
                val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materializedModifier = b2.a_2.c(cardModifier, composer)
                val nodeFactory = b3.g_2.b
                // Emits the layout node that holds the quote mark and the testimonial
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                k1.g_2.G(measurePolicy, composer, b3.g_2.f)
                k1.g_2.G(localMap, composer, b3.g_2.e)
                k1.g_2.G(keyHash, composer, b3.g_2.g)
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(materializedModifier, composer, b3.g_2.d)
                val quotesPainter = Images.drawablePainter(R.drawable.quotes, composer, 0)
                val alignedModifier = w0_2(horizontalAlignment)
                // The 20 dp pads the quote mark on its start and top edges and is reused below as
                // the testimonial's horizontal padding.
                val quotesPadding = 20f
                b0.r_2.c(quotesPainter, "quotes", alignedModifier.padding(start = quotesPadding.dp).padding(top = quotesPadding.dp), null, null, 0.2f, null, composer, 196664, 88)
                val testimonial = winner.testimonial
                // Without a testimonial the card shows only the quote mark, but a group is still
                // opened and closed so the groups stay balanced in both branches.
                if (testimonial == null) {
                    composerImpl.startReplaceGroup(-1568755953)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-1568755952)
                    // The text fills the width inside 20 dp side padding, starts after 30 dp of
                    // top padding and has a fixed height of 130 dp.
                    WinnerViews.TestimonialText(b0.r_2.t(com.google.android.gms.internal.measurement.a_2.d(b2.b_2.o, modifier).padding(top = 30f.dp).padding(horizontal = quotesPadding.dp).fillMaxWidth(1.0f), b0.r_2.s(composer), true).height(130f.dp),
                        testimonial, false, false, composer, 0, 12)
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
        }
    }
}
