package app.drawer

/** The kind of reward whose detail drawer is open: cashback, voucher or physical prize. */
abstract class RewardDrawerType
