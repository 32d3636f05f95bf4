/*
 * Renders one invoice as a horizontal row with its end date, formatted price, a coloured status
 * chip and an optional pay button. InvoiceRow first picks an InvoiceStatusBadge holding colours
 * and a label, then reads it when styling the chip. A past-due flag overrides the invoice's own
 * status. Only a non-null onPay adds the pay button.
 */
package app.subscription2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.ui.ActionButton
import com.melrorel.domain.entities.responses.subscription.InvoiceData
import com.melrorel.domain.entities.responses.subscription.InvoiceStatus
import com.melrorel.winyourdreamcar.R
import java.util.Locale

/**
 * A 4dp rounded shape shared by the chip's background and border so that both clip to the same
 * corners.
 */
val chipPadding = RoundedCornerShape(4.dp)
/**
 * Passed to ActionButton as its textSizeSp argument.
 */
val buttonHeight = 26.dp
val buttonPadding = PaddingValues(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)

/**
 * pastDue defaults to whether onPay was given, so supplying a pay callback alone shows the
 * past-due badge unless the caller passes pastDue = false.
 */
@Composable
fun InvoiceRow(
    invoice: InvoiceData,
    modifier: Modifier = Modifier,
    onPay: (() -> Unit)? = null,
    pastDue: Boolean = onPay != null
) {
    val s = invoice.currentStatus

    // The past-due check comes before the status, so a past-due invoice shows the past-due label
    // whatever its current status is.
    val spec: InvoiceStatusBadge = when {
        pastDue -> InvoiceStatusBadge(
            colorResource(R.color.ripple),
            colorResource(R.color.red200),
            colorResource(R.color.red700),
            stringResource(R.string.past_due).uppercase(Locale.ROOT)
        )

        else -> {
            // Locale.ROOT keeps upper-casing independent of the device locale, so a language such
            // as Turkish cannot change how letters like i are cased.
            val text = s.value.uppercase(Locale.ROOT)

            // This when is used as a value and has no else, so every InvoiceStatus constant must
            // be covered; adding a constant means adding a branch here.
            when (s) {
                InvoiceStatus.PAID -> InvoiceStatusBadge(
                    colorResource(R.color.sageGreen),
                    colorResource(R.color.green200),
                    colorResource(R.color.green800),
                    text,
                )

                InvoiceStatus.VOID, InvoiceStatus.UNCOLLECTIBLE -> InvoiceStatusBadge(
                    colorResource(R.color.ripple),
                    colorResource(R.color.ripple),
                    colorResource(R.color.error),
                    text,
                )

                InvoiceStatus.DRAFT, InvoiceStatus.OPEN -> InvoiceStatusBadge(
                    colorResource(R.color.gold2),
                    colorResource(R.color.gold2),
                    colorResource(R.color.gold),
                    text,
                )
            }
        }
    }

    // The weights 1.6, 1.0, 1.5 and 1.2 sum to 5.3, so the date takes about 30% of the width and
    // the price about 19%.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        InvoiceDetailText(modifier = Modifier.weight(1.6f), text = invoice.endDate)
        InvoiceDetailText(modifier = Modifier.weight(1.0f), text = invoice.formattedPrice)

        Box(modifier = Modifier.weight(1.5f), contentAlignment = Alignment.CenterStart) {
            Text(
                text = spec.label,
                color = spec.text,
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                fontSize = 11.sp,
                lineHeight = 14.sp,
                modifier = Modifier
                    .background(spec.background, chipPadding)
                    .border(
                        1.dp, spec.border,
                        chipPadding
                    )
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            )
        }

        // This Box keeps its weight even when onPay is null, so rows with and without a pay button
        // line up in the same columns.
        Box(modifier = Modifier.weight(1.2f), contentAlignment = Alignment.CenterEnd) {
            onPay?.let { p ->
                ActionButton(
                    actionText = stringResource(R.string.pay),
                    textPaddingString = buttonPadding,
                    textSizeSp = buttonHeight,
                    onClick = p,
                    showActionButton = true,
                )
            }
        }
    }
}

/**
 * Shared secondary-colour text style for the date and price cells; the caller supplies the weight
 * through modifier.
 */
@Composable
fun InvoiceDetailText(text: String, modifier: Modifier) {
    Text(
        text = text,
        color = colorResource(R.color.newTextSecondary),
        fontFamily = FontFamily(Font(R.font.jost_medium)),
        fontSize = 12.sp,
        lineHeight = 16.sp,
        modifier = modifier
    )
}
