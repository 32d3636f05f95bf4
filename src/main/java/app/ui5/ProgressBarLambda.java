/*
 * Captures fourteen values for a text-field composable and replays them when invoked. invoke casts
 * the Composer and changed argument. content then forwards every captured value to
 * GeneralUtils.renderTextField in constructor order, followed by the composer and a fixed flag
 * word, and Unit is returned.
 */
package app.ui5;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.card.GeneralUtils;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.compose.a1_2;
import ui.compose.y0_2;
import app.io2.q0_2;

public final class ProgressBarLambda implements Function2 {
   public final Function1 progress;
   public final String block;
   public final String onConfirm;
   public final String onDismiss;
   public final a1_2 progressBar;
   public final q0_2 spacing;
   public final boolean state;
   public final Modifier trackPadding;
   public final boolean trackStyle;
   public final String text;
   public final float weight;
   public final int maxLines;
   public final y0_2 handler;
   public final MutableInteractionSource source;

   /**
    * onConfirm, block, onDismiss and text are all Strings, and state and trackStyle are both
    * booleans. Callers must keep the positional order exactly, or those values swap silently and
    * still compile.
    */
   public ProgressBarLambda(
       Modifier trackPadding,
       String onConfirm,
       Function1 progress,
       String block,
       String onDismiss,
       a1_2 progressBar,
       q0_2 spacing,
       boolean state,
       boolean trackStyle,
       String text,
       float weight,
       int maxLines,
       y0_2 handler,
       MutableInteractionSource source,
       int flags
   ) {
         this.trackPadding = trackPadding;
         this.onConfirm = onConfirm;
         this.progress = progress;
         this.block = block;
         this.onDismiss = onDismiss;
         this.progressBar = progressBar;
         this.spacing = spacing;
         this.state = state;
         this.trackStyle = trackStyle;
         this.text = text;
         this.weight = weight;
         this.maxLines = maxLines;
         this.handler = handler;
         this.source = source;
   }

   private void content(Composer composer, int changedArg) {
      // Derived from a fixed constant instead of changedArg, so every call passes the same changed
      // value.
      int changed = RecomposeScopeImplKt.updateChangedFlags(224257);
      GeneralUtils.renderTextField(
          trackPadding,
          onConfirm,
          progress,
          block,
          onDismiss,
          progressBar,
          spacing,
          state,
          trackStyle,
          text,
          weight,
          maxLines,
          handler,
          source,
          composer,
          changed
      );
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      // A non-Integer second argument throws ClassCastException, and a null one fails when unboxed
      // for content.
      this.content((Composer) composer, (Integer) changedArg);
      return Unit.INSTANCE;
   }
}
