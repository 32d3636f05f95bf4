package app.subscription2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.melrorel.winyourdreamcar.R

import app.layout.modifier.e2_2
import app.layout.modifier.l2_2

import app.ui4.o4_2
import app.ui4.qb_2
import app.ui4.u2_2

import org.koin.androidx.compose.ViewModelInternalsKt
import org.koin.androidx.viewmodel.GetViewModelKt
import org.koin.compose.KoinApplicationKt
import org.koin.core.scope.Scope

import viewmodel.PanelViewModel

/**
 * Row showing the icon, a gap of 10, then a column with the subtitle above the title.
 */
class DreamCarPanel(
    val iconRes: Int,
    val title: String,
    val subtitle: String
) : mq.n_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val panelScope = p1 as fd.a_2
        val composer = p2 as k1.m
        (p3 as Number).toInt()
        val composerImpl = composer as k1.k0_2
        // The Context is read from the composition, so the owner lookup below follows whatever
        // hosts this panel.
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context

        // The ViewModel store owner is the hosting activity if possible, else the composition's owner
        var owner: androidx.lifecycle.t1_2?
        if (context is f.n_2) {
            // An f.n_2 context is used directly, and only if it is also an l.l_2; otherwise it
            // falls through to the composition's owner.
            owner = if (context is l.l_2) context else null
        } else if (context is ContextWrapper) {
            // A plain wrapper is resolved through a_2.c with "getBaseContext(...)", and the result
            // counts only if it is an l.l_2.
            val activity: Activity? =
                com.google.android.gms.internal.measurement.a_2.c(context, "getBaseContext(...)")
            owner = if (activity is l.l_2) activity else null
        } else {
            owner = null
        }
        if (owner == null) {
            // The two owner paths call c0 with different keys and share the q(false) that follows,
            // so the calls stay paired either way.
            composerImpl.c0(1715643347)
            // checkNotNull throws IllegalStateException when no owner exists either way, so this
            // panel cannot render without one.
            owner = checkNotNull(h6.a_2.a(composer))
        } else {
            composerImpl.c0(1715642975)
        }
        composerImpl.q(false)
        composerImpl.d0(-1614864554)
        val extras = ViewModelInternalsKt.defaultExtras(owner, composer, 8)
        val koinScope: Scope = KoinApplicationKt.currentKoinScope(composer, 0)
        // With no qualifier, key or parameters, panels under the same owner resolve PanelViewModel
        // from the same viewModelStore.
        val viewModel = GetViewModelKt.resolveViewModel(
            PanelViewModel::class,
            owner.viewModelStore,
            null,
            extras,
            null,
            koinScope,
            null
        )
        composerImpl.q(false)
        viewModel as PanelViewModel

        // Row holding the icon, a spacer and the text column
        composerImpl.c0(2005677141)
        val arrangement = h0.k_2.e
        val modifierCompanion = b2.t_2.Companion
        val rowModifier = l2_2.x(modifierCompanion, null, 3)
        val rowPolicy = e2_2.a(arrangement, b2.b_2.l, composer, 54)
        val hashCode = java.lang.Long.hashCode(composerImpl.T)
        val localMap = composerImpl.m()
        val materializedRow = b2.a_2.c(rowModifier, composer)
        val nodeFactory = b3.g_2.b
        composerImpl.g0()
        // When S is set the node is built from nodeFactory, otherwise q0 is called; the setters
        // that follow run on both paths.
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        // These setter objects are reused for the column below, which receives the same four
        // values in the same order.
        val setMeasurePolicy = b3.g_2.f
        k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
        val setLocalMap = b3.g_2.e
        k1.g_2.G(localMap, composer, setLocalMap)
        val setCompositeKeyHash = b3.g_2.g
        k1.g_2.G(hashCode, composer, setCompositeKeyHash)
        val applyKeyHash = b3.g_2.h
        k1.g_2.C(composer, applyKeyHash)
        val setModifier = b3.g_2.d
        k1.g_2.G(materializedRow, composer, setModifier)

        val painter = y9.s.I(iconRes, composer, 0)
        val tint = i2.c0_2.j
        val iconModifier = l2_2.o(modifierCompanion, 21)
        o4_2.a(painter, title, iconModifier, tint, composer, 3464, 0)
        h0.d_2.f(l2_2.s(modifierCompanion, 10), composer)

        // Subtitle and title, stacked
        val columnPolicy = h0.w_2.a(h0.k_2.c, b2.b_2.n, composer, 48)
        val columnHashCode = java.lang.Long.hashCode(composerImpl.T)
        val columnLocalMap = composerImpl.m()
        val materializedColumn = b2.a_2.c(modifierCompanion, composer)
        composerImpl.g0()
        if (composerImpl.S) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.q0()
        }
        k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
        k1.g_2.G(columnLocalMap, composer, setLocalMap)
        m6.a_2.r(columnHashCode, composer, setCompositeKeyHash, composer, applyKeyHash)
        k1.g_2.G(materializedColumn, composer, setModifier)

        val subtitleStyle = panelScope.a.a.g
        val subtitleColor = ga.f_2.p(R.color.newTextSecondary, 0.0f, composer, 0, 1)
        qb_2.b(
            this.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            subtitleStyle, composer, 0, 0, 131066
        )
        // Title and subtitle share panelScope.a.a.g and differ only in their colour resource.
        val titleStyle = panelScope.a.a.g
        val titleColor = ga.f_2.p(R.color.newTextTertiary, 0.0f, composer, 0, 1)
        qb_2.b(
            title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            titleStyle, composer, 0, 0, 131066
        )
        u2_2.z(composerImpl, true, true, false)
        return Unit
    }
}
