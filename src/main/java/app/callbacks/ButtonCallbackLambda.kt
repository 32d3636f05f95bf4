/*
 * Routes a one-argument UI callback to a view model action chosen by kind, with each pair such as
 * 0 and 4 acting alike.
 */
package app.callbacks

import welsara.ButtonType
import welsara.WelsaRaViewModel

class ButtonCallbackLambda(
    private val owner: WelsaRaViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
  override fun invoke(arg: Any?) {
    when (kind) {
      0, 4 -> owner.setScale((arg as Number).toFloat())
      1, 5 -> owner.handleSectionClick(arg as ButtonType)
      // Any Number is accepted and truncated, so a Double 2.7 selects ticket 2.
      2, 6 -> owner.selectTicket((arg as Number).toInt())
      else -> owner.launchUpdate(arg as Int?)
    }
  }
}
