/*
 * Immutable UiEffect that carries the phone number string to dial.
 */
package account.items

data class DialNumber(val number: String): UiEffect()
