package app.rewards2

class StateValueForwarder(private val kind: Int, private val state: k1.m1_2) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        // Kinds 0, 2 and 3 expect an Int; any other value throws ClassCastException.
        return when (kind) {
            0 -> {
                state.i(value as Int)
                Unit
            }

            1 -> {
                val coords = value as z2.y_2
                // The upper 32 bits of the packed size hold the width.
                state.i((coords.t() shr 32).toInt())
                Unit
            }

            2 -> {
                state.i(value as Int)
                Unit
            }

            3 -> {
                state.i(value as Int)
                Unit
            }

            else -> {
                val modifier = value as b2.t_2
                // A zero or negative state.h() is replaced by 1, so the value passed is always at
                // least 1.
                h0.l2_2.g(modifier, if (state.h() > 0) state.h() else 1)
            }
        }
    }
}
