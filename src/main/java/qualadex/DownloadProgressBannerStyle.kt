package qualadex

import i2.AppColors
import m3.TextStyle2

/**
 * Visual settings for the progress banner: text style and three colors.
 */
data class DownloadProgressBannerStyle(val textStyle: TextStyle2, val textColor: AppColors, val accentColor: AppColors, val trackColor: AppColors)
