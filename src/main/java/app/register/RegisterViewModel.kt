/*
 * Drives a registration form. Each change handler copies the current RegisterState with the new
 * value and then recomputes that field's validity, so the state holds both the input and its
 * verdict. Names must be non-blank and the password is scored against four strength rules. The
 * e-mail and phone go through a local ValidationAdapter, and before an e-mail sign-up the e-mail
 * is also checked with the server. Three entry points submit: onSignUpClick, onPhoneSubmit and
 * onCompleteProfileClick, each with its own gate. A successful sign-up marks the state completed
 * and then logs in with the new account.
 */
package app.register

import androidx.lifecycle.viewModelScope
import app.account.AccountStringCase
import app.account.CompleteProfileCase
import app.account.CountryPrefixLoader
import app.account.UpdateAffiliateCase
import app.auth.EmailLoginUseCase
import app.auth.SetProfileCompletedUseCase
import app.competitions.Tracker
import co.touchlab.kermit.Logger
import app.navigation3.NavigationDispatcher
import app.rewards.BaseViewData
import app.rewards.BaseViewModel
import app.tasks.LoginParcelable
import app.validation.InputData
import app.validation.InputTag
import app.validation.PasswordStrength
import app.validation.PasswordStrengthData
import app.validation.ValidationAdapter
import account.items.MessageType
import account.items.ShowSnackBarRes
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.ValidationResponse
import com.melrorel.utils.country.CountryPrefix
import com.melrorel.winyourdreamcar.R
import kotlinx.coroutines.launch
import app.result.Failure
import app.result.Success
import app.status.StatusType
import validation.ValidationResult
import app.navigation3.PrivacyScreen
import app.navigation3.TermsOfPlayScreen

/**
 * The email and rememberedEmail constructor values seed both the first state in init and every
 * createEmptyData result.
 */
