/*
 * Three suspend helpers drive the registration view model through its profile step, country prefix
 * list and email login. Each reads the current UI snapshot with getData(), builds a request from
 * it and either hands the outcome to SignupSuspendLambda handlers picked by case number or writes
 * a copied state back through updateState. submitProfile also calls
 * setProfileCompletedManuallyUseCase after execute returns.
 */
package app.register

import app.helpers.SharedHelpers
import app.result.ApiResult
import com.melrorel.domain.entities.responses.login.LoginResponse
import com.melrorel.domain.entities.responses.registration.CompleteProfileResponse
import com.melrorel.domain.entities.requests.login.EmailLoginRequest
import com.melrorel.domain.entities.requests.registration.CompleteProfileData

internal suspend fun submitProfile(viewModel: RegisterViewModel) {
    val ui = viewModel.getData()
    // The telephone joins the selected prefix's dial code, or an empty string when no prefix is
    // selected, with the trimmed number, and addressCountry falls back to "GB" in that same case.
    viewModel.completeProfileUseCase.execute(
        CompleteProfileData(
            email = ui.email,
            password = ui.password,
            telephone = SharedHelpers.concat(ui.selectedCountryPrefix?.dialCode.orEmpty(), ui.phoneNumber.trim()),
            firstName = ui.firstName,
            surname = ui.lastName,
            addressCountry = ui.selectedCountryPrefix?.code ?: "GB",
            isSubscribed = ui.hasAcceptedMarketing
        ),
        null,
        // The success and failure handlers are SignupSuspendLambda's cases 0 and 1.
        onSuccess = SignupSuspendLambda(viewModel, null, 0) as suspend (CompleteProfileResponse) -> Unit,
        onFailure = SignupSuspendLambda(viewModel, null, 1) as suspend (Exception) -> Unit
    )
    // Runs once the profile request has finished, whatever its outcome
    viewModel.setProfileCompletedManuallyUseCase(Unit, null)
}

internal suspend fun loadCountryPrefixes(viewModel: RegisterViewModel) {
    when (val result = viewModel.getCountryPrefixesUseCase(Unit, null)) {
        is ApiResult.Success -> {
            val ui = viewModel.getData()
            val countries = result.value
            // Filtering uses the search text already in state, so a query typed before the list
            // arrives is applied to the new list at once.
            val filtered = viewModel.filterCountryPrefixes(viewModel.getData().searchText, countries)
            // The first country becomes the selection, which is null when the returned list is
            // empty.
            viewModel.updateState(
                ui.copy(
                    countryPrefixes = countries,
                    filteredCountryPrefixes = filtered,
                    selectedCountryPrefix = countries.firstOrNull()
                )
            )
        }
        is ApiResult.Failure -> {
            // Only countryPrefixes is cleared here, so the filtered list and the selection keep
            // whatever values they had before.
            viewModel.updateState(
                viewModel.getData().copy(
                    countryPrefixes = emptyList()
                )
            )
        }
    }
}

internal suspend fun loginWithEmail(viewModel: RegisterViewModel) {
    val ui = viewModel.getData()
    // The credentials come from the same UI fields that registration used, so login uses exactly
    // what the user just entered.
    viewModel.loginWithEmailUseCase.execute(
        EmailLoginRequest(email = ui.email, password = ui.password),
        null,
        // SignupSuspendLambda's cases 3 (go to the redirect target) and 4 (back to the login).
        onSuccess = SignupSuspendLambda(viewModel, null, 3) as suspend (LoginResponse) -> Unit,
        onFailure = SignupSuspendLambda(viewModel, null, 4) as suspend (Exception) -> Unit
    )
}
