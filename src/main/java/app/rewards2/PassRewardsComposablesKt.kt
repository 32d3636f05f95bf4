/*
 * Jetpack Compose building blocks for a rewards pass screen: a drawer header and how-to timeline,
 * reward cards for activated, claimable and claimed rewards, a perks summary, and the welcome-pack
 * address and confirmation dialogs. PassCardWithBackground, ClaimableCard and LockedCard share one
 * layout. Each is a 154dp-wide portrait frame with a 28dp top band, and a round RewardIcon
 * overlaps that band. BackgroundContainer draws the image and the content composable from
 * app.rewards.ui. WelcomePackAddressDialog picks between WelcomePackAddressConfirm and
 * WelcomePackAddressForm from a remembered editing flag. The form keeps field text in its own
 * remembered state and passes it out only through onSubmit, while the caller supplies suggestions
 * and the loading flag and receives lookups and picks through callbacks.
 */
package app.rewards2

import androidx.compose.ui.res.colorResource
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.melrorel.winyourdreamcar.R
import app.drawer.DrawerHowToState
import app.drawer.DrawerHowToStep
import app.drawer.DrawerTopSectionState
import app.rewards.model.ActivatedReward
import app.rewards.model.ClaimableReward
import app.rewards.model.ClaimedReward
import app.rewards.model.PassRewardsDialogState
import app.rewards.ui.ActivatedRewardContent
import app.rewards.ui.ClaimableRewardContent
import app.rewards.ui.ClaimedRewardContent
import app.rewards.ui.PassRewardsDialogContent
import app.ui.components.AppDialog
import app.ui.form.AddressField
import app.ui.form.style.FieldColors
import coil.compose.rememberAsyncImagePainter

/**
 * Lays out a heading followed by every step of state in list order, each drawn by HowToStepRow,
 * with TimelineDivider placed between neighbouring rows.
 */
@Composable
public fun DrawerHowToSection(state: DrawerHowToState, modifier: Modifier = Modifier): Unit {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(12.dp),
  ) {
    Text(
      text = "How to get it?",
      style = TextStyle(
        color = colorResource(R.color.newTextPrimary),
        fontSize = 16.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.jost_semibold)),
        lineHeight = 22.sp,
      ),
    )
    // This inner column has no spacing of its own, so rows sit directly against the 16dp dividers.
    // The outer 12dp spacing applies only between the heading and this block. Three steps give
    // row, divider, row, divider, row.
    Column {
      state.steps.forEachIndexed { index, step ->
        HowToStepRow(step)
        // Connector between consecutive steps only.
        if (index < state.steps.lastIndex) {
          TimelineDivider()
        }
      }
    }
  }
}

/**
 * Shows the provider icon and name as a group, then a large full-width title below it. The icon is
 * loaded asynchronously only when useDefaultIcon is false.
 */
@Composable
public fun DrawerTopSection(state: DrawerTopSectionState, modifier: Modifier = Modifier): Unit {
  val iconUrl = state.iconUrl
  // Falls back to the bundled icon when the URL is blank or carries no scheme.
  val useDefaultIcon = if (iconUrl != null && !iconUrl.isBlank()) {
    runCatching { Uri.parse(iconUrl) }.getOrNull()?.scheme.isNullOrEmpty()
  } else {
    true
  }
  Column(modifier = modifier) {
    Column(verticalArrangement = Arrangement.Center) {
      val painter = if (useDefaultIcon) {
        painterResource(R.drawable.default_reward_drawer_icon)
      } else {
        // orEmpty only satisfies the nullable type here, because this branch is reached only after
        // iconUrl was found non-null and non-blank.
        rememberAsyncImagePainter(iconUrl.orEmpty())
      }
      Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(48.dp),
        contentScale = ContentScale.Fit,
      )
      Spacer(Modifier.height(4.dp))
      Text(
        text = state.providerName,
        style = TextStyle(
          color = colorResource(R.color.primary),
          fontSize = 14.sp,
          fontWeight = FontWeight.Medium,
          fontFamily = FontFamily(Font(R.font.jost_medium)),
          textAlign = TextAlign.Center,
          lineHeight = 20.sp,
        ),
      )
    }
    // A 24dp gap separates the icon-and-name group from the title, which fills the full width.
    Spacer(Modifier.height(24.dp))
    Text(
      text = state.title,
      modifier = Modifier.fillMaxWidth(),
      style = TextStyle(
        color = Color.LightGray,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.jost_bold)),
        lineHeight = 32.sp,
      ),
    )
  }
}

