/*
 * Request body carrying a single required invoice identifier.
 */
package com.melrorel.data

class CreateInvoicePaySessionRequestDto(
    val invoiceId: String
)
