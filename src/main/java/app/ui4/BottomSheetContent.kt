/*
 * Renders a modal bottom sheet as one composable: a box node that fills the screen, is padded by
 * insets and carries a remembered semantics block, with the scrim and then the sheet as its
 * children. The class captures every sheet argument, and invoke forwards them unchanged to
 * SheetParts.sheet. The scrim receives only the container color, the dismiss callback, the
 * visibility flag and the dismissible flag. Node setup runs in a fixed order (measure policy,
 * locals, key hash, then modifier) between startReusableNode and the closing endGroup(true).
 */
package app.ui4

import animation.Progress
import coroutines.Scope
import graphics.Shape
import lambdas.ComposableLambda
import layout.BoxPolicy
import layout.InsetPaddings
import layout.LayoutLambdas
import layout.Sizing
import node.NodeSetters
import outlined.KeyHashes
import app.compose2.Composer
import runtime.Updaters
import semantics.Semantics
import app.layout.modifier.Alignments
import ui.ComposedModifiers
import ui.Modifier

/**
 * Modal bottom sheet content: a full-size box holding the scrim and the sheet itself.
 */
class BottomSheetContent(
    val containerColor: Long,
    val onDismiss: () -> Unit,
    val sheetState: SheetState,
    val config: SheetProperties,
    val gestureState: Progress,
    val scope: Scope,
    val onValueChange: (Any?) -> Unit,
    val modifier: Modifier,
    val borderWidth: Float,
    val enabled: Boolean,
    val shape: Shape,
    val contentColor: Long,
    val borderColor: Long,
    val elevation: Float,
    val header: Function2<Composer, Int, Unit>?,
    val footer: Function2<Composer, Int, Unit>?,
    val body: ComposableLambda
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed, checked by the composer, decide whether the body runs;
        // otherwise the whole group is skipped and the earlier output is kept.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            val fillMaxSize = Sizing.fillMaxSize
            Modifier.then(fillMaxSize)
            val padded = InsetPaddings.padding(fillMaxSize, InsetPaddings.insets)
            // The semantics block is built only when the slot still holds Empty, on first
            // composition; later passes reuse the same instance, so the semantics input stays
            // stable.
            var semanticsBlock = composer.rememberedValue()
            if (semanticsBlock === Composer.Empty) {
                semanticsBlock = LayoutLambdas(22)
                composer.updateRememberedValue(semanticsBlock)
            }
            val boxModifier = Semantics.semantics(padded, false, semanticsBlock as Function1<*, *>)

            // Box node
            val boxPolicy = BoxPolicy.measurePolicy(Alignments.topStart, false)
            val keyHash = Updaters.currentKeyHash(composer)
            val locals = composer.currentLocals()
            val materialized = ComposedModifiers.materialize(boxModifier, composer)
            composer.startReusableNode()
            // On first insertion a node is created from the factory; on recomposition the existing
            // node is reused and only updated through the setters below.
            if (composer.inserting) {
                composer.createNode(NodeSetters.factory)
            } else {
                composer.useNode()
            }
            Updaters.set(boxPolicy, composer, NodeSetters.setMeasurePolicy)
            Updaters.set(locals, composer, NodeSetters.setLocals)
            // The key hash is written only on insertion or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composer, keyHash, NodeSetters.setKeyHash)
            }
            Updaters.set(materialized, composer, NodeSetters.setModifier)

            // The scrim counts as visible as soon as the target value is anything but Hidden, so
            // it already shows while the sheet is still moving toward a shown state.
            val visible = sheetState.draggableState.targetValue.value != SheetValue.Hidden
            val dismissible = config.dismissible
            SheetParts.scrim(containerColor, onDismiss, visible, dismissible, composer, 0)
            SheetParts.sheet(
                gestureState, scope, onDismiss, onValueChange, modifier, sheetState, borderWidth, enabled, shape,
                contentColor, borderColor, elevation, header, footer, body, composer, 70
            )
            // Closes the box node after both children, with the sheet emitted after the scrim.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
