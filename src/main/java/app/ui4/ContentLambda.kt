/*
 * Composable content lambda with four bodies chosen by kind, each showing label. Kinds 0 and 1
 * wrap a SectionTab, variant 1 or 2, in ScopedContainer within a ScaffoldScope. Kind 2 draws plain
 * Text, and any other kind draws FormattedText in a LazyItemScope. Each body reads flag bits from
 * p3 and runs only when shouldExecute allows it, otherwise calling skipToGroupEnd.
 */
package app.ui4

import app.compose.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.layout.modifier.FillModifiers
import app.ui.LazyItemScope
import app.ui.compose.UiComposables

class ContentLambda(
    val label: String,
    val kind: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Int, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Int): Any? {
        var c = p3
        when (kind) {
            0 -> {
                val scaffoldScope = p1 as ScaffoldScope
                val composer = p2 as Composer
                val composerImpl = composer as ComposerImpl
                // When neither bit in mask 6 is set, the scope's change state is worked out here:
                // changedInstance if bit 8 is set, otherwise changed, adding 4 when changed or 2
                // when not.
                if ((c and 6) == 0) {
                    c = c or if (if ((c and 8) == 0) composerImpl.changed(scaffoldScope) else composerImpl.changedInstance(scaffoldScope)) 4 else 2
                }
                // The second argument is false only when c and 19 equals 18, for example c = 18; c
                // = 20 gives 16, so it is true.
                if (composerImpl.shouldExecute(c and 1, (c and 19) != 18)) {
                    // Only the scope bits (c and 14) are forwarded, ORed with the constant
                    // 805306368.
                    ScopedContainer(
                        scaffoldScope, null, 0f, null, 0L, 0L, 0f, 0f,
                        ComposableLambdas.rememberComposableLambda(1905952188, SectionTab(label, 1), composer),
                        composer,
                        c and 14 or 805306368
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Same as kind 0 except for the remembered lambda key and SectionTab variant 2.
            1 -> {
                val scaffoldScope = p1 as ScaffoldScope
                val composer = p2 as Composer
                val composerImpl = composer as ComposerImpl
                if ((c and 6) == 0) {
                    c = c or if (if ((c and 8) == 0) composerImpl.changed(scaffoldScope) else composerImpl.changedInstance(scaffoldScope)) 4 else 2
                }
                if (composerImpl.shouldExecute(c and 1, (c and 19) != 18)) {
                    ScopedContainer(
                        scaffoldScope, null, 0f, null, 0L, 0L, 0f, 0f,
                        ComposableLambdas.rememberComposableLambda(-999924215, SectionTab(label, 2), composer),
                        composer,
                        c and 14 or 805306368
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                p1 as FillModifiers
                val composer = p2 as Composer
                val composerImpl = composer as ComposerImpl
                // No scope change check happens here, so only bits 1 and 17 matter; c = 16 makes
                // the second argument false.
                if (composerImpl.shouldExecute(c and 1, (c and 17) != 16)) {
                    Text(
                        label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for every kind other than 0, 1 and 2.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(c and 1, (c and 17) != 16)) {
                    UiComposables.FormattedText(0, null, label, composer)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
