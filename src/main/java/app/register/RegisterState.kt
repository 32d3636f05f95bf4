/*
 * Holds a registration form as one immutable data class whose changes are made through copy.
 * Validity is computed on each read by getters from the stored fields, not kept as separate state.
 * The phone number sent elsewhere is built from the selected dial code plus the trimmed local
 * number.
 */
package app.register

import app.validation.PasswordStrength
import com.melrorel.utils.country.CountryPrefix
import validation.ValidationResult

/**
 * isSocialSignup has a default but sits among required parameters, so a positional call must still
 * pass it to reach the later ones.
 */
data class RegisterState(
    val isToCompleteRegister: Boolean,
    val firstName: String,
    val lastName: String,
    val countries: List<CountryPrefix>,
    val selectedCountryPrefix: CountryPrefix?,
    val countryChooserExpanded: Boolean,
    val countryPrefixes: List<CountryPrefix>,
    val filteredCountryPrefixes: List<CountryPrefix>,
    val hasAgeEligibilityAndTC: Boolean,
    val hasAcceptedMarketing: Boolean,
    val searchText: String,
    val email: String,
    val emailValidationStatus: ValidationResult,
    val emailErrorMessage: String?,
    val password: String,
    val passwordStrengthStatus: PasswordStrength,
    val isPasswordError: Boolean,
    val phoneNumber: String,
    val phoneValidationStatus: ValidationResult,
    val phoneErrorMessage: String?,
    val dateOfBirthMillis: Long?,
    val isDateOfBirthError: Boolean,
    val isSocialSignup: Boolean = false,
    val firstNameValidationStatus: ValidationResult,
    val lastNameValidationStatus: ValidationResult,
    val fullRegisterVisible: Boolean,
    val rememberMe: Boolean = false,
    val loading: Boolean = false,
    val isCompleted: Boolean = false
) {
    /** The full phone number: the selected dial code joined to the trimmed local number. */
    fun getPhone(): String = (selectedCountryPrefix?.dialCode ?: "") + phoneNumber.trim()

    /**
     * Blank or whitespace-only names fail this check, and the phone must be exactly VALID. Email,
     * date of birth, consent flags and the other form fields do not affect the result.
     */
    val isFormValid: Boolean
        get() =
            firstName.isNotBlank() &&
                lastName.isNotBlank() &&
                !isPasswordError &&
                (passwordStrengthStatus.validate() == ValidationResult.VALID) &&
                isPhoneNotInvalid &&
                phoneValidationStatus == ValidationResult.VALID

    /**
     * @return True if the phone number is not invalid
     */
    val isPhoneNotInvalid: Boolean
        get() =
            phoneValidationStatus != ValidationResult.INVALID
}
