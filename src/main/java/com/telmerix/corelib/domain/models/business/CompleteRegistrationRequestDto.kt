package com.telmerix.corelib.domain.models.business

import nj.JsonFieldName

/**
 * Every field defaults to null, so a caller can set only the fields it has. The annotation string
 * sets each JSON key, not the property name. So zipCode goes out as "zip_code", unlike the
 * camelCase keys around it, and renaming a property leaves its key unchanged.
 */
data class CompleteRegistrationRequestDto(
    @JsonFieldName("email") val email: String? = null,
    @JsonFieldName("phoneNumber") val phoneNumber: String? = null,
    @JsonFieldName("address") val address: String? = null,
    @JsonFieldName("city") val city: String? = null,
    @JsonFieldName("zip_code") val zipCode: String? = null,
    @JsonFieldName("userName") val userName: String? = null,
    @JsonFieldName("firstName") val firstName: String? = null,
    @JsonFieldName("lastName") val lastName: String? = null,
    @JsonFieldName("birthDate") val birthDate: String? = null,
    @JsonFieldName("nationalCnp") val nationalCnp: String? = null,
    @JsonFieldName("citizenship") val citizenship: String? = null,
    @JsonFieldName("profession") val profession: String? = null,
    @JsonFieldName("gender") val gender: String? = null,
    @JsonFieldName("maidenName") val maidenName: String? = null,
    @JsonFieldName("birthDepartment") val birthDepartment: String? = null,
    @JsonFieldName("birthPlace") val birthPlace: String? = null,
    @JsonFieldName("birthMunicipality") val birthMunicipality: String? = null,
    @JsonFieldName("expeditionDepartment") val expeditionDepartment: String? = null,
    @JsonFieldName("expeditionCity") val expeditionCity: String? = null,
    @JsonFieldName("residentialDepartment") val residentialDepartment: String? = null,
    @JsonFieldName("residentialCity") val residentialCity: String? = null,
    @JsonFieldName("residentialAddress") val residentialAddress: String? = null,
    @JsonFieldName("nickName") val nickName: String? = null,
    @JsonFieldName("birthCountry") val birthCountry: String? = null,
    @JsonFieldName("receiveSms") val receiveSms: Boolean? = null,
    @JsonFieldName("receiveEmail") val receiveEmail: Boolean? = null,
)
