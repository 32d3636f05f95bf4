package app.promo

/**
 * The direct-debit promotion's use case, which the pass checkout holds (SubscriptionCheckoutViewModel's default
 * argument); no caller uses a member of it.
 */
class DirectDebitPromoUseCase
