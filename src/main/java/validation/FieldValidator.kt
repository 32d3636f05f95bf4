/*
 * Text checks: validate returns VALID for any non-empty text, and the regexes are separate from
 * it; for example, postcodeRegex accepts SW1A 1AA.
 */
package validation

object FieldValidator {
    val digitsRegex = Regex("^\\d{7,10}$")

    val minLengthRegex = Regex(".{3,}")

    val nameRegex = Regex("^(?=.*[a-zA-Z])[a-zA-Z.'\\- ]+$")

    val postcodeRegex = Regex("^([A-Za-z]{1,2}[0-9]{1,2}[A-Za-z]?[ ]?)([0-9]{1}[A-Za-z]{2})$")


    fun validate(text: String): ValidationResult {
        return when {
            text.isNotEmpty() -> ValidationResult.VALID
            else -> ValidationResult.INVALID
        }
    }
}
