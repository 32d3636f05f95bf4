/*
 * Produces a Koin ParametersHolder holding only the int captured at construction; for example 5
 * yields parametersOf(5), read again on every call.
 */
package app.prize2;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class ParamsFactory implements Function0<ParametersHolder> {
   public final int $myXValue;

   public ParamsFactory(int $myXValue) {
      this.$myXValue = $myXValue;
   }

   @Override
   public final ParametersHolder invoke() {
      return ParametersHolderKt.parametersOf(new Object[]{this.$myXValue});
   }
}
