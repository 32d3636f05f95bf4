/*
 * Forwards a no-argument call to one of a BaseViewModel's two lifecycle hooks, picked by kind, and
 * always returns Unit. Kinds 7, 9, 14, 16, 18, 20, 22, 24 and 28 call onResume. Every other kind,
 * including values above 28 and negatives, calls onPause.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.rewards.BaseViewModel;

/**
 * Lambda implementation
 */
public final class UnitActionFunction0 implements Function0 {
    public final int kind;
    /**
     * Must not be null, because every branch calls a method on it.
     */
    public final BaseViewModel target;

    /**
     * The target comes first and the kind second.
     */
    public UnitActionFunction0(BaseViewModel target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit, so a caller cannot tell from the result whether the target
        // paused or resumed.
        switch (kind) {
            case 0:
                target.onPause();
                return Unit.INSTANCE;
            case 1:
                target.onPause();
                return Unit.INSTANCE;
            case 2:
                target.onPause();
                return Unit.INSTANCE;
            case 3:
                target.onPause();
                return Unit.INSTANCE;
            case 4:
                target.onPause();
                return Unit.INSTANCE;
            case 5:
                target.onPause();
                return Unit.INSTANCE;
            case 6:
                target.onPause();
                return Unit.INSTANCE;
            case 7:
                // The first resume kind. The others are 9, 14, 16, 18, 20, 22, 24 and 28, each
                // placed among pause kinds, so changing a kind number can flip the hook that runs.
                target.onResume();
                return Unit.INSTANCE;
            case 8:
                target.onPause();
                return Unit.INSTANCE;
            case 9:
                target.onResume();
                return Unit.INSTANCE;
            case 10:
                target.onPause();
                return Unit.INSTANCE;
            case 11:
                target.onPause();
                return Unit.INSTANCE;
            case 12:
                target.onPause();
                return Unit.INSTANCE;
            case 13:
                target.onPause();
                return Unit.INSTANCE;
            case 14:
                target.onResume();
                return Unit.INSTANCE;
            case 15:
                target.onPause();
                return Unit.INSTANCE;
            case 16:
                target.onResume();
                return Unit.INSTANCE;
            case 17:
                target.onPause();
                return Unit.INSTANCE;
            case 18:
                target.onResume();
                return Unit.INSTANCE;
            case 19:
                target.onPause();
                return Unit.INSTANCE;
            case 20:
                target.onResume();
                return Unit.INSTANCE;
            case 21:
                target.onPause();
                return Unit.INSTANCE;
            case 22:
                target.onResume();
                return Unit.INSTANCE;
            case 23:
                target.onPause();
                return Unit.INSTANCE;
            case 24:
                target.onResume();
                return Unit.INSTANCE;
            case 25:
                target.onPause();
                return Unit.INSTANCE;
            case 26:
                target.onPause();
                return Unit.INSTANCE;
            case 27:
                target.onPause();
                return Unit.INSTANCE;
            case 28:
                target.onResume();
                return Unit.INSTANCE;
            // Any kind not listed, such as 29 or -1, calls onPause.
            default:
                target.onPause();
                return Unit.INSTANCE;
        }
    }
}
