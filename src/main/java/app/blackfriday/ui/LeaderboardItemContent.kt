/*
 * Builds one row of a lazy leaderboard list, with the layout chosen by the section number passed
 * in. Section 0 hands off to LeaderboardState, 1 draws the title card with a countdown and three
 * numbered steps, 2 draws the prize call to action with the raffle banner, and every other number
 * draws the end-of-leaderboard message. The content lambda must run inside a LazyItemScope, such
 * as a lazy list's item block, and reads only the state and handler given to the constructor.
 * Every click handler set in this file calls handler.showPrizesDialog. Which parts appear depends
 * on state.endDate, state.prizes, state.loggedIn and state.showSubscription.
 */
package app.blackfriday.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melrorel.winyourdreamcar.R
import blackfriday.BFLeaderboardState
import blackfriday.BFLeaderboardViewModel
import app.countdown.CountdownTimer
import app.raffle.RaffleEntryBanner
import app.text.annotatedStringResource

/**
 * Holds the state, handler and section for one list item as private vals, so these references stay
 * fixed for the instance's lifetime. Only 0, 1 and 2 are matched for section. Any other value,
 * negative ones included, falls to the ended layout.
 */
class LeaderboardItemContent(
  private val state: BFLeaderboardState,
  private val handler: BFLeaderboardViewModel,
  private val section: Int,
) {
  /**
   * Stored as a property, so each read returns the same lambda. The when runs again on every
   * composition, but section never changes, so one instance always draws the same layout.
   */
  val content: @Composable LazyItemScope.() -> Unit = {
    when (section) {
      // Section 0 passes the state and handler straight to LeaderboardState and adds no layout of
      // its own.
      0 -> LeaderboardState(
        state = state,
        handler = handler,
      )
      1 -> {
        // Leaderboard title card: background image with countdown pill, title and the three steps.
        Box {
          // FillWidth scales the image to the full width and keeps its aspect ratio, so the
          // image's height grows with the screen width.
          Image(
            painter = painterResource(R.drawable.everybody_wins_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
          )
          // The Box takes the taller of the image and this Column. Aligning the Column to the
          // bottom centre places the text over the lower part of the image when the image is
          // taller.
          Column(
            Modifier.align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
          ) {
            // Copied to a local val so the null check lets it be passed to CountdownTimer as
            // non-null. With no end date the whole pill is skipped, and the title becomes the
            // Column's first child.
            val endDate = state.endDate
            if (endDate != null) {
              // The background is applied before padding, so the gradient and its rounded corners
              // also cover the padded area. RoundedCornerShape(4) takes a percentage of the size,
              // not dp.
              Row(
                Modifier
                  .background(
                    Brush.horizontalGradient(
                      listOf(Color(0xFFE91E63), colorResource(R.color.primary))
                    ),
                    RoundedCornerShape(4),
                  )
                  .padding(horizontal = 6.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
              ) {
                Text(
                  text = "ENDS IN ",
                  modifier = Modifier,
                  color = colorResource(R.color.white),
                  fontSize = 13.sp,
                  fontFamily = FontFamily(Font(R.font.jost_medium)),
                  lineHeight = 19.sp,
                )
                // Tapping the timer's hint opens the prizes dialog through the handler.
                CountdownTimer(
                  date = endDate,
                  digitColorRes = R.color.white,
                  labelColorRes = R.color.white,
                  onClickHint = { handler.showPrizesDialog() },
                )
              }
            }

            // No colour is passed, so the style's linear gradient brush paints the glyphs. The two
            // padding calls add 16dp above and 24dp on each side.
            Text(
              text = "The £300,000 Everybody Wins Summer Leaderboard",
              modifier = Modifier.padding(top = 16.dp).padding(horizontal = 24.dp),
              fontSize = 24.sp,
              fontFamily = FontFamily(Font(R.font.jost_bold)),
              textAlign = TextAlign.Center,
              lineHeight = 30.sp,
              style = TextStyle(
                brush = Brush.linearGradient(
                  listOf(
                    colorResource(R.color.orange_text_gradient_start),
                    colorResource(R.color.orange_text_gradient_end),
                  )
                )
              ),
            )

            Text(
              text = "Over 200,000 players are guaranteed to win a prize! Just score 200 points to qualify.",
              modifier = Modifier.padding(top = 12.dp).padding(horizontal = 24.dp),
              color = Color(0xFF28282B),
              fontSize = 14.sp,
              fontFamily = FontFamily(Font(R.font.jost_medium)),
              textAlign = TextAlign.Center,
              lineHeight = 20.sp,
            )

            // Three numbered steps separated by arrows
            Row(
              Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
              verticalAlignment = Alignment.CenterVertically,
            ) {
              // Each step is a Box that stacks its label Row and a numbered badge. The badge is
              // declared second, so it draws over the icon at the Box's top-start corner.
              Box(Modifier.padding(horizontal = 4.dp)) {
                // widthIn sets only a minimum, so the row still grows with its label. The third
                // step uses a 50dp minimum instead of 30dp.
                Row(
                  Modifier.widthIn(min = 30.dp),
                  verticalAlignment = Alignment.CenterVertically,
                ) {
                  Icon(
                    painter = painterResource(R.drawable.dream_car_ticket_icon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.primary)

                  )
                  // The newline forces a two-line label, and a lineHeight equal to the 12sp font
                  // size keeps the two lines tight.
                  Text(
                    text = "Enter\ncompetitions",
                    modifier = Modifier.padding(start = 6.dp),
                    color = colorResource(R.color.newTextTertiary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                    lineHeight = 12.sp,
                  )
                }
                // size comes before offset, so the 18dp circle is laid out at the corner and then
                // shifted 6dp left and 4dp up, past the Box edge. background follows offset and
                // moves with it. An offset does not change layout size, so neighbouring steps are
                // not pushed.
                Text(
                  text = "1",
                  modifier = Modifier
                    .size(18.dp)
                    .offset(x = (-6).dp, y = (-4).dp)
                    .background(Color(0xFFE87600), CircleShape),
                  color = colorResource(R.color.primaryText),
                  fontSize = 12.sp,
                  fontFamily = FontFamily(Font(R.font.jost_semibold)),
                  textAlign = TextAlign.Center,
                  lineHeight = 16.sp,
                )
              }
              // The arrow between steps is drawn with a translucent tint. The Box after it has 8dp
              // start padding, against 4dp before the first step, which leaves more room after
              // each arrow.
              Icon(
                painter = painterResource(R.drawable.arrow_right),
                contentDescription = null,
                tint = Color(0x33000000),
              )
              Box(Modifier.padding(start = 8.dp, end = 4.dp)) {
                Row(
                  Modifier.widthIn(min = 30.dp),
                  verticalAlignment = Alignment.CenterVertically,
                ) {
                  Icon(
                    painter = painterResource(R.drawable.ic_chart_up),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.primary)

                  )
                  Text(
                    text = "Climb the\nladder",
                    modifier = Modifier.padding(start = 6.dp),
                    color = colorResource(R.color.newTextTertiary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                    lineHeight = 12.sp,
                  )
                }
                Text(
                  text = "2",
                  modifier = Modifier
                    .size(18.dp)
                    .offset(x = (-6).dp, y = (-4).dp)
                    .background(Color(0xFFE87600), CircleShape),
                  color = colorResource(R.color.primaryText),
                  fontSize = 12.sp,
                  fontFamily = FontFamily(Font(R.font.jost_semibold)),
                  textAlign = TextAlign.Center,
                  lineHeight = 16.sp,
                )
              }
              Icon(
                painter = painterResource(R.drawable.arrow_right),
                contentDescription = null,
                tint = Color(0x33000000),
              )
              Box(Modifier.padding(start = 8.dp, end = 4.dp)) {
                Row(
                  Modifier.widthIn(min = 50.dp),
                  verticalAlignment = Alignment.CenterVertically,
                ) {
                  Icon(
                    painter = painterResource(R.drawable.ic_prize),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = colorResource(R.color.primary)

                  )
                  Text(
                    text = "Win\nPrizes",
                    modifier = Modifier.padding(start = 6.dp),
                    color = colorResource(R.color.newTextTertiary),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.jost_medium)),
                    lineHeight = 12.sp,
                  )
                }
                Text(
                  text = "3",
                  modifier = Modifier
                    .size(18.dp)
                    .offset(x = (-6).dp, y = (-4).dp)
                    .background(Color(0xFFE87600), CircleShape),
                  color = colorResource(R.color.primaryText),
                  fontSize = 12.sp,
                  fontFamily = FontFamily(Font(R.font.jost_semibold)),
                  textAlign = TextAlign.Center,
                  lineHeight = 16.sp,
                )
              }
            }
          }
        }
      }
      // Section 2 is the call to action below the title card. From top to bottom it stacks a
      // shadow strip, a heading, the styled every_entry text, an optional prizes link and the
      // raffle banner.
      2 -> {
        // The strip fades from text_secondary at 15% alpha to transparent over 4dp, and only its
        // bottom corners are rounded.
        Column(
          Modifier.fillMaxWidth()
        ) {
          // Shadow strip under the card above
          Spacer(
            Modifier
              .height(4.dp)
              .fillMaxWidth()
              .background(
                Brush.verticalGradient(
                  listOf(colorResource(R.color.text_secondary).copy(alpha = 0.15f), Color.Transparent)
                ),
                RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp),
              )
          )
          // The chained paddings give 16dp on each side, then 24dp above, measured from the bottom
          // of the 4dp strip.
          Text(
            text = "Secure your prize!",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).padding(top = 24.dp),
            color = colorResource(R.color.primary),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.jost_bold)),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
          )
          // Text parts tagged "bold" are drawn in the bold font
          Text(
            text = annotatedStringResource(
              "bold",
              SpanStyle(fontFamily = FontFamily(Font(R.font.jost_bold))),
              R.string.every_entry,
            ),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp).padding(horizontal = 12.dp),
            color = colorResource(R.color.text_secondary),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.jost)),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
          )
          // Prizes shortcut
          if (state.prizes.isNotEmpty()) {
            // The 12dp top padding comes before clickable, so it stays outside the tap area. The
            // padding after clickable adds 12dp at the sides and 4dp above and below inside it,
            // which enlarges the touch target. wrapContentWidth keeps the Row at its own width so
            // align can centre it in the Column.
            Row(
              Modifier
                .wrapContentWidth()
                .padding(top = 12.dp)
                .clickable { handler.showPrizesDialog() }
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .align(Alignment.CenterHorizontally),
              horizontalArrangement = Arrangement.Center,
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(
                "View prizes",
                modifier = Modifier.padding(end = 2.dp),
                fontSize = 13.sp,
                color = colorResource(R.color.niceBlue),
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 18.sp,
              )
              // size(20.dp) followed by padding(4.dp) leaves 20 − 2×4 = 12dp for the arrow glyph
              // inside a 20dp slot.
              Icon(
                painter = painterResource(R.drawable.new_menu_arrow),
                contentDescription = null,
                modifier = Modifier.size(20.dp).padding(4.dp),
                tint = colorResource(R.color.niceBlue),
              )
            }
          }
          // A fixed 18dp gap above the banner, present whether or not the prizes link is drawn.
          Spacer(Modifier.height(18.dp))
          // state.showSubscription is passed as isSupporter. The banner's upgrade click opens the
          // prizes dialog, the same action as View prizes.
          RaffleEntryBanner(
            isSupporter = state.showSubscription,
            upgradeTextRes = R.string.subscribers_get_tournament,
            onUpgradeClick = { handler.showPrizesDialog() },
          )
        }
      }

      else -> {
        // Any section other than 0, 1 or 2 shows the finished-leaderboard layout.
        // Arrangement.Center has a visible effect only when the item is given more height than its
        // content.
        Column(
          Modifier.fillMaxWidth(),
          verticalArrangement = Arrangement.Center,
          horizontalAlignment = Alignment.CenterHorizontally,
        ) {
         // The heading and closing text appear only for logged-in users. Otherwise only the prizes
         // link can show, and with no prizes as well the Column is empty.
         if (state.loggedIn) {

          Text(
            text = "Here's where you finished!",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            color = colorResource(R.color.primary),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.jost_bold)),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp,
          )
          Text(
            text = "The Everybody Wins Leaderboard has now ended. Final results are being verified, and all winners will be contacted within the next 7 days to arrange their prizes.",
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp).padding(horizontal = 12.dp),
            color = colorResource(R.color.text_secondary),
            fontSize = 14.sp,
            fontFamily = FontFamily(Font(R.font.jost)),
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
          )
         }
          // Prizes shortcut
          if (state.prizes.isNotEmpty()) {
            // This is the same link as in section 2, with the same padding split around clickable,
            // so its 12dp top gap is not tappable either.
            Row(
              Modifier
                .wrapContentWidth()
                .padding(top = 12.dp)
                .clickable { handler.showPrizesDialog() }
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .align(Alignment.CenterHorizontally),
              horizontalArrangement = Arrangement.Center,
              verticalAlignment = Alignment.CenterVertically,
            ) {
              Text(
                "View prizes",
                modifier = Modifier.padding(end = 2.dp),
                fontSize = 13.sp,
                color = colorResource(R.color.niceBlue),
                fontFamily = FontFamily(Font(R.font.jost_medium)),
                lineHeight = 18.sp,
              )
              Icon(
                painter = painterResource(R.drawable.new_menu_arrow),
                contentDescription = null,
                modifier = Modifier.size(20.dp).padding(4.dp),
                tint = colorResource(R.color.niceBlue),
              )
            }
          }
        }
      }
    }

  }

}
