package app.reward.webview

import com.melrorel.winyourdreamcar.R

/**
 * Why a web page logged the user out, with the message shown for it: a suspended or a closed
 * account.
 */
enum class LogoutReason(val type: Int) {
    SUSPENDED(R.string.suspended_account_body_no_date),
    CLOSED(R.string.reopen_account_body_no_date),
}
