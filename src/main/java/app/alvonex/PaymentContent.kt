/*
 * Renders the Compose UI for the direct debit payment flow: a hosted payment view or checkout
 * widget, billing and benefit information, a submit button and the selectable payment method
 * cards. Every composable takes a PaymentActions bundle and routes user events to its callbacks,
 * so the screen keeps no state of its own apart from one remembered interaction source. Two inputs
 * shape the layout. A null sdkKey swaps the payment widget for a spinner or leaves it out.
 * isRenewal swaps the info block for a spinner and holds the submit button in a loading state.
 */
package app.alvonex

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R
import ga.colorWithAlpha
import app.ui.theme.fontFamilyRes as fontFamilyOf
import app.subscription.DirectDebitCheckoutConfig
import app.subscription.DirectDebitSetupData
import app.subscription.PaymentMethodData
import app.ui.font.TrustlyPaymentView
import app.core.BenefitsList
import app.core.PaymentTermsText
import app.shared.DirectDebitCheckout
import app.ui6.PrimaryButton
import app.repository.PaymentMethodType

/**
 * Shows the Trustly payment view once data carries an SDK key, otherwise a fixed 350dp spinner,
 * and in both cases ends with the terms text wired to onTermsClick.
 */
@Composable
fun PaymentSummary(
    data: DirectDebitSetupData,
    actions: PaymentActions,
) {
    // Reading the key into a local lets the null check smart-cast it to non-null for the sdkKey
    // argument.
    val sdkKey = data.sdkKey
    if (sdkKey != null) {
        TrustlyPaymentView(
            onPaymentStart = actions.onPaymentStart,
            onPaymentError = actions.onPaymentError,
            merchantId = data.merchantId,
            sdkBaseUrl = data.sdkBaseUrl,
            sdkKey = sdkKey,
            paymentProviders = listOf("trustly"),
            onPaymentDone = actions.onPaymentDone,
        )
    } else {
        // Loader while the SDK key is not available yet
        Box(
            modifier = Modifier.fillMaxWidth().height(350.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
    Spacer(modifier = Modifier.height(16.dp))
    PaymentTermsText(null, actions.onTermsClick)
}

/**
 * Draws the two card brand marks side by side. Color.Unspecified keeps each drawable's own
 * colours, and only the first mark has a content description, because the second passes null.
 */
@Composable
fun CardPaymentLogos(modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(R.drawable.ic_card_payment_mastercard),
            contentDescription = stringResource(R.string.card_payment),
            modifier = Modifier.size(24.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(4.dp))
        Icon(
            painter = painterResource(R.drawable.ic_card_visa),
            contentDescription = null,
            modifier = Modifier.size(40.dp, 24.dp),
            tint = Color.Unspecified
        )
    }
}

/**
 * Lays out the checkout step in order: the info block, the checkout widget when a key exists, the
 * submit button, an activation-time note and the terms text.
 */
@Composable
fun PaymentActivationInfo(
    data: DirectDebitCheckoutConfig,
    actions: PaymentActions,
) {
    val message = data.sdkKey

    DirectDebitInfo(data, actions)
    Spacer(modifier = Modifier.height(24.dp))

    // Without a key the checkout widget is left out entirely, while PaymentSummary shows a spinner
    // in the same case.
    if (message != null) {
        DirectDebitCheckout(
            message,
            data.merchantId,
            data.payer.id,
            data.sdkBaseUrl,
            data.maxAttempts,
            data.returnUrl,
            actions.onPaymentStart,
            { actions.onTermsClick() },
            actions.onPaymentError,
            h0.d_2.D(Modifier.fillMaxWidth().height(1.dp)),
            null,
            null,
            null
        )
    }

    // For example, a present key with isRenewal false gives an enabled button. isRenewal true
    // gives a disabled, loading button whatever the key is. A click hands the whole config to
    // onSubmit.
    PrimaryButton(
        modifier = Modifier.fillMaxWidth(),
        text = data.buttonText,
        enabled = message != null && !data.isRenewal,
        isLoading = data.isRenewal,
        onClick = { actions.onSubmit(data) }
    )
    Spacer(modifier = Modifier.height(12.dp))

    // A centred clock icon and the activation-time caption, both in the quaternary text colour.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.tabler_icon_clock_hour_3),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp),
            tint = colorWithAlpha(R.color.text_quaternary)
        )
        Text(
            text = stringResource(R.string.payment_activation_time),
            color = colorWithAlpha(R.color.text_quaternary),
            fontSize = 12.sp,
            fontFamily = fontFamilyOf(R.font.jost),
            lineHeight = 16.sp
        )
    }
    Spacer(modifier = Modifier.height(16.dp))
    PaymentTermsText(null, actions.onTermsClick)
}

