/*
 * Renders one small piece of a rewards summary from a single int, with classId choosing which
 * piece. Case 0 and the default pass the number straight to RewardsProgress and RankTrophyIcon.
 * Cases 1 to 7 build a label themselves: the number, sometimes after a pound sign, followed by a
 * caption about gifts sent, friends invited or cash. Each of those cases first asks the Composer
 * whether it must run, and otherwise skips its group. Six of them build a styled string inside a
 * replace group for qb_2.c, while case 3 passes one plain string to qb_2.b.
 */
package app.rewards2;

import app.card.TextSizes;

import com.melrorel.winyourdreamcar.R;

import app.founder.BlackFridayPassComponents;

import app.layout.modifier.l2_2;

import app.ui4.qb_2;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import m3.n0_2;

import theme.LoginOutcome;

public final class RewardSummaryContent implements Function2 {
    public final int classId;
    /**
     * The value shown: a count or pound amount printed by the label cases, or the argument given
     * to RewardsProgress and RankTrophyIcon.
     */
    public final int totalCoins;

    /**
     * classId 0 through 7 each have their own branch in invoke; every other value falls through to
     * RankTrophyIcon.
     */
    public RewardSummaryContent(int totalCoins, int classId) {
        this.classId = classId;
        this.totalCoins = totalCoins;
    }

