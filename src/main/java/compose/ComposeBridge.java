/*
 * Composable entry points that provide a selection toolbar (an ActionModeHolder) and a selection
 * state to content, or reuse ones already provided higher up. composeAdaptive reads both selection
 * locals and chooses one of four paths: a plain box when both exist, composeSurface when only the
 * state exists, ToolbarComposables.composeMenu when only the toolbar exists, and composeInline
 * when neither does. composeSurface forwards to composeToolbar, which provides only the toolbar,
 * while composeInline provides both. rememberHolder keeps one holder per view, and each entry
 * point registers a ComposeContentLambda for recomposition.
 */
package compose;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import composable.ComposableContent;
import composable.ComposableLambdas;
import content.ContentLambda;
import dismiss.DismissLambda;
import app.util.AppUtils;
import app.layout.modifier.BoxLayoutHelper;
import measure.BoxMeasureData;
import node.ComposableFactory;
import node.NodeFactory;
import node.UiNode;
import app.compose2.BooleanStateFlow;
import app.compose2.ComposeEmpty;
import runtime.ComposerApi;
import app.compose2.ComposerEmpty;
import app.compose2.ComposerScope;
import app.compose2.CompositionContext2;
import app.compose2.CompositionLocals;
import runtime.GroupComposer;
import runtime.HomeViewModel;
import runtime.MutableStateHolder;
import app.compose2.OpaqueKey;
import runtime.RuntimeHelpers;
import runtime.StaticLocal;
import selection.SelectionLocals;
import selection.SelectionState;
import shape.ToolbarStyle;
import surface.SurfaceContent;
import toolbar.ToolbarContent;
import ui.AlignmentDefaults;
import ui.AlignmentSpec;
import app.ui.modifier.Modifier2;
import ui.ModifierMaterializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeBridge {
    public static final ComposableContent primaryContent;
    public static final ComposableContent secondaryContent;

    static {
        // Both content lambdas are built once; composeInline hands secondaryContent to
        // rememberCollapsibleState.
        ContentLambda first = new ContentLambda(1);
        primaryContent = new ComposableContent(first, false, 636288403);
        ContentLambda second = new ContentLambda(2);
        secondaryContent = new ComposableContent(second, false, -1357803046);
    }

    /**
     * i carries the caller's flags: bits 1-3 describe modifier and bits 4-6 describe content, and
     * bit 0 is set when ComposeContentLambda calls back; a slot left at zero is filled in by
     * comparing against the last composition.
     */
    public static final void composeInline(Modifier2 modifier, ComposableContent content, ComposerApi composer, int i) {
        GroupComposer impl = (GroupComposer) composer;
        impl.startGroup(790527681);
        int dirty;
        // changed() yields 4 and unchanged yields 2 for the modifier slot; content uses 32 and 16
        // in the next slot.
        if ((i & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        // The second argument is false only when bit 0 is clear and both slots read unchanged;
        // with i = 0, an equal modifier (2) and the same content instance (16) give dirty = 18,
        // and 18 & 0x13 = 18.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            OpaqueKey opaqueKey = CompositionLocals.marker;
            // rememberedValue reads consecutive slots, visibility state first and dismiss action
            // second, so this order must stay the same in every composition.
            Object value = impl.rememberedValue();
            ComposerApi.Companion.getClass();
            ComposeEmpty empty = ComposerEmpty.EMPTY;
            // EMPTY marks a slot that was never written, so the state flow is created only on the
            // first composition.
            if (value == empty) {
                ComposeEmpty policy = ComposeEmpty.POLICY;
                BooleanStateFlow stateFlow = new BooleanStateFlow(null, policy);
                impl.updateRememberedValue(stateFlow);
                value = stateFlow;
            }
            MutableStateHolder visible = (MutableStateHolder) value;
            Object dismiss = impl.rememberedValue();
            if (dismiss == empty) {
                dismiss = new StateAction(visible, 0);
                impl.updateRememberedValue(dismiss);
            }
            HomeViewModel[] provided = new HomeViewModel[2];
            Function0 onDismiss = (Function0) dismiss;
            ToolbarStyle style = ToolbarComposables.style;
            // Selection state and holder are obtained before providing, so the ToolbarContent
            // below sees both locals.
            SelectionState selectionState = AppUtils.rememberCollapsibleState(secondaryContent, impl, 6);
            ActionModeHolder holder = rememberHolder(onDismiss, impl, 2);
            provided[0] = SelectionLocals.toolbar.provides(holder);
            provided[1] = SelectionLocals.state.provides(selectionState);
            RuntimeHelpers.provideAll(provided, ComposableLambdas.remember(1070596993, new ToolbarContent(modifier, visible, content, selectionState, onDismiss, 7), impl), impl, 56);
        } else {
            impl.skipGroup();
        }
        // When a restart scope exists, the stored lambda re-enters composeInline with the original
        // i, which makes the change checks run again.
        ComposerScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRecompose = new ComposeContentLambda(modifier, content, i, 4);
        }
    }

    public static final void composeAdaptive(Modifier2 modifier, ComposableContent content, ComposerApi composer, int i) {
        GroupComposer impl = (GroupComposer) composer;
        impl.startGroup(155925518);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            OpaqueKey opaqueKey = CompositionLocals.marker;
            // The layout depends on which selection locals are already provided
            boolean hasState = impl.consume(SelectionLocals.state) != null;
            boolean hasToolbar = impl.consume(SelectionLocals.toolbar) != null;
            // When both locals already exist, nothing new is provided, and content is placed
            // straight into a box node aligned top-start.
            if (hasState && hasToolbar) {
                // Each branch uses its own replace-group key, so switching branches discards the
                // previous branch's composition instead of reusing it.
                impl.startReplaceGroup(-1977187922);
                AlignmentSpec.Companion.getClass();
                BoxMeasureData measureData = BoxLayoutHelper.measurePolicy(AlignmentDefaults.topStart, true);
                int hashCode = Long.hashCode(impl.compoundKeyHash);
                CompositionContext2 locals = impl.currentLocals();
                Modifier2 materialized = ModifierMaterializer.materialize(modifier, impl);
                UiNode.Companion.getClass();
                NodeFactory factory = ComposableFactory.factory;
                // On first composition the node is created from the factory; after that the
                // existing node is reused and its properties are set again.
                impl.startNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                RuntimeHelpers.set(measureData, impl, ComposableFactory.setMeasurePolicy);
                RuntimeHelpers.set(locals, impl, ComposableFactory.setLocals);
                RuntimeHelpers.set(hashCode, impl, ComposableFactory.setKeyHash);
                RuntimeHelpers.apply(impl, ComposableFactory.applyKeyHash);
                RuntimeHelpers.set(materialized, impl, ComposableFactory.setModifier);
                // The shift moves content's slot (bits 4-6) down to bits 1-3, so content reads its
                // own changed state; for example, 32 becomes 4.
                content.invoke(impl, Integer.valueOf(dirty >> 3 & 0xe));
                // The first endGroup closes the node opened by startNode, and the second closes
                // the replace group.
                impl.endGroup(true);
                impl.endGroup(false);
            } else if (hasState) {
                impl.startReplaceGroup(-1976997706);
                // dirty & 0x7e clears bit 0 and passes both resolved slots on, so the callee skips
                // comparing them again.
                composeSurface(modifier, content, impl, dirty & 0x7e);
                impl.endGroup(false);
            } else if (hasToolbar) {
                impl.startReplaceGroup(-1976846922);
                ToolbarComposables.composeMenu(modifier, content, impl, dirty & 0x7e);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1976716505);
                composeInline(modifier, content, impl, dirty & 0x7e);
                impl.endGroup(false);
            }
        } else {
            impl.skipGroup();
        }
        ComposerScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRecompose = new ComposeContentLambda(modifier, content, i, 3);
        }
    }

    /**
     * composeAdaptive calls this when only the selection state is provided, and it adds a toolbar
     * through composeToolbar.
     */
    public static final void composeSurface(Modifier2 modifier, ComposableContent content, ComposerApi composer, int i) {
        GroupComposer impl = (GroupComposer) composer;
        impl.startGroup(2064964257);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= impl.changedInstance(content) ? 32 : 16;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            OpaqueKey opaqueKey = CompositionLocals.marker;
            // Repacks the flags into composeToolbar's three slots: content's bits move up 3 to
            // bits 7-9, the modifier bits stay, and 0x30 marks the middle slot as settled. From
            // dirty = 0x12, 0x90 & 0x380 = 0x80; adding 0x2 and 0x30 gives 0xB2.
            composeToolbar(modifier, content, impl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            impl.skipGroup();
        }
        ComposerScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRecompose = new ComposeContentLambda(modifier, content, i, 0);
        }
    }

    /**
     * Uses three flag slots: modifier in bits 1-3, an argument that is always null in bits 4-6,
     * and content in bits 7-9.
     */
    public static final void composeToolbar(Modifier2 modifier, ComposableContent content, ComposerApi composer, int i) {
        GroupComposer impl = (GroupComposer) composer;
        impl.startGroup(771959668);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // This slot is compared against null unless the caller already filled it, as
        // composeSurface does with 0x30.
        if ((i & 0x30) == 0) {
            dirty |= impl.changedInstance(null) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= impl.changedInstance(content) ? 256 : 128;
        }
        // 146 (0x92) is the all-unchanged pattern for the three slots with bit 0 clear; continuing
        // the composeSurface example, 0xB2 & 0x93 = 0x92, so the second argument is false.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            OpaqueKey opaqueKey = CompositionLocals.marker;
            Object value = impl.rememberedValue();
            ComposerApi.Companion.getClass();
            ComposeEmpty empty = ComposerEmpty.EMPTY;
            if (value == empty) {
                ComposeEmpty policy = ComposeEmpty.POLICY;
                BooleanStateFlow stateFlow = new BooleanStateFlow(null, policy);
                impl.updateRememberedValue(stateFlow);
                value = stateFlow;
            }
            MutableStateHolder visible = (MutableStateHolder) value;
            Object dismiss = impl.rememberedValue();
            if (dismiss == empty) {
                // Here the dismiss action is a DismissLambda over the same visibility state,
                // whereas composeInline uses a StateAction.
                dismiss = new DismissLambda(visible, 29);
                impl.updateRememberedValue(dismiss);
            }
            // Only the toolbar local is provided here, and content runs inside SurfaceContent
            // together with the visibility state.
            ActionModeHolder holder = rememberHolder((Function0) dismiss, impl, 0);
            RuntimeHelpers.provide(SelectionLocals.toolbar.provides(holder), ComposableLambdas.remember(-291176396, new SurfaceContent(modifier, visible, content, 5), impl), impl, 56);
        } else {
            impl.skipGroup();
        }
        ComposerScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.onRecompose = new ComposeContentLambda(modifier, content, i, 1);
        }
    }

    /**
     * Returns the holder for the view read from the Android composition locals, building a new one
     * when that view instance changes.
     */
    public static final ActionModeHolder rememberHolder(Function0 function0, ComposerApi composer, int i) {
        OpaqueKey opaqueKey = CompositionLocals.marker;
        StaticLocal viewLocal = AndroidCompositionLocals_androidKt.f;
        GroupComposer impl = (GroupComposer) composer;
        View view = (View) impl.consume(viewLocal);
        boolean viewChanged = impl.changed(view);
        Object value = impl.rememberedValue();
        ComposeEmpty empty = ComposerEmpty.EMPTY;
        // A new holder is created when the view changes or nothing is remembered yet
        if (viewChanged || value == empty) {
            // onShow stays null, and the given function becomes onHide.
            value = new ActionModeHolder(view, null, function0);
            impl.updateRememberedValue(value);
        }
        ActionModeHolder actionModeHolder = (ActionModeHolder) value;
        // A new holder also gets a new kind-3 callback as its effect, while an unchanged holder
        // reuses the remembered one; disposableEffect is called on both paths with the holder as
        // key.
        boolean holderChanged = impl.changedInstance(actionModeHolder);
        Object effect = impl.rememberedValue();
        if (!holderChanged && effect != empty) {
            RuntimeHelpers.disposableEffect(actionModeHolder, (Function1) effect, composer);
            return actionModeHolder;
        }
        effect = new ActionModeCallback(actionModeHolder, 3);
        impl.updateRememberedValue(effect);
        RuntimeHelpers.disposableEffect(actionModeHolder, (Function1) effect, composer);
        return actionModeHolder;
    }
}
