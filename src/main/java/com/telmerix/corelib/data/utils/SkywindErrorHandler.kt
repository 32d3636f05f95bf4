/*
 * Turns the raw text of a failed server response into a typed exception and a user-facing message,
 * with one resolve method for each failure category of the ErrorHandler interface. Each method
 * parses the body with ResponseParser into one or more DTOs, then walks a when chain in which the
 * first matching substring, regex, code or errorType check wins, so branch order decides the
 * outcome when a body matches several. Results are written to the two mutable properties rather
 * than returned. A caller must therefore call one resolve method and read handlerException and
 * handlerMessage before the next call overwrites them.
 */
package com.telmerix.corelib.data.utils

import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonSyntaxException
import com.telmerix.corelib.domain.models.business.ErrorResponse
import com.telmerix.corelib.domain.models.business.ErrorResponseBadRequest
import com.telmerix.corelib.domain.models.business.LoginRestriction403EnvelopeDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionFlowDto
import com.telmerix.corelib.domain.models.business.LoginRestrictionOtpErrorEnvelopeDto
import com.telmerix.corelib.domain.models.business.UnauthorizedAuthActionErrorResponse
import app.brimetix.BrimeTixException
import app.error.model.ErrorHandler
import app.error.model.ExtraDataDto
import app.error.model.ResponseParser
import app.auth.error.CannotChangeAccountStatusException
import app.auth.error.CommunicationChannelBlockedException
import app.auth.error.CoolOffDetailsException
import app.auth.error.ContainsSpecialCharactersException
import app.auth.error.DataIntegrityException
import app.auth.error.DepositTransactionExistsException
import app.auth.error.DocumentNotRequestedException
import app.auth.error.DuplicateAccountException
import app.auth.error.DuplicateCNPException
import app.auth.error.DuplicateEmailException
import app.auth.error.DuplicateIDException
import app.auth.error.DuplicatePhoneException
import app.auth.error.EmailAlreadyRegisteredException
import app.auth.error.EmailAndPhoneNotVerifiedException
import app.auth.error.EmailWithDobOTPSendCodeException
import app.auth.error.FileTypeNotAcceptedException
import app.auth.error.FrozenAccountEmailOTPSendCodeException
import app.auth.error.GuestPlayerException
import app.auth.error.InvalidNicknameException
import app.auth.error.InvalidPhoneNumberException
import app.auth.error.InvalidTokenException
import app.auth.error.InvalidVerificationCodeException
import app.auth.error.KeywordNotAvailableException
import app.auth.error.LimitForgotPasswordException
import app.auth.error.LoginUnavailableException
import app.auth.error.MigrateAccountEmailOTPSendCodeException
import app.auth.error.MinimumAgeException
import app.auth.error.NoRafCreatedException
import app.auth.error.NumericException
import app.auth.error.PasswordInsufficientDifferenceException
import app.auth.error.PasswordOrLoginException
import app.auth.error.PasswordProtectedFileException
import app.auth.error.PendingPhoneState
import app.auth.error.PhoneAlreadyInUseException
import app.auth.error.PhoneOTPSendCodeException
import app.auth.error.PhoneOrEmailWithDobOTPSendCodeException
import app.auth.error.PhoneWithDobOTPSendCodeException
import app.auth.error.ProcessErrorException
import app.auth.error.ReferAFriendKeywordInUseException
import app.auth.error.RequiredCardOTPVerificationException
import app.auth.error.ResendCodeVerificationLimitReachedException
import app.auth.error.SelfExcludedException
import app.auth.error.SelfExcludedWithReasonException
import app.auth.error.TooManyAttemptsCodeException
import app.auth.error.TooManyAttemptsPleaseTryAgainException
import app.auth.error.UnsupportedCountryException
import app.auth.error.UserClosedException
import app.auth.error.UserCoolOffClosedException
import app.auth.error.UserExcludedException
import app.auth.error.UserFrozenException
import app.auth.error.UserNotActiveException
import app.auth.error.UserNotFoundException
import app.auth.error.UserRegistrationLimitException
import app.auth.error.VerificationCodeExpiredException

/**
 * One instance keeps only the outcome of the last resolve call; no resolve method returns a value.
 */
class SkywindErrorHandler: ErrorHandler {

    /**
     * Output slot for the last resolve call; it holds a plain Exception with no message until a
     * resolve method runs.
     */
    override var handlerException: Exception = Exception()
    /**
     * Paired with handlerException. Most branches build the exception from this value, so each
     * method assigns it before its when chain runs.
     */
    override var handlerMessage: String = ""

