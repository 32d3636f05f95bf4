/*
 * Captures the arguments of a ticket-quantity section so the section can be passed around as a
 * composable lambda taking a Composer and changed flags. invoke casts its two arguments and calls
 * content. content forwards all eighteen captured values to CartComposables.TicketQuantitySection
 * in constructor order, followed by the composer.
 */
package app.cart.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LotteryContent implements Function2 {
   public final Function0 onDismiss;
   public final Modifier modifier;
   public final Function0 onAction4;
   public final Function0 onConfirm;
   public final Function0 onAction3;
   public final Integer quantity;
   public final int dimensions;
   public final int amount;
   public final Function1 winners;
   public final androidx.compose.ui.focus.FocusManager priceOptions;
   public final Function0 onAction1;
   public final Integer minCount;
   public final Double maxValue;
   public final int minValue;
   public final Integer maxCount;
   public final Double quickBuy3;
   public final int isMobile;
   public final Function0 onAction2;

   /**
    * Each parameter lands in a field of the same name and is later passed on by position.
    * Reordering parameters here without changing the call in content would swap values of the same
    * type without a compile error, for example onAction1 and onAction2, or quickBuy3 and maxValue.
    */
   public LotteryContent(
       Modifier modifier,
       Function1 winners,
       Function0 onDismiss,
       Function0 onConfirm,
       Integer quantity,
       int minValue,
       androidx.compose.ui.focus.FocusManager priceOptions,
       Function0 onAction1,
       Function0 onAction2,
       Function0 onAction3,
       Function0 onAction4,
       int isMobile,
       int dimensions,
       int amount,
       Double quickBuy3,
       Double maxValue,
       Integer minCount,
       Integer maxCount,
       int flags
   ) {

      super();
      this.modifier = modifier;
      this.winners = winners;
      this.onDismiss = onDismiss;
      this.onConfirm = onConfirm;
      this.quantity = quantity;
      this.minValue = minValue;
      this.priceOptions = priceOptions;
      this.onAction1 = onAction1;
      this.onAction2 = onAction2;
      this.onAction3 = onAction3;
      this.onAction4 = onAction4;
      this.isMobile = isMobile;
      this.dimensions = dimensions;
      this.amount = amount;
      this.quickBuy3 = quickBuy3;
      this.maxValue = maxValue;
      this.minCount = minCount;
      this.maxCount = maxCount;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // Throws ClassCastException if the second argument is not an Integer; a null Integer passes
      // the cast but fails when unboxed for content.
      this.content((androidx.compose.runtime.Composer) composer, (Integer) changedArg);
      return Unit.INSTANCE;
   }

   private void content(androidx.compose.runtime.Composer composer, int changedArg) {
      // The flags come from a fixed constant, not from changedArg, so every invocation hands
      // TicketQuantitySection the same changed value.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
      CartComposables.TicketQuantitySection(modifier, winners, onDismiss, onConfirm, quantity, minValue, priceOptions, onAction1, onAction2, onAction3, onAction4, isMobile, dimensions, amount, quickBuy3, maxValue, minCount, maxCount, composer, changed);
   }
}
