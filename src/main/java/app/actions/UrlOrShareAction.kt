/*
 * Runs as a no-argument callback: kind 0 opens the text as a link, and any other kind shares it as
 * plain text through a chooser titled "Share via".
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat

class UrlOrShareAction(private val context: Context, private val text: String, private val kind: Int) : () -> Unit {
  override operator fun invoke() {
    when (kind) {
      0 -> {
        val url = Uri.parse(this.text)
        val url1 = Intent(Intent.ACTION_VIEW, url)
        // Launches only when some installed activity can handle the link, so an unhandled URL does
        // nothing instead of throwing.
        if (url1.resolveActivity(context.packageManager) != null) {
          ContextCompat.startActivity(context, url1, null)
        }
      }
      else -> {
        val url = Intent().also { intent ->
          intent.action = Intent.ACTION_SEND
          intent.putExtra(Intent.EXTRA_TEXT, text)
          intent.type = "text/plain"
        }
        val shareIntent = Intent.createChooser(url, "Share via")
        context.startActivity(shareIntent)
      }
    }
  }
}
