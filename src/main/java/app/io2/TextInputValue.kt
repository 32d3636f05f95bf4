/*
 * Holds an editable text value made of annotated text, a selection and an optional composition
 * range, with each range packed into a Long and normalized against the text length by
 * OffsetRange.coerce. Every copy goes through the primary constructor, so ranges are normalized
 * again against the new text. Equality and hashing cover all three parts.
 */
package app.io2

import app.subscription2.LambdaDispatcher
import richtext.AnnotatedText
import richtext.OffsetRange
import richtext.RangeUtil
import platform.input.MultiKindAdapter

class TextInputValue constructor(
    @JvmField val text: AnnotatedText,
    selection: Long,
    composition: RangeUtil?
) {
    @JvmField
    val selection = OffsetRange.coerce(text.plainText.length, selection)

    @JvmField
    val composition: RangeUtil? = composition?.let {
        val c = OffsetRange.coerce(text.plainText.length, composition.packedValue)
        RangeUtil(c)
    }

    constructor(text: String = "", selection: Long = RangeUtil.zero) :
        this(AnnotatedText(text), selection, null)

    /**
     * Keeps the current composition although the text is replaced; the constructor then normalizes
     * it against the new length.
     */
    fun copyWithText(text: String, selection: Long = this.selection) =
        TextInputValue(AnnotatedText(text), selection, composition)

    fun copy(
        text: AnnotatedText = this.text,
        selection: Long = this.selection,
        composition: RangeUtil? = this.composition
    ) = TextInputValue(text, selection, composition)

    /**
     * Selections are compared through RangeUtil.equal on their packed values.
     */
    override fun equals(other: Any?) = (this === other) || (other is TextInputValue &&
            RangeUtil.equal(selection, other.selection) &&
            composition == other.composition &&
            text == other.text)

    override fun hashCode() =
        (text.hashCode() * 31 + selection.hashCode()) * 31 + if (composition != null) {
            composition.packedValue.hashCode()
        } else {
            0
        }

    override fun toString() =
        "TextFieldValue(text='$text', selection=${RangeUtil.describe(selection)}, composition=$composition)"

    companion object {
        @JvmField
        val Saver = MultiKindAdapter(13, LambdaDispatcher(17), DispatchFunction(0))
    }
}
