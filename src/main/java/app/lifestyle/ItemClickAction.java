/*
 * Zero-argument click callback that binds one FilterTypeUiModel and one handler at construction
 * and reports them to the handler on each call, returning Unit.
 */
package app.lifestyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.category.FilterType;

import app.home.FilterTypeUiModel;

/**
 * A kind of 0 passes the whole FilterTypeUiModel to onClick. Any other value passes only its
 * type field.
 */
public final class ItemClickAction implements Function0 {
    public final int kind;
    public final Function1 onClick;
    public final FilterTypeUiModel filter;

    public ItemClickAction(Function1 onClick, FilterTypeUiModel filter, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.filter = filter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onClick.invoke(this.filter);
                return Unit.INSTANCE;
            default:
                // The type is read from the filter at click time; a null filter throws
                // NullPointerException here, while kind 0 passes null straight through.
                FilterType filterType = this.filter.getType();
                this.onClick.invoke(filterType);
                return Unit.INSTANCE;
        }
    }
}
