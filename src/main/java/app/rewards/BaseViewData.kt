/*
 * Holds the loading flag, data and error that one view state snapshot carries.
 */
package app.rewards

import app.error.model.ViewDataError

data class BaseViewData(
    val isLoading: Boolean = false,
    val data: Any? = null,
    val error: ViewDataError? = null
)
