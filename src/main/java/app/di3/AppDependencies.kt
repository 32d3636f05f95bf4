/*
 * Builds the app's fixed theme values and service configuration as properties of one object that
 * implements DependencyProvider. Kotlin runs the property initializers top to bottom when the
 * object is constructed: first the text styles, then the button and input theme, then the device
 * id key and its ActionContext, and last the API config. Every member is a val assigned once
 * during that construction. The text styles mix four bundled font resources (jost_medium,
 * jost_bold, roboto_regular and roboto_bold) across sizes of 24, 20, 16, 14 and 12sp.
 */
package app.di3

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.config2.ApiConfig
import app.config2.EnvironmentUrls
import app.theme.config.BorderStroke
import app.theme.config.ButtonConfig
import app.theme.config.ButtonColors
import app.theme.config.TextConfig
import app.theme.config.TextFieldConfig
import app.theme.model.FontPack
import app.theme.model.UIPack
import com.melrorel.winyourdreamcar.R

/**
 * In fontPack, body is a bare FontFamily while every other entry is a full TextStyle. Only
 * displayL sets a color (black), so the other styles keep TextStyle's unspecified color and take
 * their color from where they are applied. includeFontPadding = false drops Android's extra font
 * padding, and Alignment.Center places the text in the middle of its 16sp line box. For example,
 * 12sp labelL text and 24sp displayL text are both centered on a 16sp line.
 */
class AppDependencies : DependencyProvider {
    // Every style uses a 16sp line height, trimmed on both sides.
    val fontPack = FontPack(
        body = FontFamily(Font(R.font.jost_medium)),
        displayL = TextStyle( color = Color.Black, fontSize = 24.sp, fontFamily = FontFamily(Font(R.font.jost_bold)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        titleXL = TextStyle( fontSize = 20.sp, fontFamily = FontFamily(Font(R.font.jost_bold)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        titleL = TextStyle( fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.jost_bold)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        titleS = TextStyle( fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.jost_medium)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        labelXL = TextStyle( fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_medium)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        labelL = TextStyle( fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.jost_medium)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        labelM = TextStyle( fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_bold)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        labelS = TextStyle( fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.jost_bold)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        captionL = TextStyle( fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.roboto_regular)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        captionM = TextStyle( fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.roboto_regular)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        captionS = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.jost_medium)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        captionXS = TextStyle( fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.jost_medium)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
        captionXXS = TextStyle( fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.roboto_bold)), lineHeight = 16.sp, platformStyle = PlatformTextStyle(includeFontPadding = false), lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)),
    )

    /**
     * Colors here are R.color resource ids, not Compose Color values. The secondary button swaps
     * the first two colors of the primary one: (primary, white, primary) versus (white, primary,
     * white). It also adds a BorderStroke built from the primary color and 1f, which the primary
     * button lacks. Both buttons keep 4dp rounded corners. The text field and text style configs
     * take their constructor defaults.
     */
    val buttonTheme =  UIPack(
        primaryButton = ButtonConfig(
            colors = ButtonColors(R.color.primary, R.color.white, R.color.primary),
            borderStroke = null,
            corner = RoundedCornerShape(4.dp)),
        secondaryButton = ButtonConfig(
            colors = ButtonColors(R.color.white, R.color.primary, R.color.white),
            borderStroke = BorderStroke(R.color.primary, 1f),
            corner = RoundedCornerShape(4.dp)),
        textField = TextFieldConfig(),
        textStyles = TextConfig()
    )

    val deviceIdKey = "device_id"
    /**
     * Passes this while the object is still being constructed. Because Kotlin initializes
     * properties in declaration order, fontPack, buttonTheme and deviceIdKey are already assigned
     * at this point, but sessionStores is not yet.
     */
    val deviceIdProvider: ActionContext = ActionContext(this)

    /**
     * Each AppDependencies instance creates its own configs. The fourth slot holds no config here.
     */
    val sessionStores = ApiConfig(EnvironmentUrls(7), EnvironmentUrls(7), EnvironmentUrls(7), null)
}
