/*
 * Injects script into each page this web view finishes loading and tracks whether the current page
 * has finished. The script reports page events and a password-change response to the page object
 * botbListener. The loaded flag is cleared in onPageStarted and set at the end of onPageFinished.
 * shouldOverrideUrlLoading reads that flag, so redirects during a load stay in the web view. Every
 * other link goes through handleUrls to the view model's URL navigation.
 */
package app.botb.checkout

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.navigation3.WebViewUnmapped
import app.webview.WebViewModel
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import com.google.accompanist.web.AccompanistWebViewClient

open class BotbWebViewClient(
  internal val viewModel: WebViewModel,
  private val currentScreen: WebViewUnmapped
) : AccompanistWebViewClient() , KoinComponent {
  /**
   * False from construction until the first page finishes, false again whenever a new page starts,
   * and true only after the finish hook has injected its script.
   */
  private var pageLoaded: Boolean = false
  /**
   * Declared final, so a subclass cannot replace the injection, the scroll reset or the flag
   * update.
   */
  final override fun onPageFinished(view: WebView, url: String?) {
    super.onPageFinished(view, url)

    // Inject event listeners and response hooks into the page
    view.evaluateJavascript(
      """
        (function() {
            function logEvent(event) {
                // Pass the event name and type to the Android interface
                botbListener.handleDataFromJavaScript(
                    'Event: ' + event.type + ', Data: ' + JSON.stringify(event.detail || {})
                );
            }

            // List of common events to listen for
            const eventsToListen = [
                'click', 
                'change', 
                'keydown', 
                'focus', 
                'blur', 
                'input',
                'botbListener'
            ];

            // Add event listeners for each event type
            eventsToListen.forEach(function(eventType) {
                document.addEventListener(eventType, logEvent);
            });

            // Optionally, listen to custom events as well
            document.addEventListener('AccountValidation-UI-Closed', logEvent); // Example of a custom event

            // Add other custom events as needed
            document.addEventListener('botbListener', logEvent); // Listen for the botbListener event
            
            var element = document.querySelector('.account-validation-popup-container > .outer-container.active');
                    if (element) {
                        element.style.overflow = 'scroll';  // Example: Modify the style of the element
                        console.log('Element found and modified');
                    } else {
                        console.log('No element found with the given selector.');
                    }
            // === New AJAX interception part ===
            function notifyIfPasswordChanged(responseText) {
                try {
                    var json = JSON.parse(responseText);
                    if (json.Message === "Your password has been changed.") {
                        botbListener.handleDataFromJavaScript(json.Message);
                    }
                } catch (e) {}
            }
            const originalFetch = window.fetch;
            window.fetch = function() {
                return originalFetch.apply(this, arguments).then(function(response) {
                    const clone = response.clone();
                    clone.text().then(notifyIfPasswordChanged);
                    return response;
                });
            };
            const originalXOpen = XMLHttpRequest.prototype.open;
            XMLHttpRequest.prototype.open = function() {
                this.addEventListener('load', function() {
                    notifyIfPasswordChanged(this.responseText);
                });
                return originalXOpen.apply(this, arguments);
            };
        })();
        """.trimIndent(),
      null
    )

    // Runs after the injection, so each finished page is shown from its top.
    view.scrollTo(0, 0)
    // Set last, so a link opened during injection is still treated as coming from a loading page.
    pageLoaded = true
  }

  final override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
    // Marks the new page as loading, so redirects during this load stay in the web view instead of
    // reaching the view model.
    pageLoaded = false
  }

  override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
    // Read before runBlocking, so the decision uses the state at the moment WebView asked.
    val pageStillLoading = !pageLoaded
    // Blocks the thread WebView calls this on until handleUrlNavigation returns, because the
    // Boolean answer must be returned synchronously.
    return runBlocking {
      handleUrls(this@BotbWebViewClient, request, pageStillLoading)
    }
  }
}

/**
 * Hands a link the page opens to the view model's URL navigation: a link that maps to a native
 * screen (or to the dialler, mail or browser) opens there and the web view does not load it (true);
 * any other link loads in the web view. A redirect while the page is still loading stays in the
 * web view.
 */
internal suspend fun handleUrls(client: BotbWebViewClient, request: WebResourceRequest?, pageStillLoading: Boolean): Boolean {
  // A null request or URL returns false, so WebView loads it as usual.
  val url = request?.url?.toString() ?: return false
  // Example: a redirect arriving before onPageFinished returns false without asking the view
  // model, but the same redirect after the page has loaded goes to handleUrlNavigation.
  if (pageStillLoading && request.isRedirect) return false
  return client.viewModel.handleUrlNavigation(url)
}
