/*
 * Renders one of several pieces of Compose UI from a single three-argument invoke, picking the
 * piece by the integer kind. Kinds 0, 1, 5, 6 and 7 resolve a view model through Koin from a
 * ViewModelStoreOwner and build a screen or section around its state; kinds 2, 3, 4, 8, 9 and
 * every other value render content from values captured at construction. The four Any? fields mean
 * different things per kind, and each constructor fixes which argument lands in which field, so a
 * caller must pair a kind with the field layout that invoke's matching branch casts back. Kind 1
 * creates a kind-2 instance for its card body and hands it its own third and fourth fields, so the
 * two branches share one callback layout. Every branch casts p2 to Composer and returns Unit, and
 * only the branches that test change bits read p3.
 */
package app.screens

import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import app.ui.theme.appColor
import app.ui.theme.fontFamilyRes
import androidx.compose.ui.unit.sp
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.ContextThemeWrapper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.prizes.Prize
import com.melrorel.winyourdreamcar.R
import app.layout.modifier.l2_2
import app.ui4.a4_2
import app.ui4.k9_2
import app.ui4.m9_2
import app.ui4.p6_2
import app.ui4.p9_2
import app.ui4.qb_2
import app.ui4.ra_2
import app.ui4.u2_2
import app.ui4.u6_2
import app.ui4.y6_2
import app.ui4.y7_2
import i2.q0_2
import j1.d0_2
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope
import org.koin.core.parameter.ParametersDefinition
import app.ui6.f0_2
import y.i1_2
import y.k1_2
import y.t0_2
import y.w0_2

/**
 * Composable content shared by several screens; [kind] selects which content is rendered
 * and how the captured values are read.
 */
class ScreenComposable2 : mq.n_2 {
    /**
     * Selects the invoke branch: 0 to 9 each have their own branch, and any other value reaches
     * the list-header branch at the end. The constructors that fix the kind themselves produce
     * only 1, 6 and 8; every other kind comes from one of the two constructors that take it as an
     * argument.
     */
    @JvmField
    val kind: Int

    /**
     * The four captured slots are untyped. Each branch of invoke casts them to the types it needs,
     * so a value of the wrong type, or null where a branch casts to a non-null type, makes that
     * cast throw when the branch runs, not when the object is built.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val fourth: Any?

    @JvmField
    val third: Any?

    constructor(kind: Int, key: String?, first: Any?, second: Any?, fourth: Any?) {
        // The key argument is stored in third, which kinds 0 and 7 read back as the view-model key
        // and kind 3 reads as a description. first, second and fourth keep the meaning their
        // parameter names give them.
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        third = key
    }

    /**
     * Fixes kind 8 for signUpContent. The modifier goes to second, the sign-up state to third, the
     * view model to first and the theme to fourth, which is exactly the order of the casts in that
     * method's form branch.
     */
    constructor(modifier: Modifier?, state: app.register.SignUpState?, viewModel: app.register.SignUpViewModel?, theme: app.di3.AppTheme?) {
        kind = 8
        second = modifier
        third = state
        first = viewModel
        fourth = theme
    }

    /**
     * Takes every slot by position, with the kind last. Kind 1 uses this constructor to build its
     * kind-2 card, passing the featured group as third so that the kind-2 branch can read the
     * group's items from there.
     */
    constructor(third: Any?, first: Any?, second: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.third = third
        this.first = first
        this.second = second
        this.fourth = fourth
    }

    /**
     * Fixes kind 6. The Koin parameter array is first, the starting lobby tab third, the auth
     * callbacks second and the user details fourth. The kind-6 branch forwards the last three
     * unchanged to ScreenContent.
     */
    constructor(parameters: Array<Any?>?, tab: app.tasks.LobbyTab?, callbacks: app.tasks.AuthCallbacks?, userDetails: UserDetails?) {
        kind = 6
        first = parameters
        third = tab
        second = callbacks
        fourth = userDetails
    }

    /**
     * Fixes kind 1. third and fourth hold the view-all and competition click callbacks. The kind-1
     * branch never calls them itself; it passes them on to the kind-2 card it creates.
     */
    constructor(
        parameters: Array<Any?>?,
        modifier: Modifier?,
        onViewAllClick: Function1<*, *>?,
        onCompetitionClick: Function1<*, *>?
    ) {
        kind = 1
        first = parameters
        second = modifier
        third = onViewAllClick
        fourth = onCompetitionClick
    }