/**
 * Address entry form for the welcome pack. Field text lives in state remembered by this
 * composable, so it survives recomposition but starts empty again whenever the form leaves and
 * re-enters composition. The caller sees the typed values only when Continue is pressed.
 */
@Composable
public fun WelcomePackAddressForm(
  modifier: Modifier,
  suggestions: List<String>,
  isLoading: Boolean,
  onClose: () -> Unit,
  onSubmit: (List<String>) -> Unit,
  onLookup: (String) -> Unit,
  onSuggestionSelected: (String) -> Unit,
): Unit {
  var postcode by remember { mutableStateOf("") }
  var addressLine1 by remember { mutableStateOf("") }
  var addressLine2 by remember { mutableStateOf("") }
  var town by remember { mutableStateOf("") }
  var county by remember { mutableStateOf("") }
  val submitAttempted by remember { mutableStateOf(false) }

  val canSubmit = !postcode.isBlank() && !addressLine1.isBlank() && !town.isBlank()
  val postcodeMissing = submitAttempted && postcode.isBlank()
  val addressLine1Missing = submitAttempted && addressLine1.isBlank()

  // One colour set is shared by all six AddressField calls below.
  val fieldColors = FieldColors(
    colorResource(R.color.deepRed),
    Color(0xFF999999),
    Color(0x14000000),
    colorResource(R.color.containerSurfaceLevel2Background),
    colorResource(R.color.newTextPrimary),
    colorResource(R.color.newTextTertiary),
    Color(0xFFC7C7C7),
    Color.LightGray,
  )
  val fieldFontFamily = FontFamily(Font(R.font.jost))

  // The whole form scrolls vertically, with 16dp side padding inside the scroll area.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .verticalScroll(rememberScrollState())
      .padding(horizontal = 16.dp),
  ) {
    // The title is centred with 40dp side padding so it does not run under the 24dp close button
    // pinned to the top-right corner of the same Box.
    Box(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
      Text(
        text = "Where should we send your Welcome Pack?",
        modifier = Modifier
          .align(Alignment.Center)
          .padding(horizontal = 40.dp)
          .padding(top = 32.dp),
        style = TextStyle(
          color = colorResource(R.color.newTextPrimary),
          fontSize = 18.sp,
          fontFamily = FontFamily(Font(R.font.jost_semibold)),
          textAlign = TextAlign.Center,
          lineHeight = 24.sp,
        ),
      )
      IconButton(
        onClick = onClose,
        modifier = Modifier.align(Alignment.TopEnd).size(24.dp),
      ) {
        Icon(Icons.Filled.Close, contentDescription = null)
      }
    }
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
      // Country is fixed: its value never changes, its change callback does nothing, and it is not
      // among the strings onSubmit receives.
      AddressField(
        Modifier,
        "Country",
        "United Kingdom",
        {},
        fieldFontFamily,
        fieldColors,
        null,
        null,
        null,
        false,
        true,
      )
      // Edits update postcode. The lookup lambda reads postcode when tapped, so it sends whatever
      // the field holds at that moment, which may be blank.
      AddressField(
        Modifier.padding(top = 8.dp),
        "Postcode*",
        postcode,
        { postcode = it },
        fieldFontFamily,
        fieldColors,
        "LOOKUP ADDRESS",
        { onLookup(postcode) },
        if (postcodeMissing) "Postcode is required" else null,
      )
      // While isLoading is true, the spinner replaces the suggestion list even if suggestions is
      // non-empty. The list appears only when loading is false and at least one suggestion exists.
      if (isLoading) {
        Box(
          modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
          contentAlignment = Alignment.Center,
        ) {
          CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = colorResource(R.color.primary),
            strokeWidth = 2.dp,
          )
        }
      } else if (!suggestions.isEmpty()) {
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .background(Color.LightGray, RoundedCornerShape(4.dp))
            .border(1.dp, Color(0x14000000), RoundedCornerShape(4.dp)),
        ) {
          // Each suggestion becomes one full-width row that can be tapped; the padding comes after
          // clickable, so the padded area also reacts to taps.
          for (suggestion in suggestions) {
            Text(
              text = suggestion,
              modifier = Modifier
                .fillMaxWidth()
                .clickable {
                  addressLine1 = suggestion
                  onSuggestionSelected(suggestion)
                }
                .padding(horizontal = 12.dp, vertical = 10.dp),
              style = TextStyle(
                color = colorResource(R.color.newTextPrimary),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.jost)),
                lineHeight = 20.sp,
              ),
            )
          }
        }
      }
      AddressField(
        Modifier.padding(top = 8.dp),
        "Address Line 1*",
        addressLine1,
        { addressLine1 = it },
        fieldFontFamily,
        fieldColors,
        null,
        null,
        if (addressLine1Missing) "Address Line 1 is required" else null,
      )
      AddressField(
        Modifier.padding(top = 8.dp),
        "Address Line 2",
        addressLine2,
        { addressLine2 = it },
        fieldFontFamily,
        fieldColors,
      )
      AddressField(
        Modifier.padding(top = 8.dp),
        "Town",
        town,
        { town = it },
        fieldFontFamily,
        fieldColors,
      )
      AddressField(
        Modifier.padding(top = 8.dp),
        "County / State",
        county,
        { county = it },
        fieldFontFamily,
        fieldColors,
      )
    }
    Button(
      onClick = { onSubmit(listOf(postcode, addressLine1, addressLine2, town, county)) },
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 24.dp, bottom = 32.dp)
        .height(40.dp),
      enabled = canSubmit,
      shape = RoundedCornerShape(4.dp),
      colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.primary),
        contentColor = colorResource(R.color.white),
        disabledContainerColor = colorResource(R.color.primary).copy(alpha = 0.38f),
        disabledContentColor = colorResource(R.color.white).copy(alpha = 0.38f),
      ),
      elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
      Text("Continue")
    }
  }
}

