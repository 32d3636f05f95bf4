/*
 * Lets any RichTextNode read the plain string of its span.
 */
package app.richtext

val RichTextNode.text: String
    get() = span.text
