/*
 * Maps the JSON key foundersCount onto the Int count.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class FoundersResponse(@field:SerializedName("foundersCount")
                            val count: Int)