/**
 * Read-only step that shows the address on file exactly as the given string, with a Confirm button
 * and a link that switches to editing.
 */
@Composable
public fun WelcomePackAddressConfirm(
  modifier: Modifier,
  address: String,
  onClose: () -> Unit,
  onConfirm: () -> Unit,
  onEditAddress: () -> Unit,
): Unit {
  Column(
    modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Box(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
      Text(
        text = "Where should we send your Welcome Pack?",
        modifier = Modifier
          .align(Alignment.Center)
          .padding(horizontal = 40.dp)
          .padding(top = 32.dp),
        style = TextStyle(
          color = colorResource(R.color.newTextPrimary),
          fontSize = 18.sp,
          fontFamily = FontFamily(Font(R.font.jost_semibold)),
          textAlign = TextAlign.Center,
          lineHeight = 24.sp,
        ),
      )
      IconButton(
        onClick = onClose,
        modifier = Modifier.align(Alignment.TopEnd).size(24.dp),
      ) {
        Icon(Icons.Filled.Close, contentDescription = null)
      }
    }
    // The address card has a surface background and a faint 1dp border with matching 4dp corners.
    // It holds a pin icon, a 12dp gap, then the text.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(top = 24.dp)
        .background(colorResource(R.color.containerSurfaceLevel2Background), RoundedCornerShape(4.dp))
        .border(1.dp, Color(0x14000000), RoundedCornerShape(4.dp))
        .padding(12.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Icon(
        painter = painterResource(R.drawable.ic_map_pin),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colorResource(R.color.newTextTertiary),
      )
      Spacer(Modifier.width(12.dp))
      Text(
        text = address,
        style = TextStyle(
          color = colorResource(R.color.newTextTertiary),
          fontSize = 14.sp,
          fontFamily = FontFamily(Font(R.font.jost)),
          lineHeight = 20.sp,
        ),
      )
    }
    // The button takes 85% of the column width and is centred by the column's horizontal
    // alignment. onConfirm takes no arguments, so confirming passes nothing back from this screen.
    Button(
      onClick = onConfirm,
      modifier = Modifier
        .padding(top = 32.dp)
        .fillMaxWidth(0.85f)
        .height(40.dp),
      shape = RoundedCornerShape(4.dp),
      colors = ButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.primary),
        contentColor = colorResource(R.color.white),
      ),
      elevation = ButtonDefaults.buttonElevation(defaultElevation = 0.dp),
    ) {
      Text("Confirm")
    }
    // Two-tone prompt. The clickable modifier sits on the whole Text, so a tap on "Not your
    // address?" also calls onEditAddress, not just the underlined part.
    val editPrompt = buildAnnotatedString {
      withStyle(SpanStyle(color = colorResource(R.color.newTextTertiary))) {
        append("Not your address? ")
      }
      withStyle(
        SpanStyle(
          color = colorResource(R.color.primary),
          textDecoration = TextDecoration.Underline,
        ),
      ) {
        append("Update it here")
      }
    }
    Text(
      text = editPrompt,
      modifier = Modifier
        .padding(top = 12.dp, bottom = 32.dp)
        .clickable(onClick = onEditAddress),
      style = TextStyle(
        fontSize = 12.sp,
        fontFamily = FontFamily(Font(R.font.jost)),
        lineHeight = 16.sp,
      ),
    )
  }
}

