/*
 * Builds three two-argument composable contents, chosen by kind, each using a prize list and a
 * dismiss callback. Kind 0 lays out a prize banner inline: a clickable close icon, a fixed
 * headline, the leaderboard intro with spacers around it, and a bottom sheet whose content comes
 * from the list. Its click handler and sheet content are kept in composer slots and rebuilt only
 * when their inputs change. Kinds 1 and 2 delegate to the prizes dialog and to the active
 * competitions screen.
 */
package app.blackfriday.ui;

import com.melrorel.winyourdreamcar.R;
import com.google.android.gms.internal.measurement.AlignScope;

import common.LoginOutcome;

import app.mirivio.ScreenContentBuilder;

import androidx.compose.ui.text.font.FontFamily;
import font.FontWeights;

import app.core.TypefaceCompatBase;

import foundation.FoundationUi;

import app.rewards.image.ContentPainter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.modifier.AlignmentHelper;
import app.layout.modifier.Alignments;
import app.layout.modifier.MeasurePolicy2;
import app.layout.modifier.PaddingModifiers;
import layout.SizeModifiers;

import ui.lobby.LobbyScreensKt;

import app.ui4.Text;

import androidx.compose.ui.node.ComposeUiNode;
import node.NodeFactory;
import node.ReferenceResolver;

import painter.IconPainter;

import androidx.compose.runtime.Composer;
import app.compose2.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.compose2.CompositionContext2;
import androidx.compose.runtime.CompositionLocal;
import app.compose2.CompositionLocals;
import runtime.EmptyValue;

import style.Dimension;

import text.TextStyle2;

import app.ui.font.AppUtilsKt;

import androidx.compose.ui.Alignment;
import ui.AlignmentConstants;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;
import app.ui.modifier.ModifierCompanion;

import app.card.TextSizes;

public final class PrizeListBanner implements Function2 {
    public final int kind;
    public final Function0 onDismiss;
    public final List prizes;

    /**
     * The two-argument form always yields kind 0, the inline banner.
     */
    public PrizeListBanner(List list, Function0 function0) {
        this.kind = 0;
        this.onDismiss = function0;
        this.prizes = list;
    }

