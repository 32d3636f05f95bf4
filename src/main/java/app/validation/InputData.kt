/*
 * Holds one form input: a fixed tag, a type derived from that tag, and the mutable text and result
 * that ValidationAdapter.validateField overwrites on each edit. Equality, hashing and the string
 * form cover all four properties.
 */
package app.validation

import validation.ValidationResult

class InputData(val tag: InputTag) {

    var value: String = ""
    var isValid: ValidationResult = ValidationResult.CLEAN
    /**
     * This is fixed at construction. FIRST_NAME and LAST_NAME both map to NAME, and any tag not
     * listed also falls back to NAME.
     */
    val type: InputType = when (tag) {
        InputTag.EMAIL -> InputType.EMAIL
        InputTag.PASSWORD -> InputType.PASSWORD
        InputTag.PHONE_NUMBER -> InputType.PHONE_NUMBER
        InputTag.USERNAME -> InputType.USERNAME
        InputTag.FIRST_NAME -> InputType.NAME
        InputTag.LAST_NAME -> InputType.NAME
        InputTag.DOCUMENT_ID -> InputType.DOCUMENT_ID
        InputTag.DOB -> InputType.DATE
        InputTag.ORG_NAME -> InputType.STRING
        InputTag.POST_CODE -> InputType.POSTCODE
        InputTag.ADDRESS -> InputType.ADDRESS
        else -> InputType.NAME
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputData) return false

        if (tag != other.tag) return false
        if (value != other.value) return false
        if (isValid != other.isValid) return false
        if (type != other.type) return false

        return true
    }

    /**
     * The hash includes the mutable value and isValid, so it changes after every validation, and
     * an instance stored in a hash-based set cannot be found again once edited.
     */
    override fun hashCode(): Int {
        var result = tag.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + isValid.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "InputData(tag=$tag, value=$value, isValid=$isValid, type=$type)"
    }

    companion object
}