/**
 * Card for an activated reward, built on the shared card frame. At 154dp wide, the 0.5273973 ratio
 * gives 154 / 0.5273973 = 292dp of height before the 28dp top padding is taken out.
 */
@Composable
public fun PassCardWithBackground(
  modifier: Modifier = Modifier,
  state: ActivatedReward,
  backgroundPainter: Painter,
  onClick: () -> Unit,
): Unit {
  Box(
    modifier = modifier
      .width(154.dp)
      .aspectRatio(0.5273973f)
      .padding(top = 28.dp),
    contentAlignment = Alignment.TopCenter,
  ) {
    BackgroundContainer(
      modifier = Modifier.width(154.dp).aspectRatio(0.5273973f),
      backgroundPainter = backgroundPainter,
    ) {
      ActivatedRewardContent(state, onClick)
    }
    // The icon is drawn after the background container, so it sits on top. Its -42dp offset is
    // measured from the padded area: the 64dp icon spans -42dp to +22dp, so it rises 14dp above
    // the outer box and covers the card's top 22dp.
    RewardIcon(
      iconUrl = state.iconUrl,
      modifier = Modifier.align(Alignment.TopStart).offset(x = 12.dp, y = (-42).dp),
    )
  }
}

/**
 * A green check inside a 1dp green circle, a 6dp gap, then the ACTIVE label. ClaimedBadge repeats
 * this layout with different text.
 */
@Composable
public fun ActiveStatusBadge(modifier: Modifier = Modifier): Unit {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(R.drawable.pass_rewards_timeline_check),
      contentDescription = null,
      modifier = Modifier.size(15.dp).border(1.dp, colorResource(R.color.green), CircleShape),
      tint = colorResource(R.color.green),
    )
    Spacer(Modifier.width(6.dp))
    Text(
      text = "ACTIVE",
      style = TextStyle(
        color = colorResource(R.color.green),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.jost_medium)),
        lineHeight = 16.sp,
      ),
    )
  }
}

/**
 * One bullet line: a green 6dp dot, then the label in the disabled colour and the value in green.
 * Both are in a single Text so they wrap together, capped at two lines with an ellipsis.
 */
