/*
 * Packs the arguments of three different composables into one Function2 and uses variant to pick
 * which one to draw: 0 draws the ticket pager, 1 the button, and any other value the action row.
 * Arguments sit in untyped Object fields and are cast back only when invoke runs. Each field must
 * therefore hold the type its variant's method expects, or a ClassCastException is thrown at draw
 * time.
 */
package app.ticket.ui;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;

import app.ui.modifier.Modifier2;

import app.ui2.LabelSpec;

import app.ui4.ButtonComposables;
import app.ui4.FontSpec;
import app.ui4.IconSpec;

import app.ui.compose.HomeScreensKt;

import app.ui.graphics.AppColors;
import app.ui.graphics.Shape2;

import app.pager.ItemBounds;

import app.composable.ComposableContent;

import app.ui.painter.IconPainter;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Function content;
    /**
     * For the button and action row this is the changed mask, OR-ed with 1 before
     * updateChangedFlags. For the pager it is a plain int argument.
     */
    public final int flags;
    /**
     * Passed through unchanged to whichever composable is drawn.
     */
    public final int defaults;

    /**
     * Builds the button or action-row form. Variant selects which one, so the slot types must
     * match that choice.
     */
    public ComposableWrapper(Modifier2 modifier, Object second, Object third, Object fourth, Object fifth, Function content, int flags, int defaults, int variant) {
        this.variant = variant;
        this.first = modifier;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.content = content;
        this.flags = flags;
        this.defaults = defaults;
    }

    public final Object invokeButton(Composer composer) {
        Modifier2 modifier = (Modifier2) this.first;
        Shape2 shape = (Shape2) this.second;
        IconSpec iconSpec = (IconSpec) this.third;
        FontSpec fontSpec = (FontSpec) this.fourth;
        LabelSpec labelSpec = (LabelSpec) this.fifth;
        ComposableContent composableContent = (ComposableContent) this.content;
        ButtonComposables.button(modifier, shape, iconSpec, fontSpec, labelSpec, composableContent, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }

    public final Object invokeActionRow(Composer composer) {
        Modifier2 modifier = (Modifier2) this.first;
        String str = (String) this.second;
        String str2 = (String) this.third;
        AppColors appColors = (AppColors) this.fourth;
        Function0 function0 = (Function0) this.fifth;
        Function0 function02 = (Function0) this.content;
        HomeScreensKt.ActionRow(modifier, str, str2, appColors, function0, function02, composer, ComposeUtils.updateChangedFlags(this.flags | 1), this.defaults);
        return Unit.INSTANCE;
    }

    /**
     * Fifth is read before fourth because the pager constructor stores its Function0 in fifth and
     * its second Function1 in fourth. The argument order to ticketPager thus matches that
     * constructor's parameter order.
     */
    public final Object invokePager(Composer composer) {
        List list = (List) this.first;
        ItemBounds itemBounds = (ItemBounds) this.second;
        Function1 function1 = (Function1) this.third;
        Function0 function0 = (Function0) this.fifth;
        Function1 function12 = (Function1) this.fourth;
        Function0 function02 = (Function0) this.content;
        // Unlike the other two targets, the pager's changed mask always derives from 1, since
        // flags and defaults are ordinary int arguments here.
        int changed = ComposeUtils.updateChangedFlags(1);
        IconPainter.ticketPager(list, itemBounds, this.flags, this.defaults, function1, function0, function12, function02, composer, changed);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                return invokePager(composer);
            case 1:
                return invokeButton(composer);
            default:
                return invokeActionRow(composer);
        }
    }

    /**
     * Pager form: variant is fixed at 0 and the two ints land in flags and defaults. For example,
     * i=2 and i2=5 reach ticketPager as its third and fourth arguments.
     */
    public ComposableWrapper(List list, ItemBounds itemBounds, int i, int i2, Function1 function1, Function0 function0, Function1 function12, Function0 function02, int flags) {
        this.variant = 0;
        this.first = list;
        this.second = itemBounds;
        this.flags = i;
        this.defaults = i2;
        this.third = function1;
        this.fifth = function0;
        this.fourth = function12;
        this.content = function02;
    }
}
