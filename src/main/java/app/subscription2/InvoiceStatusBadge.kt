package app.subscription2

import androidx.compose.ui.graphics.Color

/**
 * The colours and label of an invoice's status chip in an InvoiceRow.
 */
data class InvoiceStatusBadge(
    val background: Color,
    val border: Color,
    val text: Color,
    val label: String,
)
