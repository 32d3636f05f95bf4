/*
 * Maps invoice status strings to a fixed set of states.
 */
package com.melrorel.domain.entities.responses.subscription

enum class InvoiceStatus(val value: String) {
    DRAFT("draft"),
    OPEN("open"),
    PAID("paid"),
    UNCOLLECTIBLE("uncollectible"),
    VOID("void");

    companion object {
        /**
         * Matching ignores case, so "Paid" gives PAID; null or unmatched input falls back to
         * DRAFT.
         */
        fun from(value: String?): InvoiceStatus =
            entries.firstOrNull {
                it.value.equals(value, ignoreCase = true)
            } ?: DRAFT
    }
}
