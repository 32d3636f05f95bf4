/*
 * Renders a composable body in one of two modes, fixed by the constructor through kind. Kind 0
 * renders one ActionButton whose label is built from a UiState and a subtitle. Kind 1 renders,
 * only while the initializer's loading state is true, a row holding either a back button or an
 * action button, followed by an optional subtitle text. The content and state fields are shared
 * slots whose types depend on kind: a Modifier and a UiState for kind 0, an AppInitializer and a
 * Function0 for kind 1. Both modes apply the same skip check to the changed bits.
 */
package app.ui4;

import app.cart.ui.DeferredAction;
import app.card.TextSizes;
import app.common.LoginOutcome;
import app.compose2.ComposeEmpty;
import app.compose2.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.compose2.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose2.CompositionLocalsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.graphics.AppColor;
import app.home.AppInitializer;
import app.lambda.ComposableContent;
import app.lambda.ComposableLambdas;
import app.layout.Arrangements;
import app.layout.modifier.MeasurePolicy;
import app.layout.RowLayout;
import app.semantics.TestTags;
import app.state.UiState;
import app.text.UiKt;
import app.text.font.AppFont;
import app.ui.modifier.Alignment;
import app.layout.modifier.Alignments;
import app.ui.modifier.ComposedModifier;
import androidx.compose.ui.Modifier;
import app.ui.modifier.ModifierCompanion;
import app.ui.node.NodeFactory;
import app.ui.node.UiNode;
import app.ui.node.UiNodeOps;
import app.walletui.WalletButtonContent;
import com.melrorel.winyourdreamcar.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WalletBackLambda implements Function2 {
    /**
     * Only the constructors set this. In invoke, 0 selects the single-button mode and any other
     * value selects the row mode.
     */
    public final int kind;
    public final Object content;
    public final Object state;
    public final Function0 onBack;
    public final boolean showBack;
    public final String subtitle;

    /**
     * In the kind 0 constructor, content takes the Modifier and state takes the UiState.
     */
    public WalletBackLambda(Function0 onBack, Modifier modifier, boolean showBack, UiState uiState, String subtitle) {
        this.kind = 0;
        this.onBack = onBack;
        this.content = modifier;
        this.showBack = showBack;
        this.state = uiState;
        this.subtitle = subtitle;
    }

    /**
     * In the kind 1 constructor, content takes the AppInitializer and state takes the extra
     * action, while onBack keeps the back callback.
     */
    public WalletBackLambda(AppInitializer appInitializer, boolean showBack, Function0 onBack, Function0 action, String subtitle) {
        this.kind = 1;
        this.content = appInitializer;
        this.showBack = showBack;
        this.onBack = onBack;
        this.state = action;
        this.subtitle = subtitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Object stateObject = this.state;
        boolean shouldRun = false;
        Object contentObject = this.content;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                // Work runs unless the low two bits equal 2: changed = 2 gives false, while 0, 1
                // and 3 give true.
                if ((changed & 3) != 2) {
                    shouldRun = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The low bit and shouldRun decide together whether to compose; when they do not,
                // skipCurrentGroup passes over this group.
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    ProvidableCompositionLocal providableCompositionLocal = CompositionLocalsKt.LocalContentColor;
                    Modifier modifier = (Modifier) contentObject;
                    boolean show = this.showBack;
                    UiState uiState = (UiState) stateObject;
                    // The label is a composable lambda under a fixed key, built from a
                    // ScreenLambda2 over the UiState and the subtitle.
                    ComposableContent label = ComposableLambdas.composableLambda(-1301085432, new ScreenLambda2(2, uiState, this.subtitle), composer);
                    SpacerKt.ActionButton(this.onBack, modifier, show, null, null, label, composer, 1572864, 56);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                AppInitializer appInitializer = (AppInitializer) contentObject;
                // Same skip rule as kind 0: changed & 3 equal to 2 makes execute false.
                boolean execute = (changed & 3) != 2;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, execute)) {
                    ProvidableCompositionLocal providableCompositionLocal = CompositionLocalsKt.LocalContentColor;
                    // The row is emitted only while loadingState holds true; otherwise only an
                    // empty replace group under a different key is opened.
                    if (((Boolean) appInitializer.loadingState.getValue()).booleanValue()) {
                        composerImpl.startReplaceGroup(1333688087);
                        Alignment.Companion.getClass();
                        Function0 action = (Function0) stateObject;
                        ModifierCompanion companion = Modifier.Companion;
                        // The row measure policy uses the default horizontal arrangement and the
                        // vertical alignment, and is set on the node below together with the
                        // locals, the key hash and the modifier.
                        MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.defaultHorizontal, Alignments.verticalAlignment, composer, 48);
                        int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                        Modifier materialized = ComposedModifier.materialize(companion, composer);
                        UiNode.Companion.getClass();
                        NodeFactory factory = UiNodeOps.constructor;
                        // Open the row node, creating it on first composition and reusing it afterwards
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Node properties are set in a fixed order: measure policy, locals, key
                        // hash, then the update step, then the materialized modifier.
                        ComposeUtils.setNodeValue(rowPolicy, composer, UiNodeOps.setMeasurePolicy);
                        ComposeUtils.setNodeValue(localMap, composer, UiNodeOps.setLocals);
                        ComposeUtils.setNodeValue(keyHash, composer, UiNodeOps.setKeyHash);
                        ComposeUtils.applyNodeUpdate(composer, UiNodeOps.update);
                        ComposeUtils.setNodeValue(materialized, composer, UiNodeOps.setModifier);
                        ComposeEmpty empty = ComposerEmpty.EMPTY;
                        // When showBack is false the button shown is the back button tagged
                        // WalletBack; when it is true the untagged action button is shown instead.
                        if (!this.showBack) {
                            composerImpl.startReplaceGroup(-1653702368);
                            Function0 backAction = this.onBack;
                            // The remembered callback is rebuilt when onBack changes, when the
                            // initializer instance changes, or on first use while the slot still
                            // holds the empty sentinel.
                            boolean recompute = composerImpl.changed(backAction) | composerImpl.changedInstance(appInitializer);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (!recompute) {
                                Composer.Companion.getClass();
                                recompute = rememberedValue == empty;
                            }
                            if (recompute) {
                                // The DeferredAction pairs onBack with the initializer and the
                                // integer 2. It is stored in the slot, so later passes with the
                                // same inputs reuse the same object.
                                rememberedValue = new DeferredAction(backAction, appInitializer, 2);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            SpacerKt.ActionButton((Function0) rememberedValue, TestTags.testTag(companion, "WalletBack"), false, null, null, WalletButtonContent.backContent, composer, 1572864, 60);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-1652949254);
                            // Same remember rule as the back branch, keyed on the action callback
                            // and the initializer.
                            boolean recompute = composerImpl.changed(action) | composerImpl.changedInstance(appInitializer);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (!recompute) {
                                Composer.Companion.getClass();
                                recompute = rememberedValue == empty;
                            }
                            if (recompute) {
                                // Here the action callback is wrapped with the integer 3 instead
                                // of onBack.
                                rememberedValue = new DeferredAction(action, appInitializer, 3);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            SpacerKt.ActionButton((Function0) rememberedValue, null, false, null, null, WalletButtonContent.actionContent, composer, 1572864, 62);
                            composerImpl.endGroup(false);
                        }
                        String subtitleText = this.subtitle;
                        // Null and non-null subtitles open groups under two adjacent keys, so the
                        // two cases never share a group.
                        if (subtitleText == null) {
                            composerImpl.startReplaceGroup(-1652348537);
                        } else {
                            composerImpl.startReplaceGroup(-1652348536);
                            AppFont font = LoginOutcome.fontFamily(R.font.jost_medium);
                            long fontSize = TextSizes.sp(11);
                            long color = LoginOutcome.colorResource(R.color.newTextTertiary, 0.0f, composer, 0, 1);
                            // The subtitle is drawn at 11 sp with the jost_medium font and the
                            // newTextTertiary color resource; the remaining arguments are null,
                            // zero or false.
                            UiKt.AppText(subtitleText, null, new AppColor(color), null, 0, fontSize, null, null, font, 0L, null, 0L, 0, false, 0, null, composer, 196608, 0, 65242);
                        }
                        // This single endGroup closes whichever subtitle group was opened above.
                        composerImpl.endGroup(false);
                        // Each replace group above is closed by its own endGroup(false), so this
                        // endGroup(true) is the one left to match startReusableNode.
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.startReplaceGroup(1329169496);
                    }
                    // Closes the outer group opened either by the loading check or by its else
                    // branch, so both paths leave the groups balanced.
                    composerImpl.endGroup(false);
                } else {
                    // Reached when the skip check fails; nothing is emitted or remembered on this
                    // pass.
                    composerImpl.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
