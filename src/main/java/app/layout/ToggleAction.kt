/*
 * A lambda that reads a marker constant when the composer says to compose, and otherwise skips the
 * rest of the group.
 */
package app.layout

import runtime.ComposerConstants
import runtime.ContentComposerImpl
import runtime.MarkerKey

class ToggleAction : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as ContentComposerImpl
        val flags = (changed as Number).toInt()
        // Worked values: flags 2 gives (2 and 3) == 2, so changedFlag is false, while flags 0, 1
        // or 3 give true.
        val changedFlag = (flags and 3) != 2
        if (composerImpl.shouldCompose(flags and 1, changedFlag)) {
            // the value is read but not used
            val marker: MarkerKey = ComposerConstants.marker
        } else {
            composerImpl.skipRemaining()
        }
        return Unit
    }

    companion object {
        /**
         * The class holds no state, so this one instance can serve every caller.
         */
        @JvmField
        val instance: ToggleAction = ToggleAction()
    }
}
