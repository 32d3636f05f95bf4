/*
 * Builds the Compose dialogs for closed and suspended accounts, plus shared spacing values and
 * Jost-based text styles. ReopenAccountDialog and SuspendedAccountDialog each turn their optional
 * date into an AnnotatedString body through bodyWithDate. They then pass the title, body and their
 * own buttons to AccountDialog, which stacks them in one padded column inside AppDialog. The
 * reopen dialog also adds TermsNotice, whose underlined link span reports taps through
 * onTermsClick.
 */
package app.account.dialogs

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import account.ClosedAccountInfo
import androidx.compose.ui.res.stringResource
import app.ui.components.AppDialog
import app.ui.theme.toColor
import com.melrorel.winyourdreamcar.R
import java.text.SimpleDateFormat
import java.util.Locale

val SmallSpacing = 8.dp
val MediumSpacing = 12.dp
val LargeSpacing = 16.dp
val XLargeSpacing = 24.dp

/**
 * Each font file is registered under its weight, so the styles below pick the file that matches
 * their fontWeight.
 */
private val jostFamily: FontFamily = FontFamily(
    Font(R.font.jost, FontWeight.Normal),
    Font(R.font.jost_semibold, FontWeight.SemiBold),
    Font(R.font.jost_bold, FontWeight.Bold)
)

val TitleStyle = TextStyle(
    fontSize = 18.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = jostFamily,
    lineHeight = 24.sp
)

val BodyStyle = TextStyle(
    fontSize = 14.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = jostFamily,
    lineHeight = 20.sp
)

val CaptionStyle = TextStyle(
    fontSize = 10.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = jostFamily,
    lineHeight = 12.sp
)

val DefaultDialogContent: @Composable () -> Unit = {}

@Composable
fun AccountDialog(
    title: String,
    body: AnnotatedString,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit
) {
    // With usePlatformDefaultWidth off, the platform's default dialog width is not applied, and
    // the column's own padding sets the inner margins.
    AppDialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        shape = RoundedCornerShape(SmallSpacing),
        containerColor = R.color.containerSurfaceLevel1Background.toColor()
    ) {
        Column(
            modifier = Modifier.padding(XLargeSpacing),
            verticalArrangement = Arrangement.spacedBy(MediumSpacing)
        ) {
            Text(text = title, style = TitleStyle)
            Text(text = body, style = BodyStyle)
            // The content lambda runs inside the Column, so each top-level element it emits
            // becomes its own column child and gets the same 12.dp gap as the title and body.
            content()
        }
    }
}

@Composable
fun ReopenAccountDialog(
    params: ClosedAccountInfo,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onTermsClick: () -> Unit
) {
    val title = stringResource(R.string.reopen_account_title)
    // Reformat the US-style timestamp for display; keep it unchanged if it can't be parsed.
    val formattedDate = params.closedAccountDate?.let { raw ->
        try {
            // Parses month/day/year with a 12-hour clock and AM/PM marker; a string in another
            // shape throws and falls into the catch below. A null closedAccountDate skips all of
            // this and leaves formattedDate null, which selects the no-date body.
            val date = SimpleDateFormat("M/d/yyyy h:mm:ss a", Locale.US).parse(raw)
            // The UK locale fixes English month names and a 24-hour clock in the output, whatever
            // the device locale is.
            if (date != null) SimpleDateFormat("d MMMM yyyy, HH:mm", Locale.UK).format(date) else raw
        } catch (e: Exception) {
            raw
        }
    }

    AccountDialog(
        title = title,
        body = bodyWithDate(
            titleResId = R.string.reopen_account_body_with_date,
            bodyResId = R.string.reopen_account_body_no_date,
            formatted = formattedDate
        ),
        onDismiss = onCancel,
        content = {
            TermsNotice(onTermsClick = onTermsClick)
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MediumSpacing, Alignment.End)
            ) {
                // Dismissing the dialog also calls onCancel, so tapping outside it counts the same
                // as Cancel.
                TextButton(onClick = onCancel) {
                    Text(text = stringResource(android.R.string.cancel))
                }
                Button(onClick = onConfirm) {
                    Text(text = stringResource(android.R.string.ok))
                }
            }
        }
    )
}

/**
 * Unlike ReopenAccountDialog, this dialog receives its date already formatted and shows it as
 * given; null selects the no-date body.
 */
@Composable
fun SuspendedAccountDialog(
    formattedSuspensionEndDate: String?,
    onDismiss: () -> Unit
) {
    AccountDialog(
        title = stringResource(R.string.suspended_account_title),
        body = bodyWithDate(
            titleResId = R.string.suspended_account_body_with_date,
            bodyResId = R.string.suspended_account_body_no_date,
            formatted = formattedSuspensionEndDate
        ),
        onDismiss = onDismiss,
        content = {
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(android.R.string.ok))
            }
        }
    )
}

@Composable
fun TermsNotice(onTermsClick: () -> Unit) {
    // The same colour tints the icon and the caption text, while only the link span gets
    // linkColor.
    val iconColor = R.color.text_quaternary.toColor()
    val linkColor = R.color.niceBlue.toColor()

    // Splitting on the literal placeholder with limit 2 keeps the text before the first
    // placeholder in parts[0] and everything after it in parts[1], for example "Read our %1$s
    // first" gives "Read our " and " first". If the placeholder is missing, only parts[0] exists
    // and the link lands at the end.
    val parts = stringResource(R.string.reopen_account_terms).split("%1\$s", limit = 2)
    val tag = "TERMS"
    val linkText = stringResource(R.string.reopen_account_terms_link)

    val annotatedString: AnnotatedString = buildAnnotatedString {
        append(parts[0])
        // The annotation spans only the link text, so a tap offset elsewhere finds no annotation.
        pushStringAnnotation(tag = tag, annotation = "terms")
        withStyle(SpanStyle(color = linkColor, textDecoration = TextDecoration.Underline)) {
            append(linkText)
        }
        // withStyle pops its own style, so this pop closes the string annotation pushed above.
        pop()
        if (parts.size > 1) {
            append(parts[1])
        }
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_info_24dp),
            contentDescription = null,
            modifier = Modifier.padding(top = 1.dp).size(LargeSpacing),
            tint = iconColor
        )
        // onClick gets the character offset of the tap; querying annotations at exactly that
        // offset returns one only when the tap falls on the link, and only then is onTermsClick
        // called.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.weight(1f),
            style = CaptionStyle.copy(color = iconColor),
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = tag, start = offset, end = offset)
                    .firstOrNull()
                    ?.let { onTermsClick() }
            }
        )
    }
}

/**
 * When a date is present, splits the string from titleResId at its first placeholder and inserts
 * the date in bold darkText; otherwise it returns the plain string from bodyResId. If the
 * placeholder is missing, the date is appended after the whole string.
 */
@Composable
fun bodyWithDate(
    @StringRes titleResId: Int,
    @StringRes bodyResId: Int,
    formatted: String?
): AnnotatedString {
    if (formatted == null) {
        return AnnotatedString(stringResource(bodyResId))
    }
    val dateColor = R.color.darkText.toColor()
    val parts = stringResource(titleResId).split("%1\$s", limit = 2)

    return buildAnnotatedString {
        append(parts[0])
        withStyle(SpanStyle(color = dateColor, fontWeight = FontWeight.Bold)) {
            append(formatted)
        }
        if (parts.size > 1) {
            append(parts[1])
        }
    }
}
