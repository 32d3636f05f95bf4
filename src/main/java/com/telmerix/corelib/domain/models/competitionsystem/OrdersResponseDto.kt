/*
 * One Gson-parsed page of orders, with the page index and page count sent alongside.
 */
package com.telmerix.corelib.domain.models.competitionsystem

import com.google.gson.annotations.SerializedName

data class OrdersResponseDto(
    @SerializedName("currentPage") val currentPage: Int?,
    @SerializedName("totalPages") val totalPages: Int?,
    @SerializedName("orders") val orders: List<OrderDto>?
)
