/*
 * Collects menu item contents in a list and composes them in order. addItem wraps each item's
 * content, the default modifier, an optional trailing slot and a click handler in a restartable
 * composable with a constant key. render records whether the colors and the container changed,
 * then either invokes every stored item with the colors or skips the group. It ends by registering
 * a restart block that reruns it with the same arguments.
 */
package ui.contextmenu;

import app.compose2.Composer;
import app.compose2.ComposerImpl;
import app.compose2.ComposerScope;
import app.compose2.CompositionLocal;
import app.compose2.CompositionLocals;

import app.screens.UiLambda;
import app.screens.UpdateDownloadContent;

import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableSlot;

import composables.ComposableContent;

import lists.TabList;

public final class MenuContainer {
   public final TabList items = new TabList();

   public static void addItem(MenuContainer container, Function2 content, ComposableContent trailing, Function0 onClick, int mask) {
      // Bit 8 of the mask marks the trailing argument as not supplied, so any value passed for it
      // is replaced with null.
      mask &= 8;
      ModifierCompanion modifier = Modifier2.Companion;
      if (mask != 0) {
         trailing = null;
      }

      TabList list = container.items;
      UiLambda lambda = new UiLambda(content, container, modifier, trailing, onClick);
      ComposableContent item = new ComposableContent(lambda, true, -1789283891);
      list.add(item);
   }

   public final void render(ContextMenuColors colors, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startGroup(-798501095);
      int dirty;
      if (composerImpl.changed(colors)) {
         dirty = 4;
      } else {
         dirty = 2;
      }

      // The colors field sits in bits 1 to 3 and this container's field in bits 4 to 6; 4 or 32
      // means changed, and 2 or 16 means unchanged.
      dirty = changed | dirty;
      int thisBits;
      if (composerImpl.changed(this)) {
         thisBits = 32;
      } else {
         thisBits = 16;
      }

      dirty |= thisBits;
      // The group may be skipped only when dirty & 19 is 18, meaning both values are unchanged and
      // bit 0 is clear.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
         CompositionLocal local = CompositionLocals.menuLocal;
         TabList list = this.items;
         int index = 0;

         // Items run in insertion order and receive only the colors change bits, dirty & 14.
         for(int size = list.size(); index < size; ++index) {
            ((ComposableSlot)list.get(index)).invoke(colors, composer, dirty & 14);
         }

         local = CompositionLocals.menuLocal;
      } else {
         composerImpl.skipToGroupEnd();
      }

      ComposerScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new UpdateDownloadContent(this, changed, 3, colors);
      }

   }
}
