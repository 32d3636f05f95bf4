package app.subscription2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds every argument of one TripleTextRow call and replays it on each invoke. Only the flag
 * words are adjusted.
 */
public final class TextStyleComposeLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final String modifier2;
   public final String str;
   public final String $title;
   public final m3.i_2 $leading;
   public final m3.i_2 $trailing;
   public final String extraText;
   public final long $textSize;
   public final long $letterSpacing;
   public final long $fontSize;
   public final long $textStepSize;
   public final long $fontWeight;
   public final q3.m $fontStyle;
   public final int $textAlign;
   public final long $endFontSize;
   public final q3.c0_2 $fontFamily;
   public final q3.c0_2 $startFontSize;
   public final int int1;
   public final float $startLetterSpacing;
   public final TextRowConfig rowConfig;
   public final int changedFlags;
   public final int $endLetterSpacing;
   public final int changedFlags2;
   public final int int2;

   @Override
   public final Object invoke(Object first_arg, Object second_arg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first_arg;
      ((Integer)second_arg).getClass();
      // There are three flag words. Only changedFlags gets bit 0 forced on, $endLetterSpacing and
      // changedFlags2 go in as stored, and int2 is passed last, untouched.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
      int flags1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($endLetterSpacing);
      int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags2);
      // The order must match TripleTextRow exactly. Six longs, four Strings and two q3.c0_2 sit
      // side by side, so a swap still compiles.
      SubscriptionUiKt.TripleTextRow(modifier, modifier2, str, $title, $leading, $trailing, extraText, $textSize, $letterSpacing, $fontSize, $textStepSize, $fontWeight, $fontStyle, $textAlign, $endFontSize, $fontFamily, $startFontSize, int1, $startLetterSpacing, rowConfig, composer, flags, flags1, flags2, int2);
      return Unit.INSTANCE;
   }

   public TextStyleComposeLambda(androidx.compose.ui.Modifier modifier, String modifier21, String str, String modifier22, m3.i_2 leading, m3.i_2 trailing, String title, long textSize, long letterSpacing, long fontSize, long textStepSize, long fontWeight, q3.m fontStyle, int textAlign, long endFontSize, q3.c0_2 fontFamily, q3.c0_2 startFontSize, int int1, float startLetterSpacing, TextRowConfig rowConfig, int changedFlags, int endLetterSpacing, int changedFlags2, int int2) {
      this.modifier = modifier;
      this.modifier2 = modifier21;
      this.str = str;
      // Field names do not follow parameter names here: $title holds the fourth argument and
      // extraText the parameter called title.
      this.$title = modifier22;
      this.$leading = leading;
      this.$trailing = trailing;
      this.extraText = title;
      this.$textSize = textSize;
      this.$letterSpacing = letterSpacing;
      this.$fontSize = fontSize;
      this.$textStepSize = textStepSize;
      this.$fontWeight = fontWeight;
      this.$fontStyle = fontStyle;
      this.$textAlign = textAlign;
      this.$endFontSize = endFontSize;
      this.$fontFamily = fontFamily;
      this.$startFontSize = startFontSize;
      this.int1 = int1;
      this.$startLetterSpacing = startLetterSpacing;
      this.rowConfig = rowConfig;
      this.changedFlags = changedFlags;
      this.$endLetterSpacing = endLetterSpacing;
      this.changedFlags2 = changedFlags2;
      this.int2 = int2;
   }
}
