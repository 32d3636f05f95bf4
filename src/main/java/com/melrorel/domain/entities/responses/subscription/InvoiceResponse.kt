package com.melrorel.domain.entities.responses.subscription

import serialization.JsonFieldName

/**
 * The invoice list arrives wrapped under the JSON key data.
 */
data class InvoiceResponse(@field:JsonFieldName("data") val data: List<InvoiceData>)
