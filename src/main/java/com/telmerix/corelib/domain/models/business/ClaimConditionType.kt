package com.telmerix.corelib.domain.models.business

import nj.b_2

/**
 * Each constant carries its own b_2 string, so renaming a constant leaves that string unchanged.
 */
enum class ClaimConditionType {
    @b_2("phoneVerified")
    PhoneVerified,
    @b_2("emailVerified")
    EmailVerified,
    @b_2("kycDone")
    KYCDone,
    @b_2("depositCount")
    DepositCount
}