@Composable
public fun LabelValueRow(
  modifier: Modifier,
  label: String,
  value: String,
): Unit {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.Top,
  ) {
    // The 5dp top padding moves the dot down from the row's top edge toward the middle of the
    // first text line, since the row aligns children to the top.
    Box(
      modifier = Modifier
        .padding(top = 5.dp)
        .size(6.dp)
        .background(colorResource(R.color.green), CircleShape),
    )
    Spacer(Modifier.width(5.dp))
    val text = buildAnnotatedString {
      withStyle(SpanStyle(color = colorResource(R.color.text_disabled))) {
        // A space is appended after the label, so "Code" and "ABC" render as "Code ABC".
        append(label + " ")
      }
      withStyle(SpanStyle(color = colorResource(R.color.green))) {
        append(value)
      }
    }
    Text(
      text = text,
      maxLines = 2,
      overflow = TextOverflow.Ellipsis,
      style = TextStyle(
        fontSize = 11.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.jost_medium)),
        lineHeight = 14.sp,
      ),
    )
  }
}

/**
 * Rounded dark card frame: it draws backgroundPainter cropped to fill the card, then lays content
 * out in a column on top of it.
 */
@Composable
public fun BackgroundContainer(
  modifier: Modifier,
  backgroundPainter: Painter,
  content: @Composable ColumnScope.() -> Unit,
): Unit {
  // The shadow comes before clip, so it is drawn around the rounded shape instead of being cut
  // off. Clip comes before the background, so the dark fill and the image both take the 8dp
  // rounding.
  Box(
    modifier = modifier
      .shadow(
        elevation = 8.dp,
        shape = RoundedCornerShape(8.dp),
        ambientColor = Color.Black.copy(alpha = 0.2f),
        spotColor = Color.Black.copy(alpha = 0.2f),
      )
      .clip(RoundedCornerShape(8.dp))
      .background(Color(0xFF1C1C1E)),
  ) {
    Image(
      painter = backgroundPainter,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Crop,
    )
    // Content gets 12dp padding on the sides and bottom but none on top, and is start-aligned.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(horizontal = 12.dp)
        .padding(bottom = 12.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      content()
    }
  }
}

/**
 * Pill on a translucent white background that shows the remaining days in two styled Texts. For
 * example, days = 3 gives "Claimable in " followed by "3 days"; the number is printed as given.
 */
@Composable
public fun ClaimableInLabel(days: Int, modifier: Modifier): Unit {
  Row(
    modifier = modifier
      .clip(RoundedCornerShape(4.dp))
      .background(colorResource(R.color.white).copy(alpha = 0.1f))
      .padding(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(
      text = "Claimable in ",
      style = TextStyle(
        color = colorResource(R.color.text_disabled),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(R.font.jost)),
        lineHeight = 16.sp,
      ),
    )
    Text(
      text = "$days days",
      style = TextStyle(
        color = Color.LightGray,
        fontSize = 12.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily(Font(R.font.jost_semibold)),
        lineHeight = 16.sp,
      ),
    )
  }
}

/**
 * Card for a claimable reward. A tap on the card reaches onClick only once no days remain.
 */
@Composable
public fun ClaimableCard(
  modifier: Modifier = Modifier,
  state: ClaimableReward,
  backgroundPainter: Painter,
  onClick: () -> Unit,
): Unit {
  // The test tag lets UI tests find this card by the string "PassRewardsPage/ClaimableCard".
  Box(
    modifier = modifier
      .testTag("PassRewardsPage/ClaimableCard")
      .width(154.dp)
      .aspectRatio(0.5273973f)
      .padding(top = 28.dp),
    contentAlignment = Alignment.TopCenter,
  ) {
    // The whole card is only tappable once the reward can be claimed, with no days remaining.
    val clickModifier = if ((state.claimableDaysRemaining ?: 0) <= 0) {
      // A null claimableDaysRemaining counts as 0 and also makes the card tappable. A value of 2
      // gives a plain Modifier, so there is no card-level tap.
      Modifier.clickable { onClick() }
    } else {
      Modifier
    }
    // The click modifier comes after the size and ratio, so the whole card area reacts. The same
    // onClick is also handed to ClaimableRewardContent.
    BackgroundContainer(
      modifier = Modifier.width(154.dp).aspectRatio(0.5273973f).then(clickModifier),
      backgroundPainter = backgroundPainter,
    ) {
      ClaimableRewardContent(state, onClick)
    }
    RewardIcon(
      iconUrl = state.iconUrl,
      modifier = Modifier.align(Alignment.TopStart).offset(x = 12.dp, y = (-42).dp),
    )
  }
}

