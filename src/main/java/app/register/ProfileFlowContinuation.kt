package app.register

import app.helpers.SharedHelpers
import app.result.ApiResult
import com.melrorel.domain.entities.requests.login.EmailLoginRequest
import com.melrorel.domain.entities.requests.registration.CompleteProfileData

/**
 * All fields come from one state snapshot. The phone number is the dial code joined to the trimmed
 * local number, and the country falls back to "GB" when no prefix is selected.
 */
internal suspend fun submitProfile(viewModel: RegisterViewModel) {
    val ui = viewModel.getData2()
    viewModel.completeProfileUseCase.awaitResult(
        request = CompleteProfileData(
            email = ui.email,
            password = ui.password,
            phoneNo = SharedHelpers.concat(ui.selectedCountryPrefix?.dialCode, ui.phoneNumber.trim()),
            firstName = ui.firstName,
            lastName = ui.lastName,
            countryCode = ui.selectedCountryPrefix?.code ?: "GB",
            hasAgreeMarketingEmails = ui.hasAcceptedMarketing
        ),
        null,
        onSuccess = {
        },
        onFailure = {
            viewModel.updateState(viewModel.getData2().copy())
        }
    )
    // Runs once the profile request has finished, whatever its outcome
    viewModel.setProfileCompletedManuallyUseCase(Unit, null)
}

internal suspend fun loadCountryPrefixes(viewModel: RegisterViewModel) {
    when (val result = viewModel.getCountryPrefixesUseCase(Unit, null)) {
        is ApiResult.Success -> {
            val ui = viewModel.getData2()
            val countries = result.value
            // Filtering the fresh list by the current search text keeps a query typed before
            // loading finished in effect.
            val filtered = RegisterViewModel.filterCountryPrefixes(viewModel.getData2().searchText, countries)
            // The first country becomes the selection, so an empty response leaves it null.
            viewModel.updateState(
                ui.copy(
                    availableCountryPrefixes = countries,
                    filteredCountryPrefixes = filtered,
                    selectedCountryPrefix = countries.firstOrNull()
                )
            )
        }
        is ApiResult.Failure -> {
            // On failure only the available list is cleared. The filtered list and the selection
            // keep their earlier values.
            viewModel.updateState(
                viewModel.getData2().copy(
                    availableCountryPrefixes = emptyList()
                )
            )
        }
    }
}

internal suspend fun loginWithEmail(viewModel: RegisterViewModel) {
    val ui = viewModel.getData2()
    viewModel.loginWithEmailUseCase.awaitResult(
        request = EmailLoginRequest(email = ui.email, password = ui.password),
        null,
        onSuccess = {
        },
        onFailure = {
        }
    )
}
