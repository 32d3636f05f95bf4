/*
 * Item content for a lazy list of prizes. For the given index, it takes the item from the list,
 * emits a box layout node aligned top-start, sized to itemSize and padded by 4, and composes the
 * stored item content inside it. It first folds the scope and the index into dirty change flags,
 * so the whole item can be skipped. After the content, it closes the node and then the replace
 * group.
 */
package app.competition.screen;

import java.util.List;

import androidx.compose.runtime.Composer;
import app.compose2.ComposerImpl;
import app.compose2.CompositionContext2;
import app.compose2.CompositionLocals;
import app.compose2.OpaqueKey;

import app.layout.modifier.BoxLayoutHelper;
import app.layout.modifier.PaddingModifiers;
import app.layout.modifier.SizeModifiers;

import app.ui.modifier.Alignment2;
import app.ui.modifier.AlignmentDefaults;
import app.ui.modifier.ComposedModifier;
import app.ui.modifier.Modifier2;

import app.node.ComposableFactory;
import app.node.ComposableLambda;
import app.node.ComposeUiNode;

import app.lazylist.LazyItemScope;

import app.functions.PrizeHandler;

import app.composable.ComposableContent;

import kotlin.Unit;

import app.measure.BoxMeasureData;

public final class PrizeListItems implements PrizeHandler {

    /**
     * Indexed by the position passed to invoke, so an index outside the list throws from get.
     */
    public final List items;
    public final float itemSize;
    public final ComposableContent itemContent;

    public PrizeListItems(List items, float itemSize, ComposableContent itemContent) {
        this.items = items;
        this.itemSize = itemSize;
        this.itemContent = itemContent;
    }

    @Override
    public final Object invoke(Object obj, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // If the caller has not already set the scope's state in mask 6, the scope is compared: 4
        // means changed and 2 means the same. For example, changed 0 with a new scope gives dirty
        // 4.
        if ((changed & 6) == 0) {
            dirty = (((ComposerImpl) composer).changed(lazyItemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The index gets the same treatment in mask 48: 32 when it changed and 16 when it is the
        // same.
        if ((changed & 48) == 0) {
            dirty |= ((ComposerImpl) composer).changedInt(intValue) ? 32 : 16;
        }
        // Skipping needs dirty & 147 to equal exactly 146, which means bits 1, 4 and 7 set and bit
        // 0 clear. Dirty 18 alone gives 18, so the item still runs.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skips the item when neither the scope nor the index changed.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            OpaqueKey key = CompositionLocals.key;
            Object item = this.items.get(intValue);
            // Opens a replace group with a fixed key. The final end(false) closes it, after the
            // node's end(true).
            composerImpl.startReplaceGroup(-1069425949);
            Modifier2 modifier = PaddingModifiers.padding(SizeModifiers.size(Modifier2.Companion, this.itemSize), 4);
            Alignment2.Companion.getClass();
            BoxMeasureData measureData = BoxLayoutHelper.boxMeasurePolicy(AlignmentDefaults.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionContext2 localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ComposedModifier.materialize(modifier, composer);
            ComposeUiNode.Companion.getClass();
            ComposableLambda composableLambda = ComposableFactory.nodeFactory;
            // Starts a reusable node. While inserting, a new node is created with the node
            // factory; otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composableLambda);
            } else {
                composerImpl.useNode();
            }
            // Sets the measure policy, local map, key hash and modifier on the node before the
            // item content composes into it.
            ComposeUtils.setNodeValue(measureData, composer, ComposableFactory.setMeasurePolicy);
            ComposeUtils.setNodeValue(localMap, composer, ComposableFactory.setLocalMap);
            ComposeUtils.setNodeValue(hashCode, composer, ComposableFactory.setKeyHash);
            ComposeUtils.applyToNode(composer, ComposableFactory.deactivationCheck);
            ComposeUtils.setNodeValue(materialized, composer, ComposableFactory.setModifier);
            // Passes 0 as the changed flags, so the item content receives no known parameter
            // state.
            this.itemContent.invoke(item, composer, 0);
            // Closes the node first and then the replace group, mirroring the order in which they
            // were started.
            composerImpl.end(true);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
