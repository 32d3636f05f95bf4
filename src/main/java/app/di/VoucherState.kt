/*
 * Immutable state for the reward voucher view, replaced whole through copy() on each update.
 */
package app.di

import app.drawer.DrawerHowToState
import app.drawer.DrawerIncludedState
import app.drawer.DrawerTopSectionState

data class VoucherState(
    val topSection: DrawerTopSectionState?,
    val included: DrawerIncludedState?,
    val howTo: DrawerHowToState?,
    val voucherCode: String?,
    val expiryDate: Long?,
    val isLoadingVoucher: Boolean,
) {
    /**
     * This labels the output "State" rather than the class name and prints all six fields, the
     * voucher code included.
     */
    override fun toString(): String =
        "State(topSection=$topSection, included=$included, howTo=$howTo, voucherCode=$voucherCode, " +
            "expiryDate=$expiryDate, isLoadingVoucher=$isLoadingVoucher)"
}
