/*
 * Acts as a two-argument function whose kind, fixed by the chosen secondary constructor, selects
 * one of two composable bodies that share the same skip check on the changed flags. Kind 0
 * resolves two text styles and passes a t9_2 lambda holding the snackbar captures to k1.g_2.a.
 * Kind 1 emits one layout node and fills it either with dialogs and the plan screen or with an
 * overlay, depending on the loading flag of the captured progress state. Callbacks into the view
 * model, a coroutine scope and a debouncer are kept in composer slots so recompositions reuse
 * them. Each group opened with c0 is closed by q(false) on every branch.
 */
package h1

import com.melrorel.winyourdreamcar.R
import debounce.Debouncer
import debounceclick.DebouncerClick
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import primarybutton.PrimaryButtons
import secondarybutton.SecondaryButtons
import app.subscription.SubscriptionManagementData
import app.subscription.SubscriptionManagementViewModel
import subscriptionui.SubscriptionDialogs
import subscriptionui.SubscriptionViewModelAction
import subscriptionui.SubscriptionViewModelBiCallback
import subscriptionui.SubscriptionViewModelCallback
import uistate.ProgressState

/**
 * Composable content lambda shared by two call sites; [kind] selects which body runs:
 * 0 renders the snackbar content with its text style, 1 renders the subscription plan screen.
 */
