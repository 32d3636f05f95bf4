/*
 * Lays out dialog pieces by driving the Composer directly. DialogButtonsLayout builds a row node
 * holding a text child and optional action and dismiss children, each tagged by name.
 * DialogContentLayout wraps title, subtitle and content in SurfaceLayout.surface.
 * DialogTitledLayout resolves shape and colors from j1.s0_2 tokens and passes them to
 * DialogContentLayout. Each function combines its changed argument with comparison results into a
 * dirty bit set and skips drawing when the mask test fails. Each then stores a ...Restart object
 * built from its arguments into the d field of a non-null u() result.
 */
package app.ui4

import app.compose.screens.ScreenLambda
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding

/**
 * Composable layouts with a text slot and optional action and dismiss-action slots.
 */
object DialogComposables {
    /**
     * Plain floats that the code here converts with .dp at each use.
     */
    @JvmField
    val dialogMaxWidth: Float = 600f

    @JvmField
    val dialogVerticalSpacing: Float = 30f

    @JvmField
    val dialogContentPadding: Float = 16f

    @JvmField
    val dialogSpacing: Float = 8f

    @JvmField
    val dialogSmallSpacing: Float = 6f

    /**
     * Reads 8f only because it is declared after dialogSpacing, since object properties initialize
     * in declaration order.
     */
    @JvmField
    val dialogIconSpacing: Float = dialogSpacing

