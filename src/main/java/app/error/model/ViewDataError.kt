/*
 * Data class wrapping a single SWError, which gives it value equality and copy.
 */
package app.error.model

import com.melrorel.domain.entities.usecases.base.SWError

data class ViewDataError(val serverError: SWError)
