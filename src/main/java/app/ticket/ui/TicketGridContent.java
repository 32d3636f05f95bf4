/*
 * Item content for a lazy list of ticket cards. For each item index it reads that ticket and
 * renders TicketCard with a size set by `kind` and the screen configuration. Kind 0 gives a width
 * of `weight` and a height of a third of the screen height, and any other kind gives a height of
 * `weight` and a width of a sixth of the screen width. The four callbacks are wrapped in
 * IndexedAction or IndexedHandler, and each wrapper is remembered so it is rebuilt only when its
 * callback changes.
 */
package app.ticket.ui;

import android.content.res.Configuration;

import app.actions.IndexedAction;
import app.compose2.ComposeEmpty;
import androidx.compose.runtime.Composer;
import app.compose2.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.CompositionLocals;
import app.compose2.StaticMarker;
import app.functions.PrizeHandler;
import app.layout.modifier.PaddingModifiers;
import app.layout.modifier.SizeModifiers;
import app.lazylayout.ItemBounds;
import app.lazylayout.ItemScope;
import app.ui.modifier.Modifier2;
import app.ui6.TicketCards;

import com.melrorel.domain.entities.ticket.Ticket;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TicketGridContent implements PrizeHandler {
    /**
     * 0 selects the tall layout, and any other value selects the narrow one with different wrapper
     * codes and group key.
     */
    public final int kind;
    public final Configuration configuration;
    public final List tickets;
    /**
     * Only its size is used, and that size is passed to every card.
     */
    public final List counts;
    /**
     * Fixed dimension of each card: width in kind 0 and height otherwise.
     */
    public final float weight;
    public final ItemBounds state;
    /**
     * Passed through to each TicketCard unchanged.
     */
    public final int slot;
    public final Function0 onTap;
    public final Function1 onDetail;
    public final Function0 onInfo;
    public final Function1 onRetry;

    /**
     * `kind` comes last and the Configuration comes fourth, so positional calls must follow this
     * order.
     */
    public TicketGridContent(List list, List list2, float f, Configuration configuration, ItemBounds itemBounds, int i, Function0 function0, Function1 function1, Function0 function02, Function1 function12, int i2) {
        this.kind = i2;
        this.tickets = list;
        this.counts = list2;
        this.weight = f;
        this.configuration = configuration;
        this.state = itemBounds;
        this.slot = i;
        this.onTap = function0;
        this.onDetail = function1;
        this.onInfo = function02;
        this.onRetry = function12;
    }

    @Override
    public final Object invoke(Object t1, Object t2, Object t3, Object t4) {
        Function0 function0;
        Function1 function1;
        Function0 function02;
        Function1 function12;
        ItemScope itemScope = (ItemScope) t1;
        int iIntValue2 = ((Number) t2).intValue();
        int iIntValue3 = ((Number) t4).intValue();
        Unit unit = Unit.INSTANCE;
        Configuration configuration = this.configuration;
        float f = this.weight;
        List counts = this.counts;
        List tickets2 = this.tickets;
        ItemBounds itemBounds = this.state;
        int i = this.slot;
        // Marker returned by the composer while nothing has been remembered yet
        ComposeEmpty empty = ComposerEmpty.EMPTY;
        Function0 function03 = this.onTap;
        Function1 function13 = this.onDetail;
        Function0 function04 = this.onInfo;
        Function1 function14 = this.onRetry;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) t3;
                // Record whether the item scope and the index changed since the last composition
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                }
                if ((iIntValue3 & 48) == 0) {
                    iIntValue3 |= ((ComposerImpl) composer).changedInt(iIntValue2) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Masked flags equal to 146 (2 + 16 + 128) include "scope unchanged" (2) and
                // "index unchanged" (16). Only that case lets the body be skipped.
                if (composerImpl.shouldExecute(iIntValue3 & 1, (iIntValue3 & 147) != 146)) {
                    StaticMarker marker = CompositionLocals.marker;
                    // The index must be within the tickets list, or get throws
                    // IndexOutOfBoundsException.
                    Object obj = tickets2.get(iIntValue2);
                    // Keeps the scope and index change bits. The shift and mask below move the
                    // index bits 16 to 64 into bits 10 to 12 of TicketCard's flags, so an
                    // unchanged index (16) becomes 1024.
                    int i2 = iIntValue3 & 126;
                    Ticket ticket2 = (Ticket) obj;
                    composerImpl.startReplaceGroup(276082681);
                    int size = counts.size();
                    Modifier2.Companion companion = Modifier2.Companion;
                    // Each card has a fixed height of a third of the screen. A 840dp-tall screen
                    // gives 280dp, padded by 24 and 16.
                    Modifier2 modifierA = PaddingModifiers.padding(SizeModifiers.height(SizeModifiers.width(companion, f), ((float) configuration.screenHeightDp) / 3), 0.0f, 24, 0.0f, 16, 5);
                    // The four rememberedValue reads are positional slots. Reordering or dropping
                    // one would pair a cached wrapper with the wrong callback.
                    boolean zG = composerImpl.changed(function03);
                    Object objQ = composerImpl.rememberedValue();
                    // A new wrapper is built only when the callback changed or nothing is
                    // remembered yet. Otherwise the same instance is reused, so TicketCard sees a
                    // stable lambda.
                    if (zG || objQ == empty) {
                        function0 = function03;
                        // Codes 3 and 4 for actions and 0 and 1 for handlers belong to this
                        // layout. The other layout uses 5, 6, 2 and 3.
                        IndexedAction indexedAction = new IndexedAction(3, function0);
                        composerImpl.updateRememberedValue(indexedAction);
                        objQ = indexedAction;
                    } else {
                        function0 = function03;
                    }
                    Function0 function05 = (Function0) objQ;
                    boolean zG2 = composerImpl.changed(function13);
                    Object objQ2 = composerImpl.rememberedValue();
                    if (zG2 || objQ2 == empty) {
                        function1 = function13;
                        IndexedHandler indexedHandler = new IndexedHandler(function1, 0);
                        composerImpl.updateRememberedValue(indexedHandler);
                        objQ2 = indexedHandler;
                    } else {
                        function1 = function13;
                    }
                    Function1 function15 = (Function1) objQ2;
                    boolean zG3 = composerImpl.changed(function04);
                    Object objQ3 = composerImpl.rememberedValue();
                    if (zG3 || objQ3 == empty) {
                        function02 = function04;
                        IndexedAction indexedAction2 = new IndexedAction(4, function02);
                        composerImpl.updateRememberedValue(indexedAction2);
                        objQ3 = indexedAction2;
                    } else {
                        function02 = function04;
                    }
                    Function0 function06 = (Function0) objQ3;
                    boolean zG4 = composerImpl.changed(function14);
                    Object objQ4 = composerImpl.rememberedValue();
                    if (zG4 || objQ4 == empty) {
                        function12 = function14;
                        IndexedHandler indexedHandler2 = new IndexedHandler(function12, 1);
                        composerImpl.updateRememberedValue(indexedHandler2);
                        objQ4 = indexedHandler2;
                    } else {
                        function12 = function14;
                    }
                    // Forwards the ticket, the bounds state, the item index, the slot and the
                    // counts size, with the remembered wrappers in place of the raw callbacks.
                    TicketCards.TicketCard(modifierA, ticket2, itemBounds, iIntValue2, i, size, function05, function15, function06, (Function1) objQ4, composer, (i2 << 6) & 7168);
                    composerImpl.endGroup(false);
                } else {
                    // Keeps the card composed last time when neither scope nor index changed.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                // Same change tracking and skip rules as kind 0, with its own group key and
                // wrapper codes.
                Composer composer2 = (Composer) t3;
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= ((ComposerImpl) composer2).changed(itemScope) ? 4 : 2;
                }
                if ((iIntValue3 & 48) == 0) {
                    iIntValue3 |= ((ComposerImpl) composer2).changedInt(iIntValue2) ? 32 : 16;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(iIntValue3 & 1, (iIntValue3 & 147) != 146)) {
                    StaticMarker marker2 = CompositionLocals.marker;
                    Object obj2 = tickets2.get(iIntValue2);
                    int i3 = iIntValue3 & 126;
                    Ticket ticket3 = (Ticket) obj2;
                    composerImpl2.startReplaceGroup(-2140680141);
                    int size2 = counts.size();
                    Modifier2.Companion companion2 = Modifier2.Companion;
                    // Each card has a fixed width of a sixth of the screen. A 420dp-wide screen
                    // gives 70dp, with symmetric padding of 4.
                    Modifier2 modifierY = PaddingModifiers.paddingSymmetric(SizeModifiers.width(SizeModifiers.height(companion2, f), ((float) configuration.screenWidthDp) / 6), 0.0f, 4, 1);
                    boolean zG5 = composerImpl2.changed(function03);
                    Object objQ5 = composerImpl2.rememberedValue();
                    // Same remember rule as above: the wrapper is rebuilt only on a changed
                    // callback or an empty slot.
                    if (zG5 || objQ5 == empty) {
                        IndexedAction indexedAction3 = new IndexedAction(5, function03);
                        composerImpl2.updateRememberedValue(indexedAction3);
                        objQ5 = indexedAction3;
                    }
                    Function0 function07 = (Function0) objQ5;
                    boolean zG6 = composerImpl2.changed(function13);
                    Object objQ6 = composerImpl2.rememberedValue();
                    if (zG6 || objQ6 == empty) {
                        IndexedHandler indexedHandler3 = new IndexedHandler(function13, 2);
                        composerImpl2.updateRememberedValue(indexedHandler3);
                        objQ6 = indexedHandler3;
                    }
                    Function1 function16 = (Function1) objQ6;
                    boolean zG7 = composerImpl2.changed(function04);
                    Object objQ7 = composerImpl2.rememberedValue();
                    if (zG7 || objQ7 == empty) {
                        IndexedAction indexedAction4 = new IndexedAction(6, function04);
                        composerImpl2.updateRememberedValue(indexedAction4);
                        objQ7 = indexedAction4;
                    }
                    Function0 function08 = (Function0) objQ7;
                    boolean zG8 = composerImpl2.changed(function14);
                    Object objQ8 = composerImpl2.rememberedValue();
                    if (zG8 || objQ8 == empty) {
                        IndexedHandler indexedHandler4 = new IndexedHandler(function14, 3);
                        composerImpl2.updateRememberedValue(indexedHandler4);
                        objQ8 = indexedHandler4;
                    }
                    // Same argument layout as kind 0, so TicketCard receives the index change bits
                    // in the same position.
                    TicketCards.TicketCard(modifierY, ticket3, itemBounds, iIntValue2, i, size2, function07, function16, function08, (Function1) objQ8, composer2, (i3 << 6) & 7168);
                    composerImpl2.endGroup(false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
