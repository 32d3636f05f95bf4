/*
 * Compose content lambda that draws one painter with a title and subtitle through
 * BlackFridayPassComponents: the list-item form when variant is 0, and the card form for every
 * other variant.
 */
package app.founder;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import app.rewards.image.ContentPainter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLabelContent implements Function2 {
   public final int variant;
   public final ContentPainter painter;
   public final String title;
   public final String subtitle;

   public IconLabelContent(ContentPainter painter, String title, String subtitle, int flags, int variant) {
      this.variant = variant;
      this.painter = painter;
      this.title = title;
      this.subtitle = subtitle;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      Composer composer = (Composer)o;
      // Only 0 selects painterTextItem, and any other value, negative or large, goes to
      // painterTextCard. The composer comes from the first invoke argument, and the second
      // argument is not read.
      switch(variant) {
      case 0: {
         int flags = RecomposeScopeImplKt.updateChangedFlags(9);
         BlackFridayPassComponents.painterTextItem(this.painter, this.title, this.subtitle, composer, flags);
         return Unit.INSTANCE;
      }
      default: {
         int flags = RecomposeScopeImplKt.updateChangedFlags(9);
         BlackFridayPassComponents.painterTextCard(this.painter, this.title, this.subtitle, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