    public RewardSummaryContent(int totalCoins, int ignored, int classId) {
        this.classId = classId;
        this.totalCoins = totalCoins;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Read only by cases 1 to 7; case 0 and the default build their own flags with
        // updateChangedFlags(1) instead.
        int intValue = ((Integer) flagsArg).intValue();
        Unit unit = Unit.INSTANCE;
        int i = this.totalCoins;
        switch (this.classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // Passes a mask with only the lowest bit set through updateChangedFlags, rather
                // than the flags this invoke received.
                PassComponentsKt.RewardsProgress(i, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.compose.runtime.Composer composerImpl = composer;
                // Low two bits equal to 2 make the first argument false, so shouldExecute may
                // decline and the group is skipped. For example, flags 2 gives 2 & 3 = 2 and
                // false, while flags 3 gives true. Bit 0 is passed as the second argument.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Must be closed by the endReplaceGroup below before the text call; each label
                    // case uses its own fixed key.
                    composerImpl.startReplaceGroup(793134449);
                    m3.e_2 builder = new m3.e_2();
                    long size14 = TextSizes.sp(14);
                    long primaryColor = LoginOutcome.colorResource(R.color.primary, 0.0f, composer, 0, 1);
                    q3.p_2 boldFont = LoginOutcome.fontResource(R.font.jost_bold);
                    // The style combines the primary colour, 14sp and the bold font; the int h
                    // returns is exactly what d receives in the finally block.
                    int styleIndex = builder.h(new n0_2(primaryColor, size14, null, null, null, boldFont, null, 0L, null, null, null, 0L, null, null, 65500));
                    // The finally block makes d(styleIndex) run even if appending the number
                    // throws.
                    try {
                        // Example: 12 gives the styled part "12 ", then "Gifts Sent" is appended
                        // after d, yielding "12 Gifts Sent".
                        builder.a(i + " ");
                    } finally {
                        builder.d(styleIndex);
                    }
                    builder.a("Gifts Sent");
                    m3.i_2 label = builder.i();
                    composerImpl.endReplaceGroup();
                    long size12 = TextSizes.sp(12);
                    long size20 = TextSizes.sp(20);
                    q3.p_2 mediumFont = LoginOutcome.fontResource(R.font.jost_medium);
                    long textColor = LoginOutcome.colorResource(R.color.newTextPrimary, 0.0f, composer, 0, 1);
                    // Hands the label, text colour, 12sp size, medium font and the 20sp value to
                    // qb_2.c; the last three ints are passed as fixed constants.
                    qb_2.c(label, null, textColor, size12, null, null, mediumFont, 0L, null, size20, 0, false, 0, 0, null, null, null, composer, 24576, 48, 522090);
                } else {
                    // Taken when shouldExecute declines, so no builder, colour or font lookups
                    // happen on this pass.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.startReplaceGroup(-1515171631);
                    m3.e_2 builder = new m3.e_2();
                    long size14 = TextSizes.sp(14);
                    long primaryColor = LoginOutcome.colorResource(R.color.primary, 0.0f, composer, 0, 1);
                    q3.p_2 boldFont = LoginOutcome.fontResource(R.font.jost_bold);
                    int styleIndex = builder.h(new n0_2(primaryColor, size14, null, null, null, boldFont, null, 0L, null, null, null, 0L, null, null, 65500));
                    try {
                        builder.a(i + " ");
                    } finally {
                        builder.d(styleIndex);
                    }
                    // The newline puts "invited" on its own line under "Friends".
                    builder.a("Friends\ninvited");
                    m3.i_2 label = builder.i();
                    composerImpl.endReplaceGroup();
                    long size12 = TextSizes.sp(12);
                    q3.p_2 mediumFont = LoginOutcome.fontResource(R.font.jost_medium);
                    long textColor = LoginOutcome.colorResource(R.color.newTextPrimary, 0.0f, composer, 0, 1);
                    // Unlike the other builder cases, this one passes 0L where they pass the 20sp
                    // value and uses different trailing constants.
                    qb_2.c(label, null, textColor, size12, null, null, mediumFont, 0L, null, 0L, 0, false, 0, 0, null, null, null, composer, 24576, 0, 524138);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Example: 40 becomes "£40 Cash" as one plain string, with no styled prefix
                    // and no replace group.
                    String text = "£" + i + " Cash";
                    long size14 = TextSizes.sp(14);
                    long size20 = TextSizes.sp(20);
                    q3.p_2 boldFont = LoginOutcome.fontResource(R.font.jost_bold);
                    long primaryColor = LoginOutcome.colorResource(R.color.primary, 0.0f, composer, 0, 1);
                    // Built from Modifier.Companion with 91 through l2_2.s, and passed as the
                    // second argument to qb_2.b.
                    androidx.compose.ui.Modifier widthModifier = l2_2.s(androidx.compose.ui.Modifier.Companion, 91);
                    // The primary colour and bold font here go with the whole string, not just the
                    // amount as in the builder cases.
                    qb_2.b(text, widthModifier, primaryColor, size14, null, null, boldFont, 0L, null, null, size20, 0, false, 0, 0, null, null, composer, 24624, 48, 259944);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.startReplaceGroup(1888883823);
                    m3.e_2 builder = new m3.e_2();
                    long size14 = TextSizes.sp(14);
                    long primaryColor = LoginOutcome.colorResource(R.color.primary, 0.0f, composer, 0, 1);
                    q3.p_2 boldFont = LoginOutcome.fontResource(R.font.jost_bold);
                    int styleIndex = builder.h(new n0_2(primaryColor, size14, null, null, null, boldFont, null, 0L, null, null, null, 0L, null, null, 65500));
                    try {
                        // Example: 7 gives "£7 " in the bold style, then "Cash\nEarned" is
                        // appended after d.
                        builder.a("£" + i + " ");
                    } finally {
                        builder.d(styleIndex);
                    }
                    builder.a("Cash\nEarned");
                    m3.i_2 label = builder.i();
                    composerImpl.endReplaceGroup();
                    long size12 = TextSizes.sp(12);
                    long size20 = TextSizes.sp(20);
                    q3.p_2 mediumFont = LoginOutcome.fontResource(R.font.jost_medium);
                    long textColor = LoginOutcome.colorResource(R.color.newTextPrimary, 0.0f, composer, 0, 1);
                    qb_2.c(label, null, textColor, size12, null, null, mediumFont, 0L, null, size20, 0, false, 0, 0, null, null, null, composer, 24576, 48, 522090);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same steps and caption as case 1, under a different group key.
                    composerImpl.startReplaceGroup(-1113333079);
                    m3.e_2 builder = new m3.e_2();
                    long size14 = TextSizes.sp(14);
                    long primaryColor = LoginOutcome.colorResource(R.color.primary, 0.0f, composer, 0, 1);
                    q3.p_2 boldFont = LoginOutcome.fontResource(R.font.jost_bold);
                    int styleIndex = builder.h(new n0_2(primaryColor, size14, null, null, null, boldFont, null, 0L, null, null, null, 0L, null, null, 65500));
                    try {
                        builder.a(i + " ");
                    } finally {
                        builder.d(styleIndex);
                    }
                    builder.a("Gifts Sent");
                    m3.i_2 label = builder.i();
                    composerImpl.endReplaceGroup();
                    long size12 = TextSizes.sp(12);
                    long size20 = TextSizes.sp(20);
                    q3.p_2 mediumFont = LoginOutcome.fontResource(R.font.jost_medium);
                    long textColor = LoginOutcome.colorResource(R.color.newTextPrimary, 0.0f, composer, 0, 1);
                    qb_2.c(label, null, textColor, size12, null, null, mediumFont, 0L, null, size20, 0, false, 0, 0, null, null, null, composer, 24576, 48, 522090);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Same caption as case 2, but this case passes the 20sp value and the same
                    // trailing constants as case 1.
                    composerImpl.startReplaceGroup(1932639481);
                    m3.e_2 builder = new m3.e_2();
                    long size14 = TextSizes.sp(14);
                    long primaryColor = LoginOutcome.colorResource(R.color.primary, 0.0f, composer, 0, 1);
                    q3.p_2 boldFont = LoginOutcome.fontResource(R.font.jost_bold);
                    int styleIndex = builder.h(new n0_2(primaryColor, size14, null, null, null, boldFont, null, 0L, null, null, null, 0L, null, null, 65500));
                    try {
                        builder.a(i + " ");
                    } finally {
                        builder.d(styleIndex);
                    }
                    builder.a("Friends\ninvited");
                    m3.i_2 label = builder.i();
                    composerImpl.endReplaceGroup();
                    long size12 = TextSizes.sp(12);
                    long size20 = TextSizes.sp(20);
                    q3.p_2 mediumFont = LoginOutcome.fontResource(R.font.jost_medium);
                    long textColor = LoginOutcome.colorResource(R.color.newTextPrimary, 0.0f, composer, 0, 1);
                    qb_2.c(label, null, textColor, size12, null, null, mediumFont, 0L, null, size20, 0, false, 0, 0, null, null, null, composer, 24576, 48, 522090);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                androidx.compose.runtime.Composer composerImpl = composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composerImpl.startReplaceGroup(285703125);
                    m3.e_2 builder = new m3.e_2();
                    long size14 = TextSizes.sp(14);
                    long primaryColor = LoginOutcome.colorResource(R.color.primary, 0.0f, composer, 0, 1);
                    q3.p_2 boldFont = LoginOutcome.fontResource(R.font.jost_bold);
                    int styleIndex = builder.h(new n0_2(primaryColor, size14, null, null, null, boldFont, null, 0L, null, null, null, 0L, null, null, 65500));
                    try {
                        // Example: 25 gives "£25 " styled, followed by "Cash" with no newline,
                        // unlike case 4.
                        builder.a("£" + i + " ");
                    } finally {
                        builder.d(styleIndex);
                    }
                    builder.a("Cash");
                    m3.i_2 label = builder.i();
                    composerImpl.endReplaceGroup();
                    long size12 = TextSizes.sp(12);
                    long size20 = TextSizes.sp(20);
                    q3.p_2 mediumFont = LoginOutcome.fontResource(R.font.jost_medium);
                    long textColor = LoginOutcome.colorResource(R.color.newTextPrimary, 0.0f, composer, 0, 1);
                    qb_2.c(label, null, textColor, size12, null, null, mediumFont, 0L, null, size20, 0, false, 0, 0, null, null, null, composer, 24576, 48, 522090);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Covers every classId other than 0 to 7.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                BlackFridayPassComponents.RankTrophyIcon(i, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
        }
        // Unit is returned from every branch, whether its content ran or was skipped.
        return unit;
    }
}
