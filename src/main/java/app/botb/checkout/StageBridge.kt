/*
 * Passes each stage number that page script sends through onStage to the constructor's callback.
 */
package app.botb.checkout

import android.webkit.JavascriptInterface

class StageBridge(private val onStageChanged: (Int) -> Unit) {

  @JavascriptInterface
  @Suppress("unused") // Accessed from JS.
  fun onStage(stage: Int) {
    onStageChanged(stage)
  }

  companion object
}
