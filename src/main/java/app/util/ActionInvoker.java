/*
 * Wraps one of two row-list calls as a two-argument function. The constructor that runs fixes
 * kind: the one taking the modifier first sets 0, the one taking the list first sets 1. On invoke
 * the first argument is cast to k1.m, and the stored modifier, list and callback are passed to
 * AppUtils.AccountMenuRows for kind 0 or to WalletScreenKt.ticketRowList otherwise.
 */
package app.util;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import wallet.WalletScreenKt;

public final class ActionInvoker implements Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier scope;
    public final List items;
    public final Function1 callback;

    public ActionInvoker(androidx.compose.ui.Modifier scope, List list, Function1 function1, int i) {
        this.kind = 0;
        this.scope = scope;
        this.items = list;
        this.callback = function1;
    }

    public ActionInvoker(List list, Function1 function1, androidx.compose.ui.Modifier scope, int i) {
        this.kind = 1;
        this.items = list;
        this.callback = function1;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        // Only kind 0 reaches AccountMenuRows. Kind 1, and any other value, takes the default
        // branch to ticketRowList.
        switch(this.kind) {
            case 0:
                k1.m composer2 = (k1.m)composer;
                AppUtils.AccountMenuRows(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.scope, this.items, composer2, this.callback);
                return Unit.INSTANCE;
            default:
                k1.m composer3 = (k1.m)composer;
                WalletScreenKt.ticketRowList(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), this.scope, this.items, composer3, this.callback);
                return Unit.INSTANCE;
        }
    }
}
