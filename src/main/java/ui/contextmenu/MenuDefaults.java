/*
 * Fixed sizing and text defaults for the context menu, all set once in the static initializer.
 * They cover widths, item height, paddings, radii, icon metrics, label and shortcut sizes from
 * TextSizes.sp, a medium font weight and a start alignment.
 */
package ui.contextmenu;

import app.card.TextSizes;

import app.ui.modifier.Alignment;
import app.ui.modifier.Alignment2;
import app.ui.modifier.ComposableFactoryCompanion;

import typography.FontWeights;

import layout.Dimension;

public abstract class MenuDefaults {
   public static final float borderWidth;
   public static final float contentPadding;
   public static final float cornerRadius;
   public static final long disabledAlpha;
   public static final float dividerSpacing;
   public static final FontWeights fontFamily;
   public static final int iconSize;
   public static final float iconSpacing;
   public static final float itemHeight;
   public static final float itemPadding;
   public static final long labelSize;
   public static final float maxWidth;
   public static final float minWidth;
   public static final float shapeRadius;
   public static final long shortcutSize;
   public static final ComposableFactoryCompanion textStyle;

   static {
      minWidth = 112;
      maxWidth = 280;
      itemHeight = 48;
      dividerSpacing = 3;
      itemPadding = 4;
      // Calling getClass on each Companion loads that class before its constants are read.
      Alignment.Companion.getClass();
      textStyle = Alignment2.Start;
      Dimension.Companion.getClass();
      // Unlike the other sizes, iconSize is an int.
      iconSize = 5;
      contentPadding = 12;
      cornerRadius = 8;
      iconSpacing = 24;
      borderWidth = 1;
      // shapeRadius reuses cornerRadius, so both are 8.
      shapeRadius = cornerRadius;
      labelSize = TextSizes.sp(14);
      FontWeights.Companion.getClass();
      fontFamily = FontWeights.Medium;
      shortcutSize = TextSizes.sp(20);
      disabledAlpha = TextSizes.scaled(0.1F, 4294967296L);
   }
}
