package com.melrorel.dreamcaruk

import app.navigation3.PdfPreview
import org.junit.Assert.assertTrue
import org.junit.Test

class MenuJobsPdfPreviewTest : MenuJobsTest() {
    @Test
    fun aPdfLinkOpensThePreviewWhichFetchesTheDocument() {
        startApp()
        // What the URL handler sends for a link ending in .pdf (UrlDestinationDictionary.PDF_PREVIEW).
        open(PdfPreview(baseUrl() + "/docs/terms.pdf"))
        idle(6)
        // The preview replaces home; the stand-in serves no PDF, so the reader says it could not open it.
        val preview = screen()
        assertTrue(preview, "Something went wrong" in preview)
    }
}
