/*
 * Captures the arguments of SubscriptionUiKt.StatCard and replays them when invoked with a
 * Composer, with only the flag word recomputed.
 */
package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringComposeLambda implements Function2 {
   public final int $id$;
   public final int value;
   public final String text;
   public final String $subtitle;
   public final boolean $enabled;
   public final int $title;
   public final int defaults;

   @Override
   public final Object invoke(Object first_arg, Object second_arg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
      ((Integer)second_arg).getClass();
      // $title holds the incoming flag word, not a title. Its lowest bit is set before
      // updateChangedFlags, and defaults goes through unchanged as the last argument.
      int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($title | 1);
      SubscriptionUiKt.StatCard($id$, value, text, $subtitle, $enabled, composer, changedFlags, defaults);
      return Unit.INSTANCE;
   }

   /**
    * Arguments map by position: id to $id$, id2 to value, id3 to $subtitle, id4 to $title and id5
    * to defaults. $id$ is passed as StatCard's first argument and does not select a branch.
    */
   public StringComposeLambda(int id, int id2, String text, String id3, boolean enabled, int id4, int id5) {
      this.$id$ = id;
      this.value = id2;
      this.text = text;
      this.$subtitle = id3;
      this.$enabled = enabled;
      this.$title = id4;
      this.defaults = id5;
   }
}
