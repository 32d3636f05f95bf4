package cashback

/** The pass holder's cashback: not active yet, or active with the amount earned. */
abstract class CashbackState
