package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

//-- Discount Campaign Model --


data class DiscountCampaign(

        @field:SerializedName("enabled")

        val enabled: Boolean? = null,

        @field:SerializedName("startDate")

        val startDate: String? = null,

        @field:SerializedName("endDate")

        val endDate: String? = null)