    /**
     * Reads the body through up to four parses: a generic ErrorResponse, a fallback shape when
     * that parse fails, an OTP envelope used only to detect a structured invalid-code error, and
     * an auth-action envelope for the too-many-attempts case.
     */
    override fun resolveBadRequestError(body: String) {
        val errorResponse = try {
            ResponseParser
                .parse<ErrorResponse>(body, object : TypeToken<ErrorResponse>() {}.type)
        } catch (e: JsonSyntaxException) {
            // Handle JSON parsing error by using a default ErrorResponse with extra data
            val logMessage = e.message.toString()
            // The severity check skips the log call entirely when the configured minimum is above
            // Error; the tag is empty.
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, logMessage)
            }
            // The fallback parse has no try of its own, so a JsonSyntaxException thrown here
            // leaves the method before either property is assigned in this call.
            val dto = ResponseParser
                .parse<ErrorResponseBadRequest>(body, object : TypeToken<ErrorResponseBadRequest>() {}.type)
            // Rebuilds the generic shape so that later checks read code, message and extraData the
            // same way whichever parse succeeded; a null dto gives null code and message.
            ErrorResponse(
                code = dto?.code,
                message = dto?.message,
                extraData = ExtraDataDto(dto?.extraData)
            )
        }

        // A missing response or message yields an empty string, never null.
        handlerMessage = errorResponse?.message.orEmpty()

        // A parse failure becomes null, so a body that does not fit this envelope only disables
        // the structured invalid-code check instead of aborting the method.
        val errorResponseOtpError = try {
            ResponseParser.parse<LoginRestrictionOtpErrorEnvelopeDto>(
                body,
                object : TypeToken<LoginRestrictionOtpErrorEnvelopeDto>() {}.type
            )
        } catch (_: JsonSyntaxException) {
            null
        }
        // Both the top-level code and extraData.errorCode must equal INVALID_VERIFICATION_CODE. A
        // body that has only one of them falls through to the later check on the message text.
        val isInvalidVerificationCode = errorResponseOtpError?.code == SkywindErrorHandler.INVALID_VERIFICATION_CODE_PUBLIC_CODE &&
                errorResponseOtpError?.extraData?.errorCode == SkywindErrorHandler.INVALID_VERIFICATION_CODE_PUBLIC_CODE

        // First match wins, and raw-body substring checks come before structured code checks. For
        // example, a body containing "Too many requests" whose code is VERIFICATION_CODE_EXPIRED
        // becomes BrimeTixException with 10, not VerificationCodeExpiredException.
        when {
            body.contains(PROCESS_ERROR) ->
                handlerException = ProcessErrorException(handlerMessage)

            body.contains(DEPOSIT_TRANSACTION_ALREADY_EXISTS_ERROR) ->
                handlerException = DepositTransactionExistsException(handlerMessage)

            // PHONE_ALREADY_USED_ERROR contains literal backslashes before its quotes, so it
            // matches the escaped quotes as they appear inside a JSON string in the raw body.
            body.contains(PHONE_ALREADY_USED_ERROR) ||
                    body.contains(DUPLICATE_PHONE_NUMBER) ->
                handlerException = PhoneAlreadyInUseException(handlerMessage)

            EMAIL_ALREADY_USED_ERROR.toRegex().containsMatchIn(body) ||
                    body.contains(EMAIL_ALREADY_REGISTERED_ERROR) ->
                handlerException = EmailAlreadyRegisteredException(handlerMessage)

            // The numeric argument selects the BrimeTixException variant. The meaning of 5,
            // 10, 8, 7, 6 and 4 is kept by that class.
            body.contains(INVALID_PASSWORD_OR_LOGIN) || body.contains(AUTHENTICATION_EXCEPTION) ->
                handlerException = BrimeTixException(handlerMessage, 5)

            body.contains(PHONE_EMAIL_VERIFIED_EXCEPTION) ->
                handlerException = EmailAndPhoneNotVerifiedException(handlerMessage)

            body.contains(TOO_MANY_REQUESTS) || body.contains(MESSAGE_LIMIT_OVERFLOW_EXCEPTION) ->
                handlerException = BrimeTixException(handlerMessage, 10)

            body.contains(INVALID_PHONE_NUMBER) ->
                handlerException = InvalidPhoneNumberException(handlerMessage)

            body.contains(INVALID_NICKNAME) ->
                handlerException = InvalidNicknameException(handlerMessage)

            body.contains(CANNOT_UPLOAD_PASSWORD_PROTECTED_FILE) ->
                handlerException = PasswordProtectedFileException(handlerMessage)

            body.contains(FILE_TYPE_NOT_ACCEPTED) ->
                handlerException = FileTypeNotAcceptedException(handlerMessage)

            // Matches the parsed message rather than the raw body, so the text must sit in the
            // message field. The body is then parsed again as an auth-action envelope to read the
            // retry target.
            errorResponse?.message?.contains(TOO_MANY_ATTEMPTS) == true -> {
                val envelope = ResponseParser.parse<UnauthorizedAuthActionErrorResponse>(
                    body, object : TypeToken<UnauthorizedAuthActionErrorResponse>() {}.type
                )
                // Both values come from the envelope's extraData. A missing authHash becomes an
                // empty string, while a missing next action is passed on as null.
                val serverEndpoint = envelope?.extraData?.next?.action
                val authHash = envelope?.extraData?.authHash ?: ""
                handlerException =
                    TooManyAttemptsCodeException(handlerMessage, authHash, serverEndpoint)
            }

            // Reached only when both OTP codes matched and no earlier branch took the body.
            isInvalidVerificationCode -> {
                val extraData = errorResponseOtpError?.extraData
                val actualChallengeAction = extraData?.next?.action
                // Only a phone OTP verify challenge carries the retry state
                val challengeNext = if (actualChallengeAction == PHONE_OTP_VERIFY_CODE_V2) extraData?.next else null
                // Any other action, or no action at all, gives the variant built from 8 alone,
                // which carries no handlerMessage. The phone verify case keeps the message and
                // uses 7.
                if (challengeNext == null) {
                    handlerException = BrimeTixException(8)
                } else {
                    handlerException = BrimeTixException(handlerMessage, 7)
                }
            }

            // Catches invalid-code errors that lack the structured codes by searching for a
            // substring of the parsed message.
            errorResponse?.message?.contains(INVALID_VERIFICATION_CODE_MESSAGE) == true ->
                handlerException = InvalidVerificationCodeException(handlerMessage)

            // From here on the checks compare the parsed code exactly, so case and spelling must
            // match the constants.
            errorResponse?.code == VERIFICATION_CODE_EXPIRED ->
                handlerException = VerificationCodeExpiredException(handlerMessage)

            errorResponse?.code == COMMUNICATION_CHANNEL_BLOCKED ->
                handlerException = CommunicationChannelBlockedException(handlerMessage)

            errorResponse?.code == RESEND_CODE_VERIFICATION_LIMIT_REACHED ->
                handlerException = ResendCodeVerificationLimitReachedException(handlerMessage)

            errorResponse?.code == PASSWORD_INSUFFICIENT_DIFFERENCE ->
                handlerException = PasswordInsufficientDifferenceException(handlerMessage)

            errorResponse?.code == DUPLICATE_ACCOUNT_CODE ->
                handlerException = DuplicateAccountException(handlerMessage)

            errorResponse?.code == DUPLICATE_CNP ->
                handlerException = DuplicateIDException(handlerMessage)

            // Two distinct codes map to one exception type.
            errorResponse?.code == DOCUMENT_NOT_REQUESTED || errorResponse?.code == DOCUMENT_UPLOAD_ERROR ->
                handlerException = DocumentNotRequestedException(handlerMessage)

            // Needs both the generic "400" code and an extraData type of "password". A 400 code
            // with any other type goes on to the later branches.
            errorResponse?.code == ERROR_CODE_400 && errorResponse?.extraData?.type == EXTRA_DATA_PASSWORD_TYPE ->
                handlerException = PasswordOrLoginException(handlerMessage)

            errorResponse?.code == CANNOT_CHANGE_ACCOUNT_STATUS ->
                handlerException = CannotChangeAccountStatusException(handlerMessage)

            // The payment method id is passed through as read and may be null.
            errorResponse?.code == REQUIRED_CARD_OTP_VERIFICATION ->
                handlerException = RequiredCardOTPVerificationException(handlerMessage, errorResponse?.extraData?.paymentMethodId)

            errorResponse?.code == IS_DISABLED_ADDRESS_FINDER ->
                handlerException = BrimeTixException(handlerMessage, 4)

            else -> handlerException = Exception(handlerMessage)
        }
    }

    /**
     * The parse has no try around it, so any exception it throws reaches the caller before either
     * property is set.
     */
    override fun resolveConflictError(body: String) {
        val errorResponse =
            ResponseParser.parse<ErrorResponse>(body, object : TypeToken<ErrorResponse>() {}.type)
        handlerMessage = errorResponse?.message.orEmpty()

        // The three branches match substrings of the raw body, and the early returns only leave
        // the method, since nothing follows the when. Any other body goes to wrapUnknownError,
        // which replaces the parsed message with fixed text.
        when {
            body.contains(REFER_A_FRIEND_KEYWORD_ALREADY_IN_USE) -> {
                handlerException = ReferAFriendKeywordInUseException(handlerMessage)
                return
            }

            body.contains(RAF_KEYWORD_NOT_AVAILABLE) -> {
                handlerException = KeywordNotAvailableException(handlerMessage)
                return
            }

            body.contains(RAF_CONTAINS_SPECIAL_CHARACTERS) -> {
                handlerException = ContainsSpecialCharactersException(handlerMessage)
                return
            }

            else -> wrapUnknownError()
        }
    }

    /**
     * Ignores the body and always stores the generic wrapped error.
     */
    override fun resolveFailedDependencyError(body: String) {
        wrapUnknownError()
    }

    /**
     * Maps account-state bodies to exceptions. Structured code and errorType checks come first,
     * then raw-body substrings, then exact message comparisons, then the remaining codes.
     */
    override fun resolveForbiddenError(body: String) {
        val errorResponse =
            ResponseParser.parse<ErrorResponse>(
                body,
                object : TypeToken<ErrorResponse>() {}.type,
            )
        handlerMessage = errorResponse?.message.orEmpty()
        when {
            // A restricted-login body is parsed a second time, into an envelope that may carry the
            // flow in extraData or in details.
            errorResponse?.code == LOGIN_RESTRICTED_MISSED_FIELDS -> {
                val envelope = ResponseParser.parse<LoginRestriction403EnvelopeDto>(
                    body,
                    object : TypeToken<LoginRestriction403EnvelopeDto>() {}.type,
                )
                val flowFromPayload = envelope?.extraData?.removeLoginRestrictionsFlow
                val flowFromDetails = envelope?.details?.removeLoginRestrictionsFlow
                // A warning is logged only when both flows are present and differ; the extraData
                // copy still wins below.
                if (flowFromPayload != null && flowFromDetails != null && flowFromPayload != flowFromDetails) {
                    if (Logger.config.minSeverity <= Severity.Warn) {
                        Logger.log(Severity.Warn, "", null, "Restricted login flow locations differ structurally")
                    }
                }
                // The extraData flow is preferred; the details flow is used only when extraData
                // has none.
                val flow = flowFromPayload ?: flowFromDetails
                // Needs a non-blank authHash and a next action of exactly PhoneOTPSendCodeV2. A
                // null flow, or one whose next action is PhoneOTPSendCode without V2, yields a
                // plain Exception.
                if (flow?.authHash.isNullOrBlank() || flow?.next?.action != PHONE_OTP_SEND_CODE_V2) {
                    handlerException = Exception(handlerMessage)
                }
                else {
                    flow?.pendingPhone()
                    handlerException = BrimeTixException(handlerMessage, 6)
                }
            }

            // The claim token and the channel must both be non-blank. If either is missing or
            // blank, the result is a plain Exception.
            errorResponse?.code == GUEST_PLAYER -> {
                val claimToken = errorResponse?.extraData?.guestClaimToken
                val channel = errorResponse?.extraData?.channel
                handlerException = if (claimToken.isNullOrBlank() || channel.isNullOrBlank()) {
                    Exception(handlerMessage)
                } else {
                    GuestPlayerException(handlerMessage)
                }
            }

            // USER_COOL_OFF_EXCEPTION, USER_SELF_CLOSED_EXCEPTION and USER_CLOSED_EXCEPTION hold
            // the same text. Any errorType equal to it is taken here, so the next two branches can
            // match only through their message comparisons.
            errorResponse?.extraData?.errorType == USER_COOL_OFF_EXCEPTION || errorResponse?.message == USER_COOL_OFF_MESSAGE ->
                handlerException =
                    UserCoolOffClosedException(handlerMessage, null)

            // Built with three null details and reached through an exact match on
            // USER_SELF_EXCLUDED_MESSAGE.
            errorResponse?.extraData?.errorType == USER_SELF_CLOSED_EXCEPTION || errorResponse?.message == USER_SELF_EXCLUDED_MESSAGE ->
                handlerException = CoolOffDetailsException(
                    handlerMessage,
                    null,
                    null,
                    null
                )

            errorResponse?.extraData?.errorType == USER_CLOSED_EXCEPTION || errorResponse?.message == USER_CLOSED_MESSAGE ->
                handlerException = UserClosedException(handlerMessage)

            errorResponse?.extraData?.errorType == USER_FROZEN_EXCEPTION || errorResponse?.message == USER_FROZEN_MESSAGE ->
                handlerException = UserFrozenException(handlerMessage)

            errorResponse?.extraData?.errorType == USER_NOT_FOUND_EXCEPTION ->
                handlerException = UserNotFoundException(handlerMessage)

            // The code passed on here always equals NOT_ACTIVE, since the branch matched on it.
            // extraData, details and token are handed over as parsed and may be null.
            errorResponse?.code == NOT_ACTIVE -> {
                val token = errorResponse?.extraData?.token
                handlerException = UserNotActiveException(
                    handlerMessage,
                    errorResponse?.code ?: "",
                    errorResponse?.extraData,
                    errorResponse?.details,
                    token
                )
            }

            // A bad-credentials errorType maps to the not-found exception type.
            errorResponse?.extraData?.errorType == BAD_CREDENTIALS_EXCEPTION ->
                handlerException = UserNotFoundException(handlerMessage)

            // From here on, raw-body substring checks run, so they apply only when no structured
            // check above matched.
            body.contains(BLOCKED_PLAYER_ERROR) ->
                handlerException = UserFrozenException(handlerMessage)

            body.contains(PLAYER_NOT_FOUND_EXCEPTION) ->
                handlerException = UserNotFoundException(handlerMessage)

            body.contains(LIMIT_FORGOT_PASSWORD) ->
                handlerException = LimitForgotPasswordException(handlerMessage)

            // Only an explicit false for canBeReopened gives SelfExcludedException. True or a
            // missing value gives the with-reason variant, with null extra data.
            body.contains(USER_SELF_EXCLUDED_EXCEPTION) -> {
                handlerException = if (errorResponse?.extraData?.canBeReopened == false) {
                    SelfExcludedException(message = handlerMessage)
                } else {
                    SelfExcludedWithReasonException(
                        message = handlerMessage,
                        extraData = null,
                    )
                }
            }

            // Compares the whole message for equality rather than searching for a substring; both
            // texts map to the same exception.
            handlerMessage == INTERNAL_EXCLUDED_PLAYER_ERROR -> handlerException = UserExcludedException(handlerMessage)

            handlerMessage == EXCLUDED_PLAYER_ERROR -> handlerException = UserExcludedException(handlerMessage)

            body.contains(UNSUPPORTED_COUNTRY) ->
                handlerException = UnsupportedCountryException(handlerMessage)

            // The final group compares the parsed code. The SELF_EXCLUDED branch applies the same
            // canBeReopened rule as the body-text branch above.
            errorResponse?.code == DEACTIVATED_INTERNAL_EXCLUDED ->
                handlerException = UserExcludedException(handlerMessage)

            errorResponse?.code == DEACTIVATED_SELF_CLOSED ->
                handlerException = UserClosedException(handlerMessage)

            errorResponse?.code == SELF_EXCLUDED -> {
                handlerException = if (errorResponse?.extraData?.canBeReopened == false) {
                    SelfExcludedException(message = handlerMessage)
                } else {
                    SelfExcludedWithReasonException(
                        message = handlerMessage,
                        extraData = null,
                    )
                }
            }

            errorResponse?.code == EXCLUDED -> handlerException = UserExcludedException(handlerMessage)

            errorResponse?.code == FROZEN -> handlerException = UserFrozenException(handlerMessage)

            errorResponse?.code == ACCOUNT_BLOCKED -> handlerException = UserFrozenException(handlerMessage)

            errorResponse?.code == COOL_OFF -> {
                handlerException = UserCoolOffClosedException(
                    handlerMessage,
                    null
                )
            }

            else -> handlerException = Exception(handlerMessage)
        }
    }

    /**
     * Any exception from the parse is caught. On success the message is whatever the body carried,
     * with no mapping to specific exception types.
     */
    override fun resolveInternalServerError(body: String) {
        try {
            val errorResponse =
                ResponseParser.parse<ErrorResponse>(
                    body,
                    object : TypeToken<ErrorResponse>() {}.type,
                )
            handlerMessage = errorResponse?.message.orEmpty()
            handlerException = Exception(handlerMessage)
        } catch (e: Exception) {
            // handlerMessage is not assigned on this path, so it keeps the value left by the
            // previous resolve call while the exception carries an empty message.
            handlerException = Exception("")
            val logMessage = e.message.toString()
            if (Logger.config.minSeverity <= Severity.Error) {
                Logger.log(Severity.Error, "", e, logMessage)
            }
        }
    }

    override fun resolveMultipleChoicesError(body: String) {
        wrapUnknownError()
    }

    /**
     * Ignores the body; the message is fixed text and the exception is built from it.
     */
    override fun resolveNoInternet(body: String) {
        handlerMessage =
            "Seems like you have no internet. Please check your connection and try again!"
        handlerException = BrimeTixException(message = handlerMessage)
    }

    /**
     * Works in two passes. First the errorType picks a type, then two raw-body substring checks
     * may replace it; if neither matches, the first result stays.
     */
    override fun resolveNotFoundError(body: String) {
        val errorResponse =
            ResponseParser.parse<ErrorResponse>(
                body,
                object : TypeToken<ErrorResponse>() {}.type,
            )
        handlerMessage = errorResponse?.message.orEmpty()
        when (errorResponse?.extraData?.errorType) {
            // The field names are searched for in the whole body in this order, so a body naming
            // both minAge and alphaNumeric gives MinimumAgeException.
            FIELD_VALIDATION_EXCEPTION -> {
                when {
                    body.contains("minAge") -> {
                        handlerException = MinimumAgeException(handlerMessage)
                    }

                    body.contains("alphaNumeric") -> {
                        handlerException = NumericException(handlerMessage)
                    }

                    else -> handlerException = Exception(handlerMessage)
                }
            }

            // The searches are case-sensitive, cover the whole body and run in this order. A body
            // containing both "email" and "phone" anywhere, even as unrelated keys, gives
            // DuplicateEmailException.
            DUPLICATED_DATA_EXCEPTION -> {
                when {
                    body.contains("nationalIdNumber") -> handlerException =
                        DuplicateCNPException(handlerMessage)

                    body.contains("email") -> handlerException =
                        DuplicateEmailException(handlerMessage)

                    body.contains("phone") -> handlerException =
                        DuplicatePhoneException(handlerMessage)

                    else -> handlerException = Exception(handlerMessage)
                }
            }

            DATA_INTEGRITY_DATA_EXCEPTION -> {
                handlerException = DataIntegrityException(handlerMessage)
            }

            USER_REGISTRATION_EXCEPTION -> {
                handlerException = UserRegistrationLimitException(handlerMessage)
            }

            else -> handlerException = Exception(handlerMessage)
        }
        when {
            // Overrides the first pass. For example, a FieldValidationException body that also
            // contains "Player not found" ends as UserNotFoundException.
            body.contains(PLAYER_NOT_FOUND_EXCEPTION) ->
                handlerException = UserNotFoundException(handlerMessage)

            body.contains(NO_REFERRER_FOUND) ->
                handlerException = NoRafCreatedException(handlerMessage)
        }
    }

    /**
     * Not an interface override; it ignores the body and stores the generic error.
     */
    fun resolvePreconditionFailedError(body: String) {
        wrapUnknownError()
    }

    /**
     * Each branch parses the body itself with the envelope type it needs. UNAUTHORIZED_AUTH_ACTION
     * must be tested before UNAUTHORIZED, because the latter is a substring of the former.
     */
    override fun resolveUnauthorizedError(body: String) {
        when {
            body.contains(UNAUTHORIZED_AUTH_ACTION) -> {
                val response =
                    ResponseParser.parse<UnauthorizedAuthActionErrorResponse>(
                        body,
                        object : TypeToken<UnauthorizedAuthActionErrorResponse>() {}.type,
                    )
                handlerMessage = response?.message.orEmpty()
                val next = response?.extraData?.next
                // The next action names the step the server expects. An unknown or missing action
                // gives a plain Exception carrying the message.
                when (next?.action) {
                    EMAIL_WITH_DOB_OTP_SEND_CODE -> handlerException = EmailWithDobOTPSendCodeException(handlerMessage)
                    NO_ACTION_AVAILABLE -> {
                        // This literal has the same text as TOO_MANY_ATTEMPTS_PLEASE_TRY_AGAIN. A
                        // message containing it gives the try-again type; any other message gives
                        // the code type, with the authHash (empty if missing) and
                        // "NoActionAvailable" as its next action.
                        if (response?.message.orEmpty().contains("Too many attempts. Please try again in"))
                            handlerException = TooManyAttemptsPleaseTryAgainException(handlerMessage)
                        else handlerException = TooManyAttemptsCodeException(handlerMessage, authHash = response?.extraData?.authHash ?: "", nextAction = next?.action)
                    }
                    PHONE_WITH_DOB_OTP_SEND_CODE -> handlerException = PhoneWithDobOTPSendCodeException(handlerMessage)
                    LOGIN -> handlerException = PasswordOrLoginException(handlerMessage)
                    LOGIN_UNAVAILABLE -> handlerException = LoginUnavailableException(handlerMessage)
                    // The last digits come from next.extraData, while authHash comes from the
                    // outer extraData; both default to empty strings.
                    PHONE_OTP_SEND_CODE -> {
                        handlerException = PhoneOTPSendCodeException(
                            handlerMessage,
                            next?.extraData?.phoneNumberLastDigits ?: "",
                            response?.extraData?.authHash ?: "",
                        )
                    }
                    PHONE_OR_EMAIL_WITH_DOB_OTP_SEND_CODE -> handlerException = PhoneOrEmailWithDobOTPSendCodeException(handlerMessage)
                    // The email OTP step maps to the frozen-account exception, with authHash
                    // defaulting to an empty string.
                    EMAIL_OTP_SEND_CODE -> handlerException = FrozenAccountEmailOTPSendCodeException(
                        message = handlerMessage,
                        authHash = response?.extraData?.authHash ?: ""
                    )
                    else -> handlerException = Exception(handlerMessage)
                }
            }

            body.contains(NO_AUTH_TOKEN) || body.contains(UNAUTHORIZED) -> {
                val errorResponse =
                    ResponseParser.parse<ErrorResponse>(
                        body,
                        object : TypeToken<ErrorResponse>() {}.type,
                    )
                handlerMessage = errorResponse?.message.orEmpty()
                handlerException = InvalidTokenException(handlerMessage)
            }

            // INVALID_PASSWORD_OR_LOGIN is also matched in the bad-request path, but here it maps
            // to a different exception type.
            body.contains(BAD_CREDENTIALS_EXCEPTION) ||
                    body.contains(INVALID_PASSWORD_OR_LOGIN) -> {
                val errorResponse =
                    ResponseParser.parse<ErrorResponse>(
                        body,
                        object : TypeToken<ErrorResponse>() {}.type,
                    )
                handlerMessage = errorResponse?.message.orEmpty()
                handlerException = UserNotFoundException(handlerMessage)
            }

            body.contains(PLAYER_NOT_FOUND_EXCEPTION) -> {
                val errorResponse =
                    ResponseParser.parse<ErrorResponse>(
                        body,
                        object : TypeToken<ErrorResponse>() {}.type,
                    )
                handlerMessage = errorResponse?.message.orEmpty()
                handlerException = UserNotFoundException(handlerMessage)
            }

            // The phone last digits sit under extraData.next.extraData and are passed as null when
            // any level is missing.
            body.contains(RESET_PASSWORD_REQUIRED) -> {
                val response = ResponseParser.parse<UnauthorizedAuthActionErrorResponse>(
                    body,
                    object : TypeToken<UnauthorizedAuthActionErrorResponse>() {}.type
                )
                val phone = response
                    ?.extraData
                    ?.next
                    ?.extraData
                    ?.phoneNumberLastDigits
                handlerMessage = response?.message.orEmpty()
                handlerException = MigrateAccountEmailOTPSendCodeException(handlerMessage, phoneLastDigits = phone)
            }

            else -> {
                // Unlike the other fallbacks, this one clears the message and never parses the
                // body.
                handlerMessage = ""
                handlerException = Exception(handlerMessage)
            }
        }
    }

    /**
     * Shared fallback for categories with no specific mapping; it always overwrites the message
     * with fixed text.
     */
    private fun wrapUnknownError() {
        handlerMessage = "Ups, something went wrong! Please try again later."
        handlerException = BrimeTixException(message = handlerMessage)
    }

    /**
     * Builds pending phone state only when the flow's errorCode is PHONE_OTP_REQUIRED,
     * next.extraData exists and its phoneNumber is non-blank; every other case returns null. The
     * two attempt counts are copied as read and may be null.
     */
    private fun LoginRestrictionFlowDto.pendingPhone(): PendingPhoneState? {
        if (extraData?.errorCode != PHONE_OTP_REQUIRED) {
            return null
        }
        val nextExtraData = next?.extraData ?: return null
        val phoneNumber = nextExtraData.phoneNumber
        if (phoneNumber.isNullOrBlank()) {
            return null
        }
        return PendingPhoneState(
            phoneNumber = phoneNumber,
            leftVerifyCodeAttempts = nextExtraData.leftVerifyCodeAttempts,
            leftSendCodeAttempts = nextExtraData.leftSendCodeAttempts
        )
    }

    /**
     * Three kinds of value live here: texts searched for in raw bodies or messages, values
     * compared exactly with code or errorType, and action names compared with next.action.
     * Changing any one of them changes which branch a body reaches.
     */
    companion object {
        const val UNAUTHORIZED_AUTH_ACTION = "UNAUTHORIZED_AUTH_ACTION"
        const val BAD_CREDENTIALS_EXCEPTION = "BadCredentialsException"
        /**
         * This is regex source, not plain text: the doubled backslash gives \S in the pattern.
         */
        const val EMAIL_ALREADY_USED_ERROR = "Email \\S+ is already used for site"
        /**
         * Holds literal backslashes before the quotes so it matches JSON-escaped quotes in the raw
         * body; EMAIL_ALREADY_REGISTERED_ERROR is built the same way.
         */
        const val PHONE_ALREADY_USED_ERROR = "This \\\"phoneNumber\\\" is already registered"
        const val TOO_MANY_REQUESTS = "Too many requests"
        const val MESSAGE_LIMIT_OVERFLOW_EXCEPTION = "VerificationMessageLimitExceededException"
        const val DUPLICATE_PHONE_NUMBER = "Duplicate phone number"
        const val INVALID_PHONE_NUMBER = "Invalid phone number"
        const val PHONE_USED_ERROR = "phoneNumber already in use"
        const val INVALID_NICKNAME = "Invalid nick name"
        const val EMAIL_USED_ERROR = "email already in use"
        const val EMAIL_ALREADY_REGISTERED_ERROR = "This \\\"email\\\" is already registered"
        const val CANNOT_UPLOAD_PASSWORD_PROTECTED_FILE = "Cannot upload password protected file"
        const val FILE_TYPE_NOT_ACCEPTED =
            "Only image/png, image/jpeg, application/pdf are allowed."
        const val TOO_MANY_ATTEMPTS = "Too many attempts"
        const val REQUIRED_CARD_OTP_VERIFICATION = "REQUIRED_CARD_OTP_VERIFICATION"
        const val INVALID_VERIFICATION_CODE_MESSAGE = "Invalid verification code"
        const val INVALID_VERIFICATION_CODE_PUBLIC_CODE = "INVALID_VERIFICATION_CODE"
        const val VERIFICATION_CODE_EXPIRED = "VERIFICATION_CODE_EXPIRED"
        const val COMMUNICATION_CHANNEL_BLOCKED = "COMMUNICATION_CHANNEL_BLOCKED"
        const val RESEND_CODE_VERIFICATION_LIMIT_REACHED =
            "RESEND_CODE_VERIFICATION_LIMIT_REACHED"
        const val PASSWORD_INSUFFICIENT_DIFFERENCE = "PASSWORD_INSUFFICIENT_DIFFERENCE"
        const val BLOCKED_PLAYER_ERROR = "Player \"account\" is blocked"
        /**
         * Same text as INVALID_PASSWORD_OR_LOGIN; the handler methods use the latter.
         */
        const val INVALID_LOGIN = "Invalid password or login"
        const val INVALID_PASSWORD_OR_LOGIN = "Invalid password or login"
        const val AUTHENTICATION_EXCEPTION = "AuthenticationException"
        const val NO_AUTH_TOKEN = "No auth token"
        const val UNAUTHORIZED = "UNAUTHORIZED"
        const val LIMIT_FORGOT_PASSWORD = "Limit forgot password"
        const val PLAYER_NOT_FOUND_EXCEPTION = "Player not found"
        /**
         * Compared with the parsed code as a string, not with a numeric status.
         */
        const val ERROR_CODE_400 = "400"
        const val EXTRA_DATA_PASSWORD_TYPE = "password"
        const val DUPLICATE_ACCOUNT_CODE = "DUPLICATE_ACCOUNT"
        const val DUPLICATE_CNP = "DUPLICATE_CNP"
        const val DOCUMENT_UPLOAD_ERROR = "DOCUMENT_UPLOAD_ERROR"
        const val DOCUMENT_NOT_REQUESTED = "DOCUMENT_NOT_REQUESTED"
        const val REFER_A_FRIEND_KEYWORD_ALREADY_IN_USE =
            "REFER_A_FRIEND_KEYWORD_ALREADY_IN_USE"
        const val RAF_KEYWORD_NOT_AVAILABLE = "KEYWORD_NOT_AVAILABLE"
        const val NO_REFERRER_FOUND = "NO_REFERRER_FOUND"
        const val RAF_CONTAINS_SPECIAL_CHARACTERS = "CONTAINS_SPECIAL_CHARACTERS"
        const val EXCLUDED_PLAYER_ERROR = "Player account is deactivated - excluded"
        const val INTERNAL_EXCLUDED_PLAYER_ERROR = "Player account is deactivated - internal excluded"
        const val USER_NOT_FOUND_EXCEPTION = "UserNotFoundException"
        const val USER_FROZEN_EXCEPTION = "UserFrozenException"
        const val USER_FROZEN_MESSAGE = "Player account is frozen"
        /**
         * These three share one value; the cool-off branch of resolveForbiddenError shows how that
         * affects branch order.
         */
        const val USER_SELF_CLOSED_EXCEPTION = "UserCoolOffClosedException"
        const val USER_CLOSED_EXCEPTION = "UserCoolOffClosedException"
        const val USER_COOL_OFF_EXCEPTION = "UserCoolOffClosedException"
        const val USER_CLOSED_MESSAGE = "Player account is deactivated - self closed"
        const val USER_COOL_OFF_MESSAGE = "Player account is cool off"
        const val USER_SELF_EXCLUDED_MESSAGE = "Player account is deactivated - self excluded"
        const val USER_REGISTRATION_EXCEPTION = "UserRegistrationLimitException"
        const val USER_SELF_EXCLUDED_EXCEPTION = "Your account was set as self excluded."
        const val DUPLICATED_DATA_EXCEPTION = "DuplicatedDataException"
        const val FIELD_VALIDATION_EXCEPTION = "FieldValidationException"
        const val DATA_INTEGRITY_DATA_EXCEPTION = "DataIntegrityViolationException"
        const val UNSUPPORTED_COUNTRY = "Unsupported country"
        /**
         * The action names from here to LOGIN_UNAVAILABLE are matched against next.action. V2 and
         * non-V2 names are distinct values, so each must match exactly.
         */
        const val LOGIN = "Login"
        const val PHONE_OTP_SEND_CODE = "PhoneOTPSendCode"
        const val PHONE_OTP_SEND_CODE_V2 = "PhoneOTPSendCodeV2"
        const val PHONE_OTP_REQUIRED = "PHONE_OTP_REQUIRED"
        const val PHONE_OTP_VERIFY_CODE_V2 = "PhoneOTPVerifyCodeV2"
        const val PHONE_OTP_OVERRIDE_DESTINATION_V2 = "PhoneOTPVOverrideDestinationV2"
        const val PHONE_WITH_DOB_OTP_SEND_CODE = "PhoneWithDobOTPSendCode"
        const val EMAIL_WITH_DOB_OTP_SEND_CODE = "EmailWithDobOTPSendCode"
        const val PHONE_OR_EMAIL_WITH_DOB_OTP_SEND_CODE = "PhoneOrEmailWithDobOTPSendCode"
        const val EMAIL_OTP_SEND_CODE = "EmailOTPSendCode"
        const val NO_ACTION_AVAILABLE = "NoActionAvailable"
        const val LOGIN_UNAVAILABLE = "LoginUnavailable"
        /**
         * Codes compared exactly with the parsed code in resolveForbiddenError.
         */
        const val EXCLUDED = "EXCLUDED"
        const val FROZEN = "FROZEN"
        const val COOL_OFF = "COOL_OFF"
        const val GUEST_PLAYER = "GUEST_PLAYER"
        const val NOT_ACTIVE = "NOT_ACTIVE"
        const val ACCOUNT_BLOCKED = "ACCOUNT_BLOCKED"
        const val DEACTIVATED_INTERNAL_EXCLUDED = "DEACTIVATED_INTERNAL_EXCLUDED"
        const val DEACTIVATED_SELF_CLOSED = "DEACTIVATED_SELF_CLOSED"
        /**
         * resolveNotFoundError searches the body with string literals of the same texts rather
         * than these constants, so editing these five values does not change that matching.
         */
        const val MIN_AGE = "minAge"
        const val NUMERIC = "alphaNumeric"
        const val NATIONAL_ID_NUMBER = "nationalIdNumber"
        const val EMAIL = "email"
        const val PHONE = "phone"
        /**
         * Same text as the literal tested in the NoActionAvailable branch of
         * resolveUnauthorizedError.
         */
        const val TOO_MANY_ATTEMPTS_PLEASE_TRY_AGAIN = "Too many attempts. Please try again in"
        const val PHONE_EMAIL_VERIFIED_EXCEPTION = "EmailAndPhoneNumberNotVerifiedException"
        const val PROCESS_ERROR = "The system cannot process the request"
        const val RESET_PASSWORD_REQUIRED = "RESET_PASSWORD_REQUIRED"
        const val LOGIN_RESTRICTED_MISSED_FIELDS = "LOGIN_RESTRICTED_MISSED_FIELDS"
        const val REMOVE_LOGIN_RESTRICTIONS = "RemoveLoginRestrictions"
        const val CANNOT_CHANGE_ACCOUNT_STATUS = "CANNOT_CHANGE_ACCOUNT_STATUS"
        const val IS_DISABLED_ADDRESS_FINDER = "IS_DISABLED_ADDRESS_FINDER"
        const val DEPOSIT_TRANSACTION_ALREADY_EXISTS_ERROR = "Transaction already exists"
        const val SELF_EXCLUDED = "SELF_EXCLUDED"
    }
}
