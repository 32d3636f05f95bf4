package com.melrorel.domain.entities.responses.subscription

import serialization.JsonFieldName

/**
 * Maps the JSON key foundersCount onto the shorter property count.
 */
data class FoundersResponse(@field:JsonFieldName("foundersCount")
                            val count: Int)
