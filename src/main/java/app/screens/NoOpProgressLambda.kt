package app.screens

import k2.f_2

/**
 * Accepts any scope and does nothing; one shared instance serves every caller.
 */
object NoOpProgressLambda : (f_2) -> Unit {
    override fun invoke(
        scope: f_2
    ) = Unit
}
