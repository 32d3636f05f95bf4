package app.repository

/**
 * The payment methods a checkout session offers.
 */
enum class PaymentMethodType {
    DIRECT_DEBIT,
    GOOGLE_PAY,
    CARD
}
