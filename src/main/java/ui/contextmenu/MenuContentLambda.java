/*
 * Composable body of one menu item that decides from change flags whether to re-render. Each
 * argument owns a two-bit field in dirty: modifier 6, label 48, enabled 384, colors 3072, icon
 * 24576 and onClick 196608. A field the caller already set is kept, and an empty one is filled by
 * asking the composer. The flags are then reordered to the renderer's parameter order, and
 * MenuItemRenderer draws the item.
 */
package ui.contextmenu;

import app.compose2.Composer;
import app.compose2.ComposerImpl;
import app.compose2.CompositionLocal;
import app.compose2.CompositionLocals;

import app.ui.modifier.Modifier2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lambdas.ComposableFunction;
import lambdas.ComposableSlot;

public final class MenuContentLambda implements ComposableFunction {
   @Override
   public final Object invoke(Object modifierArg, Object labelArg, Boolean enabledArg, Object colorsArg, Object iconArg, Object onClickArg, Object composerArg, Integer changedArg) {
      Modifier2 modifier = (Modifier2)modifierArg;
      String label = (String)labelArg;
      boolean enabled = enabledArg;
      ContextMenuColors colors = (ContextMenuColors)colorsArg;
      ComposableSlot icon = (ComposableSlot)iconArg;
      Function0 onClick = (Function0)onClickArg;
      Composer composer = (Composer)composerArg;
      int changed = changedArg;
      int bits = changed;
      int dirty = changed;
      // Record for each argument whether it changed since the last composition.
      if ((changed & 6) == 0) {
         int modifierBits;
         if (((ComposerImpl)composer).changed(modifier)) {
            modifierBits = 4;
         } else {
            modifierBits = 2;
         }

         dirty = changed | modifierBits;
      }

      if ((dirty & 48) == 0) {
         if (((ComposerImpl)composer).changed(label)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((dirty & 384) == 0) {
         if (((ComposerImpl)composer).changed(enabled)) {
            bits = 256;
         } else {
            bits = 128;
         }

         dirty |= bits;
      }

      if ((dirty & 3072) == 0) {
         if (((ComposerImpl)composer).changed(colors)) {
            bits = 2048;
         } else {
            bits = 1024;
         }

         dirty |= bits;
      }

      if ((dirty & 24576) == 0) {
         // Icon and onClick are compared by instance identity through changedInstance, not by
         // equality.
         if (((ComposerImpl)composer).changedInstance(icon)) {
            bits = 16384;
         } else {
            bits = 8192;
         }

         dirty |= bits;
      }

      if ((dirty & 196608) == 0) {
         if (((ComposerImpl)composer).changedInstance(onClick)) {
            bits = 131072;
         } else {
            bits = 65536;
         }

         dirty |= bits;
      }

      boolean shouldRender;
      // Rendering is required unless the flags under mask 599187 equal 599186: the unchanged bit
      // of each field plus bit 19 from the caller, with bit 0 clear.
      if ((dirty & 599187) != 599186) {
         shouldRender = true;
      } else {
         shouldRender = false;
      }

      bits = dirty & 1;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      if (composerImpl.shouldExecute(bits, shouldRender)) {
         CompositionLocal local = CompositionLocals.menuLocal;
         // Label, enabled and colors shift down three bits into slots 0 to 2, modifier shifts up
         // nine bits into slot 3, and icon and onClick keep their places; a changed label, 32,
         // becomes 4, and a changed modifier, 4, becomes 2048.
         MenuItemRenderer.render(label, enabled, colors, modifier, icon, onClick, composer, dirty << 9 & 7168 | dirty >> 3 & 1022 | dirty & 57344 | dirty & 458752);
      } else {
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
