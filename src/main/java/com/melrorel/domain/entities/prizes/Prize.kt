package com.melrorel.domain.entities.prizes

/**
 * Shown only when the cash alternative is not blank, isPiteste is false and hideCashAlternative is
 * false.
 */
fun Prize.shouldShowCashAlternative(isPiteste: Boolean) =
    cashAlternative.isNotBlank() && !isPiteste && !hideCashAlternative
