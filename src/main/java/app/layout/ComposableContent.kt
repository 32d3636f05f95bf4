/*
 * Wraps a composable body as a two-argument lambda that takes a Composer and a changed-flags
 * number, and the constructor used fixes variant. Variant 0 either runs
 * AllPrizesTitle.provideLocals inside a replace group or skips the group. Variant 1 passes owner
 * and content to inner.render. Both return Unit.
 */
package app.layout

import app.compose2.ComposeUtils
import app.compose2.Composer
import app.compose2.ComposerImpl
import kotlin.jvm.internal.Lambda

class ComposableContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {

    @JvmField val variant: Int
    @JvmField val inner: AttributeEnums
    @JvmField val owner: LocationCoordinates
    @JvmField val content: Function2<Any?, Any?, Any?>

    constructor(
        owner: LocationCoordinates,
        inner: AttributeEnums,
        content: Function2<Any?, Any?, Any?>,
    ) : super(2) {
        this.variant = 0
        this.owner = owner
        this.inner = inner
        this.content = content
    }

    /**
     * Holds the same fields as the first constructor, but takes inner before owner and sets
     * variant to 1; the trailing Int is not stored.
     */
    constructor(
        inner: AttributeEnums,
        owner: LocationCoordinates,
        content: Function2<Any?, Any?, Any?>,
        i: Int,
    ) : super(2) {
        this.variant = 1
        this.inner = inner
        this.owner = owner
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (variant) {
        0 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            // z is false only when the two low bits of changed equal 2 (changed = 6 gives 6 and 3
            // = 2), and i keeps only bit 0; shouldExecute receives both.
            val z = (changed and 3) != 2
            val i = changed and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(i, z)) {
                // The group opened here is closed by endGroup(false) after provideLocals, so the
                // child call sits inside it; the skip branch calls skipToGroupEnd instead.
                composerImpl.startReplaceGroup(866651995)
                AllPrizesTitle.provideLocals(
                    owner,
                    inner.registry,
                    content,
                    composer,
                    0,
                )
                composerImpl.endGroup(false)
            } else {
                composerImpl.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // p2 is ignored here, and the flags passed are always
            // ComposeUtils.updateChangedFlags(1).
            inner.render(
                owner,
                content,
                p1 as Composer,
                ComposeUtils.updateChangedFlags(1),
            )
            Unit
        }
    }
}