/**
 * Same badge layout as ActiveStatusBadge, labelled CLAIMED.
 */
@Composable
public fun ClaimedBadge(modifier: Modifier = Modifier): Unit {
  Row(
    modifier = modifier,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(R.drawable.pass_rewards_timeline_check),
      contentDescription = null,
      modifier = Modifier.size(15.dp).border(1.dp, colorResource(R.color.green), CircleShape),
      tint = colorResource(R.color.green),
    )
    Spacer(Modifier.width(6.dp))
    Text(
      text = "CLAIMED",
      style = TextStyle(
        color = colorResource(R.color.green),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.jost_medium)),
        lineHeight = 16.sp,
      ),
    )
  }
}

/**
 * Uses the shared card frame for a ClaimedReward, filled by ClaimedRewardContent. Unlike
 * ClaimableCard it adds no card-level click, so onClick only reaches the content composable.
 */
@Composable
public fun LockedCard(
  modifier: Modifier = Modifier,
  state: ClaimedReward,
  backgroundPainter: Painter,
  onClick: () -> Unit,
): Unit {
  Box(
    modifier = modifier
      .width(154.dp)
      .aspectRatio(0.5273973f)
      .padding(top = 28.dp),
    contentAlignment = Alignment.TopCenter,
  ) {
    BackgroundContainer(
      modifier = Modifier.width(154.dp).aspectRatio(0.5273973f),
      backgroundPainter = backgroundPainter,
    ) {
      ClaimedRewardContent(state, onClick)
    }
    RewardIcon(
      iconUrl = state.iconUrl,
      modifier = Modifier.align(Alignment.TopStart).offset(x = 12.dp, y = (-42).dp),
    )
  }
}

/**
 * A 64dp white circle with a soft shadow that holds the reward image. A blank iconUrl selects the
 * bundled drawable. Any other value goes to the async loader whether or not it has a scheme,
 * unlike the check in DrawerTopSection.
 */
@Composable
public fun RewardIcon(
  iconUrl: String,
  modifier: Modifier,
): Unit {
  // Size is set before shadow and background, so both are drawn at 64dp. The image is not clipped
  // to the circle; ContentScale.Fit keeps it inside the square bounds.
  Box(
    modifier = modifier
      .size(64.dp)
      .shadow(
        elevation = 4.dp,
        shape = CircleShape,
        ambientColor = Color.Black.copy(alpha = 0.15f),
        spotColor = Color.Black.copy(alpha = 0.15f),
      )
      .background(colorResource(R.color.white), CircleShape),
    contentAlignment = Alignment.Center,
  ) {
    val painter = if (iconUrl.isBlank()) {
      painterResource(R.drawable.default_reward_drawer_icon)
    } else {
      rememberAsyncImagePainter(iconUrl)
    }
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier.fillMaxSize(),
      contentScale = ContentScale.Fit,
    )
  }
}

/**
 * Wraps PassRewardsDialogContent in AppDialog. Back press and taps outside both lead to onClose,
 * and turning off the platform default width lets the content choose its own width.
 */
@Composable
public fun PassRewardsDialog(
  state: PassRewardsDialogState,
  onClose: () -> Unit,
  onAction: () -> Unit,
): Unit {
  AppDialog(
    onDismissRequest = onClose,
    properties = DialogProperties(
      dismissOnBackPress = true,
      dismissOnClickOutside = true,
      usePlatformDefaultWidth = false,
    ),
  ) {
    PassRewardsDialogContent(state, onClose, onAction)
  }
}

/**
 * Centred vertical stack with 16dp between items: the fanned tiles, the unlock badge, then the
 * headline and subtitle.
 */
