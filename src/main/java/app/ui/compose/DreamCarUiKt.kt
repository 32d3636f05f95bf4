/*
 * Compose pieces for a top-bar button that opens a popup of promotional options, plus a row for
 * one option and a small label/value badge. ChristmasTopBarButton owns the only state here, an
 * expanded flag. That flag flips the arrow icon and is passed to OptionSheet as its visibility.
 * OptionSheet hosts a Popup whose content goes through OptionSheetWrapper and OptionDropdown into
 * OptionDropdownContent, each wrapped in AppTheme. The same onDismiss callback travels down that
 * chain, so closing from any level resets the button's flag.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import com.melrorel.winyourdreamcar.R
import app.ui.theme.AppTheme

/**
 * Shows the popup only while visible is true; when it turns false the Popup leaves composition and
 * closes. The Popup is anchored to the top-start of its parent. The caller's onDismiss goes both
 * to onDismissRequest, for outside taps and back presses, and to the content, so either path can
 * close it.
 */
@Composable
fun OptionSheet(
    visible: Boolean,
    selectedOption: CarouselCard,
    onDismiss: () -> Unit
) {
    if (visible) {
        Popup(alignment = Alignment.TopStart, onDismissRequest = onDismiss) {
            OptionSheetWrapper(onDismiss = onDismiss, selectedOption = selectedOption)
        }
    }
}

/**
 * Defaults expanded to true and the shape to 8dp corners. selectedOption is nullable here,
 * although the sheet path always passes a non-null card.
 */
@Composable
fun OptionDropdown(
    selectedOption: CarouselCard?,
    expanded: Boolean = true,
    shape: RoundedCornerShape = RoundedCornerShape(8.dp),
    onDismiss: () -> Unit
) {
    AppTheme {
        OptionDropdownContent(expanded = expanded, selectedOption = selectedOption, onDismiss = onDismiss, shape = shape)
    }
}

/**
 * Forwards to OptionDropdown with the default expanded and shape values.
 */
@Composable
fun OptionSheetWrapper(
    onDismiss: () -> Unit,
    selectedOption: CarouselCard
) {
    AppTheme {
        OptionDropdown(selectedOption = selectedOption, onDismiss = onDismiss)
    }
}

@Composable
fun ChristmasTopBarButton(
    modifier: Modifier = Modifier,
    selectedOption: CarouselCard
) {
    // Remembered for the life of this composable. A tap on the button toggles it, and dismissing
    // the popup clears it.
    var expanded by remember { mutableStateOf(false) }

    // Padding comes before clickable, so the 12dp end gap lies outside the tap area.
    Box(modifier = modifier.padding(end = 12.dp).clickable { expanded = !expanded }) {
        Image(
            painterResource(R.drawable.christmas_topbar_button),
            contentDescription = null
        )

        // The arrow is drawn over the button image at its right edge. It turns 180° while the
        // popup is open and uses white at 0x99 alpha, about 60% opacity.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            tint = Color(0x99FFFFFF),
            modifier = Modifier
                .padding(end = 8.dp)
                .size(16.dp)
                .rotate(if (expanded) 180f else 0f)
                .align(Alignment.CenterEnd),
        )
    }

    // Setting expanded to false on dismiss closes the popup and puts the arrow back in one step.
    OptionSheet(
        visible = expanded,
        selectedOption = selectedOption,
        onDismiss = { expanded = false }
    )
}

/**
 * Draws one option as a bordered card: image, styled text, and either a chevron or a blank gap.
 * onClick is wired without checking isDisabled, so taps on disabled options still reach the
 * caller.
 */
