/*
 * Builds a horizontal row with an icon, a spacer and a column of two text lines, driven through a
 * three-argument invoke whose second argument must be the Composer. Before any layout is emitted
 * it resolves a PanelViewModel through Koin, against a ViewModelStoreOwner picked from the current
 * Context. Each layout node is emitted by hand: it is created or reused, then its measure policy,
 * composition locals, key hash and modifier are set in that order. Text styles come from the first
 * argument, and colors come from color resources.
 */
package app.subscription2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.compose.ui.platform.LocalContext

import com.melrorel.winyourdreamcar.R

import app.layout.modifier.e2_2
import app.layout.modifier.l2_2

import app.ui4.o4_2
import app.ui4.qb_2
import app.ui4.u2_2

import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope

import viewmodel.PanelViewModel
import app.util.findActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource

/**
 * Holds the values that the body reads on every invocation; title is used twice, as the
 * tertiary-colored text and as the second argument of the icon call.
 */
class DreamCarPanel(
    val iconRes: Int,
    val title: String,
    val subtitle: String
) : mq.n_2 {

    /**
     * The casts of p1 to fd.a_2 and of p2 to Composer throw ClassCastException on a wrong type
     * before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val panelScope = p1 as fd.a_2
        val composer = p2 as Composer
        (p3 as Number).toInt()
        val composerImpl = composer
        val context = composerImpl.consume(LocalContext)

        // The ViewModel store owner is the hosting activity if possible, else the composition's owner
        var owner: androidx.lifecycle.ViewModelStoreOwner?
        if (context is androidx.activity.ComponentActivity) {
            // A ComponentActivity that is not an AppCompatActivity yields null here, so it falls
            // through to LocalViewModelStoreOwner instead of being used directly.
            owner = if (context is androidx.appcompat.app.AppCompatActivity) context else null
        } else if (context is ContextWrapper) {
            // A wrapped context is unwrapped through its baseContext, and only an
            // AppCompatActivity result is accepted as owner.
            val activity: Activity? =
                context.baseContext.findActivity()
            owner = if (activity is androidx.appcompat.app.AppCompatActivity) activity else null
        } else {
            owner = null
        }
        // checkNotNull throws IllegalStateException when the composition provides no owner either;
        // the two distinct replace-group keys let the composer tell the branches apart if the
        // outcome changes.
        if (owner == null) {
            composerImpl.startReplaceGroup(1715643347)
            owner = checkNotNull(androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current)
        } else {
            composerImpl.startReplaceGroup(1715642975)
        }
        composerImpl.endReplaceGroup()
        // This group brackets the Koin lookup; resolving through the owner's ViewModelStore
        // returns the same instance on later recompositions with the same owner.
        composerImpl.startReplaceableGroup(-1614864554)
        val extras = defaultExtras(owner)
        val koinScope: Scope = currentKoinScope()
        val viewModel = resolveViewModel(
            PanelViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            koinScope,
            null
        )
        composerImpl.endReplaceGroup()
        viewModel as PanelViewModel

        // Row holding the icon, a spacer and the text column
        composerImpl.startReplaceGroup(2005677141)
        val arrangement = h0.k_2.e
        val modifierCompanion = Modifier
        val rowModifier = l2_2.x(modifierCompanion, null, 3)
        val rowPolicy = e2_2.a(arrangement, Alignment.CenterVertically, composer, 54)
        // Captured before the node starts so they describe this position in the composition, then
        // written onto the node below.
        val hashCode = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materializedRow = composer.materialize(rowModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // When inserting (first composition here) a new node is built from Constructor; otherwise
        // useNode reuses the existing one, and each Updater.set below only applies a value that
        // differs from the stored one.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(hashCode, setCompositeKeyHash)
        val applyKeyHash = b3.g_2.h
        k1.g_2.C(composer, applyKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materializedRow, setModifier)

        // painterResource throws if iconRes does not name a drawable resource.
        val painter = painterResource(iconRes)
        val tint = i2.c0_2.j
        val iconModifier = l2_2.o(modifierCompanion, 21)
        o4_2.a(painter, title, iconModifier, tint, composer, 3464, 0)
        h0.d_2.f(l2_2.s(modifierCompanion, 10), composer)

        // Subtitle and title, stacked
        val columnPolicy = h0.w_2.a(Arrangement.Top, Alignment.Start, composer, 48)
        val columnHashCode = composerImpl.compoundKeyHash
        val columnLocalMap = composerImpl.currentCompositionLocalMap
        // The column receives the bare Modifier, so it has no size or padding of its own.
        val materializedColumn = composer.materialize(modifierCompanion)
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocalMap, setLocalMap)
        // For the column the key hash goes through one helper call that takes both the setter and
        // applyKeyHash, whereas the row used Updater.set followed by k1.g_2.C.
        m6.a_2.r(columnHashCode, composer, setCompositeKeyHash, composer, applyKeyHash)
        Updater<ComposeUiNode>(composer).set(materializedColumn, setModifier)

        // Subtitle and title read the same style, panelScope.a.a.g; they differ only in color,
        // secondary versus tertiary.
        val subtitleStyle = panelScope.a.a.g
        val subtitleColor = ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1)
        qb_2.b(
            this.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            subtitleStyle, composer, 0, 0, 131066
        )
        val titleStyle = panelScope.a.a.g
        val titleColor = ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1)
        qb_2.b(
            title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 131066
        )
        u2_2.z(composerImpl, true, true, false)
        // Unit is returned because the interface's invoke is typed to return Any.
        return Unit
    }
}
