/*
 * Holds every argument of one UiComposables.ContentContainer call so that the call can be replayed
 * later through the Function2 interface. invoke takes a Composer and a boxed Integer, copies the
 * stored fields into locals and forwards them in their original order, with the Composer inserted
 * right after colors. The incoming Integer is unboxed and then discarded. The change masks passed
 * on come from the stored changed and changedTwo instead, and flags goes through unchanged. Every
 * field is final and set once in the constructor, so each replay passes the same values.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {
    public final Function2 header;
    public final boolean enabled;
    public final boolean selected;
    public final String label;
    public final boolean expanded;
    public final boolean checked;
    public final Modifier modifier;
    public final boolean readOnly;
    public final BarSetup state;
    public final String hint;
    public final Function2 leading;
    public final Function2 trailing;
    public final int count;
    public final Function2 supporting;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final long elevation;
    public final u1.c_2 colors;
    /**
     * changed and changedTwo are the two change masks of the original call, and flags is its
     * default-parameter mask. All three are stored as received and only adjusted in invoke.
     */
    public final int changed;
    public final int changedTwo;
    public final int flags;

    public ComposeWrapper(Function2 header, boolean enabled, boolean selected, String label, boolean expanded, boolean checked, Modifier modifier, boolean readOnly, BarSetup state, String hint, Function2 leading, Function2 trailing, int count, Function2 supporting, Function0 onClick, Function0 onLongClick, long elevation, u1.c_2 colors, int changed, int changedTwo, int flags) {
        this.header = header;
        this.enabled = enabled;
        this.selected = selected;
        this.label = label;
        this.expanded = expanded;
        this.checked = checked;
        this.modifier = modifier;
        this.readOnly = readOnly;
        this.state = state;
        this.hint = hint;
        this.leading = leading;
        this.trailing = trailing;
        this.count = count;
        this.supporting = supporting;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.elevation = elevation;
        this.colors = colors;
        this.changed = changed;
        this.changedTwo = changedTwo;
        this.flags = flags;
    }

    /**
     * Argument one must be a Composer and argument two an Integer, or the casts throw
     * ClassCastException.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        Function2 header = this.header;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        String label = this.label;
        boolean expanded = this.expanded;
        boolean checked = this.checked;
        Modifier modifier = this.modifier;
        boolean readOnly = this.readOnly;
        BarSetup state = this.state;
        String hint = this.hint;
        Function2 leading = this.leading;
        Function2 trailing = this.trailing;
        int count = this.count;
        Function2 supporting = this.supporting;
        Function0 onClick = this.onClick;
        Function0 onLongClick = this.onLongClick;
        long elevation = this.elevation;
        u1.c_2 colors = this.colors;
        // Only the first mask gets its lowest bit forced on before normalizing. For example,
        // changed 0 and changedTwo 0 reach ContentContainer as updateChangedFlags(1) and
        // updateChangedFlags(0).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updateChangedFlagsTwo = RecomposeScopeImplKt.updateChangedFlags(this.changedTwo);
        // Several neighbouring parameters share a type, such as the run of booleans and the four
        // Function2 slots. A swapped argument would still compile, so this order must match
        // ContentContainer exactly.
        UiComposables.ContentContainer(header, enabled, selected, label, expanded, checked, modifier, readOnly, state, hint, leading, trailing, count, supporting, onClick, onLongClick, elevation, colors, composer, updateChangedFlags, updateChangedFlagsTwo, this.flags);
        return Unit.INSTANCE;
    }
}
