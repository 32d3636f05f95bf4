package com.melrorel.domain.entities.responses.address

import nj.b_2

/**
 * Only id is non-null; either address text may be absent.
 */
data class AddressLookupResultDto(
    @b_2("Id") val id: String,
    @b_2("DisplayAddress") val displayAddress: String?,
    @b_2("FormattedAddress") val formattedAddress: String?
)
