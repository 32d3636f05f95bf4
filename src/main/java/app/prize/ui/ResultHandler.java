/*
 * Routes pointer input to a RefreshHandler. Modes 0 and 1 take a PointerInputChange, move the
 * store by the change in position since the previous event, and consume the change. Any other mode
 * starts the store at a PackedOffset with the default factory.
 */
package app.prize.ui;

import app.geometry.PackedOffset;

import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import app.rules.DefaultFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.compose.RefreshHandler;

public final class ResultHandler implements Function1 {
    public final int mode;
    public final RefreshHandler store;

    public ResultHandler(RefreshHandler nodeStore, int mode) {
        this.mode = mode;
        this.store = nodeStore;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        long value;
        switch(this.mode) {
            case 0: {
                PointerInputChange item = (PointerInputChange) input;
                value = PointerEventKt.positionChange(item);
                this.store.moveBy(value);
                // Consuming the change marks it as handled for other pointer input handlers that
                // check consumption.
                item.consume();
                return Unit.INSTANCE;
            }
            case 1: {
                PointerInputChange item = (PointerInputChange) input;
                value = PointerEventKt.positionChange(item);
                this.store.moveBy(value);
                item.consume();
                return Unit.INSTANCE;
            }
            default: {
                // The input must be a PackedOffset here; its offset field is the packed start
                // position.
                value = ((PackedOffset) input).offset;
                DefaultFactory factory = FactoryCompanion.defaultFactory;
                this.store.begin(value, factory);
                return Unit.INSTANCE;
            }
        }
    }
}
