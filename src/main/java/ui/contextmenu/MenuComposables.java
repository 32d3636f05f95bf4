/*
 * Holds the menu's enter and exit composable content, each wrapping a lambda with a fixed key, and
 * a helper that maps a position into a start-to-end range.
 */
package ui.contextmenu;

import app.ui.ContentLambda;

import composables.ComposableContent;

public abstract class MenuComposables {
   public static final ComposableContent menuEnterTransition;
   public static final ComposableContent menuExitTransition;

   static {
      MenuContentLambda enterLambda = new MenuContentLambda();
      menuEnterTransition = new ComposableContent(enterLambda, false, -1571120048);
      ContentLambda exitLambda = new ContentLambda(4);
      menuExitTransition = new ComposableContent(exitLambda, false, -1455401925);
   }

   public static final int resolvePosition(int position, int start, int end, boolean reversed) {
      // An empty or inverted range gives 0 when reversed and end - start otherwise.
      if (start >= end) {
         return reversed ? 0 : end - start;
      }
      // With start 2 and end 10: forward position 5 gives 3; reversed position 5 stays 5 because
      // it is below the span of 8; reversed position 9 gives 7.
      if (!reversed ? start <= position : end - start > position) {
         if (!reversed) {
            return position - start;
         }
      } else {
         if (reversed ? start > position : end - start <= position) {
            return reversed ? end - start : 0;
         }
         if (reversed) {
            return position - start;
         }
      }
      return position;
   }
}
