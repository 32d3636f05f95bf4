/*
 * Renders an indicator from a color, an optional shape and a content lambda, with type choosing
 * one of two roles. Type 0 wraps a fresh instance of this class with type 1 through u1.d_2.f and
 * hands it to y9.s.c, while type 1 does the rendering. When fillScreen is set, the content goes
 * inside a layout node with a color background. Otherwise it sits inside the surface built by
 * h1.y6_2.b around CardSectionContent.
 */
package app.card;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorContent implements Function2 {
    public final long color;
    public final Shape shape;
    public final u1.c_2 content;
    public final boolean fillScreen;
    public final int type;

    public LoadingIndicatorContent(boolean fillScreen, long color, Shape shape, u1.c_2 content, int type) {
        this.type = type;
        this.fillScreen = fillScreen;
        this.color = color;
        this.shape = shape;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // parametersChanged is false only when the low two bits of changed equal 2. For
                // example, changed 6 (binary 110) gives false, while 7 gives true.
                boolean parametersChanged = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(changed & 1, parametersChanged)) {
                    k1.f1 marker = k1.n_2.a;
                    y9.s.c(u1.d_2.f(-2007369180, new LoadingIndicatorContent(this.fillScreen, this.color, this.shape, this.content, 1), composer), composer, 6);
                } else {
                    // When composerImpl.T returns false, the group is skipped and nothing inside
                    // it is run.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int changed2 = (Integer) obj2;
                boolean parametersChanged2 = (changed2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.T(changed2 & 1, parametersChanged2)) {
                    k1.f1 marker2 = k1.n_2.a;
                    boolean isFillScreen = this.fillScreen;
                    long colorValue = this.color;
                    u1.c_2 contentValue = this.content;
                    if (isFillScreen) {
                        composerImpl2.c0(1589431092);
                        // scheduleDelay receives true only when both i2.c0_2.e(color) and
                        // i2.q0_2.x(color) exceed 0.5. A value of exactly 0.5 on either one counts
                        // as false.
                        DelayScheduler.scheduleDelay(i2.c0_2.e(colorValue) > 0.5f && i2.q0_2.x(colorValue) > 0.5f, composer2, 0);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        h0.j0_2 fillModifier = h0.l2_2.c;
                        modifierCompanion.then(fillModifier);
                        // The background is built on fillModifier with i2.q0_2.b, so this branch
                        // never reads the stored shape.
                        Modifier background = b0.r_2.f(fillModifier, colorValue, i2.q0_2.b);
                        Alignment.Companion.getClass();
                        MeasurePolicy measurePolicy = h0.q_2.d(b2.b_2.b, false);
                        int hashCode = Long.hashCode(composerImpl2.T);
                        k1.w1_2 currentCompositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
                        Modifier materialized = b2.a_2.c(background, composer2);
                        ComposeUiNode.Companion.getClass();
                        b3.f_2 nodeFactory = b3.g_2.b;
                        composerImpl2.g0();
                        // While inserting, a new node is created from nodeFactory; on later passes
                        // the existing node is reused. The k1.g_2 calls below run in both cases.
                        if (composerImpl2.inserting) {
                            composerImpl2.createNode(nodeFactory);
                        } else {
                            composerImpl2.useNode();
                        }
                        k1.g_2.G(measurePolicy, composer2, b3.g_2.f);
                        k1.g_2.G(currentCompositionLocalMap, composer2, b3.g_2.e);
                        k1.g_2.G(hashCode, composer2, b3.g_2.g);
                        k1.g_2.C(composer2, b3.g_2.h);
                        k1.g_2.G(materialized, composer2, b3.g_2.d);
                        // The content runs inside the node with change bits 0, after every node
                        // property has been passed in.
                        contentValue.invoke(composer2, Integer.valueOf(0));
                        composerImpl2.q(true);
                        composerImpl2.q(false);
                    } else {
                        composerImpl2.c0(1589858086);
                        Modifier squareModifier = h0.l2_2.e(h0.d_2.w(Modifier.Companion, 16), 1.0f);
                        Shape shapeValue = this.shape;
                        // A null shape falls back to p0.e_2.b(20). The color goes through
                        // h1.y6_2.v before it reaches the surface call.
                        h1.y6_2.b(squareModifier, shapeValue == null ? p0.e_2.b(20) : shapeValue, h1.y6_2.v(colorValue, composer2, 0), null, null,
                                u1.d_2.f(-656845638, new CardSectionContent(contentValue, 0), composer2), composer2, 196614, 24);
                        composerImpl2.q(false);
                    }
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
