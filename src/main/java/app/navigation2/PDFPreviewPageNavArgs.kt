/*
 * Wraps a single non-null URL string, so generated equality compares only that URL.
 */
package app.navigation2

data class PDFPreviewPageNavArgs(val url: String)
