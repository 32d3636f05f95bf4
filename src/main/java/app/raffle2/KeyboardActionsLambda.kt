package app.raffle2

/**
 * All three selectors make the same call on focusManager.
 */
class KeyboardActionsLambda(val focusManager: g2.m, val selector: Int) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                // For selector 0, a p1 that is not an h2.d_2 throws ClassCastException before the
                // call.
                p1 as h2.d_2
                g2.m.a(focusManager)
                return Unit
            }
            1 ->  {
                g2.m.a(focusManager)
                return Unit
            }
            else -> {
                g2.m.a(focusManager)
                return Unit
            }
        }
    }
}
