/*
 * Composable helpers for a tooltip. TooltipContainer shows a popup with center alignment whose
 * content is a clickable surface in a container color. TooltipSurface sizes and clips a modifier
 * using the arrow constants and a color read from the composition. Both follow one pattern:
 * compute change flags, run or skip the body, then register an updater on the restart scope that
 * calls the function again with the captured arguments.
 */
package ui.compose;

import app.accessibility.InteractionKt;
import app.compose2.ComposableContent;
import app.compose2.ComposableLambdas;
import app.compose2.Composer;
import app.compose2.ComposerEmpty;
import app.compose2.ComposerImpl;
import app.compose2.ComposerScope;
import app.compose2.CompositionLocals;
import app.compose2.MultiCaseFunction1;
import app.compose2.OpaqueKey;
import app.dispatch.UpdateSessionTimestamp;
import app.draw.ClipModifiers;
import app.rewards2.IconLambda;
import app.raffle2.SwitchingComposeLambda;
import app.layout.modifier.PaddingModifiers;
import app.layout.modifier.SizeModifiers;
import app.popup.TooltipPopup;
import app.prize.ui.ColorLocal;
import app.prize.ui.ColorValue;
import app.prize.ui.TooltipState;
import app.tooltip.TooltipContent;
import app.ui.modifier.Alignment;
import app.ui.modifier.Alignment2;
import app.ui.modifier.Modifier2;
import app.units.SizeValue;

import kotlin.jvm.functions.Function1;

public abstract class DecorationDefaults {
    public static final float arrowWidth = 25;
    /**
     * 25 * 2 / 2.4142137 ≈ 20.71, so the height is a fixed fraction of arrowWidth.
     */
    public static final float arrowHeight = arrowWidth * 2.0F / 2.4142137F;


    public static void TooltipContainer(TooltipState tooltipState, Modifier2 modifier, long containerColor, Composer composer, int i) {
        int flags;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1776202187);
        // 4 or 2 records whether tooltipState changed and 32 or 16 whether modifier changed, and
        // 128 is always added. For example, with neither changed and i = 0 the result is 2|16|128
        // = 146, and (146 & 147) == 146 lets the body be skipped.
        int flags2 = (impl.changed(tooltipState) ? 4 : 2) | i | (impl.changed(modifier) ? 32 : 16) | 128;
        if (impl.shouldExecute(flags2 & 1, (flags2 & 147) != 146)) {
            impl.startDefaults();
            // The passed containerColor is kept only when bit 0 of i is set and the composer is
            // not skipping; every other path replaces it with the constant below. Both paths clear
            // bits 128 through 512 through the mask -897.
            if ((i & 1) != 0 && !impl.getSkipping()) {
                impl.skipToGroupEnd();
                flags = flags2 & -897;
            } else {
                SizeValue.Companion.getClass();
                flags = flags2 & -897;
                containerColor = 9205357640488583168L;
            }
            impl.endDefaults();
            OpaqueKey key = CompositionLocals.key;
            // flags & 14 isolates tooltipState's bits, and 4 means it changed. In that case the
            // click callback is rebuilt and remembered again; otherwise the remembered one is
            // reused unless its slot is empty.
            int flags3 = flags & 14;
            boolean value = flags3 == 4;
            Object o = impl.rememberedValue();
            if (!value) {
                Composer.Companion.getClass();
            }
            if (value || o == ComposerEmpty.empty) {
                o = new MultiCaseFunction1(tooltipState, 14);
                impl.updateRememberedValue(o);
            }
            Modifier2 tMod = InteractionKt.clickable(modifier, false, (Function1) o);
            Alignment2.Companion.getClass();
            ComposableContent composableContent = ComposableLambdas.composableLambda(-1653527038, new TooltipContent(containerColor, tMod), impl);
            // Only tooltipState's change bits are forwarded, combined with a constant.
            TooltipPopup.show(tooltipState, Alignment.center, composableContent, impl, flags3 | 432);
        } else {
            impl.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater exists only when endRestartGroup returns a scope. It captures
            // containerColor as it stands after the defaults step, so a rerun sees the constant
            // whenever that path was taken.
            endRestartGroup.updater = new SwitchingComposeLambda(tooltipState, modifier, containerColor, i, 3);
        }
    }
    public static void TooltipSurface(int changed, int defaultFlags, Modifier2 modifier, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(694251107);
        // Bit 0 of defaultFlags means no modifier was supplied. The flags then get 6 without
        // asking the composer, and the body substitutes Modifier2.Companion.
        int useDefault = defaultFlags & 1;
        int flags;
        if (useDefault != 0) {
            flags = changed | 6;
        } else {
            flags = (impl.changed(modifier) ? 4 : 2) | changed;
        }
        // The body is skippable only when the low two bits are exactly 2. For example, changed = 0
        // with the default modifier gives flags 6, whose low bits are 2, so shouldExecute decides
        // by bit 0 alone.
        if (impl.shouldExecute(flags & 1, (flags & 3) != 2)) {
            if (useDefault != 0) {
                modifier = Modifier2.Companion;
            }

            OpaqueKey key = CompositionLocals.key;
            // sizeIn receives arrowHeight (about 20.71) first and arrowWidth (25) second.
            Modifier2 sized = SizeModifiers.sizeIn(modifier, arrowHeight, arrowWidth);
            // The color is read from the composition through ColorLocal rather than passed in as a
            // parameter.
            long color = ((ColorValue) impl.consume(ColorLocal.value)).value;
            PaddingModifiers.apply(ClipModifiers.apply(sized, new UpdateSessionTimestamp(color, 8)), impl);
        } else {
            impl.skipToGroupEnd();
        }
        ComposerScope endRestartGroup = impl.endRestartGroup();
        if (endRestartGroup != null) {
            // The updater captures the modifier after any substitution, together with the original
            // changed and defaultFlags values.
            endRestartGroup.updater = new IconLambda(modifier, changed, defaultFlags);
        }
    }
}
