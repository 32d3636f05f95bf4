/*
 * Compose building blocks for the registration screen and two plain detail views. TermsCheckboxes
 * and PhoneNumberField both collect RegisterViewModel.state and fall back to createEmptyData()
 * when no register data exists. They render from that snapshot and report each user action back as
 * a view-model call, so the view model holds the form state and the UI only re-renders.
 * DateOfBirthField keeps only the dialog's visibility locally and hands confirmed epoch millis to
 * its caller. Both it and DatePickerDialog treat those millis as UTC midnight.
 */
package app.filter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.action.DebouncedAction
import app.button.AppButton
import app.checkbox.CheckboxRow
import app.container.ContentWrapper
import app.di.AppContainer
import app.profile.EditAction
import app.register.RegisterViewModel
import app.state.ViewState
import app.textfield.AppTextField
import com.melrorel.domain.entities.UserDetails
import com.melrorel.domain.entities.responses.rewardsearch.RewardTicketContent
import com.melrorel.winyourdreamcar.R
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Wraps the Material3 date picker dialog in the app's colours and preselects either the given
 * millis or the date eighteen years before today; the confirm button passes the picker's current
 * selection, which can be null, and does not close the dialog itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerDialog(
    initialMillis: Long?,
    onDismiss: () -> Unit,
    onDateSelected: (Long?) -> Unit
) {
    // the latest selectable date: users have to be at least 18 years old to register
    val defaultDate = remember { LocalDate.now().minusYears(18) }
    // Converted at UTC start of day because the Material3 picker works with UTC midnight millis;
    // keyed on defaultDate so it is computed once per dialog instance.
    val defaultMillis = remember(defaultDate) {
        defaultDate.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
    }

    // A caller value wins, so reopening the dialog shows the date already chosen; only null falls
    // back to the eighteen-year cutoff.
    val selectedMillis = initialMillis ?: defaultMillis
    // The cutoff is passed both as millis and as a LocalDate; which days and years are enabled is
    // decided inside BirthDateSelectableDates.
    val selectableDates = BirthDateSelectableDates(defaultMillis, defaultDate)

    // The same millis seed both the selection and the displayed month, so the calendar opens on
    // the preselected day's month rather than the current one. Initial values are read only when
    // the state is first created, so later changes to initialMillis do not move an open picker.
    val state = rememberDatePickerState(
        initialSelectedDateMillis = selectedMillis,
        initialDisplayedMonthMillis = selectedMillis,
        selectableDates = selectableDates
    )

    val primary = colorResource(id = R.color.primary)
    // One colour set is shared by the dialog container and the inner DatePicker, so both draw the
    // same white background and primary accents.
    val colors = DatePickerDefaults.colors(
        containerColor = Color.White,
        titleContentColor = primary,
        headlineContentColor = primary,
        weekdayContentColor = primary,
        subheadContentColor = primary,
        navigationContentColor = primary,
        yearContentColor = primary,
        currentYearContentColor = primary,
        selectedYearContainerColor = primary,
        selectedDayContainerColor = primary,
        todayContentColor = primary,
        todayDateBorderColor = primary
    )

    // Back press, outside tap and Cancel all route to onDismiss, while OK only reports the
    // selection; DateOfBirthField closes the dialog in both cases.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onDateSelected(state.selectedDateMillis) }) {
                Text(stringResource(R.string.ok), color = primary)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(stringResource(R.string.cancel), color = primary)
            }
        },
        colors = colors
    ) {
        DatePicker(state = state, colors = colors)
    }
}

/**
 * Shows details through its toString() inside ContentWrapper; a null details prints the text
 * "null".
 */
@Composable
fun UserDetailsSection(
    modifier: Modifier,
    details: UserDetails?,
    onEdit: EditAction?
) {
    // The key group restarts, dropping any state remembered inside it, whenever onEdit or details
    // differ from the previous composition; the false and "" entries are constants and never cause
    // a restart.
    val keys = arrayOf<Any?>(onEdit, false, "", details)
    ContentWrapper {
        key(*keys) {
            Column(modifier = modifier) {
                Text(text = details.toString())
            }
        }
    }
}

/**
 * Renders the terms and updates checkboxes plus the accept and continue buttons; the ticks come
 * from the view model's register data, and each tap goes back through setTermsAccepted or
 * setUpdatesAccepted rather than being held locally.
 */
