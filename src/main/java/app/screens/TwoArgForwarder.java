/*
 * Captures the arguments for one of two composables and, when Compose invokes it, forwards them
 * with the Composer to ResponseHandler.handle when mode is 0 or to EnumEntriesFactory.renderCard
 * otherwise. The constructor fixes both the mode and the runtime types held in the untyped first
 * and third fields, and invoke casts them back. The pairing set at construction is therefore what
 * keeps those casts valid. The flags field is combined with 1 before it is turned into changed
 * flags, while extraFlags is passed through untouched.
 */
package app.screens;

import androidx.compose.runtime.Composer;
import app.rewards.image.ContentPainter;
import androidx.compose.ui.Modifier;
import handlers.ResponseHandler;
import text.FontFamily;
import widgets.EnumEntriesFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Lambda implementation
 */
public final class TwoArgForwarder implements Function2 {
    /**
     * Set only by the constructors. 1 means first is a Modifier and third a FontFamily; 0 means
     * first is a ContentPainter and third a String.
     */
    public final int mode;
    public final Object first;
    public final String tag;
    public final ContentPainter second;
    public final Object third;
    public final Function0 block;
    /**
     * Combined with 1 before updateChangedFlags, so 4 becomes 5 and 5 stays 5.
     */
    public final int flags;
    /**
     * Handed to either target unchanged, after the changed flags.
     */
    public final int extraFlags;

    public TwoArgForwarder(Modifier first, String tag, ContentPainter second,
                           FontFamily third, Function0 block, int flags, int extraFlags) {
        this.mode = 1;
        this.first = first;
        this.tag = tag;
        this.second = second;
        this.third = third;
        this.block = block;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * The painter named second and the painter named first are separate arguments; handle receives
     * second before tag and first after third.
     */
    public TwoArgForwarder(ContentPainter second, String tag, String third,
                           ContentPainter first, Function0 block, int flags, int extraFlags) {
        this.mode = 0;
        this.second = second;
        this.tag = tag;
        this.third = third;
        this.first = first;
        this.block = block;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();

        // p2 is unboxed, so it must be a non-null Integer, but only the flags field shapes the
        // changed flags.
        int key = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        switch (mode) {
            case 0:
                ResponseHandler.handle(second, tag, (String) third, (ContentPainter) first, block,
                        composer, key, extraFlags);
                break;

            default:
                EnumEntriesFactory.renderCard((Modifier) first, tag, second,
                        (FontFamily) third, block, composer, key, extraFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