class u9_2 private constructor(
    val kind: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val firstColor: Long,
    val secondColor: Long
) : (Any?, Any?) -> Any? {

    /**
     * Builds the plan-screen variant: state, viewModel and progressState fill the three capture
     * slots in that order, titleColor becomes firstColor and textColor becomes secondColor.
     */
    constructor(
        state: SubscriptionManagementData,
        viewModel: SubscriptionManagementViewModel,
        progressState: k1.c1_2,
        titleColor: Long,
        textColor: Long
    ) : this(1, state, viewModel, progressState, titleColor, textColor)

    /**
     * Builds the snackbar variant, but the slot order differs from the parameter order:
     * dismissAction is stored second and text third. Kind 0 casts the slots by that stored order,
     * so changing one side alone would make those casts throw.
     */
    constructor(
        action: Function2<*, *, *>,
        text: u1.c_2,
        dismissAction: Function2<*, *, *>,
        actionContentColor: Long,
        dismissActionContentColor: Long
    ) : this(0, action, dismissAction, text, actionContentColor, dismissActionContentColor)

    /**
     * Always returns Unit; composerArg must be a k1.k0_2 and changedArg a Number, or the casts
     * throw ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerArg as k1.m
                val changed = (changedArg as Number).toInt()
                // With changed = 2 (binary 10) the low two bits equal 2 and shouldCompose is
                // false; with changed = 3 or 7 they equal 3 and it is true. T also gets the low
                // bit, and its result decides whether the body runs or W() is called.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val supportingTextStyle = ic_2.a(j1.s0_2.h, composer)
                    val actionTextStyle = ic_2.a(j1.s0_2.b, composer)
                    // t9_2 receives action, text and dismissAction in that order, plus the action
                    // text style and both colors, and is wrapped by u1.d_2.f under a fixed key so
                    // every call uses the same key.
                    k1.g_2.a(
                        qb_2.a.a(supportingTextStyle),
                        u1.d_2.f(
                            969655473,
                            t9_2(
                                firstCapture as Function2<*, *, *>,
                                thirdCapture as u1.c_2,
                                secondCapture as Function2<*, *, *>,
                                actionTextStyle,
                                firstColor,
                                secondColor
                            ),
                            composer
                        ),
                        composer,
                        56
                    )
                } else {
                    // When T returns false nothing is emitted for this call and W() is called in
                    // place of the body.
                    composerImpl.W()
                }
                return Unit
            }
            else -> {
                val composer = composerArg as k1.m
                val changed = (changedArg as Number).toInt()
                // Same skip rule as the snackbar branch.
                val shouldCompose = (changed and 3) != 2
                val composerImpl = composer as k1.k0_2
                if (composerImpl.T(changed and 1, shouldCompose)) {
                    val modifier = b2.t_2.Companion
                    val fillWidth = h0.l2_2.c
                    modifier.e(fillWidth)
                    // mediumSpace and largeSpace are passed with fillWidth to h0.d_2.x for the
                    // column modifier and are reused below as spacer sizes.
                    val mediumSpace = 16f
                    val largeSpace = 32f
                    val columnModifier = h0.d_2.x(fillWidth, mediumSpace, largeSpace)
                    val state = firstCapture as SubscriptionManagementData
                    val viewModel = secondCapture as SubscriptionManagementViewModel
                    // Only progressState.value is read, and it must be a ProgressState; its
                    // isLoading flag picks between the screen content and the overlay.
                    val progressState: k1.f3_2 = thirdCapture as k1.c1_2
                    val columnPolicy = h0.w_2.a(h0.k_2.c, b2.b_2.n, composer, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materializedModifier = b2.a_2.c(columnModifier, composer)
                    val nodeFactory = b3.g_2.b
                    // Node sequence: g0 starts the node, then l(nodeFactory) runs when S is true
                    // and q0 otherwise, then policy, locals, key hash and modifier are set through
                    // G. The q(true) at the end of the body closes this node, so both loading
                    // branches must finish before it.
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = b3.g_2.f
                    k1.g_2.G(columnPolicy, composer, setMeasurePolicy)
                    val setLocals = b3.g_2.e
                    k1.g_2.G(locals, composer, setLocals)
                    val setKeyHash = b3.g_2.g
                    k1.g_2.G(keyHash, composer, setKeyHash)
                    val keyHashUpdate = b3.g_2.h
                    // C with keyHashUpdate runs after the key hash setter and before the modifier
                    // setter; the overlay node keeps the same order.
                    k1.g_2.C(composer, keyHashUpdate)
                    val setModifier = b3.g_2.d
                    k1.g_2.G(materializedModifier, composer, setModifier)
                    // Not loading: the group opened here is closed by the last q(false) of this
                    // branch, after the dialogs and the plan content.
                    if (!(progressState.value as ProgressState).isLoading) {
                        composerImpl.c0(2106683144)
                        val showInvoice = state.showInvoice
                        // empty is the marker a slot holds before anything was stored; every
                        // remember step below compares the value from Q() against it by identity.
                        val empty = k1.l_2.b
                        if (showInvoice) {
                            // This group and the one opened when showInvoice is false are both
                            // closed by the shared q(false) after the if/else.
                            composerImpl.c0(1453432850)
                            var invoiceId = state.invoiceId
                            // Falls back to invoiceData(); if that returns null or has a null
                            // invoiceId, invoiceId stays null and no invoice dialog is composed.
                            if (invoiceId == null) {
                                invoiceId = state.invoiceData()?.invoiceId
                            }
                            if (invoiceId == null) {
                                // The null and non-null cases use different group keys, so their
                                // slot contents stay apart; this empty group is closed at once.
                                composerImpl.c0(2106745391)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(2106745392)
                                // Remember pattern used for every view-model callback: the object
                                // read by Q() is kept unless i(viewModel) returns true or the slot
                                // still holds empty. Then a new object is built and stored with
                                // n0, so recompositions with the same viewModel pass the same
                                // instances.
                                val dismissChanged = composerImpl.i(viewModel)
                                var onDismiss = composerImpl.Q()
                                if (dismissChanged || onDismiss === empty) {
                                    onDismiss = SubscriptionViewModelAction(viewModel, 0)
                                    composerImpl.n0(onDismiss)
                                }
                                val singleChanged = composerImpl.i(viewModel)
                                var singleArgCallback = composerImpl.Q()
                                if (singleChanged || singleArgCallback === empty) {
                                    singleArgCallback = SubscriptionViewModelCallback(viewModel, 3)
                                    composerImpl.n0(singleArgCallback)
                                }
                                val doubleChanged = composerImpl.i(viewModel)
                                var twoArgCallback = composerImpl.Q()
                                if (doubleChanged || twoArgCallback === empty) {
                                    twoArgCallback = SubscriptionViewModelBiCallback(viewModel, 1)
                                    composerImpl.n0(twoArgCallback)
                                }
                                // The invoice dialog sits outside the chain below, so it can
                                // appear together with one of those dialogs.
                                SubscriptionDialogs.InvoiceDialog(
                                    invoiceId,
                                    onDismiss as Function0<*>,
                                    singleArgCallback as Function1<*, *>,
                                    twoArgCallback as Function2<*, *, *>,
                                    composer,
                                    0
                                )
                                composerImpl.q(false)
                            }
                        } else {
                            composerImpl.c0(2103407901)
                        }
                        composerImpl.q(false)
                        // Only the first set flag in this chain composes a dialog, in the order
                        // cancel confirmation, cancel success, renew confirmation, renew success,
                        // error. For example, with showCancelSuccess and showError both true only
                        // CancelSuccessDialog is composed.
                        if (state.showCancelConfirmation) {
                            composerImpl.c0(1453448712)
                            SubscriptionDialogs.CancelConfirmationDialog(viewModel, composer, 8)
                            composerImpl.q(false)
                        } else if (state.showCancelSuccess) {
                            composerImpl.c0(1453451553)
                            SubscriptionDialogs.CancelSuccessDialog(viewModel, composer, 8)
                            composerImpl.q(false)
                        } else if (state.showRenewConfirmation) {
                            composerImpl.c0(1453454177)
                            SubscriptionDialogs.RenewConfirmationDialog(viewModel, composer, 8)
                            composerImpl.q(false)
                        } else if (state.showRenewSuccess) {
                            composerImpl.c0(1453456801)
                            SubscriptionDialogs.RenewSuccessDialog(viewModel, composer, 8)
                            composerImpl.q(false)
                        } else if (state.showError) {
                            composerImpl.c0(1453459423)
                            SubscriptionDialogs.ErrorDialog(composer, 0)
                            composerImpl.q(false)
                        } else {
                            // ProcessingDialog is reached only when none of the five flags above
                            // is set; either way one group is opened and closed by the q(false)
                            // below.
                            if (state.isProcessing) {
                                composerImpl.c0(1453462387)
                                SubscriptionDialogs.ProcessingDialog(true, composer, 6)
                            } else {
                                composerImpl.c0(2103407901)
                            }
                            composerImpl.q(false)
                        }
                        val plan = state.currentPlan
                        // Without a current plan the rest of the screen is skipped and only an
                        // empty group is recorded; the dialogs above still compose.
                        if (plan == null) {
                            composerImpl.c0(2108010687)
                            composerImpl.q(false)
                        } else {
                            composerImpl.c0(2108010688)
                            // wasCanceled switches the title, the first detail text, the link
                            // section and the main button text between renew and cancel wording.
                            val title = if (plan.wasCanceled) {
                                u2_2.k(composerImpl, -1545616151, R.string.renew_your_subscription, composer, false)
                            } else {
                                u2_2.k(composerImpl, -1545613526, R.string.cancel_your_subscription, composer, false)
                            }
                            val titleLineHeight = nb.f_2.Q(40)
                            val titleFont = n1.n_2.f(n8.w_2.b(R.font.jost_bold, null, 14))
                            val titleSize = nb.f_2.Q(32)
                            // The title is drawn in firstColor, the titleColor given to the
                            // constructor, with size Q(32) and line height Q(40); plan texts below
                            // use secondColor.
                            qb_2.b(
                                title, null, firstColor, titleSize, null, null, titleFont, 0L, null, null,
                                titleLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946
                            )
                            // Spacers of largeSpace and mediumSpace are placed before and after
                            // the y6_2.f call, which gets only default arguments.
                            h0.d_2.f(h0.l2_2.g(modifier, largeSpace), composer)
                            y6_2.f(null, 0.0f, 0L, composer, 0, 7)
                            h0.d_2.f(h0.l2_2.g(modifier, mediumSpace), composer)
                            val name = plan.name
                            val textColor = secondColor
                            // A null name skips the name text but leaves the rest of the plan
                            // content in place.
                            if (name == null) {
                                composerImpl.c0(-668801891)
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(-668801890)
                                // Locale.ROOT keeps the result independent of the device locale;
                                // for example "premium" becomes "PREMIUM" even under a Turkish
                                // locale, where locale rules map i to a dotted capital.
                                val upperName = name.uppercase(Locale.ROOT)
                                val nameSize = nb.f_2.Q(20)
                                val nameLineHeight = nb.f_2.Q(24)
                                qb_2.b(
                                    upperName, null, textColor, nameSize, null, null,
                                    n1.n_2.f(n8.w_2.b(R.font.jost_medium, q3.c0_2(600), 12)), 0L, null, null,
                                    nameLineHeight, 0, false, 0, 0, null, null, composer, 24576, 48, 259946
                                )
                                composerImpl.q(false)
                            }
                            val smallSpace = 12f
                            h0.d_2.f(h0.l2_2.g(modifier, smallSpace), composer)
                            // Example: formattedPrice "4.99" with isMonthly true gives "4.99 per
                            // month", and with isMonthly false "4.99 per year".
                            val price = "${plan.formattedPrice} ${if (plan.isMonthly) "per month" else "per year"}"
                            val priceFont = n1.n_2.f(n8.w_2.b(R.font.jost_bold, null, 14))
                            qb_2.b(
                                price, null, textColor, nb.f_2.Q(32), null, null, priceFont, 0L, null, null,
                                0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994
                            )
                            h0.d_2.f(h0.l2_2.g(modifier, smallSpace), composer)
                            val firstDetail: String
                            // In both branches plan.endDate is the only format argument of the
                            // chosen detail string, and each branch opens and closes its own
                            // group.
                            if (plan.wasCanceled) {
                                composerImpl.c0(-1545557308)
                                firstDetail = a.a_2.X(
                                    R.string.dont_cancel_subscription_detail1,
                                    arrayOf<Any?>(plan.endDate),
                                    composer
                                )
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(-1545550753)
                                firstDetail = a.a_2.X(
                                    R.string.cancel_subscription_detail1,
                                    arrayOf<Any?>(plan.endDate),
                                    composer
                                )
                                composerImpl.q(false)
                            }
                            val firstDetailFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                            qb_2.b(
                                firstDetail, null, textColor, nb.f_2.Q(14), null, null, firstDetailFont, 0L, null,
                                null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994
                            )
                            h0.d_2.f(h0.l2_2.g(modifier, smallSpace), composer)
                            // Canceled plans get an annotated line and a privacy policy text, both
                            // underlined and clickable; other plans get one plain second detail
                            // text instead.
                            if (plan.wasCanceled) {
                                composerImpl.c0(-666907573)
                                val linkSize = nb.f_2.Q(14)
                                val linkStyleFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                                val linkColor = textColor
                                val underline = x3.a0_2.c
                                // Annotated text whose "clickable" part is drawn with the underlined style
                                val linkText = m6.a_2.o(
                                    "clickable",
                                    m3.n0_2(
                                        linkColor, linkSize, null, null, null, linkStyleFont, null, 0L, null, null,
                                        null, 0L, underline, null, 61404
                                    ),
                                    R.string.dont_cancel_subscription_detail2,
                                    composer,
                                    0
                                )
                                val linkTextSize = nb.f_2.Q(14)
                                val linkTextFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                                // onLinkClick, action 1, is passed with modifier to b0.r_2.m, and
                                // the result becomes the modifier of the annotated text.
                                val linkChanged = composerImpl.i(viewModel)
                                var onLinkClick = composerImpl.Q()
                                if (linkChanged || onLinkClick === empty) {
                                    onLinkClick = SubscriptionViewModelAction(viewModel, 1)
                                    composerImpl.n0(onLinkClick)
                                }
                                qb_2.c(
                                    linkText, b0.r_2.m(modifier, false, null, null, onLinkClick as Function0<*>, 15),
                                    0L, linkTextSize, null, null, linkTextFont, 0L, null, 0L, 0, false, 0, 0, null,
                                    null, null, composer, 24576, 0, 524140
                                )
                                val privacyPolicy = u2_2.e(modifier, 8, composer, R.string.privacy_policy, composer)
                                val privacySize = nb.f_2.Q(14)
                                val privacyFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                                // The privacy policy text uses action 2 with the same remember
                                // pattern and the link color and underline shared with the line
                                // above.
                                val privacyChanged = composerImpl.i(viewModel)
                                var onPrivacyClick = composerImpl.Q()
                                if (privacyChanged || onPrivacyClick === empty) {
                                    onPrivacyClick = SubscriptionViewModelAction(viewModel, 2)
                                    composerImpl.n0(onPrivacyClick)
                                }
                                qb_2.b(
                                    privacyPolicy,
                                    b0.r_2.m(modifier, false, null, null, onPrivacyClick as Function0<*>, 15),
                                    linkColor, privacySize, null, null, privacyFont, 0L, underline, null, 0L, 0,
                                    false, 0, 0, null, null, composer, 805330944, 0, 261480
                                )
                                composerImpl.q(false)
                            } else {
                                composerImpl.c0(-665172813)
                                val secondDetail = a.a_2.Y(composer, R.string.cancel_subscription_detail2)
                                val secondDetailFont = n1.n_2.f(n8.w_2.b(R.font.jost_medium, null, 14))
                                qb_2.b(
                                    secondDetail, null, textColor, nb.f_2.Q(14), null, null, secondDetailFont, 0L,
                                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261994
                                )
                                composerImpl.q(false)
                            }
                            h0.d_2.f(h0.l2_2.g(modifier, 24f), composer)
                            // The scope is stored once with no key, so every recomposition gets
                            // the same coroutine scope.
                            var rememberedScope = composerImpl.Q()
                            if (rememberedScope === empty) {
                                rememberedScope = k1.g_2.n(EmptyCoroutineContext, composer)
                                composerImpl.n0(rememberedScope)
                            }
                            val coroutineScope = rememberedScope as xq.c0_2
                            // The debouncer is also created only while its slot is empty, so it
                            // keeps the scope and the SubscriptionViewModelCallback with index 4
                            // built on first composition.
                            var rememberedDebouncer = composerImpl.Q()
                            if (rememberedDebouncer === empty) {
                                // Main button clicks are debounced by two seconds
                                rememberedDebouncer = Debouncer(2000L, coroutineScope, SubscriptionViewModelCallback(viewModel, 4))
                                composerImpl.n0(rememberedDebouncer)
                            }
                            val debouncer = rememberedDebouncer as Debouncer
                            val buttonModifier = h0.l2_2.e(modifier, 1.0f)
                            val buttonText = if (plan.wasCanceled) {
                                u2_2.k(composerImpl, -1545446326, R.string.dont_cancel_subscription, composer, false)
                            } else {
                                u2_2.k(composerImpl, -1545443670, R.string.cancel_your_subscription, composer, false)
                            }
                            // The click lambda is keyed on the debouncer and so stays the same
                            // object while the remembered debouncer does.
                            val debouncerChanged = composerImpl.i(debouncer)
                            var onButtonClick = composerImpl.Q()
                            if (debouncerChanged || onButtonClick === empty) {
                                onButtonClick = DebouncerClick(debouncer, 1)
                                composerImpl.n0(onButtonClick)
                            }
                            // The primary button invokes DebouncerClick, so taps reach the view
                            // model only through the debouncer and not directly.
                            PrimaryButtons.PrimaryButton(
                                buttonModifier, null, buttonText, null, null, false, false, null, false, null, 0,
                                false, null, null, null, onButtonClick as Function0<*>, composer, 6, 0, 32762
                            )
                            val backModifier = m6.a_2.c(modifier, mediumSpace, composer, modifier, 1.0f)
                            val backText = a.a_2.Y(composer, R.string.go_back)
                            val backChanged = composerImpl.i(viewModel)
                            var onBackClick = composerImpl.Q()
                            // The go-back button uses action 3, remembered against viewModel like
                            // the other callbacks.
                            if (backChanged || onBackClick === empty) {
                                onBackClick = SubscriptionViewModelAction(viewModel, 3)
                                composerImpl.n0(onBackClick)
                            }
                            SecondaryButtons.SecondaryButton(
                                backModifier, backText, false, null, null, false, false, false, false, 0, null, null,
                                onBackClick as Function0<*>, composer, 6, 0, 16380
                            )
                            // Closes the non-null plan group; the group opened for the not-loading
                            // branch is closed right after.
                            composerImpl.q(false)
                        }
                        composerImpl.q(false)
                    } else {
                        // While loading, no dialog and no plan content is composed; only an
                        // overlay node is emitted inside the column.
                        composerImpl.c0(2113756476)
                        // The overlay modifier starts from fillWidth, adds b0.r_2.f with the white
                        // color from ga.f_2.p and i2.q0_2.b, then h0.d_2.w with largeSpace.
                        val overlayModifier = h0.d_2.w(
                            b0.r_2.f(fillWidth, ga.f_2.p(R.color.white, 0.0f, composer, 0, 1), i2.q0_2.b),
                            largeSpace
                        )
                        val centerAlignment = b2.b_2.o
                        val overlayPolicy = h0.w_2.a(h0.k_2.e, centerAlignment, composer, 54)
                        val overlayKeyHash = composerImpl.T.hashCode()
                        val overlayLocals = composerImpl.m()
                        val overlayMaterialized = b2.a_2.c(overlayModifier, composer)
                        // Same node sequence as the outer column, reusing nodeFactory and its
                        // setters; the key hash setter and its update are applied through one
                        // m6.a_2.r call.
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        k1.g_2.G(overlayPolicy, composer, setMeasurePolicy)
                        k1.g_2.G(overlayLocals, composer, setLocals)
                        m6.a_2.r(overlayKeyHash, composer, setKeyHash, composer, keyHashUpdate)
                        k1.g_2.G(overlayMaterialized, composer, setModifier)
                        p6_2.a(0.0f, 0.0f, 0, 0, 63, 0L, 0L, null, composer)
                        // q(true) closes the overlay node and q(false) the loading group, so the
                        // outer node stays open for the q(true) that follows.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                    // Closes the column node started with g0, after either branch has finished.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return Unit
            }
        }
    }
}
