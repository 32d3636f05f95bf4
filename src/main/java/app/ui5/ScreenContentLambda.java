/*
 * Stores the twenty-two arguments of TextSizes.textField plus three flag values so the call can
 * run later as a composable lambda. invoke casts its arguments and calls content. content forwards
 * the stored values in constructor order, derives two changed-flag words from maxLinesDeprecated
 * and changed1, and passes defaultFlags through as given.
 */
package app.ui5;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.card.TextSizes;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import app.ui4.mb_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.compose.a1_2;
import ui.compose.y0_2;
import app.io2.q0_2;

public final class ScreenContentLambda implements Function2 {
    public final Function2 actionContent;
    public final mb_2 alignment;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean flag;
    public final Function2 footerContent;
    public final y0_2 handler;
    public final Modifier colors;
    public final Modifier insets;
    public final Modifier label;
    public final a1_2 layout;
    public final String leadingContent;
    public final int maxLines;
    public final int maxLinesDeprecated;
    public final Function1 onClick;
    public final boolean option;
    public final String selected;
    public final q0_2 shape;
    public final MutableInteractionSource source;
    public final int changed1;
    public final int defaultFlags;
    public final String textStyle;
    public final Function2 trailingContent;
    public final Function2 visible;
    public final float weight;

    /**
     * Same-typed parameters sit next to each other, such as the four Function2 slots visible,
     * trailingContent, actionContent and footerContent, and the booleans expanded, option and
     * flag. A wrong order at a call site compiles and silently swaps those slots.
     */
    public ScreenContentLambda(
        Modifier label,
        String leadingContent,
        Function1 onClick,
        String selected,
        boolean enabled,
        Modifier colors,
        Modifier insets,
        a1_2 layout,
        q0_2 shape,
        Function2 visible,
        Function2 trailingContent,
        Function2 actionContent,
        Function2 footerContent,
        boolean expanded,
        boolean option,
        boolean flag,
        String textStyle,
        float weight,
        int maxLines,
        y0_2 handler,
        mb_2 alignment,
        MutableInteractionSource source,
        int maxLinesDeprecated,
        int changed1,
        int defaultFlags
    ) {
        this.label = label;
        this.leadingContent = leadingContent;
        this.onClick = onClick;
        this.selected = selected;
        this.enabled = enabled;
        this.colors = colors;
        this.insets = insets;
        this.layout = layout;
        this.shape = shape;
        this.visible = visible;
        this.trailingContent = trailingContent;
        this.actionContent = actionContent;
        this.footerContent = footerContent;
        this.expanded = expanded;
        this.option = option;
        this.flag = flag;
        this.textStyle = textStyle;
        this.weight = weight;
        this.maxLines = maxLines;
        this.handler = handler;
        this.alignment = alignment;
        this.source = source;
        this.maxLinesDeprecated = maxLinesDeprecated;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // A non-Composer first argument or non-Integer second argument throws ClassCastException,
        // and a null Integer fails on unboxing.
        this.content((Composer) composer, (Integer) changedArg);
        return Unit.INSTANCE;
    }

    private void content(Composer composer, int changedArg) {
        // OR-ing with 1 forces bit 0 on before updateChangedFlags. For example, a stored 4 becomes
        // 5, and a stored 5 stays 5.
        int changed = RecomposeScopeImplKt.updateChangedFlags(maxLinesDeprecated | 1);
        // changed1 goes through updateChangedFlags with no extra bits and becomes the second flags
        // word.
        int changedHigh = RecomposeScopeImplKt.updateChangedFlags(changed1);
        // The order must match textField's parameters: the twenty-two captured values, then the
        // composer, then the two computed flag words, then defaultFlags unchanged.
        TextSizes.textField(
             label,
             leadingContent,
             onClick,
             selected,
             enabled,
             colors,
             insets,
             layout,
             shape,
             visible,
             trailingContent,
             actionContent,
             footerContent,
             expanded,
             option,
             flag,
             textStyle,
             weight,
             maxLines,
             handler,
             alignment,
             source,
             composer,
             changed,
             changedHigh,
             defaultFlags
        );
    }
}
