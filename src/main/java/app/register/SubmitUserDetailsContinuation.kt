/*
 * Checks the email and then sends the sign-up request, recording each stage in the view model's
 * state. The third updateState argument is set true first and reset to false if validation fails.
 * After a valid email, a coroutine on viewModelScope raises isCheckingEmailExistence, sends
 * UserDetails through signUpUseCase and clears that flag in both callbacks. It also sets
 * onSuccessNavigation on success and validateEmail to false on failure.
 */
package app.register

import androidx.lifecycle.viewModelScope
import app.helpers.SharedHelpers
import com.melrorel.domain.entities.UserDetails
import kotlinx.coroutines.launch
import validation.ValidationResult

internal suspend fun submitUserDetails(viewModel: RegisterViewModel, validateFields: Boolean) {
    viewModel.updateState(viewModel.getData2().copy(), null, true)
    // Any result other than VALID stops here, before any request is made.
    if (viewModel.handleEmailValidation() != ValidationResult.VALID) {
        viewModel.updateState(viewModel.getData2().copy(), null, false)
        return
    }
    
    // Because the work is launched, this function returns before sign-up completes, and the
    // callbacks update state later.
    viewModel.viewModelScope.launch {
        viewModel.updateState(
            viewModel.getData2().copy(isCheckingEmailExistence = true, isUserExist = validateFields),
            null,
            true
        )
        // The snapshot is read after the checking flag is written, so the request uses the latest
        // field values.
        val ui = viewModel.getData2()
        viewModel.signUpUseCase.awaitResult(
            request = UserDetails(
                firstName = ui.firstName,
                lastName = ui.lastName,
                email = ui.email,
                password = ui.password,
                phoneNo = SharedHelpers.concat(ui.selectedCountryPrefix?.dialCode.orEmpty(), ui.phoneNumber),
                userDob = ui.dateOfBirthMillis?.let { millis ->
                    val localDate = java.time.Instant.ofEpochMilli(millis).atZone(java.time.ZoneId.of("UTC")).toLocalDate()
                    // The millis are read as a UTC date and formatted at midnight, so 0 becomes
                    // "1970-01-01T00:00:00", and a null birth date becomes an empty string.
                    localDate.atStartOfDay().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
                }.orEmpty(),
                hasAgreeMarketingEmails = !ui.hasAcceptedMarketing,
                isSocialLogin = false,
                socialId = "",
                socialToken = "",
                socialProvider = ""
            ),
            null,
            onSuccess = {
                viewModel.updateState(
                    viewModel.getData2().copy(isCheckingEmailExistence = false, onSuccessNavigation = true)
                )
            },
            onFailure = { error ->
                viewModel.updateState(
                    viewModel.getData2().copy(isCheckingEmailExistence = false, validateEmail = false)
                )
            }
        )
    }
}