    /**
     * The kind comes from the last argument.
     */
    public PrizeListBanner(List list, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.prizes = list;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    int intValue = (Integer) p1;
                    // Content is rendered when the low two flag bits are not exactly 2; for
                    // example, flags 2 give (2 & 3) = 2 and false, while flags 3 give true.
                    boolean shouldRender = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipFlag, shouldRender)) {
                        CompositionLocal compositionLocal = CompositionLocals.localKey;
                        ModifierCompanion companion = Modifier2.Companion;
                        float f = 12;
                        // Padding of 12 is applied, then a further 12 on one side, then full
                        // width, then 0.7 of the remaining space through fillFraction.
                        Modifier2 modifier = SizeModifiers.fillFraction(SizeModifiers.fillMaxWidth(PaddingModifiers.paddingSides(PaddingModifiers.paddingAll(companion, f, 0.0F, 2), 0.0F, f, 0.0F, 0.0F, 13), 1.0F),
                                0.7F);
                        Alignment.Companion.getClass();
                        // Centers the children and aligns them vertically to the center.
                        MeasurePolicy2 measurePolicy = AlignmentHelper.measurePolicy(Alignments.Center, AlignmentConstants.CenterVertically, composer, 48);
                        int hashCode = Long.hashCode(composerImpl.compositionKey);
                        CompositionContext2 compositionContext = composerImpl.currentCompositionContext();
                        Modifier2 modifierMaterialize = ComposedModifier.materialize(modifier, composer);
                        ComposeUiNode.Companion.getClass();
                        NodeFactory constructor = ReferenceResolver.constructor;
                        composerImpl.startGroup();
                        // A new node is created on first insertion; later passes reuse it.
                        if (composerImpl.inserting) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(measurePolicy, composer, ReferenceResolver.setMeasurePolicy);
                        ComposeUtils.set(compositionContext, composer, ReferenceResolver.setCompositionContext);
                        ComposeUtils.set(hashCode, composer, ReferenceResolver.setCompositeKeyHash);
                        ComposeUtils.initNode(composer, ReferenceResolver.updateKeyHash);
                        ComposeUtils.set(modifierMaterialize, composer, ReferenceResolver.setModifier);
                        ContentPainter painter = IconPainter.painterResource(R.drawable.close_dialog, composer, 0);
                        float f2 = 30;
                        Modifier2 sized = SizeModifiers.width(SizeModifiers.height(companion, f2), f2);
                        // A 30 by 30 close icon pinned to the top-end corner of its parent.
                        Modifier2 aligned = AlignScope.align(AlignmentConstants.TopEnd, sized);
                        // Whether onDismiss differs from the value recorded last time decides if
                        // the remembered click handler is rebuilt.
                        boolean changed = composerImpl.changed(this.onDismiss);
                        Object objRememberedValue = composerImpl.rememberedValue();
                        EmptyValue empty = ComposerEmpty.EMPTY;
                        // The labeled block keeps the stored handler when onDismiss is unchanged
                        // and the slot already holds a value; otherwise, including on first
                        // composition when the slot is EMPTY, it stores a new ThunkRunner wrapping
                        // onDismiss.
                        rememberClick: {
                            if (!changed) {
                                Composer.Companion.getClass();
                                if (objRememberedValue != empty) {
                                    break rememberClick;
                                }
                            }
                            objRememberedValue = new ThunkRunner(0, this.onDismiss);
                            composerImpl.updateRememberedValue(objRememberedValue);
                        }
                        // Tapping the icon runs the remembered ThunkRunner, which calls onDismiss.
                        FoundationUi.image(painter, null, FoundationUi.clickable(aligned, false, null, null, (Function0) objRememberedValue, 15), null, null, 0.0F, null, composer,
                                56, 120);
                        long jSp = TextSizes.sp(16);
                        long lineHeight = TextSizes.sp(22);
                        FontFamily fontFamily = AppUtilsKt.fontFamily(TypefaceCompatBase.createTextDefaults(R.font.jost, null, 14));
                        // A weight of 600 is built directly rather than taken from a named
                        // constant.
                        FontWeights fontWeight = new FontWeights(600);
                        long color = LoginOutcome.colorResource(R.color.darkText, 0.0F, composer, 0, 1);
                        Dimension.Companion.getClass();
                        // The headline is a literal string, not a string resource, in dark text
                        // color at 16 sp with 22 sp line height.
                        Text.text("Over 200,000 prizes are waiting for you!", null, 0L, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null,
                                new TextStyle2(color, jSp, fontWeight, null, fontFamily, 0L, null, 3, lineHeight, null, null, 16613336), composer, 6, 0, 131070);
                        // Spacers of 8 and 16 separate the headline, the leaderboard intro and the
                        // bottom sheet.
                        PaddingModifiers.spacer(SizeModifiers.height(companion, 8), composer);
                        LeaderboardScreensKt.LeaderboardIntro(null, composer, 0);
                        PaddingModifiers.spacer(SizeModifiers.height(companion, 16), composer);
                        List<?> list = this.prizes;
                        // changedInstance compares by identity, so a new list object, even one
                        // with equal contents, rebuilds the sheet content.
                        boolean changedList = composerImpl.changedInstance(list);
                        Object objRememberedList = composerImpl.rememberedValue();
                        rememberList: {
                            if (!changedList) {
                                Composer.Companion.getClass();
                                if (objRememberedList != empty) {
                                    break rememberList;
                                }
                            }
                            objRememberedList = new ScreenContentBuilder(list, 5);
                            composerImpl.updateRememberedValue(objRememberedList);
                        }
                        // The remembered ScreenContentBuilder, built from the list with code 5,
                        // becomes the bottom sheet's content function; every other argument is
                        // left at its default.
                        LoginOutcome.BottomSheet(null, null, null, null, null, null, false, null, (Function1) objRememberedList, composer, 0, 511);
                        composerImpl.endGroup(true);
                    } else {
                        // On a skip, the nodes emitted before stay as they are.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) p0;
                    ((Integer) p1).getClass();
                    // Shows the prizes dialog with the same list and dismiss callback;
                    // ComposeUtils.computeKey(1) supplies the flags.
                    LeaderboardScreensKt.PrizesDialog(this.prizes, this.onDismiss, composer2, ComposeUtils.computeKey(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) p0;
                    ((Integer) p1).getClass();
                    // Any kind other than 0 or 1 renders the active competitions screen from the
                    // same two values.
                    LobbyScreensKt.activeCompetitions(this.prizes, this.onDismiss, composer3, ComposeUtils.computeKey(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
