package app.founder;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

public final class DeepLinkParamsLambda implements Function0 {
    public final int kind;
    public final String value;

    public DeepLinkParamsLambda(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * The return type depends on kind. 0 yields the message built from the prefix and
     * value; any other kind yields a parameters holder wrapping only value.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "EXECUTE_DEEPLINK missing dp field: " + this.value;
            default:
                return ParametersHolderKt.parametersOf(new Object[]{this.value});
        }
    }
}
