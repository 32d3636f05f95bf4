/*
 * Converts address data classes to domain models and back. Reading replaces nulls with false or
 * empty strings, and writing copies fields unchanged. The JvmName wrappers need their own JVM
 * names because each would otherwise clash with the same-named extension function, which compiles
 * to an identical static signature.
 */
package com.melrorel.data.dto

import com.melrorel.domain.entities.passreward.UserAddress
import com.melrorel.domain.entities.passreward.UserAddressDetail

/**
 * hasAddress and address are mapped independently, so a null address stays null even when
 * hasAddress is true.
 */
fun UserAddressResponse.toModel() = UserAddress(
    hasAddress = hasAddress ?: false,
    address    = address?.toModel()
)

/** The saved address of a response (UserAddressRepositoryImpl.getAddresses); all fields empty when it has none. */
@JvmName("toAddressDetail")
fun toModel(response: UserAddressResponse): UserAddressDetail =
    response.toModel().address ?: UserAddressDetail("", "", "", "", "", "")

/**
 * Any null field becomes "", so a domain detail never holds null.
 */
fun UserAddressDetailResponse.toModel() = UserAddressDetail(
    country      = country      ?: "",
    postcode     = postcode     ?: "",
    addressLine1 = addressLine1 ?: "",
    addressLine2 = addressLine2 ?: "",
    town         = town         ?: "",
    county       = county       ?: ""
)

/**
 * Empty strings are sent as they are and are not turned back into null.
 */
fun UserAddressDetail.toDto() = UserAddressDetailResponse(
    country      = country,
    postcode     = postcode,
    addressLine1 = addressLine1,
    addressLine2 = addressLine2,
    town         = town,
    county       = county
)

/** The request body for a saved address (UserAddressRepositoryImpl.saveAddress). */
@JvmName("toAddressRequest")
fun toDto(detail: UserAddressDetail) = detail.toDto()
