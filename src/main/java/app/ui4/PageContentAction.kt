/*
 * Serves as a one-argument callback that uses the same head and body text in two ways, chosen by
 * kind. Kind 0 sets an accessibility content description on a semantics receiver. Any other kind
 * loads an HTML page into a WebView.
 */
package app.ui4

import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * head and body go into the HTML as they are, without escaping, so they are read as markup.
 */
class PageContentAction(
	private val head: String,
	private val body: String,
	private val kind: Int,
) : (Any?)->Unit {
	/**
	 * Kind 0 needs a SemanticsPropertyReceiver and any other kind needs a WebView. A wrong type makes the cast
	 * throw.
	 */
	override fun invoke(v: Any?) =
		when (kind) {
			// The head and body are joined with a comma and a space, giving "head, body".
			0 -> {
				(v as SemanticsPropertyReceiver).contentDescription = "$head, $body"
			}
			else -> {
				(v as WebView).loadDataWithBaseURL(
					null,
"""
                <html>
                    <head>
                        <!-- Load a remote CSS file -->
                        <link rel="stylesheet" href="https://www.styles.example/assets/css/main_style.css" />
                        $head
                    </head>
                    <body>
                        $body
                    </body>
                </html>
            """.trimIndent(),
					"text/html",
					"UTF-8",
					null,
				)
			}
		}
}