    /** Shows the sign-up form, or a progress indicator while loading. */
    private fun signUpContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // p1 is the loading flag, p2 the composer and p3 the change bits. The loading flag is
        // taken from p1, not from the captured SignUpState, so the caller decides when the form
        // gives way to the loading column.
        val loading = p1 as Boolean
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // When bits 2 and 4 (mask 6) are both clear, one of them is set from h(loading): 4 when it
        // returns true, 2 otherwise. Example: with p3 = 0 and h false, changed becomes 2, and 2
        // and 0x13 is 2, not 18, so shouldRender is true. With p3 = 18 nothing is added, 18 and
        // 0x13 stays 18, and the body is skipped.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as k1.k0_2).h(loading)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val composerImpl = composer as k1.k0_2
        // When T returns false, neither the loading column nor the form is composed on this call;
        // the else branch at the end calls W() instead.
        if (composerImpl.T(changed and 1, shouldRender)) {
            val centerHorizontally = Alignment.CenterHorizontally
            // While loading, only a full-width column padded 32dp from the top is emitted, holding
            // p6_2.a with 8dp horizontal and 4dp vertical padding. No form field is composed in
            // this branch.
            if (loading) {
                composerImpl.c0(-1263913355)
                val modifierCompanion = Modifier
                val columnModifier = modifierCompanion.fillMaxWidth().padding(top = 32.dp)
                // The column follows a fixed sequence. It gets the measure policy, the hash of T
                // and the map from m(), and materializes the modifier. It then calls g0, then
                // l(factory) when S is true or q0 otherwise. Finally it passes the policy, map,
                // hash and modifier to k1.g_2 with the b3.g_2 keys f, e, g, h and d, in that
                // order. The other layout blocks in this class repeat this sequence with small
                // variations.
                val columnPolicy = h0.w_2.a(Arrangement.Top, centerHorizontally, composer, 48)
                val hashCode = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = composer.materializeModifier(columnModifier)
                val factory = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(columnPolicy, composer, b3.g_2.f)
                k1.g_2.G(localMap, composer, b3.g_2.e)
                k1.g_2.G(hashCode, composer, b3.g_2.g)
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(materialized, composer, b3.g_2.d)
                p6_2.a(0.0f, 0.0f, 0, 0, 62, 0L, 0L, modifierCompanion.padding(horizontal = 8.dp, vertical = 4.dp), composer)
                // In this method, each g0 is matched by a later q(true) and each c0 by a later
                // q(false). Here the pair ends the loading column and the loading branch, and the
                // form branch ends with the same pair. Adding a layout or a conditional block
                // means adding its matching call.
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                composerImpl.c0(-1263393764)
                // The form column starts from the captured modifier in second. It is made full
                // width, padded 8dp on top, then padded 16dp on every side, and finally passed
                // with h0.d_2.g through h0.d_2.G before being materialized.
                val fieldModifier = (second as Modifier).fillMaxWidth()
                val smallSpacing = 8f
                val topPadded = fieldModifier.padding(top = smallSpacing.dp)
                val padding = 16f
                val formModifier = h0.d_2.G(topPadded.padding(padding.dp), h0.d_2.g)
                val state = third as app.register.SignUpState
                // The view model is cast as nullable, so a null view model still renders the form.
                // Every handler below is then built around that null value.
                val viewModel = first as app.register.SignUpViewModel?
                val theme = fourth as app.di3.AppTheme
                val columnPolicy = h0.w_2.a(Arrangement.Top, centerHorizontally, composer, 48)
                val hashCode = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = composer.materializeModifier(formModifier)
                val factory = b3.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(factory)
                } else {
                    composerImpl.q0()
                }
                k1.g_2.G(columnPolicy, composer, b3.g_2.f)
                k1.g_2.G(localMap, composer, b3.g_2.e)
                k1.g_2.G(hashCode, composer, b3.g_2.g)
                k1.g_2.C(composer, b3.g_2.h)
                k1.g_2.G(materialized, composer, b3.g_2.d)
                // Each input handler is remembered the same way: a new SignUpInputHandler is built
                // only when i(viewModel) returns true or Q() yields Composer.Empty, the sentinel
                // for an unfilled slot, and that new handler is passed to n0. Otherwise the object
                // Q() returned is reused. The second constructor argument differs per field: 5 for
                // email, 6 for first name, 7 for last name, 8 for date of birth and 9 for
                // password.
                val email = state.email
                val emailHandlerChanged = composerImpl.i(viewModel)
                var onEmailChange = composerImpl.Q()
                val empty = Composer.Empty
                if (emailHandlerChanged || onEmailChange === empty) {
                    onEmailChange = app.competition.ui.SignUpInputHandler(viewModel, 5)
                    composerImpl.n0(onEmailChange)
                }
                val emailHint = stringResource(R.string.email_address_hint)
                // q0.a1_2 is called with 6 here and with 7 for the password field, and the
                // remaining two arguments are the same in both calls. The name fields pass null in
                // that argument position instead.
                val emailKeyboard = q0.a1_2(6, 0, 123)
                val invalid = validation.ValidationState.INVALID
                // The email error flag is true only when emailValidation equals INVALID; any other
                // ValidationState shows no error. The email_error text is passed in either case.
                val emailInvalid = state.emailValidation == invalid
                nb.f_2.j(
                    null, email, onEmailChange as (Any?) -> Unit, emailHint, false, null, null, emailKeyboard,
                    null, null, null, null, null, false, false, emailInvalid,
                    stringResource(R.string.email_error), 0.0f, 0, null, null, null, composer, 12582912, 0,
                    4095857
                )
                // Until showFullForm is true, only the email field and a full-width sign-up button
                // with the sign-up icon are shown. The button's SignUpAction, built with 5, is
                // remembered under the same rule as the input handlers. Both branches of this if
                // call c0 with their own key and end with q(false).
                if (!state.showFullForm) {
                    composerImpl.c0(-1396212291)
                    val signUpText = stringResource(R.string.sign_up)
                    val buttonModifier =
                        Modifier.fillMaxWidth().padding(top = padding.dp)
                    val icon = app.filter.SignUpComposables.signUpIcon
                    val signUpHandlerChanged = composerImpl.i(viewModel)
                    var onSignUp = composerImpl.Q()
                    if (signUpHandlerChanged || onSignUp === empty) {
                        onSignUp = app.competition.ui.SignUpAction(viewModel, 5)
                        composerImpl.n0(onSignUp)
                    }
                    f0_2.k(
                        buttonModifier, null, signUpText, null, icon, false, false, null, false, null, 0, false,
                        null, null, null, onSignUp as () -> Unit, composer, 24582, 0, 32746
                    )
                    composerImpl.q(false)
                } else {
                    // The full form stacks these items in order: first name, last name, date of
                    // birth, the extra fields from SignUpComposables, password, the password rules
                    // text and the submit section. An 8dp spacer separates each pair from the
                    // email field onward, except that the rules text sits 6dp below the password
                    // field and a 20dp spacer comes before submit.
                    composerImpl.c0(-1395478180)
                    val modifierCompanion = Modifier
                    Spacer(modifierCompanion.height(smallSpacing.dp))
                    val firstName = state.firstName
                    val firstNameHandlerChanged = composerImpl.i(viewModel)
                    var onFirstNameChange = composerImpl.Q()
                    if (firstNameHandlerChanged || onFirstNameChange === empty) {
                        onFirstNameChange = app.competition.ui.SignUpInputHandler(viewModel, 6)
                        composerImpl.n0(onFirstNameChange)
                    }
                    // A name field flags an error only when its validation equals INVALID. Unlike
                    // the email field, it passes null as its error text.
                    nb.f_2.j(
                        null, firstName, onFirstNameChange as (Any?) -> Unit,
                        stringResource(R.string.first_name_hint), false, null, null, null, null, null, null,
                        null, null, false, false, state.firstNameValidation == invalid, null, 0.0f, 0, null,
                        null, null, composer, 0, 0, 4161521
                    )
                    Spacer(modifierCompanion.height(smallSpacing.dp))
                    val lastName = state.lastName
                    val lastNameHandlerChanged = composerImpl.i(viewModel)
                    var onLastNameChange = composerImpl.Q()
                    if (lastNameHandlerChanged || onLastNameChange === empty) {
                        onLastNameChange = app.competition.ui.SignUpInputHandler(viewModel, 7)
                        composerImpl.n0(onLastNameChange)
                    }
                    nb.f_2.j(
                        null, lastName, onLastNameChange as (Any?) -> Unit,
                        stringResource(R.string.last_name_hint), false, null, null, null, null, null, null,
                        null, null, false, false, state.lastNameValidation == invalid, null, 0.0f, 0, null,
                        null, null, composer, 0, 0, 4161521
                    )
                    Spacer(modifierCompanion.height(smallSpacing.dp))
                    val dateOfBirth = state.dateOfBirth
                    val dateOfBirthError = state.dateOfBirthError
                    val dateHandlerChanged = composerImpl.i(viewModel)
                    var onDateOfBirthChange = composerImpl.Q()
                    if (dateHandlerChanged || onDateOfBirthChange === empty) {
                        onDateOfBirthChange = app.competition.ui.SignUpInputHandler(viewModel, 8)
                        composerImpl.n0(onDateOfBirthChange)
                    }
                    // The date-of-birth field gets the raw value and dateOfBirthError straight
                    // from state. No ValidationState comparison is made for it.
                    app.filter.SignUpComposables.dateOfBirthField(
                        dateOfBirth, dateOfBirthError, onDateOfBirthChange as (Any?) -> Unit, null, composer, 0
                    )
                    Spacer(modifierCompanion.height(smallSpacing.dp))
                    // extraFields receives the nullable view model and the theme taken from
                    // fourth. It is the only place in the form where the theme is passed down.
                    app.filter.SignUpComposables.extraFields(viewModel, theme, composer, 8)
                    Spacer(modifierCompanion.height(smallSpacing.dp))
                    val password = state.password
                    val passwordHint = stringResource(R.string.password_hint)
                    val passwordKeyboard = q0.a1_2(7, 0, 123)
                    val passwordError = state.passwordError
                    val passwordHandlerChanged = composerImpl.i(viewModel)
                    var onPasswordChange = composerImpl.Q()
                    if (passwordHandlerChanged || onPasswordChange === empty) {
                        onPasswordChange = app.competition.ui.SignUpInputHandler(viewModel, 9)
                        composerImpl.n0(onPasswordChange)
                    }
                    // For the password field, the boolean passwordError goes straight into the
                    // error argument. In the position where the email and name fields pass false,
                    // this call passes true.
                    nb.f_2.j(
                        null, password, onPasswordChange as (Any?) -> Unit, passwordHint, false, null, null,
                        passwordKeyboard, null, null, null, null, null, true, false, passwordError, null, 0.0f, 0,
                        null, null, null, composer, 12582912, 3072, 4153201
                    )
                    val rulesModifier = modifierCompanion.padding(top = 6.dp)
                    val passwordRules = stringResource(R.string.password_error)
                    // The rules text uses the theme's material n style, with its size set to 11sp
                    // and its font set to Roboto regular through separate arguments.
                    val rulesStyle = theme.typography.material.n
                    val rulesFontSize = 11.sp
                    val rulesFont = fontFamilyRes(R.font.roboto_regular)
                    val rulesColorRes: Int
                    // The rules text switches to the error colour while passwordError is true and
                    // uses newTextTertiary otherwise, so the same password_error string is both
                    // the standing rule and the error message. Both colour branches call c0 with
                    // different keys and share the single q(false) after appColor.
                    if (state.passwordError) {
                        composerImpl.c0(-876232587)
                        rulesColorRes = R.color.error
                    } else {
                        composerImpl.c0(-876231403)
                        rulesColorRes = R.color.newTextTertiary
                    }
                    val rulesColor = appColor(rulesColorRes)
                    composerImpl.q(false)
                    qb_2.b(
                        passwordRules, rulesModifier, rulesColor, rulesFontSize, null, null, rulesFont, 0L, null,
                        null, 0L, 0, false, 0, 0, null, rulesStyle, composer, 24624, 0, 130920
                    )
                    Spacer(modifierCompanion.height(20.dp))
                    // The submit section takes only the view model; everything it needs about the
                    // fields must come from there, not from the state read above.
                    app.filter.SignUpComposables.submitSection(viewModel, composer, 8)
                    composerImpl.q(false)
                }
                composerImpl.q(true)
                composerImpl.q(false)
            }
        } else {
            // Reached when T returns false: nothing in the form or the loading column is composed
            // on this call.
            composerImpl.W()
        }
        return Unit
    }

    /**
     * Renders kind 9. p1 is the padding applied to the outer box. The captured slots hold the
     * scroll state (third), the GamePassViewModel (first), a holder the pass card's position is
     * reported to (second) and a state whose Boolean value shows or hides the bottom overlay
     * (fourth).
     */
    private fun gamesContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as h0.y1_2
        val composer = p2 as Composer
        var changed = (p3 as Number).toInt()
        // Uses the same flag rule as signUpContent, except that bit 4 or bit 2 is chosen by
        // g(padding) instead of h.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as k1.k0_2).g(padding)) 4 else 2
        }
        val shouldRender = (changed and 0x13) != 18
        val composerImpl = composer as k1.k0_2
        if (composerImpl.T(changed and 1, shouldRender)) {
            val modifierCompanion = Modifier
            // l2_2.c is the base modifier for both the padded outer box and the black scrolling
            // column below, so changing it affects both.
            val fillMaxSize = l2_2.c
            modifierCompanion.e(fillMaxSize)
            val paddedModifier = fillMaxSize.padding(padding)
            val scrollState = third as b0.l2_2
            val viewModel = first as blackfriday.GamePassViewModel
            val cardPosition = second as k1.m1_2
            val visible = fourth as k1.f3_2
            val boxPolicy = h0.q_2.d(Alignment.TopStart, false)
            val hashCode = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = composer.materializeModifier(paddedModifier)
            val factory = b3.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = b3.g_2.f
            k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
            val setLocalMap = b3.g_2.e
            k1.g_2.G(localMap, composer, setLocalMap)
            val setCompoundKey = b3.g_2.g
            k1.g_2.G(hashCode, composer, setCompoundKey)
            val applyCompoundKey = b3.g_2.h
            k1.g_2.C(composer, applyCompoundKey)
            val setModifier = b3.g_2.d
            k1.g_2.G(materialized, composer, setModifier)
            // Inside the box sit an outer column and then the bottom overlay. The column starts
            // with the top spacer and then holds a column that scrolls with the captured
            // scrollState over a black background made by b0.r_2.f.
            val arrangementTop = Arrangement.Top
            val alignStart = Alignment.Start
            val outerColumnPolicy = h0.w_2.a(arrangementTop, alignStart, composer, 0)
            val outerHashCode = composerImpl.T.hashCode()
            val outerLocalMap = composerImpl.m()
            val outerMaterialized = composer.materializeModifier(modifierCompanion)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(outerColumnPolicy, composer, setMeasurePolicy)
            k1.g_2.G(outerLocalMap, composer, setLocalMap)
            m6.a_2.r(outerHashCode, composer, setCompoundKey, composer, applyCompoundKey)
            k1.g_2.G(outerMaterialized, composer, setModifier)
            app.ui.compose.UiComposables.topSpacer(null, composer, 0)
            val scrollModifier = b0.r_2.t(
                b0.r_2.f(fillMaxSize, appColor(R.color.black), q0_2.b),
                scrollState,
                true
            )
            val scrollColumnPolicy = h0.w_2.a(arrangementTop, alignStart, composer, 0)
            val scrollHashCode = composerImpl.T.hashCode()
            val scrollLocalMap = composerImpl.m()
            val scrollMaterialized = composer.materializeModifier(scrollModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(scrollColumnPolicy, composer, setMeasurePolicy)
            k1.g_2.G(scrollLocalMap, composer, setLocalMap)
            m6.a_2.r(scrollHashCode, composer, setCompoundKey, composer, applyCompoundKey)
            k1.g_2.G(scrollMaterialized, composer, setModifier)
            // The header comes first in the scrolling column. After it come the pass card and the
            // card list, each placed with its own top padding from GamesLayout.
            app.blackfriday.ui.GamesHeader.render(null, composer, 0)
            val spacing = 16f
            val cardModifier = modifierCompanion.padding(start = spacing.dp, top = app.blackfriday.ui.GamesLayout.cardTop.dp, end = spacing.dp)
            // The position tracker is remembered only on an empty slot, with no change check. The
            // PositionTracker built on the first call, bound to the cardPosition holder of that
            // time, is reused on every later call.
            var onCardPositioned = composerImpl.Q()
            val empty = Composer.Empty
            if (onCardPositioned === empty) {
                onCardPositioned = app.callbacks.PositionTracker(5, cardPosition)
                composerImpl.n0(onCardPositioned)
            }
            val trackedCardModifier = z2.b0_2.o(cardModifier, onCardPositioned as (Any?) -> Unit)
            // The card callbacks are bound references to GamePassViewModel methods: onGetPassClick
            // here, then onWheelOfFortuneClick, onMiriVioClick and onTermsClick below. Each is
            // rebuilt only when i(viewModel) returns true or the slot is empty.
            val getPassChanged = composerImpl.i(viewModel)
            var onGetPass = composerImpl.Q()
            if (getPassChanged || onGetPass === empty) {
                onGetPass = viewModel::onGetPassClick
                composerImpl.n0(onGetPass)
            }
            // The pass card gets the padded modifier wrapped by z2.b0_2.o with the position
            // tracker, so the card's placement is what feeds cardPosition.
            app.mirivio.GetPassCard.render(6, 0, trackedCardModifier, composer, onGetPass as () -> Unit)
            val listModifier = modifierCompanion.padding(start = spacing.dp, top = app.blackfriday.ui.GamesLayout.listTop.dp, end = spacing.dp, bottom = spacing.dp)
            // The list column spaces its children 24dp apart and holds the title, the
            // wheel-of-fortune card and the MiriVio card. It is padded 16dp at start, end and
            // bottom, with GamesLayout.listTop on top, while the pass card above uses
            // GamesLayout.cardTop instead.
            val listPolicy = h0.w_2.a(Arrangement.spacedBy(24f.dp), alignStart, composer, 6)
            val listHashCode = composerImpl.T.hashCode()
            val listLocalMap = composerImpl.m()
            val listMaterialized = composer.materializeModifier(listModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(factory)
            } else {
                composerImpl.q0()
            }
            k1.g_2.G(listPolicy, composer, setMeasurePolicy)
            k1.g_2.G(listLocalMap, composer, setLocalMap)
            m6.a_2.r(listHashCode, composer, setCompoundKey, composer, applyCompoundKey)
            k1.g_2.G(listMaterialized, composer, setModifier)
            app.blackfriday.ui.GamesLayout.title(null, composer, 0)
            val wheelChanged = composerImpl.i(viewModel)
            var onWheelOfFortune = composerImpl.Q()
            if (wheelChanged || onWheelOfFortune === empty) {
                val reference = viewModel::onWheelOfFortuneClick
                composerImpl.n0(reference)
                onWheelOfFortune = reference
            }
            app.mirivio.WheelOfFortuneCard.render(0, null, composer, onWheelOfFortune as () -> Unit)
            val miriVioChanged = composerImpl.i(viewModel)
            var onMiriVio = composerImpl.Q()
            if (miriVioChanged || onMiriVio === empty) {
                val reference = viewModel::onMiriVioClick
                composerImpl.n0(reference)
                onMiriVio = reference
            }
            app.mirivio.MiriVioCard.render(0, null, composer, onMiriVio as () -> Unit)
            composerImpl.q(true)
            val termsChanged = composerImpl.i(viewModel)
            var onTerms = composerImpl.Q()
            if (termsChanged || onTerms === empty) {
                val reference = viewModel::onTermsClick
                composerImpl.n0(reference)
                onTerms = reference
            }
            // The terms link comes after the list's q(true), so it lies outside the 24dp-spaced
            // list, followed by GamesDimens.bottomSpacing through u2_2.x.
            app.mirivio.TermsLink.render(0, null, composer, onTerms as () -> Unit)
            u2_2.x(modifierCompanion, app.mirivio.GamesDimens.bottomSpacing, composer, composerImpl, true)
            composerImpl.q(true)
            // The overlay's visibility is the Boolean held by the fourth slot's state at this
            // call. The overlay is placed at the bottom centre of the box.
            val isVisible = visible.getValue() as Boolean
            val bottomCenter = Alignment.BottomCenter
            val alignedModifier = h0.u_2.a.a(modifierCompanion, bottomCenter)
            // Enter and exit specs are built from the same z.d_2.x arguments. They differ only in
            // the offset lambda (SlideOffsets.enter or SlideOffsets.exit, each remembered once on
            // an empty slot) and in the second f2.f_2 argument, 3 for enter and 5 for exit.
            val enterSpec = z.d_2.x(250, 6, null)
            var enterOffset = composerImpl.Q()
            if (enterOffset === empty) {
                enterOffset = app.blackfriday.ui.SlideOffsets.enter
                composerImpl.n0(enterOffset)
            }
            val enterSlide = f2.f_2(enterOffset as (Any?) -> Any?, 3)
            val enterTransition = t0_2(k1_2(null, i1_2(enterSlide, enterSpec), null, null, null, 125))
            val exitSpec = z.d_2.x(250, 6, null)
            var exitOffset = composerImpl.Q()
            if (exitOffset === empty) {
                exitOffset = app.blackfriday.ui.SlideOffsets.exit
                composerImpl.n0(exitOffset)
            }
            val exitSlide = f2.f_2(exitOffset as (Any?) -> Any?, 5)
            // The overlay content is a ra_2 built from the view model with 9, wrapped by u1.d_2.f.
            // Only isVisible changes between calls; the transitions are rebuilt on every call.
            y.y_2.c(
                isVisible,
                alignedModifier,
                enterTransition,
                w0_2(k1_2(null, i1_2(exitSlide, exitSpec), null, null, null, 125)),
                null,
                u1.d_2.f(952333261, ra_2(viewModel, 9), composer),
                composer,
                200064,
                16
            )
            composerImpl.q(true)
        } else {
            composerImpl.W()
        }
        return Unit
    }

    /**
     * Dispatches on kind. p1 is the value the caller passes in, an AppTheme for kinds 0, 1, 5, 6
     * and 7. p2 is cast to Composer in every branch. p3 is read as change bits only by kinds 2, 3,
     * 4, 8, 9 and the fallback. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Q() results are compared by identity against Composer.Empty to tell an unfilled slot
        // from a value stored earlier.
        val empty = Composer.Empty
        when (kind) {
            // Menu screen. A MenuViewModel is resolved through Koin from LocalViewModelStoreOwner
            // and keyed by the string in third, so instances with different non-null keys get
            // separate view models in the same store.
            0 -> {
                p1 as app.di3.AppTheme
                val composer = p2 as Composer
                val key = third as String?
                val parameters = first as Array<Any?>
                val composerImpl = composer as k1.k0_2
                composerImpl.c0(-756919808)
                // When no owner is provided, this throws IllegalStateException; unlike kinds 1 and
                // 7, this branch never falls back to the context.
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                composerImpl.q(false)
                val parametersChanged = composerImpl.i(parameters)
                var parametersDefinition = composerImpl.Q()
                // The ParametersDefinition wraps the captured array in ViewModelParams with 3. It
                // is rebuilt only when i(parameters) returns true or the slot is empty, so Koin
                // receives the same definition object across calls until then.
                if (parametersChanged || parametersDefinition === empty) {
                    parametersDefinition = ViewModelParams(parameters, 3)
                    composerImpl.n0(parametersDefinition)
                }
                composerImpl.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                val resolved = resolveViewModel(
                    app.home.MenuViewModel::class, owner.viewModelStore, key, extras, null, scope,
                    parametersDefinition as ParametersDefinition?
                )
                composerImpl.q(false)
                // The result is first cast to BaseViewModel to build the ResumeAction for
                // ON_RESUME, and only then to MenuViewModel for the menu content. Either cast
                // throws if Koin returns another type.
                val viewModel = resolved as app.rewards.BaseViewModel
                val resumeChanged = composerImpl.i(viewModel)
                var onResume = composerImpl.Q()
                if (resumeChanged || onResume === empty) {
                    onResume = ResumeAction(viewModel, 3)
                    composerImpl.n0(onResume)
                }
                // The resume callback is handed to n8.w_2.d together with
                // Lifecycle.Event.ON_RESUME, after the view model is resolved and before the menu
                // content is emitted.
                n8.w_2.d(Lifecycle.Event.ON_RESUME, onResume as () -> Unit, composer, 6)
                val menuViewModel = viewModel as app.home.MenuViewModel
                composerImpl.c0(-397071727)
                val modifier = second as Modifier?
                val config = fourth as ads.model.MenuConfig?
                val eventChanged = composerImpl.i(menuViewModel)
                var onEvent = composerImpl.Q()
                if (eventChanged || onEvent === empty) {
                    onEvent = MenuEventHandler(menuViewModel, 1)
                    composerImpl.n0(onEvent)
                }
                android.support.v4.media.session.b_2.H(
                    modifier, config, z2.k_2.d, onEvent as (Any?) -> Unit, composer, 0
                )
                composerImpl.q(false)
            }
            // Featured-competitions section. Here the owner comes from LocalContext rather than
            // LocalViewModelStoreOwner. When the context is a ContextThemeWrapper and n2.b_2.q
            // returns a ComponentActivity, that activity is used. Otherwise the context itself is
            // cast to ComponentActivity, which throws ClassCastException for any other context.
            1 -> {
                val theme = p1 as app.di3.AppTheme
                val composer = p2 as Composer
                val parameters = first as Array<Any?>
                val composerImpl = composer as k1.k0_2
                composerImpl.c0(-757141334)
                val context = composerImpl.k(LocalContext) as Context
                val wrapper = if (context is ContextThemeWrapper) context else null
                val activity: Activity? = if (wrapper != null) n2.b_2.q(wrapper) else null
                var owner: ViewModelStoreOwner? = if (activity is ComponentActivity) activity else null
                if (owner == null) {
                    owner = context as ComponentActivity
                }
                composerImpl.q(false)
                val parametersChanged = composerImpl.i(parameters)
                var parametersDefinition = composerImpl.Q()
                if (parametersChanged || parametersDefinition === empty) {
                    parametersDefinition = ViewModelParams(parameters, 4)
                    composerImpl.n0(parametersDefinition)
                }
                composerImpl.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                // Unlike kind 0, no key is passed here. The parameters come from ViewModelParams
                // with 4, under the same remember rule as in kind 0.
                val resolved = resolveViewModel(
                    app.home.FeaturedCompetitionsViewModel::class, owner.viewModelStore, null, extras, null, scope,
                    parametersDefinition as ParametersDefinition?
                )
                composerImpl.q(false)
                val viewModel = resolved as app.rewards.BaseViewModel
                val resumeChanged = composerImpl.i(viewModel)
                var onResume = composerImpl.Q()
                if (resumeChanged || onResume === empty) {
                    onResume = ResumeAction(viewModel, 4)
                    composerImpl.n0(onResume)
                }
                n8.w_2.d(Lifecycle.Event.ON_RESUME, onResume as () -> Unit, composer, 6)
                val competitionsViewModel: app.rewards.BaseViewModel = viewModel as app.home.FeaturedCompetitionsViewModel
                composerImpl.c0(-1341202422)
                // When the state holds no data yet, an empty FeaturedCompetitionsState is used, so
                // the lookup finds no group. Only the first group whose key equals featured is
                // taken; any later group with the same key is ignored.
                val loadedState = (com.google.android.gms.internal.measurement.a_2.e(
                    competitionsViewModel.state, composer
                ) as app.rewards.ViewState).data as app.home.FeaturedCompetitionsState?
                val featured = (loadedState ?: app.home.FeaturedCompetitionsState(emptyList())).groups
                    .firstOrNull { (it as app.competition2.CompetitionGroup).key == "featured" } as app.competition2.CompetitionGroup?
                if (featured != null && !featured.items.isEmpty()) {
                    // Reached only when that group exists and has at least one item. Otherwise
                    // only the c0 call in the else branch runs, and the section emits nothing.
                    composerImpl.c0(-1340893942)
                    val modifier = second as Modifier
                    y9.s.U(modifier, "MenuScreen/FeaturedCompetition")
                    val columnModifier = modifier.fillMaxWidth()
                    val columnPolicy = h0.w_2.a(Arrangement.Top, Alignment.Start, composer, 0)
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = composer.materializeModifier(columnModifier)
                    val factory = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(columnPolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    k1.g_2.G(hashCode, composer, b3.g_2.g)
                    k1.g_2.C(composer, b3.g_2.h)
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    // The section title uses the theme's material g style, recoloured with
                    // account_menu_section_title through m3.a1_2.a, and sits above a 12dp gap.
                    qb_2.b(
                        stringResource(R.string.competition_category_competitions_we_love), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        m3.a1_2.a(
                            theme.typography.material.g,
                            appColor(R.color.account_menu_section_title), 0L, null, null,
                            null, 0L, null, 0L, null, null, 16777214
                        ),
                        composer, 0, 0, 131070
                    )
                    Spacer(Modifier.height(12.dp))
                    // The y6_2.b container's content is a nested kind-2 instance. It receives the
                    // featured group in third, this instance's third (the view-all callback) in
                    // first, the theme in second and this instance's fourth (the competition
                    // callback) in fourth, which matches the casts in the kind-2 branch.
                    y6_2.b(
                        null,
                        p0.e_2.b(8f),
                        y6_2.v(appColor(R.color.containerSurfaceLevel1Background), composer, 0),
                        null,
                        null,
                        u1.d_2.f(13388405, ScreenComposable2(featured, third, theme, fourth, 2), composer),
                        composer,
                        196608,
                        25
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.c0(-1343718352)
                }
                composerImpl.q(false)
                composerImpl.q(false)
            }
            // Card body for a competition group. The change bits use mask 0x11: p3 = 16 skips the
            // body, while p3 = 0 or 17 runs it, because 17 and 0x11 is 17, not 16.
            2 -> {
                p1 as h0.y_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    val modifierCompanion = Modifier
                    val cardBackground =
                        b0.r_2.f(modifierCompanion, appColor(R.color.white), q0_2.b)
                    val group = third as app.competition2.CompetitionGroup
                    val items = group.items
                    val onViewAllClick = first as (Any?) -> Unit
                    val theme = second as app.di3.AppTheme
                    val onCompetitionClick = fourth as (Any?) -> Unit
                    val arrangementTop = Arrangement.Top
                    val columnPolicy = h0.w_2.a(arrangementTop, Alignment.Start, composer, 0)
                    val hashCode = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = composer.materializeModifier(cardBackground)
                    val factory = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    val setLocalMap = b3.g_2.e
                    k1.g_2.G(localMap, composer, setLocalMap)
                    val setCompoundKey = b3.g_2.g
                    k1.g_2.G(hashCode, composer, setCompoundKey)
                    val applyCompoundKey = b3.g_2.h
                    k1.g_2.C(composer, applyCompoundKey)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(materialized, composer, setModifier)
                    // The header is 48dp tall and full width. It has a two-colour gradient from
                    // account_menu_featured_header_start to account_menu_featured_header_end and
                    // is padded 20dp horizontally. Its box aligns the white featured_competitions
                    // title to the centre start.
                    val headerWidth = modifierCompanion.fillMaxWidth()
                    val rowHeight = 48f
                    val headerSize = headerWidth.height(rowHeight.dp)
                    val startColor = appColor(R.color.account_menu_featured_header_start)
                    val endColor = appColor(R.color.account_menu_featured_header_end)
                    val gradient = i2.u_2.a(i2.v_2.Companion, listOf(i2.c0_2(startColor), i2.c0_2(endColor)))
                    val headerModifier = b0.r_2.e(headerSize, gradient, null, 6).padding(horizontal = 20.dp)
                    val boxPolicy = h0.q_2.d(Alignment.CenterStart, false)
                    val boxHashCode = composerImpl.T.hashCode()
                    val boxLocalMap = composerImpl.m()
                    val boxMaterialized = composer.materializeModifier(headerModifier)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(boxPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(boxLocalMap, composer, setLocalMap)
                    m6.a_2.r(boxHashCode, composer, setCompoundKey, composer, applyCompoundKey)
                    k1.g_2.G(boxMaterialized, composer, setModifier)
                    val title = stringResource(R.string.featured_competitions)
                    val titleColor = Color.White
                    val titleFontSize = 16.sp
                    val titleLineHeight = 22.sp
                    qb_2.b(
                        title, null, titleColor, titleFontSize, null, null, fontFamilyRes(R.font.jost_medium), 0L, null,
                        null, titleLineHeight, 0, false, 0, 0, null, null, composer, 24960, 48, 259946
                    )
                    composerImpl.q(true)
                    Spacer(modifierCompanion.height(4.dp))
                    // The items sit in a column centred horizontally, and rowHeight (48) is reused
                    // as each item's height.
                    val listPolicy = h0.w_2.a(arrangementTop, Alignment.CenterHorizontally, composer, 48)
                    val listHashCode = composerImpl.T.hashCode()
                    val listLocalMap = composerImpl.m()
                    val listMaterialized = composer.materializeModifier(modifierCompanion)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(listPolicy, composer, setMeasurePolicy)
                    k1.g_2.G(listLocalMap, composer, setLocalMap)
                    m6.a_2.r(listHashCode, composer, setCompoundKey, composer, applyCompoundKey)
                    k1.g_2.G(listMaterialized, composer, setModifier)
                    composerImpl.c0(-1555355667)
                    // At most three items are shown, in list order. The view-all label is given
                    // items.size, not the shown count: with five items, three cards are drawn and
                    // view_all is formatted with 5.
                    for (item in items.take(3) as List<app.competition2.CompetitionGroupItem>) {
                        val itemCompanion = Modifier
                        val itemModifier = h0.d_2.y(
                            m6.a_2.c(itemCompanion, 16f, composer, itemCompanion, 1.0f).height(rowHeight.dp),
                            8f,
                            0.0f,
                            2
                        )
                        val itemTitle = item.title
                        val endDate = item.endDate
                        val type = item.type
                        // The label is passed only for type 1; every other type gets an empty
                        // string.
                        val label = if (type == 1) item.label else ""
                        // Days left until the competition ends, or -1 when the end date is unknown.
                        val endDateChanged = composerImpl.g(endDate)
                        var daysLeft = composerImpl.Q()
                        if (endDateChanged || daysLeft === empty) {
                            val end: LocalDateTime? = if (endDate != null) datetime.DateParsing.parseDateTime(endDate) else null
                            val days: Long? = if (end != null) {
                                // DAYS.between on the two dates counts calendar days. An end later
                                // today gives 0, an end tomorrow gives 1, and an end on an earlier
                                // date gives a negative count.
                                ChronoUnit.DAYS.between(LocalDate.now(), end.toLocalDate())
                            } else {
                                null
                            }
                            // Without an end date, the remembered value becomes -1, which falls
                            // through to the expired text below. The value is recomputed only when
                            // g(endDate) returns true or the slot is empty.
                            daysLeft = days ?: -1L
                            composerImpl.n0(daysLeft)
                        }
                        // The day count picks the end text. 0 gives ends_today, 1 gives
                        // ends_in_tomorrow, 7 or more gives ends_in_days with the count, 2 to 6
                        // gives a weekday name, and anything else, any negative count included,
                        // gives expired. The 2-to-6 test also checks days < 7, but the days > 6
                        // branch has already taken those values.
                        val days = (daysLeft as Number).toLong()
                        val endText: String?
                        if (days == 0L) {
                            endText = u2_2.k(composerImpl, -1931822139, R.string.ends_today, composer, false)
                        } else if (days == 1L) {
                            endText = u2_2.k(composerImpl, -1931819989, R.string.ends_in_tomorrow, composer, false)
                        } else if (days > 6L) {
                            composerImpl.c0(-1931817674)
                            endText = a.a_2.X(R.string.ends_in_days, arrayOf<Any?>(days), composer)
                            composerImpl.q(false)
                        } else if (2L <= days && days < 7L) {
                            composerImpl.c0(-1931814918)
                            // For 2 to 6 days, the weekday is today plus the count, named in full
                            // in the UK locale and upper-cased with Locale.ROOT. For example, four
                            // days after a Monday gives FRIDAY, which fills the ends string.
                            val dayName = LocalDate.now().plusDays(days).dayOfWeek
                                .getDisplayName(TextStyle.FULL, Locale.UK)
                            endText = a.a_2.X(R.string.ends, arrayOf<Any?>(dayName.uppercase(Locale.ROOT)), composer)
                            composerImpl.q(false)
                        } else {
                            endText = u2_2.k(composerImpl, -1931812606, R.string.expired, composer, false)
                        }
                        val image = item.image
                        val subtitle = item.subtitle
                        // The click handler is an ItemClickAction with 2 that binds
                        // onCompetitionClick to this item. Because the two checks are joined with
                        // the non-short-circuit or, both g and i run on every item, even when the
                        // first already returns true.
                        val clickChanged = composerImpl.g(onCompetitionClick) or composerImpl.i(item)
                        var onItemClick = composerImpl.Q()
                        if (clickChanged || onItemClick === empty) {
                            onItemClick = ItemClickAction(2, onCompetitionClick, item)
                            composerImpl.n0(onItemClick)
                        }
                        // Each card gets the shared item modifier, the title, the computed end
                        // text, the type, the label, the image, the subtitle and the item's
                        // handler.
                        app.ui3.CompetitionCard.render(
                            itemModifier, itemTitle, endText, type, label, image, subtitle,
                            onItemClick as () -> Unit, composer, 6
                        )
                    }
                    composerImpl.q(false)
                    val footerCompanion = Modifier
                    val bottomSpacing = 16f
                    Spacer(footerCompanion.height(bottomSpacing.dp))
                    val viewAllChanged = composerImpl.g(onViewAllClick) or composerImpl.i(group)
                    var onViewAll = composerImpl.Q()
                    if (viewAllChanged || onViewAll === empty) {
                        // The view-all handler is an ItemClickAction with 3 that binds
                        // onViewAllClick to the whole group. Both g and i run here too, and the
                        // link text below uses the full item count.
                        onViewAll = ItemClickAction(3, onViewAllClick, group)
                        composerImpl.n0(onViewAll)
                    }
                    val viewAllModifier = b0.r_2.m(footerCompanion, false, null, null, onViewAll as () -> Unit, 15)
                    qb_2.b(
                        a.a_2.X(R.string.view_all, arrayOf<Any?>(items.size), composer), viewAllModifier, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        m3.a1_2.a(
                            theme.typography.material.f,
                            appColor(R.color.account_menu_blue), 0L, null, null, null, 0L,
                            null, 0L, null, null, 16777214
                        ),
                        composer, 0, 0, 131068
                    )
                    u2_2.x(footerCompanion, bottomSpacing, composer, composerImpl, true)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
            // Wraps the content for one selectable entry. selected is true when the item in first
            // equals the one in second; the test uses equals, so two null items count as selected.
            // On the first call the alpha starts at 0 and the scale at 0.8 when selected, or at 1
            // and 1 otherwise. These starting values are remembered only on an empty slot.
            3 -> {
                val content = p1 as (Any?, Any?) -> Any?
                val composer = p2 as Composer
                var changed = (p3 as Number).toInt()
                val description = third as String?
                val container = fourth as a4_2?
                val item = first as m9_2?
                if ((changed and 6) == 0) {
                    // Bit 4 or bit 2 is set from i(content). The body runs unless changed and 0x13
                    // equals 18, the same rule as signUpContent.
                    changed = changed or if ((composer as k1.k0_2).i(content)) 4 else 2
                }
                val shouldRender = (changed and 0x13) != 18
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    val selected = item == second as m9_2?
                    val effectsSpec = y6_2.A(d0_2.FastEffects, composer)
                    val selectChanged = composerImpl.g(item) or composerImpl.i(container)
                    var onSelected = composerImpl.Q()
                    if (selectChanged || onSelected === empty) {
                        // a2.h_2 with 13, the item and the container is built only when g(item) or
                        // i(container) returns true. It is handed to the alpha effect as its
                        // callback.
                        onSelected = a2.h_2(13, item, container)
                        composerImpl.n0(onSelected)
                    }
                    val onSelectedAction = onSelected as () -> Unit
                    var alphaValue = composerImpl.Q()
                    if (alphaValue === empty) {
                        alphaValue = z.d_2.a(if (!selected) 1.0f else 0.0f)
                        composerImpl.n0(alphaValue)
                    }
                    val alphaAnimatable = alphaValue as z.c_2
                    val alphaChanged = composerImpl.i(alphaAnimatable) or composerImpl.h(selected) or
                        composerImpl.i(effectsSpec) or composerImpl.g(onSelectedAction)
                    var alphaEffect = composerImpl.Q()
                    if (alphaChanged || alphaEffect === empty) {
                        // The alpha effect gets the animatable, the selection, the effects spec
                        // and the callback. It is rebuilt when any of its four checks returns
                        // true, but the LaunchedEffect restarts only when selected changes, since
                        // selected is its only key. A rebuilt block with an unchanged selection
                        // does not run again.
                        alphaEffect = fg.l_2(alphaAnimatable, selected, effectsSpec, onSelectedAction, null)
                        composerImpl.n0(alphaEffect)
                    }
                    LaunchedEffect(selected, alphaEffect as suspend CoroutineScope.() -> Unit)
                    val alphaState = alphaAnimatable.c
                    val spatialSpec = y6_2.A(d0_2.FastSpatial, composer)
                    var scaleValue = composerImpl.Q()
                    if (scaleValue === empty) {
                        scaleValue = z.d_2.a(if (!selected) 1.0f else 0.8f)
                        composerImpl.n0(scaleValue)
                    }
                    val scaleAnimatable = scaleValue as z.c_2
                    val scaleChanged = composerImpl.i(scaleAnimatable) or composerImpl.h(selected) or
                        composerImpl.i(spatialSpec)
                    var scaleEffect = composerImpl.Q()
                    if (scaleChanged || scaleEffect === empty) {
                        // The scale effect follows the same pattern, with the spatial spec and no
                        // callback. It too relaunches only on a change of selected.
                        scaleEffect = u6_2(scaleAnimatable, selected, spatialSpec, null, 1)
                        composerImpl.n0(scaleEffect)
                    }
                    LaunchedEffect(selected, scaleEffect as suspend CoroutineScope.() -> Unit)
                    val scaleState = scaleAnimatable.c
                    // Both scale arguments read the value of scaleState.b and the alpha argument
                    // reads alphaState.b. These reads happen on every call, so the layer follows
                    // the running animations.
                    val layerModifier = q0_2.s(
                        Modifier,
                        (scaleState.b.getValue() as Number).toFloat(),
                        (scaleState.b.getValue() as Number).toFloat(),
                        (alphaState.b.getValue() as Number).toFloat(),
                        0.0f,
                        null,
                        131064
                    )
                    val semanticsChanged = composerImpl.h(selected) or composerImpl.g(item) or
                        composerImpl.g(description)
                    var semantics = composerImpl.Q()
                    if (semanticsChanged || semantics === empty) {
                        // The semantics lambda is a k9_2 built from selected, the description in
                        // third and the item. It is rebuilt when h(selected), g(item) or
                        // g(description) returns true.
                        semantics = k9_2(selected, description, item, 0)
                        composerImpl.n0(semantics)
                    }
                    val semanticsModifier = j3.s.b(layerModifier, false, semantics as (Any?) -> Unit)
                    val boxPolicy = h0.q_2.d(Alignment.TopStart, false)
                    // Unlike the other boxes, this one takes its compound key from k1.g_2.s and
                    // passes it to u8.a_2.q only when S is true or Q() differs from it.
                    val compoundKey = k1.g_2.s(composer)
                    val localMap = composerImpl.m()
                    val materialized = composer.materializeModifier(semanticsModifier)
                    val factory = b3.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.q0()
                    }
                    k1.g_2.G(boxPolicy, composer, b3.g_2.f)
                    k1.g_2.G(localMap, composer, b3.g_2.e)
                    val setCompoundKey = b3.g_2.g
                    if (composerImpl.S || composerImpl.Q() != compoundKey) {
                        u8.a_2.q(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    k1.g_2.G(materialized, composer, b3.g_2.d)
                    // content receives only changed masked with 0xe. For example, changed = 0x13
                    // gives 2, and changed = 6 gives 6.
                    content.invoke(composer, changed and 0xe)
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
            }
            // Prize section. The captured slots hold the sheet state in second, the coroutine
            // scope in first, the PrizeSectionState in third and the Prize in fourth. The section
            // runs unless p3 and 0x11 equals 16.
            4 -> {
                p1 as j0.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val sheetState = second as y7_2?
                val coroutineScope = first as kotlinx.coroutines.CoroutineScope?
                val state = third as app.home.PrizeSectionState
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    val loading = state.isLoading
                    // The toggle is a SheetToggle with 1, built from the scope and the sheet
                    // state. It is rebuilt when i(coroutineScope) or g(sheetState) returns true.
                    val toggleChanged = composerImpl.i(coroutineScope) or composerImpl.g(sheetState)
                    var onToggle = composerImpl.Q()
                    if (toggleChanged || onToggle === empty) {
                        onToggle = app.prize.ui2.SheetToggle(coroutineScope, sheetState, 1)
                        composerImpl.n0(onToggle)
                    }
                    // The prize section takes the loading flag and details from the same state and
                    // receives whether any entry exists as !state.entries.isEmpty().
                    app.prize.ui2.PrizeComposables.prizeSection(
                        loading, onToggle as () -> Unit, fourth as Prize?, !state.entries.isEmpty(),
                        state.details, composer, 0
                    )
                } else {
                    composerImpl.W()
                }
            }
            // Info screen. It follows kind 0's lookup, but resolves InfoScreenViewModel with no
            // key and with ViewModelParams built with 28. The resume callback is a ViewModelAction
            // with 15.
            5 -> {
                p1 as app.di3.AppTheme
                val composer = p2 as Composer
                val parameters = first as Array<Any?>
                val composerImpl = composer as k1.k0_2
                composerImpl.c0(-756919808)
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                composerImpl.q(false)
                val parametersChanged = composerImpl.i(parameters)
                var parametersDefinition = composerImpl.Q()
                if (parametersChanged || parametersDefinition === empty) {
                    parametersDefinition = ViewModelParams(parameters, 28)
                    composerImpl.n0(parametersDefinition)
                }
                composerImpl.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                val resolved = resolveViewModel(
                    app.home.InfoScreenViewModel::class, owner.viewModelStore, null, extras, null, scope,
                    parametersDefinition as ParametersDefinition?
                )
                composerImpl.q(false)
                val viewModel = resolved as app.rewards.BaseViewModel
                val resumeChanged = composerImpl.i(viewModel)
                var onResume = composerImpl.Q()
                if (resumeChanged || onResume === empty) {
                    onResume = app.callbacks.ViewModelAction(viewModel, 15)
                    composerImpl.n0(onResume)
                }
                n8.w_2.d(Lifecycle.Event.ON_RESUME, onResume as () -> Unit, composer, 6)
                val screenViewModel = viewModel as app.home.InfoScreenViewModel
                composerImpl.c0(1673035600)
                // The p9_2 instance is created on the first call only and reused afterwards. It
                // goes to the SnackbarSlot placed in the scaffold's first argument.
                var snackbarState = composerImpl.Q()
                if (snackbarState === empty) {
                    snackbarState = p9_2()
                    composerImpl.n0(snackbarState)
                }
                val snackbarHostState = snackbarState as p9_2
                composerImpl.k(LocalContext) as Context
                // The scaffold content is a ScreenContent built from the view model, second and
                // fourth as nullable Int, third as nullable String, and 2.
                app.ui.compose.UiComposables.screenScaffold(
                    u1.d_2.f(1926018435, app.compose.screens.SnackbarSlot(snackbarHostState, 8), composer), false, false, null, false,
                    false, null, false, null, null, null, null, 0, null, null, null, 0L,
                    u1.d_2.f(
                        -1693308063,
                        app.competition.ui.ScreenContent(screenViewModel, second as Int?, fourth as Int?, third as String?, 2),
                        composer
                    ),
                    composer, 224310, 12582912, 131012
                )
                composerImpl.q(false)
            }
            // Auth lobby. AuthLobbyViewModel is resolved with a ParametersLambda built with 2, and
            // three view-model actions are wired to it: a LaunchedTask with 19 run in a
            // LaunchedEffect keyed on the view model, so it starts once per instance; a
            // ViewModelAction with 21 for ON_RESUME; and a ViewModelAction with 22 passed to
            // f0_2.l.
            6 -> {
                p1 as app.di3.AppTheme
                val composer = p2 as Composer
                val parameters = first as Array<Any?>
                val composerImpl = composer as k1.k0_2
                composerImpl.c0(-756919808)
                val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                composerImpl.q(false)
                val parametersChanged = composerImpl.i(parameters)
                var parametersDefinition = composerImpl.Q()
                if (parametersChanged || parametersDefinition === empty) {
                    parametersDefinition = app.util.ParametersLambda(parameters, 2)
                    composerImpl.n0(parametersDefinition)
                }
                composerImpl.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                val resolved = resolveViewModel(
                    app.tasks.AuthLobbyViewModel::class, owner.viewModelStore, null, extras, null, scope,
                    parametersDefinition as ParametersDefinition?
                )
                composerImpl.q(false)
                val viewModel = resolved as app.rewards.BaseViewModel
                val launchChanged = composerImpl.i(viewModel)
                var launchTask = composerImpl.Q()
                if (launchChanged || launchTask === empty) {
                    launchTask = app.competition.LaunchedTask(viewModel, null, 19)
                    composerImpl.n0(launchTask)
                }
                LaunchedEffect(viewModel, launchTask as suspend CoroutineScope.() -> Unit)
                val resumeChanged = composerImpl.i(viewModel)
                var onResume = composerImpl.Q()
                if (resumeChanged || onResume === empty) {
                    onResume = app.callbacks.ViewModelAction(viewModel, 21)
                    composerImpl.n0(onResume)
                }
                n8.w_2.d(Lifecycle.Event.ON_RESUME, onResume as () -> Unit, composer, 6)
                val lifecycleChanged = composerImpl.i(viewModel)
                var lifecycleAction = composerImpl.Q()
                if (lifecycleChanged || lifecycleAction === empty) {
                    lifecycleAction = app.callbacks.ViewModelAction(viewModel, 22)
                    composerImpl.n0(lifecycleAction)
                }
                f0_2.l(lifecycleAction as () -> Unit, composer, 0)
                val lobbyViewModel: app.rewards.BaseViewModel = viewModel as app.tasks.AuthLobbyViewModel
                composerImpl.c0(711751370)
                val loadedState = (com.google.android.gms.internal.measurement.a_2.e(
                    lobbyViewModel.state, composer
                ) as app.rewards.ViewState).data as app.tasks.AuthLobbyState?
                val lobbyState = loadedState ?: app.tasks.AuthLobbyState(app.tasks.LobbyTab.LOGIN, null)
                val modifierCompanion = Modifier
                // The scaffold gets modifierCompanion, the bare Modifier, as its modifier, along
                // with the ScreenContent built from third, second, the lobby state, fourth and 3.
                y9.s.U(modifierCompanion, "AuthLobbyScreen")
                app.ui.compose.UiComposables.screenScaffold(
                    null, true, false, null, false, false, modifierCompanion, false, null, null, null, null, 0,
                    null, null, null, 0L,
                    u1.d_2.f(
                        -1100780720,
                        app.competition.ui.ScreenContent(
                            third as app.tasks.LobbyTab?, second as app.tasks.AuthCallbacks?, lobbyState,
                            fourth as UserDetails?, 3
                        ),
                        composer
                    ),
                    composer, 199728, 12582912, 130965
                )
                composerImpl.q(false)
            }
            // Detail dialog. Two view models are resolved, possibly from different owners: an
            // ActivityViewModel from the owner found through the context, and a DetailViewModel
            // from LocalViewModelStoreOwner keyed by the string in third, so each key gets its own
            // DetailViewModel in that store.
            7 -> {
                val key = third as String?
                p1 as app.di3.AppTheme
                val composer = p2 as Composer
                val onDismiss = first as () -> Unit
                val composerImpl = composer as k1.k0_2
                val context = composerImpl.k(LocalContext) as Context
                var owner: ViewModelStoreOwner?
                if (context is ComponentActivity) {
                    owner = if (context is l.l_2) context else null
                } else if (context is ContextWrapper) {
                    // For other ContextWrappers, the base contexts are walked until one is an
                    // l.l_2, which is then used.
                    var activity: Context = context
                    // The loop stops at the first l.l_2, or at the first context that is not a
                    // ContextWrapper, in which case owner becomes null. For example, a
                    // ContextThemeWrapper around an l.l_2 ends after one step.
                    while (activity is ContextWrapper && activity !is l.l_2) {
                        activity = activity.baseContext
                    }
                    owner = if (activity is l.l_2) activity else null
                } else {
                    owner = null
                }
                if (owner == null) {
                    composerImpl.c0(1715643347)
                    // With no owner from the context and no LocalViewModelStoreOwner, this throws
                    // IllegalStateException.
                    owner = LocalViewModelStoreOwner.current ?: throw IllegalStateException("Required value was null.")
                } else {
                    composerImpl.c0(1715642975)
                }
                composerImpl.q(false)
                composerImpl.d0(-1614864554)
                val extras = defaultExtras(owner, composer, 8)
                val scope = currentKoinScope(composer, 0)
                val resolved = resolveViewModel(
                    app.home.ActivityViewModel::class, owner.viewModelStore, null, extras, null, scope, null
                )
                composerImpl.q(false)
                resolved as app.home.ActivityViewModel
                composerImpl.c0(-902184182)
                val keyChanged = composerImpl.g(key)
                var keyParameters = composerImpl.Q()
                // KeyParameters with 1 carries the same key into Koin as parameters. It is rebuilt
                // only when g(key) returns true or the slot is empty.
                if (keyChanged || keyParameters === empty) {
                    keyParameters = app.founder.KeyParameters(key, 1)
                    composerImpl.n0(keyParameters)
                }
                composerImpl.d0(-1614864554)
                val detailOwner: ViewModelStoreOwner = LocalViewModelStoreOwner.current
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val detailExtras = defaultExtras(detailOwner, composer, 8)
                val detailScope = currentKoinScope(composer, 0)
                val detailResolved = resolveViewModel(
                    app.subscription.DetailViewModel::class, detailOwner.viewModelStore, key, detailExtras, null, detailScope,
                    keyParameters as ParametersDefinition?
                )
                composerImpl.q(false)
                val detailViewModel = detailResolved as app.subscription.DetailViewModel
                // u2_2.p gives a holder whose value is read here for the current state. The same
                // holder is also passed on to DialogContent.
                val stateHolder = u2_2.p(detailViewModel.state, composer)
                val loadedState = (stateHolder.getValue() as app.rewards.ViewState).data as app.subscription.DetailState?
                val detailState = loadedState ?: app.subscription.DetailState(null)
                val dismissChanged = composerImpl.g(onDismiss)
                var dismissAction = composerImpl.Q()
                if (dismissChanged || dismissAction === empty) {
                    // Dismissal goes through a DismissAction with 13 that wraps onDismiss. It is
                    // rebuilt when g(onDismiss) returns true.
                    dismissAction = app.actions.DismissAction(13, onDismiss)
                    composerImpl.n0(dismissAction)
                }
                // DialogContent also receives onDismiss directly, plus the two-argument callback
                // from second and the one-argument callback from fourth.
                nb.f_2.b(
                    dismissAction as () -> Unit, c4.a0_2(false, 3), null, false, 0L,
                    u1.d_2.f(
                        -317015080,
                        app.subscription2.DialogContent(
                            onDismiss, detailState, stateHolder, detailViewModel,
                            second as (Any?, Any?) -> Unit, fourth as (Any?) -> Unit
                        ),
                        composer
                    ),
                    composer, 196656, 28
                )
                composerImpl.q(false)
            }
            // Kinds 8 and 9 return the Unit from the private methods directly, skipping the shared
            // return at the end.
            8 -> return signUpContent(p1, p2, p3)
            9 -> return gamesContent(p1, p2, p3)
            else -> {
                // Every kind outside 0 to 9 lands here. The branch runs unless p3 and 0x11 equals
                // 16. It renders the list header from a ListHeaderState in third, with first and
                // second as one-argument callbacks and fourth as a no-argument callback.
                p1 as j0.b_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val shouldRender = (changed and 0x11) != 16
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, shouldRender)) {
                    val state = third as app.home.ListHeaderState
                    app.lifestyle.ListHeader.render(
                        state.entries, state.selection, first as (Any?) -> Unit, second as (Any?) -> Unit,
                        fourth as () -> Unit, composer, 0
                    )
                } else {
                    composerImpl.W()
                }
            }
        }
        // Kinds 0 to 7 and the fallback all end here with Unit.
        return Unit
    }
}
