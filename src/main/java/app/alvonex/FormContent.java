/*
 * Recomposition entry for an expandable section card. It holds every argument of
 * ComponentsKt.ExpandableSectionCard and, when invoked with a Composer, calls that function again
 * with the same values. The changed flags captured at construction are used instead of the second
 * argument, which is ignored.
 */
package app.alvonex;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.modifier.Modifier2;

import androidx.compose.runtime.Composer;

import app.composable.ComposableContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContent implements Function2 {

    public final Modifier2 modifier;
    public final String title;
    public final boolean expanded;
    public final Function1 onExpandedChange;
    public final String summary;
    public final boolean showSummary;
    public final Function2 header;
    public final ComposableContent content;
    /**
     * Changed-flags bitmask of the original call. Bit 0 is forced on before the value goes back
     * through updateChangedFlags.
     */
    public final int changedFlags;

    public FormContent(Modifier2 modifier, String title, boolean expanded, Function1 onExpandedChange, String summary, boolean showSummary, Function2 header, ComposableContent content, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.summary = summary;
        this.showSummary = showSummary;
        this.header = header;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // For example, stored flags of 6 become 7 before they reach updateChangedFlags.
        ComponentsKt.ExpandableSectionCard(this.modifier, this.title, this.expanded, this.onExpandedChange, this.summary, this.showSummary, this.header, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
