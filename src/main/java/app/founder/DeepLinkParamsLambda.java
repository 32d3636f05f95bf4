package app.founder;

import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;

public final class DeepLinkParamsLambda implements Function0 {
    public final int $field;
    public final String $blendMode;

    public DeepLinkParamsLambda(String blendMode, int index) {
        this.$field = index;
        this.$blendMode = blendMode;
    }

    /**
     * The return type depends on $field. 0 yields the message built from the prefix and
     * $blendMode; any other value yields a parameters holder wrapping only $blendMode.
     */
    @Override
    public final Object invoke() {
        Object obj;
        switch (this.$field) {
            case 0:
                String str = "EXECUTE_DEEPLINK missing dp field: ";
                obj = str + this.$blendMode;
                return obj;
            default:
                String str2 = this.$blendMode;
                obj = ParametersHolderKt.parametersOf(new Object[]{str2});
                return obj;
        }
    }
}
