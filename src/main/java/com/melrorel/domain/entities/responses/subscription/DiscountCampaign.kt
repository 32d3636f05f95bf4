package com.melrorel.domain.entities.responses.subscription

import json.JsonFieldName

//-- Discount Campaign Model --


data class DiscountCampaign(

        @field:JsonFieldName("enabled")

        val enabled: Boolean? = null,

        @field:JsonFieldName("startDate")

        val startDate: String? = null,

        @field:JsonFieldName("endDate")

        val endDate: String? = null)
