/*
 * Single callable whose kind, set at construction, picks one of ten behaviours for its payload and
 * the two call arguments. Kind 0 is a modifier fold step. Kinds 1 to 7 and the default run
 * composable content against a Composer or store a pointer link. Kind 8 tests two transition
 * phases. Callers must pass arguments of the types the chosen kind casts to, or the cast throws
 * ClassCastException.
 */
package app.ui.modifier

import app.compose2.Composer
import app.compose2.ComposerImpl
import app.compose2.ComposeUtils
import app.layout.ComposeUiNode
import app.navigation.compose.DialogDestinationNavigator
import app.platform.ComposableFactory
import app.platform.ComposeErrors
import app.shared.SharedUiHelpers
import app.slider.ExitTransitionImpl
import app.slider.TransitionPhase
import app.sync.ComposableFactoryHolder
import app.util.AppUtils
import app.window.ComposableFactoryItem
import app.window.ComposableFactoryLambda
import com.google.android.gms.maps.MapView
import platform.input.PointerLink

class ContentLambda(
    val payload: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                // Folds the elements, expanding factory-built elements with the given composer
                val acc = p1 as Modifier
                var element: Modifier = p2 as Modifier.Element
                val composer = payload as Composer
                // Only LayoutWrapper elements are expanded. Their factory is called with the empty
                // Modifier, the composer and 0, and the result is materialized before it is
                // appended. Other elements are appended unchanged.
                if (element is LayoutWrapper) {
                    val factory = element.factory as (Modifier, Composer, Int) -> Modifier
                    element = materialize(factory.invoke(Modifier, composer, 0), composer)
                }
                return acc.then(element)
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                val impl = composer as ComposerImpl
                // The content runs only when shouldSkip returns true. It is given bit 0 of changed
                // and whether the low two bits differ from 2, so changed 2 passes 0 and false, and
                // changed 3 passes 1 and true. In any other case the composer skips to the group
                // end.
                if (impl.shouldSkip(changed and 1, (changed and 3) != 2)) {
                    (payload as ComposableFactory).invoke(composer, 0)
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val startRestartGroup = p1 as Composer
                (payload as ComposeErrors).invoke(startRestartGroup, ComposeUtils.get(1))
                return Unit
            }
            3 -> {
                val startRestartGroup2 = p1 as Composer
                (payload as ComposableFactoryLambda).invoke(startRestartGroup2, ComposeUtils.get(1))
                return Unit
            }
            4 -> {
                val startRestartGroup3 = p1 as Composer
                (payload as ComposableFactoryItem).invoke(startRestartGroup3, ComposeUtils.get(1))
                return Unit
            }
            5 -> {
                val index = (p1 as Number).toInt()
                // The pointer link is stored at the given index in the holder.
                val startRestartGroup4 = p2 as PointerLink
                (payload as ComposableFactoryHolder).set(index, startRestartGroup4)
                return Unit
            }
            6 -> {
                val startRestartGroup5 = p1 as Composer
                SharedUiHelpers.DialogNavigationHost(
                    payload as DialogDestinationNavigator,
                    startRestartGroup5,
                    ComposeUtils.get(
                        1
                    )
                )
                return Unit
            }
            7 -> {
                val startRestartGroup6 = p1 as Composer
                AppUtils.run(payload as MapView, startRestartGroup6, ComposeUtils.get(9))
                return Unit
            }
            8 -> {
                val current = p1 as TransitionPhase
                val target = p2 as TransitionPhase
                // True only when both phases are PostExit and the exit transition's data is not
                // held; any other pair of phases gives false.
                return current === TransitionPhase.PostExit && target === TransitionPhase.PostExit && !(payload as ExitTransitionImpl).data.hold
            }
            else -> {
                val composer2 = p1 as Composer
                val changed = (p2 as Number).toInt()
                val impl = composer2 as ComposerImpl
                if (impl.shouldSkip(changed and 1, (changed and 3) != 2)) {
                    // Each content gets its own virtual node
                    val contents = payload as List<*>
                    val size = contents.size
                    for (i in 0 until size) {
                        val function2 = contents[i] as (Composer, Int) -> Unit
                        // The compound key hash is captured before the node group opens and is
                        // then stored on the node through SetCompositeKeyHash.
                        val keyHash = impl.compoundKeyHash.hashCode()
                        val constructor = ComposeUiNode.VirtualConstructor
                        impl.startReusableNode()
                        // While inserting, a new node is built with the virtual constructor;
                        // otherwise the node already at this position is reused.
                        if (impl.inserting) {
                            impl.createNode(constructor)
                        } else {
                            impl.useNode()
                        }
                        ComposeUtils.setKeyHash(keyHash, composer2, ComposeUiNode.SetCompositeKeyHash)
                        function2.invoke(composer2, 0)
                        // Each node is closed right after its content runs, so contents never nest
                        // inside one another.
                        impl.endNode(true)
                    }
                } else {
                    impl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