class RegisterViewModel(
    navRemote: NavigationDispatcher,
    val redirectsTo: LoginParcelable,
    private val emailSignUpUseCase: UpdateAffiliateCase,
    private val validateEmailUseCase: AccountStringCase,
    internal val getCountryPrefixesUseCase: CountryPrefixLoader,
    internal val loginWithEmailUseCase: EmailLoginUseCase,
    internal val completeProfileUseCase: CompleteProfileCase,
    private val tracker: Tracker,
    private val rememberedEmail: Boolean,
    private val email: String,
    details: UserDetails?,
    internal val setProfileCompletedManuallyUseCase: SetProfileCompletedUseCase
) : BaseViewModel<RegisterState>(navRemote) {
    /**
     * Starts empty with no rule met; onPasswordChanged changes it in place and never replaces it.
     */
    private val passwordStrength = PasswordStrengthData().apply {
        value = ""
        strength = PasswordStrength(false, false, false, false)
    }
    /**
     * Only the EMAIL and PHONE_NUMBER tags are registered, and validateField is called with only
     * these two tags, by onEmailChanged and updatePhoneValidity.
     */
    private val fieldValidator = ValidationAdapter(listOf(
        InputData(InputTag.EMAIL),
        InputData(InputTag.PHONE_NUMBER)
    ))

    init {
        // Copies the constructor's remembered flag and e-mail into the state first; the handlers
        // below copy from this state, so these values are kept.
        updateState(
            getData().copy(
                rememberMe = rememberedEmail,
                email = email
            )
        )
        // Prefill goes through the change handlers rather than one copy, so each name status, the
        // password strength and the phone status are computed as if typed. The e-mail and date of
        // birth are not taken from details.
        details?.let {
            onLastNameChanged(it.lastName)
            onFirstNameChanged(it.firstName)
            onPasswordChanged(it.password)
            onPhoneNumberChanged(it.phoneNo)
        }
        // Loaded once (CountryPrefixLoader through loadCountryPrefixes); it replaces countryPrefixes and
        // filteredCountryPrefixes, and the first country becomes the selected prefix.
        viewModelScope.launch {
            loadCountryPrefixes(this@RegisterViewModel)
        }
    }

    /**
     * Only the AVAILABLE code yields VALID. ALREADY_EXISTS and ARCHIVED each show their own
     * snackbar, and any other code or a Failure shows the generic one. Every non-available path
     * marks emailValidationStatus INVALID. The address checked is the one in the state when the
     * call runs.
     */
    suspend fun handleEmailValidation(): ValidationResult {
        val email = getData().email
        when (val result = validateEmailUseCase.loadAsync(email, null)) {
            is Success -> {
                when (val status = result.data.signupEmailValidationStatusResult) {
                    ValidationResponse.AVAILABLE.code -> {
                        Logger.d("Email is available", tag = "RegisterVM")
                        updateState(
                            getData().copy(emailValidationStatus = ValidationResult.VALID)
                        )
                        return ValidationResult.VALID
                    }
                    ValidationResponse.ALREADY_EXISTS.code -> {
                        postAction(
                            ShowSnackBarRes(
                                R.string.email_already_exists,
                                MessageType.ERROR
                            )
                        )
                        Logger.d("Email already exists", tag = "RegisterVM")
                        updateState(
                            getData().copy(emailValidationStatus = ValidationResult.INVALID)
                        )
                        return ValidationResult.INVALID
                    }
                    ValidationResponse.ARCHIVED.code -> {
                        postAction(
                            ShowSnackBarRes(
                                R.string.email_archived,
                                MessageType.ERROR
                            )
                        )
                        Logger.d("Email Archived", tag = "RegisterVM")
                        updateState(
                            getData().copy(emailValidationStatus = ValidationResult.INVALID)
                        )
                        return ValidationResult.INVALID
                    }
                    else -> {
                        postAction(
                            ShowSnackBarRes(
                                R.string.something_went_wrong,
                                MessageType.ERROR
                            )
                        )
                        Logger.d("Something went wrong", tag = "RegisterVM")
                        updateState(
                            getData().copy(emailValidationStatus = ValidationResult.INVALID)
                        )
                    }
                }
            }

            is Failure -> {
                postAction(ShowSnackBarRes(R.string.something_went_wrong, MessageType.ERROR))
                Logger.d("Something went wrong", tag = "RegisterVM")
                updateState(
                    getData().copy(emailValidationStatus = ValidationResult.INVALID)
                )
            }
        }
        // Reached by the unknown-code branch and by Failure, neither of which returns earlier.
        return ValidationResult.INVALID
    }

    /**
     * Keeps list order and matches the name ignoring case but the dial code as given. For example,
     * "ger" keeps a name like "Germany" and "44" keeps a dial code "+44". An empty query keeps
     * every entry, since every string contains "".
     */
    fun filterCountryPrefixes(query: String, data: List<CountryPrefix>): ArrayList<CountryPrefix> {
        val filteredList = ArrayList<CountryPrefix>()
        data.forEach { country ->
            if (country.name.contains(query, ignoreCase = true) || country.dialCode.contains(query)) {
                filteredList.add(country)
            }
        }
        return filteredList
    }

    /**
     * Sign-up from the full form. It validates the names, password and phone, then submits only if
     * the terms are accepted and isFormValid holds. The phone warning alone does not end the
     * method.
     */
    fun onSignUpClick() {
        updateNameValidity()
        updatePasswordValidity()
        updatePhoneValidity()
        if (!getData().isPhoneNotInvalid) {
            showStatus(
                R.string.please_corect_the_phone_number_before_trying_to_sign_up,
                StatusType.WARNING
            )
        }
        if (getData().hasAgeEligibilityAndTC && getData().isFormValid) {
            // The fields are read from the state when the coroutine runs, not when the click
            // happened.
            // The e-mail is first checked with the server (taken or archived: no sign-up).
            viewModelScope.launch {
                if (handleEmailValidation() != ValidationResult.VALID) return@launch
                emailSignUpUseCase.signUp(
                    email = getData().email,
                    firstName = getData().firstName,
                    lastName = getData().lastName,
                    phoneNumber = getData().getPhone(),
                    password = getData().password
                )
            }
        }
    }

    /**
     * A whitespace-only name such as "  " counts as blank and becomes INVALID. Both statuses are
     * written in one copy.
     */
    fun updateNameValidity() {
        val state = getData()
        updateState(
            state.copy(
                firstNameValidationStatus = if (state.firstName.isNotBlank()) ValidationResult.VALID else ValidationResult.INVALID,
                lastNameValidationStatus = if (state.lastName.isNotBlank()) ValidationResult.VALID else ValidationResult.INVALID,
            )
        )
    }

    /**
     * isPasswordError is true whenever validate() on the stored PasswordStrength returns anything
     * but VALID.
     */
    fun updatePasswordValidity() {
        val state = getData()
        updateState(
            state.copy(isPasswordError = state.passwordStrengthStatus.validate() != ValidationResult.VALID)
        )
    }

    /**
     * Validates phoneNumber as typed, not the getPhone() value that sign-up sends.
     */
    fun updatePhoneValidity() {
        val status = fieldValidator.validateField(
            getData().phoneNumber, InputTag.PHONE_NUMBER
        )
        updateState(
            getData().copy(phoneValidationStatus = status.isValid)
        )
    }

    /**
     * Ignored while the current view state is loading; a null view state counts as not loading.
     * Besides the shared checks, it flags a missing date of birth. It submits only with a date set
     * and a valid form. Unlike onSignUpClick, it neither needs the terms flag nor checks the
     * e-mail with the server. isManual is passed on as completeManually.
     */
    fun onPhoneSubmit(isManual: Boolean) {
        val viewData = viewState.value
        if (viewData == null || !viewData.isLoading) {
            updateNameValidity()
            updatePasswordValidity()
            updatePhoneValidity()
            updateState(
                getData().copy(isDateOfBirthError = getData().dateOfBirthMillis == null)
            )
            if (!getData().isPhoneNotInvalid) showStatus(
                R.string.please_corect_the_phone_number_before_trying_to_sign_up, StatusType.WARNING
            )
            else {
                if (getData().dateOfBirthMillis != null) {

                    if (getData().isFormValid) {
                        viewModelScope.launch {
                            emailSignUpUseCase.signUp(
                                email = getData().email,
                                firstName = getData().firstName,
                                lastName = getData().lastName,
                                phoneNumber = getData().getPhone(),
                                password = getData().password,
                                completeManually = isManual
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Every field starts empty, false, null or CLEAN except rememberMe and email, which come from
     * the constructor.
     */
    override fun createEmptyData(): RegisterState {
        return RegisterState(
            rememberMe = rememberedEmail,
            firstName = "",
            lastName = "",
            countries = emptyList(),
            selectedCountryPrefix = null,
            countryChooserExpanded = false,
            countryPrefixes = emptyList(),
            filteredCountryPrefixes = emptyList(),
            loading = false,
            hasAgeEligibilityAndTC = false,
            searchText = "",
            email = email,
            emailValidationStatus = ValidationResult.CLEAN,
            emailErrorMessage = null,
            password = "",
            passwordStrengthStatus = PasswordStrength(false, false, false, false),
            isPasswordError = false,
            phoneNumber = "",
            phoneValidationStatus = ValidationResult.CLEAN,
            phoneErrorMessage = null,
            dateOfBirthMillis = null,
            isDateOfBirthError = false,
            firstNameValidationStatus = ValidationResult.CLEAN,
            lastNameValidationStatus = ValidationResult.CLEAN,
            isCompleted = false,
            isToCompleteRegister = false,
            hasAcceptedMarketing = false,
            fullRegisterVisible = false
        )
    }

    /**
     * Sends the e-mail sign-up with the date of birth as that UTC day's midnight. A success marks
     * the state completed (and, when [completeManually], the profile as completed by hand) and logs
     * in with the new account; a failure shows the error snackbar.
     */
    private suspend fun UpdateAffiliateCase.signUp(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: String,
        password: String,
        completeManually: Boolean = false
    ) {
        // The date is reduced to its UTC day. For example, 946684800000 ms and the same value plus
        // 13 hours both become "2000-01-01T00:00:00".
        val dateOfBirth = getData().dateOfBirthMillis?.let { millis ->
            java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneOffset.UTC).toLocalDate().atStartOfDay()
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        }.orEmpty()
        val details = UserDetails(
            firstName = firstName,
            lastName = lastName,
            email = email,
            password = password,
            phoneNo = phoneNumber,
            userDob = dateOfBirth,
            hasAgreeMarketingEmails = !getData().hasAcceptedMarketing
        )
        // loadAsync here belongs to the receiver, which both callers supply as emailSignUpUseCase.
        when (loadAsync(details, null)) {
            is Success -> {
                // The result of marking the profile completed by hand is not checked; isCompleted
                // is set either way.
                if (completeManually) setProfileCompletedManuallyUseCase.loadAsync(Unit, null)
                updateState(getData().copy(isCompleted = true))
                // The new account logs in with the same e-mail and password and goes on to
                // redirectsTo (SignupSuspendLambda cases 3 and 4).
                loginWithEmail(this@RegisterViewModel)
            }
            is Failure -> showStatus(R.string.something_went_wrong, StatusType.ERROR)
        }
    }

    /**
     * Flips the country chooser open or closed, based on its current value.
     */
    fun toggleDialog() {
        updateState(
            getData().copy(
                countryChooserExpanded = !getData().countryChooserExpanded
            )
        )
    }

    /**
     * Clears only isCompleted and leaves all form input in place.
     */
    fun resetState() {
        updateState(
            getData().copy(
                isCompleted = false
            )
        )
    }

    fun setLoading(isLoading: Boolean) {
        updateState(
            getData().copy(
                loading = isLoading
            )
        )
    }

    /**
     * Makes two updates. The first clears any earlier status and error message, and the second
     * stores the local format check. The server check happens only in handleEmailValidation.
     */
    fun onEmailChanged(email: String) {
        updateState(
            getData().copy(
                email = email,
                emailValidationStatus = ValidationResult.CLEAN,
                emailErrorMessage = null
            )
        )
        val emailStatus = fieldValidator.validateField(getData().email, InputTag.EMAIL)
        updateState(getData().copy(emailValidationStatus = emailStatus.isValid))
    }

    /**
     * Each first-name change re-validates both names, not just this one.
     */
    fun onFirstNameChanged(firstName: String) {
        updateState(
            getData().copy(
                firstName = firstName
            )
        )
        updateNameValidity()
    }

    /**
     * Same as onFirstNameChanged: both name statuses are recomputed.
     */
    fun onLastNameChanged(lastName: String) {
        updateState(
            getData().copy(
                lastName = lastName
            )
        )
        updateNameValidity()
    }

    fun setTermsAccepted(isAccepted: Boolean) {
        updateState(
            getData().copy(
                hasAgeEligibilityAndTC = isAccepted
            )
        )
    }

    /**
     * Applies four independent rules: at least 8 characters, a digit, an upper-case letter, and a
     * character from the listed set. For example, "Abcdefg1" meets the length, digit and
     * upper-case rules but not the special-character rule.
     */
    fun onPasswordChanged(password: String) {
        val passwordData = passwordStrength
        val hasMinimumLength = password.length >= 8
        val hasNumber = password.contains(Regex("[0-9]"))
        val hasUpperCase = password.any { it.isUpperCase() }
        val hasSpecialCharacter = password.any { it in "-~`!@#\$%^&*()-_+={}[]|\\;:\"<>,./?" }
        val strength = PasswordStrength(
            hasMinimumLength,
            hasNumber,
            hasUpperCase,
            hasSpecialCharacter
        )
        // This writes into the shared passwordStrength data rather than making a copy.
        passwordData.value = password
        passwordData.strength = strength

        // isPasswordError is reset here, but updatePasswordValidity right after writes its final
        // value from the new strength. The !! reads the strength assigned just above, so it cannot
        // be null.
        updateState(
            getData().copy(
                password = password,
                passwordStrengthStatus = passwordData.strength!!,
                isPasswordError = false
            )
        )
        updatePasswordValidity()
    }

    /**
     * Clears the status and error message, then re-validates the new number locally.
     */
    fun onPhoneNumberChanged(phoneNumber: String) {
        updateState(
            getData().copy(phoneNumber = phoneNumber, phoneValidationStatus = ValidationResult.CLEAN, phoneErrorMessage = null)
        )
        updatePhoneValidity()
    }

    /**
     * Only an empty query restores the full list; a query of spaces still filters. Filtering
     * always starts from the full countryPrefixes, not from the previous result.
     */
    fun onCountrySearchChanged(query: String) {
        updateState(
            getData().copy(searchText = query)
        )
        val filteredCountries = if (query.isEmpty()) {
            getData().countryPrefixes
        } else {
            filterCountryPrefixes(query, getData().countryPrefixes)
        }
        updateState(
            getData().copy(filteredCountryPrefixes = filteredCountries)
        )
    }

    /**
     * Selecting a country does not clear searchText or filteredCountryPrefixes.
     */
    fun onCountrySelected(countryPrefix: CountryPrefix) {
        updateState(
            getData().copy(selectedCountryPrefix = countryPrefix)
        )
    }

    /** The date the picker confirmed (UTC midnight millis); a chosen date clears the error. */
    fun onDateOfBirthSelected(millis: Long) {
        updateState(getData().copy(dateOfBirthMillis = millis, isDateOfBirthError = false))
    }

    fun setMarketingAccepted(isAccepted: Boolean) {
        updateState(getData().copy(hasAcceptedMarketing = isAccepted))
    }

    fun onTermsClick() {
        navigateTo(TermsOfPlayScreen)
    }

    fun onPrivacyPolicyClick() {
        navigateTo(PrivacyScreen)
    }

    /**
     * Complete profile (after a social sign-up): needs the over-18/T&C confirmation and a valid
     * form; submitProfile sends it, then logs in and goes on to redirectsTo (SignupSuspendLambda).
     */
    fun onCompleteProfileClick() {
        updateNameValidity()
        updatePasswordValidity()
        updatePhoneValidity()
        // Unlike in onSignUpClick, an invalid phone ends the method here.
        if (!getData().isPhoneNotInvalid) {
            showStatus(R.string.please_corect_the_phone_number_before_trying_to_sign_up, StatusType.WARNING)
            return
        }
        // isLoading blocks a second submit while one runs. It is set before the launch and cleared
        // once submitProfile returns.
        if (!getData().hasAgeEligibilityAndTC || !getData().isFormValid || isLoading) return
        updateState(isLoading = true)
        viewModelScope.launch {
            submitProfile(this@RegisterViewModel)
            updateState(isLoading = false)
        }
    }
}
