package app.ui.compose

import app.prize.ui.r1_2

import com.melrorel.winyourdreamcar.R

import app.layout.modifier.e2_2
import app.layout.modifier.g2_2
import app.layout.modifier.l2_2

import app.ui4.o4_2

import app.compose2.u0_2
import app.compose2.w1_2

import kotlin.coroutines.EmptyCoroutineContext

import ui.compose.a1_2
import ui.compose.y0_2

import styling.AppTheme

import util.ColorUtils

/**
 * Card body: a header row holding the title, the details panel and a rotating arrow, followed by
 * bottomContent inside the outer column.
 */
class SendEventsCard(
    val bottomContent: u1.c_2,
    val expanded: Boolean,
    val showDetails: Boolean,
    val theme: AppTheme,
    val focusRequester: g2.w_2,
    val value: String,
    val onValueChange: (String) -> Unit,
    val keyboardOptions: a1_2,
    val keyboardActions: y0_2,
    val text: String,
    val iconTint: Long,
) : mq.n_2<h0.y_2, k1.m, Int, Unit> {

    override fun invoke(cardScope: h0.y_2, composer: k1.m, changed: Int) {
        val composerImpl = composer as k1.k0_2
        // Skipped only when the 0x11 bits of changed equal 16. For example, changed = 0x10 gives
        // 16 and goes to W(), while changed = 0x11 gives 17 and composes.
        if (composerImpl.T(changed and 1, (changed and 0x11) != 16)) {
            val companion = b2.t_2.Companion
            // Outer column: header row followed by the bottom content
            val columnModifier = l2_2.e(companion, 1.0f)
            val startAlignment: b2.g_2 = b2.b_2.n
            val columnPolicy: h0.x_2 = h0.w_2.a(h0.k_2.c, startAlignment, composer, 0)
            val columnHash = composerImpl.T.hashCode()
            val columnLocals: w1_2 = composerImpl.m()
            val columnMaterialized = b2.a_2.c(columnModifier, composer)
            val nodeFactory: b3.f_2 = b3.g_2.b
            // Every node below repeats this order: g0, then l(nodeFactory) when S is true or q0()
            // otherwise, then measure policy, locals, hash and modifier through the same setters.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy: b3.e_2 = b3.g_2.f
            k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
            val setLocals: b3.e_2 = b3.g_2.e
            k1.g_2.G(columnLocals, composer, setLocals)
            val setHash: b3.e_2 = b3.g_2.g
            k1.g_2.G(columnHash, composer, setHash)
            val applyHash: b3.d_2 = b3.g_2.h
            k1.g_2.C(composer, applyHash)
            val setModifier: b3.e_2 = b3.g_2.d
            k1.g_2.G(columnMaterialized, composer, setModifier)

            // Header row
            val rowPadding = 6f
            val rowModifier = h0.d_2.z(l2_2.e(companion, 1.0f), 16f, rowPadding, 12f, rowPadding).e(l2_2.g(companion, 40f))
            val centerVertically: b2.h_2 = b2.b_2.l
            val rowPolicy: g2_2 = e2_2.a(h0.k_2.g, centerVertically, composer, 54)
            val rowHash = composerImpl.T.hashCode()
            val rowLocals: w1_2 = composerImpl.m()
            val rowMaterialized = b2.a_2.c(rowModifier, composer)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(rowPolicy, composer, setMeasurePolicy)
            k1.g_2.G(rowLocals, composer, setLocals)
            m6.a_2.r(rowHash, composer, setHash, composer, applyHash)
            k1.g_2.G(rowMaterialized, composer, setModifier)

            // Title column
            val titleModifier = l2_2.g(companion, 40f)
            val titlePolicy: h0.x_2 = h0.w_2.a(h0.k_2.e, startAlignment, composer, 6)
            val titleHash = composerImpl.T.hashCode()
            val titleLocals: w1_2 = composerImpl.m()
            val titleMaterialized = b2.a_2.c(titleModifier, composer)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(titlePolicy, composer, setMeasurePolicy)
            k1.g_2.G(titleLocals, composer, setLocals)
            m6.a_2.r(titleHash, composer, setHash, composer, applyHash)
            k1.g_2.G(titleMaterialized, composer, setModifier)
            val titleContent = u1.d_2.f(-2140768923, r1_2(theme, 17), composer)
            val detailsVisible = showDetails
            // The title content and the panel below are both driven by showDetails.
            y.y_2.d(detailsVisible, null, null, null, null, titleContent, composer, 1572870, 30)
            // The "send events" label appears only while details are hidden, with 16 passed
            // through nb.f_2.Q.
            if (!detailsVisible) {
                composerImpl.c0(1291113452)
                val labelStyle: m3.a1_2 = m3.a1_2.a(
                    theme.typography.styles.labelStyle, 0L, nb.f_2.Q(16), null, null, null, 0L, null, 0L, null, null,
                    16777213
                )
                val labelColor = ColorUtils.resolveColor(R.color.lightGray, 0f, composer, 0, 1)
                n1.n_2.g(
                    "send events", null, i2.c0_2(labelColor), labelStyle, 0, 0L, null, null, null, 0L, null, 0L, 0, false, 0,
                    null, composer, 0, 0, 65522
                )
            } else {
                composerImpl.c0(1286220629)
            }
            composerImpl.q(false)
            val isExpanded = expanded
            y.y_2.d(
                detailsVisible, null, null, null, null,
                u1.d_2.f(
                    -1941267556,
                    AnimatedSendPanel(
                        false,
                        isExpanded,
                        focusRequester,
                        theme,
                        value,
                        onValueChange,
                        keyboardOptions,
                        keyboardActions,
                        detailsVisible,
                        text
                    ),
                    composer
                ),
                composer, 1572870, 30
            )
            // Closes the title column. The two q(true) after the arrow close the arrow row and
            // then the header row, and the last one closes the outer column after bottomContent.
            composerImpl.q(true)

            // Arrow row, rotated by an animation keyed on the expanded state
            val arrowPolicy: g2_2 = e2_2.a(h0.k_2.b, centerVertically, composer, 54)
            val arrowHash = composerImpl.T.hashCode()
            val arrowLocals: w1_2 = composerImpl.m()
            val arrowMaterialized = b2.a_2.c(companion, composer)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(arrowPolicy, composer, setMeasurePolicy)
            k1.g_2.G(arrowLocals, composer, setLocals)
            m6.a_2.r(arrowHash, composer, setHash, composer, applyHash)
            k1.g_2.G(arrowMaterialized, composer, setModifier)
            composerImpl.c0(1721808327)
            composerImpl.q(false)
            val empty: u0_2 = k1.l_2.b
            var cachedRotation = composerImpl.Q()
            // The rotation holder starts at 0f and is created only once, so its value persists
            // while expanded toggles.
            if (cachedRotation === empty) {
                cachedRotation = z.d_2.a(0.0f)
                composerImpl.n0(cachedRotation)
            }
            val rotation = cachedRotation as z.c_2
            var cachedScope = composerImpl.Q()
            // The coroutine scope is also created once and kept, so every effect instance uses the
            // same scope.
            if (cachedScope === empty) {
                cachedScope = k1.g_2.n(EmptyCoroutineContext, composer)
                composerImpl.n0(cachedScope)
            }
            val scope = cachedScope as xq.c0_2
            val invalid = composerImpl.i(scope) or composerImpl.i(rotation) or composerImpl.h(isExpanded)
            var cachedEffect = composerImpl.Q()
            // Rebuilt when scope, rotation or isExpanded changes, so the effect never captures a
            // stale expanded value. The call below is also keyed on isExpanded.
            if (invalid || cachedEffect === empty) {
                cachedEffect = LaunchCoroutine(scope, rotation, isExpanded, null)
                composerImpl.n0(cachedEffect)
            }
            k1.g_2.i(isExpanded, composer, cachedEffect as Function2<*, *, *>)
            o4_2.a(
                y9.s.I(R.drawable.ic_arrow_down, composer, 0),
                null,
                f2.k_2.i(companion, (rotation.e() as Number).toFloat()),
                iconTint,
                composer,
                56,
                0
            )
            composerImpl.q(true)
            composerImpl.q(true)
            bottomContent.invoke(composer, 0)
            composerImpl.q(true)
        } else {
            composerImpl.W()
        }
    }
}
