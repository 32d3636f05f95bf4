/*
 * UiEffect that carries an email address string; equality compares only that address.
 */
package account.items

data class SendEmail(val email: String): UiEffect()