@Composable
public fun PerksSummary(
  modifier: Modifier,
  daysUntilUnlock: Int,
  totalPerksValue: String,
): Unit {
  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    PerkTilesStack()
    UnlocksInBadge(days = daysUntilUnlock)
    Column(
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // totalPerksValue is inserted unchanged in green. For example, "250" gives "250 in exclusive
      // perks" on one line and "waiting for you" on the next, from the embedded newline.
      val headline = buildAnnotatedString {
        withStyle(SpanStyle(color = colorResource(R.color.green))) {
          append(totalPerksValue)
        }
        withStyle(SpanStyle(color = colorResource(R.color.darkText))) {
          append(" in exclusive perks\nwaiting for you")
        }
      }
      Text(
        text = headline,
        style = TextStyle(
          fontSize = 16.sp,
          fontWeight = FontWeight.SemiBold,
          fontFamily = FontFamily(Font(R.font.jost_semibold)),
          textAlign = TextAlign.Center,
          lineHeight = 22.sp,
        ),
      )
      Text(
        text = "Exclusive deals from hand-picked partners",
        style = TextStyle(
          color = colorResource(R.color.subtitle_color),
          fontSize = 14.sp,
          fontWeight = FontWeight.Normal,
          fontFamily = FontFamily(Font(R.font.jost)),
          textAlign = TextAlign.Center,
          lineHeight = 20.sp,
        ),
      )
    }
  }
}

/**
 * Grey 60dp rounded square. Clip comes before the background so the fill is rounded, and the 2.5dp
 * border uses the same 10dp shape.
 */
@Composable
public fun PerkTile(modifier: Modifier): Unit {
  Box(
    modifier = modifier
      .size(60.dp)
      .clip(RoundedCornerShape(10.dp))
      .background(Color(0xFF9C9C9C))
      .border(2.5.dp, Color.LightGray, RoundedCornerShape(10.dp)),
  )
}

/**
 * The tiles start 0, 38, 86 and 140dp from the left, and the last one ends at 200dp inside the
 * 215dp box. Later tiles are drawn over earlier ones, so each overlaps the tile to its left.
 */
@Composable
public fun PerkTilesStack(modifier: Modifier = Modifier): Unit {
  // Four slightly rotated tiles fanned out horizontally.
  Box(modifier = modifier.width(215.dp).height(72.dp)) {
    // Bottom padding under centre-start alignment lifts a tile: a 60dp tile in a 70dp padded slot,
    // centred in 72dp, sits 5dp above the box's centre.
    PerkTile(Modifier.align(Alignment.CenterStart).padding(bottom = 10.dp).rotate(-10.0f))
    PerkTile(Modifier.align(Alignment.CenterStart).padding(start = 38.dp).rotate(10.0f))
    PerkTile(Modifier.align(Alignment.CenterStart).padding(start = 86.dp, bottom = 15.dp).rotate(1.0f))
    PerkTile(Modifier.align(Alignment.CenterStart).padding(start = 140.dp).rotate(-17.0f))
  }
}

/**
 * Dialog that cannot be dismissed: back press and outside taps are turned off and onDismissRequest
 * does nothing. onDone is the only callback handed to WelcomePackConfirmedContent.
 */
@Composable
public fun WelcomePackConfirmedDialog(modifier: Modifier = Modifier, onDone: () -> Unit): Unit {
  AppDialog(
    onDismissRequest = {},
    properties = DialogProperties(
      dismissOnBackPress = false,
      dismissOnClickOutside = false,
      usePlatformDefaultWidth = false,
    ),
    shape = RoundedCornerShape(12.dp),
  ) {
    WelcomePackConfirmedContent(modifier, onDone)
  }
}

/**
 * Hosts both address steps in one dialog and decides which one is shown. Form submissions go
 * straight to onConfirm, and a confirmation of the existing address goes to
 * onConfirmCurrentAddress.
 */
