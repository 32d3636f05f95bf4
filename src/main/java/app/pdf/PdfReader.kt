/*
 * Shows a remote PDF in Compose. PdfReader downloads it once per url into a PdfFile, which owns
 * the cached file and a PdfRenderer, and the lazy column asks PdfPageImage for each page as it
 * comes into view. Every page's size is measured when the file opens, so each row has its final
 * height before its bitmap arrives. Rendering and closing share one mutex, because the renderer
 * can have only one page open at a time. Closing runs on IO once the document leaves composition
 * or is replaced, and it deletes the cached copy.
 */
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.melrorel.winyourdreamcar.R
import java.io.File
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The PDF reader of the PDF preview page: downloads the document at [url] into the cache and shows
 * its pages one under another, each rendered at the reader's width when it comes into view.
 */
@Composable
fun PdfReader(url: String, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // null while loading; a failed download or an unreadable file gives a document without renderer.
    val document by produceState<PdfFile?>(null, url) {
        // Any download or open failure becomes PdfFile(null, null). The when below then shows the
        // error text instead of the spinner forever.
        value = withContext(Dispatchers.IO) { runCatching { PdfFile.download(context, url) }.getOrElse { PdfFile(null, null) } }
    }
    val current = document
    // Keyed on the document, so a new url disposes the old renderer and temp file. The null
    // loading state has nothing to close.
    DisposableEffect(current) { onDispose { current?.close() } }
    BoxWithConstraints(modifier) {
        // This is the width in pixels, and it becomes the bitmap width. A width of zero or less
        // could not make a bitmap, so that case shows the error text.
        val width = constraints.maxWidth
        val renderer = current?.renderer
        when {
            current == null -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            renderer == null || width <= 0 -> Text(stringResource(R.string.something_went_wrong), Modifier.align(Alignment.Center))
            else -> LazyColumn(Modifier.fillMaxSize()) {
                items(current.pageRatios.size) { index ->
                    PdfPageImage(current, index, width)
                }
            }
        }
    }
}

@Composable
private fun PdfPageImage(document: PdfFile, index: Int, width: Int) {
    // Also keyed on width, so a resize renders the page again. A render failure gives null, which
    // leaves an empty box of the page's shape.
    val bitmap by produceState<Bitmap?>(null, document, index, width) {
        value = withContext(Dispatchers.IO) { runCatching { document.render(index, width) }.getOrNull() }
    }
    val page = bitmap
    // The measured ratio gives the placeholder box its final height, so rows do not change size
    // when bitmaps land. A 595 by 842 page gives about 0.707.
    val pageModifier = Modifier.fillMaxWidth().aspectRatio(document.pageRatios[index])
    if (page == null) {
        Box(pageModifier)
    } else {
        Image(page.asImageBitmap(), contentDescription = null, modifier = pageModifier, contentScale = ContentScale.FillWidth)
    }
}

/** A downloaded PDF and its renderer; the renderer opens one page at a time. */
private class PdfFile(private val file: File?, val renderer: PdfRenderer?) {
    private val mutex = Mutex()

    /** Width by height of every page. */
    val pageRatios: List<Float> = renderer?.let { pdf ->
        (0 until pdf.pageCount).map { pdf.openPage(it).use { page -> page.width.toFloat() / page.height } }
    } ?: emptyList()

    /**
     * Pages render in parallel on IO, but the renderer allows only one open page. The lock also
     * keeps close from freeing the renderer during a render.
     */
    suspend fun render(index: Int, width: Int): Bitmap? = mutex.withLock {
        val pdf = renderer ?: return null
        // The height keeps the page's proportions in integer pixels: width 1080 on a 595 by 842
        // page gives 1080 * 842 / 595 = 1528. coerceAtLeast(1) keeps a very wide, thin page at
        // least 1 pixel high.
        pdf.openPage(index).use { page ->
            val bitmap = Bitmap.createBitmap(width, (width * page.height / page.width).coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            // Transparent parts of the page show white, as on paper.
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            bitmap
        }
    }

    fun close() {
        // A new IO scope is used because onDispose cannot suspend. The launched job waits for any
        // render in progress before it closes the renderer and deletes the file.
        CoroutineScope(Dispatchers.IO).launch {
            mutex.withLock {
                runCatching { renderer?.close() }
                file?.delete()
            }
        }
    }

    companion object {
        fun download(context: Context, url: String): PdfFile {
            // Each download gets its own uniquely named file in the app's cache directory.
            val file = File.createTempFile("preview", ".pdf", context.cacheDir)
            try {
                URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                // Each nested try closes what is already open when the next step fails. The outer
                // catch deletes the file and rethrows, and runCatching in PdfReader turns that
                // into the error state.
                val renderer = try { PdfRenderer(descriptor) } catch (e: Exception) { descriptor.close(); throw e }
                return try { PdfFile(file, renderer) } catch (e: Exception) { renderer.close(); throw e }
            } catch (e: Exception) {
                file.delete()
                throw e
            }
        }
    }
}