/**
 * For a new setup, shows the billing summary, the benefit lines, the bank logos and a tappable
 * guarantee link.
 */
@Composable
fun DirectDebitInfo(
    data: DirectDebitCheckoutConfig,
    actions: PaymentActions,
) {
    // During renewal the whole block becomes the same 350dp spinner, matching the loading state of
    // the submit button below.
    if (!data.isRenewal) {
        Column(modifier = Modifier.fillMaxWidth()) {

            // Arguments are positional, so their order must match the parameter order of
            // DirectDebitBillingSummary.
            DirectDebitBillingSummary(
                data.hasTrial,
                data.trialDays,
                data.hasDiscount,
                data.renewalPrice,
                data.promoDates,
                Modifier.padding(bottom = 16.dp)
            )
            // The two benefit lines are passed as string resource IDs, not as resolved text.
            BenefitsList(
                null,
                listOf(R.string.direct_debit_benefit_1, R.string.direct_debit_benefit_2)
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The padding is applied before the size, so it sits outside the 186x24dp logo area,
            // and the total height is 40dp.
            Image(
                painter = painterResource(R.drawable.ic_direct_debit_banks),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 16.dp).height(24.dp).width(186.dp),
                contentScale = z2.k_2.c
            )

            // The whole row is the tap target. indication = null removes the ripple, and the
            // interaction source is remembered so that it survives recomposition.
            Row(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { actions.onGuaranteeClick() }
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_raf_info),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colorWithAlpha(R.color.darkerGray)
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(R.string.direct_debit_guarantee),
                    color = colorWithAlpha(R.color.darkerGray),
                    fontSize = 12.sp,
                    fontFamily = fontFamilyOf(R.font.jost),
                    textDecoration = TextDecoration.Underline,
                    lineHeight = 16.sp
                )
            }
        }
    } else {
        Box(
            modifier = Modifier.fillMaxWidth().height(350.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

/**
 * Renders one collapsible method card that is expanded exactly when selected is true. Toggling the
 * card sends the method kind and the new state to onExpand.
 */
@Composable
fun PaymentMethodItem(
    data: PaymentMethodData,
    selected: Boolean,
    actions: PaymentActions,
    modifier: Modifier
) {
    // Only direct debit gets the Trustly subtitle and enabled = true. Google Pay and card rows
    // receive enabled = false.
    val isDirectDebit = data.kind == PaymentMethodType.DIRECT_DEBIT
    ExpandableSectionCard(
        modifier = modifier,
        summary = stringResource(
            when (data.kind) {
                // This when is an expression, so it must cover every PaymentMethodType value. A
                // new value will not compile until a string is mapped for it.
                PaymentMethodType.DIRECT_DEBIT -> R.string.direct_debit
                PaymentMethodType.GOOGLE_PAY -> R.string.google_pay
                PaymentMethodType.CARD -> R.string.card_payment
            }
        ),
        isExpanded = selected,
        onExpand = { expanded -> actions.onExpand(data.kind, expanded) },
        subtitle = if (isDirectDebit) stringResource(R.string.direct_debit_with_trustly) else null,
        enabled = isDirectDebit,
        leadingIcon = { PaymentMethodIcon(data.kind) },
    ) {

    }
}

/**
 * Picks the leading icon per method: untinted drawables for direct debit and Google Pay, and the
 * two-logo row for card.
 */
@Composable
fun PaymentMethodIcon(
    kind: PaymentMethodType,
) {
    when (kind) {
        PaymentMethodType.DIRECT_DEBIT -> {
            Icon(
                painter = painterResource(R.drawable.ic_direct_debit_black),
                contentDescription = stringResource(R.string.direct_debit_with_trustly),
                modifier = Modifier.height(29.dp),
                tint = Color.Unspecified
            )
        }
        PaymentMethodType.GOOGLE_PAY -> {
            Icon(
                painter = painterResource(R.drawable.ic_gpay),
                contentDescription = stringResource(R.string.google_pay),
                tint = Color.Unspecified
            )
        }

        // Card uses CardPaymentLogos with its default modifier, so no size is imposed on it from
        // here.
        PaymentMethodType.CARD -> CardPaymentLogos()


    }
}