@Composable
public fun WelcomePackAddressDialog(
  modifier: Modifier = Modifier,
  currentAddress: String?,
  suggestions: List<String>,
  isLoading: Boolean,
  onDismiss: () -> Unit,
  onConfirm: (List<String>) -> Unit,
  onConfirmCurrentAddress: () -> Unit,
  onLookupAddress: (String) -> Unit,
  onAddressSelected: (String) -> Unit,
): Unit {
  // Starts in the edit form when there is no address on file yet.
  var isEditing by remember { mutableStateOf(currentAddress == null) }
  // The corner radius follows the mode: 16dp while editing and 12dp when confirming.
  AppDialog(
    onDismissRequest = onDismiss,
    properties = DialogProperties(usePlatformDefaultWidth = false),
    shape = RoundedCornerShape(if (isEditing) 16.dp else 12.dp),
  ) {
    // The null check also forces the form if currentAddress becomes null after opening, and it
    // lets the else branch use the address as non-null. isEditing is remembered without a key, so
    // an address that arrives later does not leave edit mode.
    if (isEditing || currentAddress == null) {
      WelcomePackAddressForm(
        modifier = modifier,
        suggestions = suggestions,
        isLoading = isLoading,
        onClose = onDismiss,
        onSubmit = onConfirm,
        onLookup = onLookupAddress,
        onSuggestionSelected = onAddressSelected,
      )
    } else {
      // The edit link only sets isEditing to true. Nothing here sets it back, so once opened the
      // form stays until the dialog leaves composition.
      WelcomePackAddressConfirm(
        modifier = modifier,
        address = currentAddress,
        onClose = onDismiss,
        onConfirm = onConfirmCurrentAddress,
        onEditAddress = { isEditing = true },
      )
    }
  }
}

/**
 * The 28dp width matches the step circle in HowToStepRow, so the 1dp line is centred under it. A
 * 12dp line inside a 16dp box leaves 2dp gaps above and below, in the same orange as the circle
 * border.
 */
@Composable
public fun TimelineDivider(): Unit {
  Box(
    modifier = Modifier.width(28.dp).height(16.dp),
    contentAlignment = Alignment.Center,
  ) {
    Box(
      modifier = Modifier
        .width(1.dp)
        .height(12.dp)
        .background(Color(0xFFFF8200)),
    )
  }
}

/**
 * A numbered 28dp orange-ringed circle, then the description. The description's weight gives it
 * all the width left after the circle and the 8dp gap, so long text wraps instead of pushing the
 * circle out.
 */
@Composable
public fun HowToStepRow(step: DrawerHowToStep): Unit {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Box(
      modifier = Modifier
        .size(28.dp)
        .border(1.dp, Color(0xFFFF8200), CircleShape),
      contentAlignment = Alignment.Center,
    ) {
      Text(
        text = step.stepNumber.toString(),
        style = TextStyle(
          color = colorResource(R.color.newTextSecondary),
          fontSize = 13.sp,
          fontWeight = FontWeight.SemiBold,
          fontFamily = FontFamily(Font(R.font.jost_semibold)),
          textAlign = TextAlign.Center,
          lineHeight = 18.sp,
        ),
      )
    }
    Text(
      text = step.description,
      modifier = Modifier.weight(1.0f),
      style = TextStyle(
        color = colorResource(R.color.newTextTertiary),
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.jost_medium)),
        lineHeight = 18.sp,
      ),
    )
  }
}

/**
 * Light green pill with a lock icon and text. The 100dp corner radius is far larger than the row's
 * height, so both ends are fully rounded.
 */
@Composable
public fun UnlocksInBadge(modifier: Modifier = Modifier, days: Int): Unit {
  Row(
    modifier = modifier
      .clip(RoundedCornerShape(100.dp))
      .background(Color(0xFFC5EBC7))
      .padding(start = 6.dp, top = 4.dp, end = 10.dp, bottom = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(2.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Icon(
      painter = painterResource(R.drawable.ic_lock),
      contentDescription = null,
      modifier = Modifier.size(16.dp),
      tint = Color(0xFF1C5020),
    )
    // The singular form is used only when days is exactly 1, giving "Unlocks in 1 day". Zero, 5
    // and any other value use "days", and the number is printed as given.
    Text(
      text = "Unlocks in " + days + " " + (if (days == 1) "day" else "days"),
      style = TextStyle(
        color = Color(0xFF1C5020),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = FontFamily(Font(R.font.jost_medium)),
        lineHeight = 16.sp,
      ),
    )
  }
}
