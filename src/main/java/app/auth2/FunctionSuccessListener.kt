/*
 * Adapts either a plain (Any?) -> Unit function or a SocialSignInTokenHandler to
 * OnSuccessListener. Each public constructor stores a type tag, 0 or 1. onSuccess uses that tag to
 * cast the function back before invoking it with the result.
 */
package app.auth2

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener private constructor
    (private val type: Int, val function: Any) : OnSuccessListener<Any?> {

    constructor(function: (Any?) -> Unit) : this(0, function)
    constructor(function: SocialSignInTokenHandler) : this(1, function)
    override fun onSuccess(result: Any?) {
        when(type) {
            0 -> {
                function as (Any?) -> Unit
                function.invoke(result)
            }
            else -> {
                function as SocialSignInTokenHandler
                function.invoke(result)
            }
        }
    }
}