@Composable
fun TermsCheckboxes(viewModel: RegisterViewModel) {
    val state by viewModel.state.collectAsState(initial = ViewState())
    // Lets the UI render before the view model has produced register data.
    val data = state.register ?: viewModel.createEmptyData()
    val scope = rememberCoroutineScope()
    // Both actions are remembered without keys, so the same DebouncedAction instances, built with
    // this scope, survive recompositions.
    val acceptAction = remember { DebouncedAction(scope) { viewModel.onSignUpClick() } }
    val continueAction = remember { DebouncedAction(scope) { viewModel.onContinueClick() } }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Built from four string resources in a fixed order: plain text, terms link, plain text,
        // privacy link. Each part except the last ends with a space, so the parts read as one
        // wrapped sentence.
        val termsText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.newTextTertiary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_regular))
                )
            ) {
                append(stringResource(id = R.string.register_checkbox_tc_1))
                append(" ")
            }

            val termsLinkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = colorResource(id = R.color.primary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_regular))
                )
            )
            // Remembered per viewModel so the link annotation keeps a stable listener across
            // recompositions; tapping the span calls onTermsClick.
            val termsListener = remember(viewModel) { LinkInteractionListener { viewModel.onTermsClick() } }
            withLink(LinkAnnotation.Clickable("faq", termsLinkStyles, termsListener)) {
                append(stringResource(id = R.string.register_checkbox_tc_2))
                append(" ")
            }

            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.newTextTertiary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_regular))
                )
            ) {
                append(stringResource(id = R.string.register_checkbox_tc_3))
                append(" ")
            }

            val privacyLinkStyles = TextLinkStyles(
                style = SpanStyle(
                    color = colorResource(id = R.color.primary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.roboto_regular))
                )
            )
            // Same pattern as the terms link, but the tap goes to onPrivacyPolicyClick.
            val privacyListener = remember(viewModel) { LinkInteractionListener { viewModel.onPrivacyPolicyClick() } }
            withLink(LinkAnnotation.Clickable("faq", privacyLinkStyles, privacyListener)) {
                append(stringResource(id = R.string.register_checkbox_tc_4))
            }
        }
        // The checked value is read from data.isToCompleteRegister, and the callback is
        // re-remembered whenever data changes, so CheckboxRow receives a new lambda after each
        // state update.
        CheckboxRow(
            null,
            termsText,
            data.isToCompleteRegister,
            false,
            remember(viewModel, data) { { checked: Boolean -> viewModel.setTermsAccepted(checked) } }
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Same wiring for the updates opt-in, reading data.isUpdatesAccepted.
        CheckboxRow(
            null,
            AnnotatedString(stringResource(R.string.register_checkbox_updates)),
            data.isUpdatesAccepted,
            false,
            remember(viewModel, data) { { checked: Boolean -> viewModel.setUpdatesAccepted(checked) } }
        )

        Spacer(modifier = Modifier.height(20.dp))

        // Calls onSignUpClick through its debounced wrapper, whatever the checkboxes currently
        // show.
        AppButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.accept_all_and_continue),
            icon = {
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = null)
            },
            onClick = { acceptAction() }
        )

        // offered only while not every checkbox is ticked
        if (!(data.isToCompleteRegister && data.isUpdatesAccepted)) {
            // Example: with terms ticked and updates not, the condition is !(true && false) = true
            // and this button shows; once both are ticked it disappears. Taps go through the
            // debounced onContinueClick.
            TextButton(
                onClick = { continueAction() },
                modifier = Modifier.padding(top = 12.dp).heightIn().wrapContentSize()
            ) {
                Text(text = stringResource(id = R.string.register_check_winner))
            }
        }
    }
}

/**
 * Shows the birth date as read-only text and opens DatePickerDialog on tap; the value lives in the
 * caller, which receives the confirmed millis and passes them back in as dateMillis.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateOfBirthField(
    dateMillis: Long?,              // current value
    isError: Boolean,               // controls red border + error text
    onDateSelected: (Long) -> Unit, // callback when user confirms a date
    modifier: Modifier = Modifier,
) {
    // Only the dialog's visibility is local, and it resets to closed if this composable leaves the
    // composition.
    var showPicker by remember { mutableStateOf(false) }

    // Format date as text (or empty if no date)
    val dateText = dateMillis?.let {
        // Read in UTC to match the UTC midnight millis the picker produces, so the shown day does
        // not shift for users west of UTC. The pattern pads day and month, so day 5 of month 3
        // prints as 05/03 followed by the four-digit year.
        Instant.ofEpochMilli(it)
            .atZone(ZoneId.of("UTC"))
            .toLocalDate()
            .format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
    } ?: ""

    // The second child is drawn above the text field and sized to it with matchParentSize, so taps
    // on the field land on the overlay; a null indication with its own interaction source
    // suppresses the ripple.
    Box(modifier = modifier.fillMaxWidth()) {
        AppTextField(
            value = dateText,
            onValueChange = { }, // no-op, we don't type directly
            hint = stringResource(R.string.date_of_birth_hint),
            trailingIcon = {
                Icon(Icons.Default.DateRange, contentDescription = null)
            },
            isError = isError,
            errorText = stringResource(R.string.date_of_birth_error)
        )
        // transparent overlay that opens the picker instead of the keyboard
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) { showPicker = true }
        )
    }
    // A null selection is dropped, so the caller only receives non-null millis, but the dialog
    // still closes.
    if (showPicker) {
        DatePickerDialog(
            initialMillis = dateMillis,
            onDismiss = { showPicker = false },
            onDateSelected = { newMillis ->
                if (newMillis != null) {
                    onDateSelected(newMillis)
                }
                showPicker = false
            }
        )
    }
}

/**
 * Shows a country prefix selector beside the phone input. Expansion, the chosen prefix, the phone
 * text and its validity all come from view-model data, so the menu opens only when the view model
 * sets isPrefixMenuExpanded.
 */
