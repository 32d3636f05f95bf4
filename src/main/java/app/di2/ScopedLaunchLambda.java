package app.di2;

import com.melrorel.dreamcaruk.MainActivity;

import app.ui4.y7_2;
import app.ui4.z7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import xq.c0_2;
import xq.f0_2;

/**
 * Each kind builds a fresh SheetSuspendLambda on the sheet state with a numeric code and hands it
 * to f0_2.z with the captured scope. Kinds 0 to 4 are listed; any other kind uses code 22.
 */
public final class ScopedLaunchLambda implements Function0 {
    public final int kind;
    public final c0_2 scope;
    public final y7_2 sheetState;

    /**
     * This constructor always sets kind 2.
     */
    public ScopedLaunchLambda(y7_2 sheetState, c0_2 scope) {
        this.kind = 2;
        this.sheetState = sheetState;
        this.scope = scope;
    }

    public ScopedLaunchLambda(c0_2 scope, y7_2 sheetState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        Object lightSettings;
        y7_2 localSheet = this.sheetState;
        c0_2 localScope = this.scope;
        switch (this.kind) {
            case 0:
                {
                    int ignored = MainActivity.zero;
                    f0_2.z(localScope, null, new SheetSuspendLambda(localSheet, null, 1), 3);
                    return Unit.a;
                }
            case 1:
                {
                    int ignored = MainActivity.zero;
                    f0_2.z(localScope, null, new SheetSuspendLambda(localSheet, null, 0), 3);
                    return Unit.a;
                }
            case 2:
                // The block with code 9 is started only when this check on PartiallyExpanded
                // returns true, and a null result throws on unboxing. TRUE is returned either way.
                if ((Boolean) localSheet.d.d.invoke(z7_2.PartiallyExpanded)) {
                    f0_2.z(localScope, null, new SheetSuspendLambda(localSheet, null, 9), 3);
                }

                lightSettings = Boolean.TRUE;
                return lightSettings;
            case 3:
                f0_2.z(localScope, null, new SheetSuspendLambda(localSheet, null, 10), 3);
                return Unit.a;
            case 4:
                f0_2.z(localScope, null, new SheetSuspendLambda(localSheet, null, 21), 3);
                return Unit.a;
            default:
                f0_2.z(localScope, null, new SheetSuspendLambda(localSheet, null, 22), 3);
                return Unit.a;
        }
    }
}
