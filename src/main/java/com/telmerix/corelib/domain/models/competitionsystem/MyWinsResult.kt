/*
 * Holds one page of wins along with its size and page number.
 */
package com.telmerix.corelib.domain.models.competitionsystem

data class MyWinsResult(
    val size: Int,
    val page: Int,
    val wins: List<MyWin>
)