@Composable
fun OptionRow(
    option: PromotionalOptionObject,
    selected: Boolean,
    onClick: () -> Unit
) {
    val padding = 8.dp
    val shape = RoundedCornerShape(padding)
    // Only the title is painted with gradientBrush. For title "X" and prize "Y" the text reads
    // "The X Y", with the surrounding words drawn in the plain style colour.
    val textStyled = buildAnnotatedString {
        append("The ")
        withStyle(style = SpanStyle(brush = gradientBrush)) {
            append(option.title)
        }
        append(" ${option.prize}")
    }

    // clickable comes first, so the outer 6dp vertical padding is tappable as well. Border, clip
    // and background are applied after that padding, so they follow the inner card.
    Box(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(vertical = 6.dp)
            .border(1.dp, Color(0x1FFFFFFF), shape)
            .clip(shape)
            .then(
                if (!option.isDisabled) {
                    // Fades from fully transparent on the left to solid red on the right, only for
                    // enabled options.
                    Modifier.background(
                        Brush.horizontalGradient(listOf(Color(0x00000000), Color(0xFFB3080A))),
                        shape
                    )
                } else {
                    Modifier
                }
            )
    ) {
        Row(
            modifier = Modifier
                .padding(start = 6.dp, end = padding)
                .padding(vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(option.image),
                contentDescription = null,
                modifier = Modifier.size(44.dp),
                // Disabled options are shown in grayscale
                colorFilter = if (option.isDisabled) {
                    ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
                } else {
                    null
                },
            )
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text whatever width the image, spacers and trailing element
            // leave, and the text wraps to at most two lines.
            Text(
                text = textStyled,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .alpha(if (option.isDisabled) 0.5f else 1f),
                maxLines = 2,
                style = TextStyle(
                    color = Color(0xFFFFFFFF),
                    fontSize = 13.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.jost_bold)),
                    lineHeight = 18.sp
                )
            )
            Spacer(Modifier.width(12.dp))
            // A 12dp corner radius on a 24dp box makes a circle behind the chevron. Disabled
            // options put a 50dp empty spacer in that slot instead.
            if (!option.isDisabled) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .background(Color(0x33000000), RoundedCornerShape(12.dp))
                ) {
                    Image(
                        painter = painterResource(R.drawable.icon_chevron_right),
                        contentDescription = "image description",
                        modifier = Modifier.align(Alignment.Center),
                        contentScale = ContentScale.None,
                        colorFilter = ColorFilter.tint(colorResource(R.color.white)),
                    )
                }
            } else {
                Spacer(Modifier.width(50.dp))
            }
        }
        // Drawn after the Row, so it sits on top at the card's bottom-end corner. It depends only
        // on disabledImage being non-null, not on isDisabled. Offscreen compositing renders it
        // into its own layer before blending.
        option.disabledImage?.let { imageRes ->
            Image(
                painterResource(imageRes),
                contentDescription = "image description",
                modifier = Modifier
                    .height(26.dp)
                    .width(150.dp)
                    .align(Alignment.BottomEnd)
                    .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
                contentScale = ContentScale.Fit,
            )
        }
    }
}

/**
 * Created once at top level and shared by every OptionRow. With no start or end given, the
 * gradient runs diagonally across the whole area it paints, from top-left to bottom-right.
 */
val gradientBrush = Brush.linearGradient(
    colors = listOf(
        Color(0xFFE3C187),
        Color(0xFFFBEDC8)
    )
)

/**
 * A fixed 120×30dp badge that stacks a label over a value, both centred. The 16dp end padding sits
 * outside the gradient background. The later 4dp vertical padding leaves 22dp of height for the
 * two lines of text.
 */
@Composable
fun LabelValueRow(
    modifier: Modifier = Modifier,
    endLabel: String,
    endValue: String
) {
    Box(
        modifier = modifier
            .padding(end = 16.dp)
            .size(120.dp, 30.dp)
            .background(
                Brush.horizontalGradient(
                    listOf(Color(0xFF000000), Color(0xFF1A1A1A), Color(0xFF2D2D2D))
                ),
                CornerShape(8.dp, 8.dp, 8.dp, 8.dp)
            )
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                endLabel,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color.White,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = FontFamily(Font(R.font.jost_bold)),
                    lineHeight = 12.sp
                )
            )
            // Drawn larger than the label and in yellow, so the value stands out below it.
            Text(
                endValue,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = Color(0xFFFEDA00),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = FontStyle.Italic,
                    fontFamily = FontFamily(Font(R.font.jost_bold)),
                    lineHeight = 14.sp
                )
            )
        }
    }
}
