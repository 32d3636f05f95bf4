/*
 * A no-op Function0 whose invoke returns Unit.INSTANCE whatever the variant. Six shared instances
 * cover variants 0 to 5.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda implements Function0 {
    public static final UnitLambda FirstInstance = new UnitLambda(0);
    public static final UnitLambda SecondInstance = new UnitLambda(1);
    public static final UnitLambda ThirdInstance = new UnitLambda(2);
    public static final UnitLambda FourthInstance = new UnitLambda(3);
    public static final UnitLambda FifthInstance = new UnitLambda(4);
    public static final UnitLambda SixthInstance = new UnitLambda(5);
    // Distinguishes the shared no-op instances; every variant returns Unit.
    public final int variant;

    /**
     * The constructor is public, so variants above 5 can be created. They behave exactly like the
     * shared instances.
     */
    public UnitLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
