/*
 * Exposes nine shared constants, each bound once to a field of j1.o0_2 in the static initializer.
 * The initializer then calls SharedUiHelpers.createWithIndex(100).
 */
package app.ui4;

import app.shared.SharedUiHelpers;

public abstract class TypographyStyles {
   public static final p0.d_2 fontSmall;

   public static final p0.d_2 fontLarge;

   public static final p0.d_2 fontMedium;

   public static final p0.d_2 fontRegular;

   public static final p0.d_2 fontBold;

   public static final p0.d_2 fontLight;

   public static final p0.d_2 fontItalic;

   public static final p0.d_2 fontHeading;

   public static final p0.b_2 fontDefault;

   static {
      fontSmall = j1.o0_2.d;
      fontLarge = j1.o0_2.h;
      fontMedium = j1.o0_2.g;
      fontRegular = j1.o0_2.e;
      fontBold = j1.o0_2.f;
      fontLight = j1.o0_2.b;
      fontItalic = j1.o0_2.c;
      fontHeading = j1.o0_2.a;
      fontDefault = j1.o0_2.i;

      // Runs once during class initialization, after all nine fields are assigned.
      SharedUiHelpers.createWithIndex(100);
   }
}
