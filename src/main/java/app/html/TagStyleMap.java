/*
 * Maps HTML tag names to style values held in static fields of ui.LoginUiState, so a tag name can
 * be looked up to get the style to apply. The class is abstract and has only static state, which
 * is built once when the class is initialized. The map comes from Kotlin's mapOf over an array of
 * Pairs, which keeps the pairs in insertion order.
 */
package app.html;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class TagStyleMap {

   /**
    * The field is typed as Object, so callers must cast it to a Map before doing a lookup. Several
    * tags share one style; for example, strike and del both map to strikethroughStyle, while sub,
    * mark and small each map to a style of their own.
    */
   public static final Object styleTags = MapsKt.mapOf(
           new Pair[]{new Pair("", ui.LoginUiState.boldStyle),
                   new Pair("strong", ui.LoginUiState.boldStyle),
                   new Pair("", ui.LoginUiState.italicStyle),
                   new Pair("", ui.LoginUiState.italicStyle),
                   new Pair("", ui.LoginUiState.underlineStyle),
                   new Pair("", ui.LoginUiState.underlineStyle),
                   new Pair("", ui.LoginUiState.strikethroughStyle),
                   new Pair("strike", ui.LoginUiState.strikethroughStyle),
                   new Pair("del", ui.LoginUiState.strikethroughStyle),
                   new Pair("sub", ui.LoginUiState.subscriptStyle),
                   new Pair("", ui.LoginUiState.superscriptStyle),
                   new Pair("mark", ui.LoginUiState.highlightStyle),
                   new Pair("small", ui.LoginUiState.smallStyle),
                   new Pair("", ui.LoginUiState.heading1Style),
                   new Pair("", ui.LoginUiState.heading2Style),
                   new Pair("", ui.LoginUiState.heading3Style),
                   new Pair("", ui.LoginUiState.heading4Style),
                   new Pair("", ui.LoginUiState.heading5Style),
                   new Pair("", ui.LoginUiState.heading6Style)
           }
   );

   // Reverse map from style to tag; it is built but the result is not kept.
   static {
       MapsKt.mapOf(new Pair[]{
               new Pair(ui.LoginUiState.boldStyle, ""),
               new Pair(ui.LoginUiState.italicStyle, ""),
               new Pair(ui.LoginUiState.underlineStyle, ""),
               new Pair(ui.LoginUiState.strikethroughStyle, ""),
               new Pair(ui.LoginUiState.subscriptStyle, "sub"),
               new Pair(ui.LoginUiState.superscriptStyle, ""),
               new Pair(ui.LoginUiState.highlightStyle, "mark"),
               new Pair(ui.LoginUiState.smallStyle, "small"),
               new Pair(ui.LoginUiState.heading1Style, ""),
               new Pair(ui.LoginUiState.heading2Style, ""),
               new Pair(ui.LoginUiState.heading3Style, ""),
               new Pair(ui.LoginUiState.heading4Style, ""),
               new Pair(ui.LoginUiState.heading5Style, ""),
               new Pair(ui.LoginUiState.heading6Style, "")
       });
   }
}
