/*
 * Content lambda with two shapes. Kind 0 shows ActionBanner for a FetchRewardByIdContinuation.
 * When sizeRaw is the unspecified sentinel, the banner is emitted directly; otherwise it is
 * wrapped in a box layout node sized from the packed width and height and aligned by selected. In
 * both branches the banner's Function0 is a HasValueCheck remembered in the composition and
 * rebuilt only when the continuation changes. Any other kind forwards its competition, selection,
 * click handler and size to CompetitionCard.
 */
package app.prize.ui;

import com.melrorel.domain.entities.prizes.Competition;

import app.layout.modifier.BoxAlignment;
import app.layout.modifier.BoxLayout;
import app.layout.modifier.CenterAlignment;
import androidx.compose.ui.layout.MeasurePolicy;
import app.layout.modifier.SizeModifiers;

import app.ui.modifier.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import app.compose2.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;

import app.node.ComposableFactory;
import androidx.compose.ui.node.ComposeUiNode;

import app.unit.PackedSize;

import app.ui6.OneDimensionalCodeWriter;

import app.competition.CompetitionComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int kind;

    /**
     * Packed size; for kind 0 it is split with PackedSize.width and PackedSize.height, and the
     * sentinel value turns the box off.
     */
    public final long sizeRaw;
    public final boolean selected;
    public final Object modifier;
    public final Object state;

    /**
     * Kind 0 constructor; ScreenContentLambda builds it with its prizeId as the packed size.
     */
    public ComposeLambda(long callback, boolean isOptional, Modifier enabled, FetchRewardByIdContinuation prizeId) {
        this.kind = 0;
        this.sizeRaw = callback;
        this.selected = isOptional;
        this.modifier = enabled;
        this.state = prizeId;
    }

    public ComposeLambda(Competition competition, boolean isSelected, Function1 onClick, long size, int changedFlags) {
        this.kind = 1;
        this.modifier = competition;
        this.selected = isSelected;
        this.state = onClick;
        this.sizeRaw = size;
    }


    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        if(kind==0) {
            Modifier modifier0 = (Modifier) modifier;
            FetchRewardByIdContinuation continuation = (FetchRewardByIdContinuation) state;

            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Composer composerImpl = composer;
            // Runs the body unless the low two changed bits equal 2, which means the inputs did
            // not change, or bit 0 forces a run; a skip must still call skipToGroupEnd.
            if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                Object empty = Composer.Companion.getEmpty();
                // the unspecified size sentinel skips the sized box
                if (this.sizeRaw == 9205357640488583168L) {
                    // Each branch opens a replace group with its own key, so that switching
                    // between the sentinel and a real size replaces the group's slots rather than
                    // reusing them.
                    composerImpl.startReplaceGroup(4389176);
                    boolean invalid = composerImpl.changed(continuation);
                    Object remembered = composerImpl.rememberedValue();
                    // The remembered lambda is rebuilt when the continuation differs from the last
                    // composition or the slot is still empty on first composition; otherwise the
                    // stored instance is reused, so ActionBanner sees the same Function0.
                    if (invalid || remembered == empty) {
                        remembered = new HasValueCheck(continuation, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    OneDimensionalCodeWriter.ActionBanner(0, modifier0, composer, ((Function0) remembered), selected);
                    composerImpl.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                composerImpl.startReplaceGroup(3458246);
                BoxAlignment boxAlignment = selected ? CenterAlignment.enabledAlignment : CenterAlignment.defaultAlignment;
                Modifier sizedModifier = SizeModifiers.sizeIn(modifier0, PackedSize.width(this.sizeRaw), PackedSize.height(this.sizeRaw), 0.0f, 0.0f, 12);
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(boxAlignment, Alignment.standard, composer, 0);
                // Key hash, local map and materialized modifier are read before the node starts,
                // then written into the node by the update calls below.
                int keyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, sizedModifier);
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // A new layout node is created only while the composer is inserting; on
                // recomposition the existing node is reused and only updated.
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                ComposeUtils.update(measurePolicy, composer, ComposableFactory.setMeasurePolicy);
                ComposeUtils.update(compositionContext, composer, ComposableFactory.setLocals);
                ComposeUtils.update(keyHash, composer, ComposableFactory.setKeyHash);
                ComposeUtils.attach(composer, ComposableFactory.onAttach);
                ComposeUtils.update(resolvedModifier, composer, ComposableFactory.setModifier);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                boolean invalid1 = composerImpl.changed(continuation);
                Object remembered1 = composerImpl.rememberedValue();
                if (invalid1 || remembered1 == empty) {
                    remembered1 = new HasValueCheck(continuation, 0);
                    composerImpl.updateRememberedValue(remembered1);
                }
                // Inside the box the banner gets the plain Modifier, since size and alignment are
                // already applied to the box; endNode and then endReplaceGroup close what was
                // opened, in reverse order.
                OneDimensionalCodeWriter.ActionBanner(6, modifierCompanion, composer, ((Function0) remembered1), selected);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }

        Competition competition = (Competition) modifier;
        Function1 function1 = (Function1) state;
        Composer composer = (Composer) composerArg;

        // Kind 1 ignores changedArg and passes a changed value with only bit 0 set.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        CompetitionComposables.CompetitionCard(competition, selected, function1, sizeRaw, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
