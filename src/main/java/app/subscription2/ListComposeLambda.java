/*
 * Holds the inputs of SubscriptionUiKt.PaymentMethodList so that invoke can call it again with the
 * Composer it is given. The inputs are the item list, the enabled flag, the checkout view model
 * and the change callback.
 */
package app.subscription2;

import java.util.List;

import app.subscription.SubscriptionCheckoutViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListComposeLambda implements Function2 {
   public final int $id$;
   public final List items;
   public final boolean $enabled;
   public final SubscriptionCheckoutViewModel state;

   public final Function1 onChange;

   @Override
   public final Object invoke(Object first_arg, Object second_arg) {
      // Case 0 and the default are the same, so any $id$ gives the same call. Each branch casts
      // its own Composer and checks that the second argument is an Integer.
      switch ($id$) {
         case 0: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
            ((Integer)second_arg).getClass();
            // The flags come from the fixed value 513 instead of a stored field, so every
            // invocation passes the same flags to PaymentMethodList.
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
            SubscriptionUiKt.PaymentMethodList(items, $enabled, state, onChange, composer, changedFlags);
            return Unit.INSTANCE;
         }
         default: {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
            ((Integer)second_arg).getClass();
            int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(513);
            SubscriptionUiKt.PaymentMethodList(items, $enabled, state, onChange, composer, changedFlags);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * id2 becomes $id$, and function becomes onChange, which is handed on as PaymentMethodList's
    * fourth argument.
    */
   public ListComposeLambda(List items, boolean enabled, SubscriptionCheckoutViewModel state, Function1 function, int id, int id2) {
      this.$id$ = id2;
      this.items = items;
      this.$enabled = enabled;
      this.state = state;
      this.onChange = function;
   }
}
