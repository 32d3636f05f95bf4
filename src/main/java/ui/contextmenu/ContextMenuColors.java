/*
 * Immutable value holding the five colors of a context menu, each packed into a long: background,
 * text, icon, and the disabled text and icon colors. Equality compares each pair through
 * AppColors.colorEquals, the hash folds all five longs with multiplier 31, and toString prints
 * each color in field order.
 */
package ui.contextmenu;

import app.helpers.SharedHelpers;

import colors.AppColors;
import colors.ColorCompanion;

import hashcode.HashUtils;

import units.TextUnitCompanion;
import units.TextUnitTypeCompanion;

public final class ContextMenuColors {
   /**
    * Colors are packed longs rather than objects, so comparison and printing go through AppColors
    * helpers.
    */
   public final long backgroundColor;
   public final long textColor;
   public final long iconColor;
   public final long disabledTextColor;
   public final long disabledIconColor;

   public ContextMenuColors(long backgroundColor, long textColor, long iconColor, long disabledTextColor, long disabledIconColor) {
      this.backgroundColor = backgroundColor;
      this.textColor = textColor;
      this.iconColor = iconColor;
      this.disabledTextColor = disabledTextColor;
      this.disabledIconColor = disabledIconColor;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         boolean same;
         // A null or non-ContextMenuColors argument is unequal, and comparison stops at the first
         // color pair that differs.
         if (other != null && other instanceof ContextMenuColors) {
            ContextMenuColors colors = (ContextMenuColors)other;
            if (!AppColors.colorEquals(this.backgroundColor, colors.backgroundColor)) {
               same = false;
            } else if (!AppColors.colorEquals(this.textColor, colors.textColor)) {
               same = false;
            } else if (!AppColors.colorEquals(this.iconColor, colors.iconColor)) {
               same = false;
            } else if (!AppColors.colorEquals(this.disabledTextColor, colors.disabledTextColor)) {
               same = false;
            } else {
               same = AppColors.colorEquals(this.disabledIconColor, colors.disabledIconColor);
            }

            if (same) {
               result = true;
               return result;
            }
         } else {
            same = false;
         }

         result = same;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      ColorCompanion colorCompanion = AppColors.Companion;
      TextUnitCompanion textUnitCompanion = TextUnitTypeCompanion.Companion;
      // The hash starts from the background hash times 31 and folds in the text, icon and disabled
      // text colors with multiplier 31 each; the disabled icon hash is then added without a
      // further multiply.
      int result = HashUtils.hashCombine(HashUtils.hashCombine(HashUtils.hashCombine(Long.hashCode(this.backgroundColor) * 31, 31, this.textColor), 31, this.iconColor), 31, this.disabledTextColor);
      return Long.hashCode(this.disabledIconColor) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ContextMenuColors(backgroundColor=");
      // Each call gets one color and the label of the next field, so the last color and the
      // closing parenthesis are appended separately below.
      SharedHelpers.appendFormattedLong(this.backgroundColor, ", textColor=", builder);
      SharedHelpers.appendFormattedLong(this.textColor, ", iconColor=", builder);
      SharedHelpers.appendFormattedLong(this.iconColor, ", disabledTextColor=", builder);
      SharedHelpers.appendFormattedLong(this.disabledTextColor, ", disabledIconColor=", builder);
      builder.append(AppColors.colorToString(this.disabledIconColor));
      builder.append(')');
      return builder.toString();
   }
}