    /**
     * The content child is always drawn; action and dismissAction are drawn only when non-null,
     * each with its own color, and action also receives textStyle.
     */
    @JvmStatic
    fun DialogButtonsLayout(
        content: androidx.compose.runtime.internal.ComposableLambda,
        action: Function2<*, *, *>?,
        dismissAction: Function2<*, *, *>?,
        textStyle: androidx.compose.ui.text.TextStyle,
        actionColor: Long,
        dismissColor: Long,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.e0(-931325388)
        // Unlike the other two functions, every argument is compared on every call, whatever
        // changed already holds. Each argument adds one of two bits: content adds 4 or 2, and
        // action adds 32 or 16.
        val dirty = changed or (if (composerImpl.i(content)) 4 else 2) or (if (composerImpl.i(action)) 32 else 16) or
            (if (composerImpl.i(dismissAction)) 256 else 128) or (if (composerImpl.g(textStyle)) 2048 else 1024) or
            (if (composerImpl.f(actionColor)) 16384 else 8192) or (if (composerImpl.f(dismissColor)) 131072 else 65536)
        // If all six comparisons return false and changed is 0, dirty is 2|16|128|1024|8192|65536
        // = 0x12492, which the mask keeps unchanged, so T gets false and W runs; one true
        // comparison or bit 0 of changed breaks that equality.
        if (composerImpl.T(dirty and 1, (dirty and 0x12493) != 0x12492)) {
            val modifier = androidx.compose.ui.Modifier.Companion
            // This is the row's end padding: 8dp without dismissAction and 0 with it, while the
            // start padding stays at dialogContentPadding.
            val bottomPadding: Float = if (dismissAction == null) {
                dialogSpacing
            } else {
                0f
            }
            val rowModifier = modifier.padding(start = dialogContentPadding.dp, end = bottomPadding.dp)
            // ContentMeasurePolicy(1) is created and given to n0 only when Q yields
            // Composer.Empty; otherwise the value Q returns is cast to z2.s0_2 and used.
            var cachedPolicy = composerImpl.Q()
            if (cachedPolicy === androidx.compose.runtime.Composer.Empty) {
                cachedPolicy = ContentMeasurePolicy(1)
                composerImpl.n0(cachedPolicy)
            }
            val rowPolicy = cachedPolicy as z2.s0_2
            // The steps from here through the modifier setter repeat for every child node:
            // composite key, local map and materialized modifier, then g0, then l(constructor) if
            // S is set or q0 otherwise, then the policy, local map, key and modifier setters,
            // always in that order.
            val compositeKey = k1.g_2.s(composerImpl)
            val compositionLocalMap = composerImpl.m()
            val rowMaterialized = b2.a_2.c(rowModifier, composerImpl)
            val constructor = b3.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = b3.g_2.f
            k1.g_2.G(rowPolicy, composerImpl, setMeasurePolicy)
            val setLocalMap = b3.g_2.e
            k1.g_2.G(compositionLocalMap, composerImpl, setLocalMap)
            val setCompositeKey = b3.g_2.g
            // The key setter runs only when S is true or when Q returns a value other than
            // compositeKey.
            if (composerImpl.S || composerImpl.Q() != compositeKey) {
                u8.a_2.q(compositeKey, composerImpl, compositeKey, setCompositeKey)
            }
            val setModifier = b3.g_2.d
            k1.g_2.G(rowMaterialized, composerImpl, setModifier)

            // Text slot
            val textModifier = z2.b0_2.m(modifier, "text").padding(vertical = dialogSmallSpacing.dp)
            val alignment = b2.b_2.b
            // The row uses ContentMeasurePolicy, while each child uses h0.q_2.d with alignment
            // b2.b_2.b and false.
            val textPolicy = h0.q_2.d(alignment, false)
            val textCompositeKey = k1.g_2.s(composerImpl)
            val textLocalMap = composerImpl.m()
            val textMaterialized = b2.a_2.c(textModifier, composerImpl)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(constructor)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(textPolicy, composerImpl, setMeasurePolicy)
            k1.g_2.G(textLocalMap, composerImpl, setLocalMap)
            if (composerImpl.S || composerImpl.Q() != textCompositeKey) {
                u8.a_2.q(textCompositeKey, composerImpl, textCompositeKey, setCompositeKey)
            }
            k1.g_2.G(textMaterialized, composerImpl, setModifier)
            // content receives dirty and 0xe, which holds only its own bits; q(true) then closes
            // the text node.
            content.invoke(composerImpl, dirty and 0xe)
            composerImpl.q(true)

            // Both alternatives open c0 under distinct keys and end with q(false), so the call
            // sequence stays balanced whether or not action is present.
            if (action != null) {
                composerImpl.c0(-1014168049)
                val actionModifier = z2.b0_2.m(modifier, "action")
                val actionPolicy = h0.q_2.d(alignment, false)
                val actionCompositeKey = k1.g_2.s(composerImpl)
                val actionLocalMap = composerImpl.m()
                val actionMaterialized = b2.a_2.c(actionModifier, composerImpl)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(actionPolicy, composerImpl, setMeasurePolicy)
                k1.g_2.G(actionLocalMap, composerImpl, setLocalMap)
                if (composerImpl.S || composerImpl.Q() != actionCompositeKey) {
                    u8.a_2.q(actionCompositeKey, composerImpl, actionCompositeKey, setCompositeKey)
                }
                k1.g_2.G(actionMaterialized, composerImpl, setModifier)
                // actionColor, paired with ContentColorLocals.localContentColor, and textStyle go
                // through TextStyleLocals.localTextStyle. The two values go to k1.g_2.b together
                // with action, and the flags are 8 plus the action's own bits from dirty and 0x70.
                k1.g_2.b(
                    arrayOf<k1.a2_2>(
                        com.google.android.gms.internal.measurement.a_2.n(actionColor, ContentColorLocals.localContentColor),
                        TextStyleLocals.localTextStyle.a(textStyle)
                    ),
                    action,
                    composerImpl,
                    8 or (dirty and 0x70)
                )
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1013852841)
                composerImpl.q(false)
            }

            if (dismissAction != null) {
                composerImpl.c0(-1013804481)
                val dismissModifier = z2.b0_2.m(modifier, "dismissAction")
                val dismissPolicy = h0.q_2.d(alignment, false)
                val dismissCompositeKey = k1.g_2.s(composerImpl)
                val dismissLocalMap = composerImpl.m()
                val dismissMaterialized = b2.a_2.c(dismissModifier, composerImpl)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(dismissPolicy, composerImpl, setMeasurePolicy)
                k1.g_2.G(dismissLocalMap, composerImpl, setLocalMap)
                if (composerImpl.S || composerImpl.Q() != dismissCompositeKey) {
                    u8.a_2.q(dismissCompositeKey, composerImpl, dismissCompositeKey, setCompositeKey)
                }
                k1.g_2.G(dismissMaterialized, composerImpl, setModifier)
                // Only dismissColor is passed here, not textStyle; shifting right by 3 moves
                // dismissAction's bits into 0x70, so 256 becomes 32 and 128 becomes 16.
                k1.g_2.a(
                    com.google.android.gms.internal.measurement.a_2.n(dismissColor, ContentColorLocals.localContentColor),
                    dismissAction,
                    composerImpl,
                    8 or ((dirty shr 3) and 0x70)
                )
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1013535401)
                composerImpl.q(false)
            }
            // Closes the row node opened before the text child.
            composerImpl.q(true)
        } else {
            composerImpl.W()
        }
        // The restart object receives the original changed, not dirty.
        val endRestartGroup = composerImpl.u()
        if (endRestartGroup != null) {
            endRestartGroup.d = DialogButtonsLayoutRestart(
                content, action, dismissAction, textStyle, actionColor, dismissColor, changed
            )
        }
    }

    /**
     * A fixed elevation j1.s0_2.d is passed to the surface, and titleColor and priceColor reach
     * only the SubscriptionPlanContent body.
     */
    @JvmStatic
    fun DialogContentLayout(
        modifier: androidx.compose.ui.Modifier,
        title: Function2<*, *, *>?,
        subtitle: Function2<*, *, *>?,
        shape: i2.x1_2,
        backgroundColor: Long,
        contentColor: Long,
        titleColor: Long,
        priceColor: Long,
        content: androidx.compose.runtime.internal.ComposableLambda,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.e0(-1218779924)
        // Each argument owns a group of bits and is compared only when the caller left its bits
        // zero, otherwise the caller's bits are kept; slot 0xc00 is compared against a constant
        // false, not a parameter.
        var dirty = if ((changed and 6) == 0) {
            (if (composerImpl.g(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.i(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.i(subtitle)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.h(false)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.g(shape)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(backgroundColor)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(contentColor)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(titleColor)) 8388608 else 4194304)
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.f(priceColor)) 67108864 else 33554432)
        }
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.i(content)) 536870912 else 268435456)
        }
        // The body is skipped only when bit 0 is clear and the mask 0x12492493 leaves exactly
        // 0x12492492.
        if (composerImpl.T(dirty and 1, (dirty and 0x12492493) != 0x12492492)) {
            composerImpl.Y()
            // Between Y and r, W is called only if bit 0 of changed is set and C returns false;
            // every parameter is required, so nothing is defaulted here.
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.W()
            }
            composerImpl.r()
            val elevation = j1.s0_2.d
            val body = u1.d_2.f(
                -1343524879,
                SubscriptionPlanContent(title, content, subtitle, titleColor, priceColor),
                composerImpl
            )
            // The shift moves the bits of shape, backgroundColor and contentColor into 0x70, 0x380
            // and 0x1c00; for example, shape's 0x4000 becomes 0x20 and backgroundColor's 0x20000
            // becomes 0x100, while modifier's bits stay in place via dirty and 0xe.
            val shifted = dirty shr 9
            SurfaceLayout.surface(
                modifier,
                shape,
                backgroundColor,
                contentColor,
                0f,
                elevation,
                null,
                body,
                composerImpl,
                (dirty and 0xe) or 0xc30000 or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
                80
            )
        } else {
            composerImpl.W()
        }
        val endRestartGroup = composerImpl.u()
        if (endRestartGroup != null) {
            endRestartGroup.d = DialogContentLayoutRestart(
                modifier,
                title,
                subtitle,
                shape,
                backgroundColor,
                contentColor,
                titleColor,
                priceColor,
                content,
                changed
            )
        }
    }

    /**
     * The header comes from details.actionLabel when it is present and the body from
     * ScreenLambda(dialogData, 4); shape and colors come from theme tokens unless bit 0 of changed
     * is set and C returns false.
     */
    @JvmStatic
    fun DialogTitledLayout(
        dialogData: DialogData,
        modifier: androidx.compose.ui.Modifier,
        shape: i2.x1_2,
        backgroundColor: Long,
        contentColor: Long,
        titleColor: Long,
        priceColor: Long,
        subtitleColor: Long,
        composer: androidx.compose.runtime.Composer?,
        changed: Int
    ) {
        val composerImpl = composer as androidx.compose.runtime.Composer
        composerImpl.e0(274621471)
        // Only dialogData is ever compared; the other argument groups get fixed bits below without
        // any comparison.
        val base = if ((changed and 6) == 0) {
            (if (composerImpl.g(dialogData)) 4 else 2) or changed
        } else {
            changed
        }
        // 0x1b0 is always added, and 0x5b0 replaces it when the caller left 0xc00 clear; each
        // later group gets a fixed bit only when its bits in changed are zero.
        var dirty = base or 0x1b0
        if ((changed and 0xc00) == 0) {
            dirty = base or 0x5b0
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or 0x2000
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or 0x10000
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or 0x80000
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or 0x400000
        }
        if ((0x6000000 and changed) == 0) {
            dirty = dirty or 0x2000000
        }
        val modifierValue: androidx.compose.ui.Modifier
        val shapeValue: i2.x1_2
        var backgroundColorValue = backgroundColor
        var contentColorValue = contentColor
        var titleColorValue = titleColor
        var priceColorValue = priceColor
        var subtitleColorValue = subtitleColor
        // With changed 0 and dialogData comparing false, dirty is 0x24925b2, and the mask
        // 0x2492493 turns it into 0x2492492, so the body is skipped; a true comparison makes the
        // low digit 4, the result becomes 0x2492490, and the body runs.
        if (composerImpl.T(dirty and 1, (dirty and 0x2492493) != 0x2492492)) {
            composerImpl.Y()
            val defaultsDirty: Int
            // Otherwise modifier becomes Modifier.Companion, and shape plus all five colors are
            // resolved from j1.s0_2 tokens, so arguments passed without bit 0 are replaced;
            // titleColor and priceColor both come from the same accent token.
            if ((changed and 1) != 0 && !composerImpl.C()) {
                composerImpl.W()
                shapeValue = shape
                // Same mask in both branches: it keeps the low ten bits and the top four.
                defaultsDirty = dirty and 0xf00003ff.toInt()
                modifierValue = modifier
            } else {
                modifierValue = androidx.compose.ui.Modifier.Companion
                shapeValue = ShapeResolver.resolve(j1.s0_2.e, composerImpl)
                backgroundColorValue = ColorResolver.resolve(j1.s0_2.c, composerImpl)
                contentColorValue = ColorResolver.resolve(j1.s0_2.g, composerImpl)
                val accentToken = j1.s0_2.a
                titleColorValue = ColorResolver.resolve(accentToken, composerImpl)
                priceColorValue = ColorResolver.resolve(accentToken, composerImpl)
                subtitleColorValue = ColorResolver.resolve(j1.s0_2.f, composerImpl)
                defaultsDirty = dirty and 0xf00003ff.toInt()
            }
            composerImpl.r()
            val actionLabel = dialogData.details.actionLabel
            val titleHeader: androidx.compose.runtime.internal.ComposableLambda?
            if (actionLabel != null) {
                composerImpl.c0(-663815981)
                titleHeader = u1.d_2.f(
                    -1378313599,
                    DialogActionContent(1, titleColorValue, dialogData, actionLabel),
                    composerImpl
                )
                composerImpl.q(false)
            } else {
                composerImpl.c0(-663517017)
                composerImpl.q(false)
                titleHeader = null
            }
            composerImpl.c0(-662974393)
            composerImpl.q(false)
            // The 12dp padding is added to whichever modifier was chosen. The flags move bits
            // 0x380 of defaultsDirty up into 0x1c00, so 0x180 becomes 0xc00, and set 0x30000000,
            // which fills the content bits so DialogContentLayout does not compare content.
            DialogContentLayout(
                modifierValue.padding(12.dp),
                titleHeader,
                null,
                shapeValue,
                backgroundColorValue,
                contentColorValue,
                priceColorValue,
                subtitleColorValue,
                androidx.compose.runtime.internal.rememberComposableLambda(-1266389126, true, ScreenLambda(dialogData, 4)),
                composerImpl,
                ((defaultsDirty shl 3) and 0x1c00) or 0x30000000
            )
        } else {
            composerImpl.W()
            modifierValue = modifier
            shapeValue = shape
        }
        // After a drawing pass, the stored modifier, shape and colors are the resolved values;
        // after a skip, they are the raw arguments.
        val endRestartGroup = composerImpl.u()
        if (endRestartGroup != null) {
            endRestartGroup.d = DialogTitledLayoutRestart(
                dialogData,
                modifierValue,
                shapeValue,
                backgroundColorValue,
                contentColorValue,
                titleColorValue,
                priceColorValue,
                subtitleColorValue,
                changed
            )
        }
    }
}
