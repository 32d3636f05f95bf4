/*
 * Immutable pair of counts, total and pass, with no range checks.
 */
package com.telmerix.corelib.domain.models.business

data class FreeTicketsPassSplit(val total: Int, val pass: Int)
