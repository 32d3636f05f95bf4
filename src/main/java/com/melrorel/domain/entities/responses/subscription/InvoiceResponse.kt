/*
 * Wraps the list of invoices found under the JSON key data.
 */
package com.melrorel.domain.entities.responses.subscription

import com.google.gson.annotations.SerializedName

data class InvoiceResponse(@field:SerializedName("data") val data: List<InvoiceData>)
