/*
 * Maps one invoice from JSON and derives display strings from it: the status string becomes an
 * InvoiceStatus, which decides which amount formattedPrice shows, and endDate formats effectiveAt.
 */
package com.melrorel.domain.entities.responses.subscription

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.google.gson.annotations.SerializedName

data class InvoiceData(@field:SerializedName("status") val status: String,
                       @field:SerializedName("id") val invoiceId: String,
                       @field:SerializedName("effective_at") val effectiveAt: Long,
                       @field:SerializedName("amount_paid") val amountPaid: Int,
                       @field:SerializedName("amount_remaining") val amountRemaining: Int,
                       @field:SerializedName("lines") val lines: LineItems,
                       val planName: String = "") {

    val currentStatus: InvoiceStatus get() = InvoiceStatus.from(status)

    val endDate: String
        get() {
            // effectiveAt is in epoch seconds
            val timeStamp = effectiveAt * 1000
            // Date expects milliseconds, hence the times 1000; the result is formatted with the
            // device zone and locale.
            val date = Date(timeStamp)
            val sdf = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            return sdf.format(date)
        }

    val formattedPrice: String
        get() {
            // Unpaid states show the amount still owed; only PAID shows the amount paid.
            return when (currentStatus) {
                InvoiceStatus.DRAFT, InvoiceStatus.UNCOLLECTIBLE, InvoiceStatus.VOID, InvoiceStatus.OPEN -> {
                    // Amounts are in minor units, so 1999 becomes £19.99; Locale.UK fixes the
                    // pound sign whatever the device locale.
                    NumberFormat.getCurrencyInstance(Locale.UK).format(amountRemaining / 100.0)
                }
                InvoiceStatus.PAID -> {
                    NumberFormat.getCurrencyInstance(Locale.UK).format(amountPaid / 100.0)
                }
            }
        }
}