@Composable
fun PhoneNumberField(viewModel: RegisterViewModel, appContainer: AppContainer) {
    val state by viewModel.state.collectAsState(initial = ViewState())
    val data = state.register ?: viewModel.createEmptyData()
    val prefix = data.selectedCountryPrefix
    val isMenuExpanded = data.isPrefixMenuExpanded

    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // IntrinsicSize.Min lets the prefix box's fillMaxHeight match the text field's height
            // instead of stretching unbounded.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Primary while the menu is open, otherwise an outline of 8% opaque black.
                val prefixBorderColor = if (isMenuExpanded) {
                    colorResource(id = R.color.primary)
                } else {
                    Color.Black.copy(alpha = 0.08f)
                }
                Row(
                    modifier = Modifier
                        .border(1.dp, prefixBorderColor, RoundedCornerShape(4.dp))
                        .fillMaxHeight()
                        .padding(12.dp)
                        .clickable { viewModel.onPrefixClick() },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null flag leaves out the flag text entirely, while a null dial code
                    // renders as empty text, so the arrow keeps its place.
                    val flag = prefix?.flag
                    if (flag != null) {
                        Text(text = flag, fontSize = 16.sp)
                    }
                    Text(
                        text = prefix?.dialCode ?: "",
                        modifier = Modifier.padding(start = 10.dp),
                        color = colorResource(id = R.color.newTextSecondary),
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.jost)),
                        textAlign = TextAlign.Center
                    )
                    Icon(
                        Icons.Filled.KeyboardArrowDown,
                        contentDescription = "Dropdown",
                        modifier = Modifier.padding(start = 4.dp),
                        tint = colorResource(id = R.color.newTextTertiary)
                    )
                }

                // Every keystroke goes to onPhoneNumberChanged, and the field then shows whatever
                // data.phoneNumber becomes.
                AppTextField(
                    modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
                    value = data.phoneNumber,
                    onValueChange = {
                        viewModel.onPhoneNumberChanged(it)
                    },
                    hint = stringResource(R.string.mobile_number_hint),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                    isError = !data.isPhoneNotInvalid()
                )
            }
            // Uses the same validity check as the field's error state, so the border and this
            // warning turn red together.
            Text(
                text = stringResource(R.string.register_phone_careful),
                modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
                color = colorResource(
                    id = if (!data.isPhoneNotInvalid()) {
                        R.color.error
                    } else {
                        R.color.newTextTertiary
                    }
                ),
                fontSize = 11.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular))
            )
        }

        val menuBorderColor = if (isMenuExpanded) {
            colorResource(id = R.color.primary)
        } else {
            Color.Black.copy(alpha = 0.08f)
        }
        // Placed in the outer Box so the menu anchors to the whole prefix-and-field area; it stays
        // open until the view model clears isPrefixMenuExpanded.
        DropdownMenu(
            expanded = data.isPrefixMenuExpanded,
            onDismissRequest = { viewModel.onPrefixMenuDismiss() },
            modifier = Modifier.wrapContentSize().fillMaxWidth(),
            shape = RoundedCornerShape(4.dp),
            containerColor = Color.White,
            border = BorderStroke(1.dp, menuBorderColor)
        ) {
            // Each entry prints the flag, a space and the dial code, with missing parts left
            // empty; a prefix with no flag and dial code +44 reads " +44".
            data.countryPrefixes.forEach { countryPrefix ->
                DropdownMenuItem(
                    text = { Text(text = "${countryPrefix.flag ?: ""} ${countryPrefix.dialCode ?: ""}") },
                    onClick = { viewModel.onCountryPrefixSelected(countryPrefix) }
                )
            }
        }
    }
}

/**
 * Fades ticket content in when the argument becomes non-null and out when it becomes null.
 */
@Composable
fun RewardTicketDetails(content: RewardTicketContent?) {
    // Holds the last non-null content so the fade-out still has something to draw after content
    // turns null; otherwise the exiting column would print "null".
    var shownContent by remember { mutableStateOf(content) }
    if (content != null) shownContent = content
    AnimatedVisibility(
        visible = content != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column {
            // While fading out, this shows the previous content; before any content has arrived,
            // visible is false and nothing is drawn.
            Text(shownContent.toString())
        }
    }
}
