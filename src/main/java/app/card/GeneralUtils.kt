/*
 * Gathers static helpers in the companion of an abstract class whose subclasses supply reflection
 * lookups and error reporting. The helpers fall into separate groups: character tests that feed a
 * six-way cost estimate, which picks a mode index for text from a given position; mappings from
 * download and update error codes to DownloadErrorType; navigation-graph builders that attach
 * arguments, deep links and transitions before adding a destination; stream, byte, hex, bit and
 * array utilities; Android color, span and permission checks; channel construction by capacity and
 * overflow policy; and three composable functions that wrap content in AppTheme and register a
 * restart lambda. Only getLineBreakScore calls other helpers here, namely the character tests and
 * computeMinimumIndices, and no helper keeps state between calls.
 */
package app.card

import android.app.AppOpsManager
import android.content.Context
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.Process
import android.text.SpannableStringBuilder
import android.text.Spanned
import app.animation.AnimatedVisibilityKt
import app.animation.TransitionsKt
import app.channels.BufferOverflow
import app.channels.ChannelDefaults
import app.channels.OverflowChannel
import app.channels.SizedChannel
import app.compose.handler.ClickHandler
import app.compose.lambda.ComposableContent
import app.compose.lambda.ComposableLambdas
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.components.AppTextFieldContent
import app.components.AppTextFieldRestart
import app.components.ToggleContentLambda
import app.components.ToggleRestartLambda
import app.config.NamedNavArgument
import app.config.NavArgument
import app.config.NavDeepLink
import app.config.NavGraphBuilder
import app.config2.AppUrlConfig
import app.download.DownloadErrorType
import app.foundation.ModifierExtensions
import app.graphics.Color as ComposeColor
import app.graphics.Shapes
import app.interaction.InteractionSources
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.io2.VisualTransformation
import app.io2.VisualTransformations
import app.layout.BoxScopeInstance
import app.layout.modifier.SizeModifiers
import app.logging.BaseLogger
import app.nav.ComposeDestinationBuilder
import app.nav.ComposeNavGraph
import app.nav.ComposeNavigator
import app.remoteconfig.RemoteConfigErrorMessage
import app.sheet.SheetSlideOffset
import app.svg.DefaultTab
import app.text.input.KeyboardActions
import app.text.input.KeyboardOptions
import app.theme.AppTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.update.UpdateErrorTypeMapping
import com.melrorel.domain.entities.BotbAppConfig
import com.melrorel.domain.entities.FirebaseRemoteConfigs
import com.melrorel.domain.entities.MaintenanceMessage
import com.melrorel.domain.entities.NewsPaperPage
import com.melrorel.domain.entities.RaffleData
import com.melrorel.domain.entities.ReferAFriendData
import com.melrorel.domain.entities.TournamentData
import com.melrorel.domain.entities.prizes.House
import com.melrorel.domain.entities.prizes.HouseAmenities
import com.melrorel.domain.entities.prizes.HouseAmenityImage
import com.melrorel.domain.entities.prizes.HouseCarouselItem
import com.melrorel.domain.entities.prizes.HouseMainWidget
import com.melrorel.domain.entities.prizes.HouseMediaItem
import com.melrorel.domain.entities.prizes.HouseTicketCounter
import com.melrorel.domain.entities.prizes.HouseWidgetImage
import com.melrorel.domain.entities.prizes.HouseWinner
import com.melrorel.domain.entities.prizes.HouseWinnerCategory
import com.melrorel.domain.entities.prizes.HouseWinners
import com.melrorel.domain.entities.prizes.HouseWinnersWrapper
import com.melrorel.domain.entities.responses.prizesearch.CarouselResult
import com.melrorel.domain.entities.responses.prizesearch.HouseResult
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.n_2
import com.telmerix.corelib.autoupdate.domain.models.AppUpdateConfig
import com.telmerix.corelib.autoupdate.domain.models.UpdateError
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.Locale
import java.util.Objects
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.math.ceil

abstract class GeneralUtils {
	/**
	 * Reports the given message.
	 *
	 * @param msg the message
	 */
	abstract fun reportError(msg: String)

	/**
	 * Finds the getter method for the given class and field.
	 *
	 * @param clazz the clazz
	 * @param field the field
	 * @return the getter method
	 */
	abstract fun findGetterMethod(clazz: Class<*>, field: Field?): Method?

	/**
	 * Finds the constructor for the given class.
	 *
	 * @param clazz the clazz
	 * @return the constructor
	 */
	abstract fun findConstructor(clazz: Class<*>?): Constructor<*>?

	/**
	 * Gets the field names of the class.
	 *
	 * @param clazz the clazz
	 * @return the names of the fields
	 */
	abstract fun getFieldNames(clazz: Class<*>?): Array<String?>?

	/**
	 * Returns true if the class is supported.
	 *
	 * @param type the class
	 * @return true if the class is supported
	 */
	abstract fun isClassSupported(type: Class<*>?): Boolean

	/**
	 * Default that accepts every tab, null included; subclasses override it to disable particular
	 * tabs.
	 */
	open fun isEnabled(tab: DefaultTab?): Boolean {
		return true
	}

	/**
	 * The companion holds no fields, so each helper depends only on its arguments and on the
	 * Android or library objects passed in.
	 */
	companion object {
		/** Whether [ch] lies in the upper half of Latin-1 (0x80..0xFF). */
		@JvmStatic
		fun isLatin1Upper(ch: Char): Boolean {
			return ch >= '\u0080' && ch <= '\u00ff'
		}

		/** Whether [ch] is an ASCII digit. */
		@JvmStatic
		fun isAsciiDigit(ch: Char): Boolean {
			return ch >= '0' && ch <= '9'
		}

		/** Whether [ch] is CR, '*', '>', a space, an ASCII digit or an ASCII capital letter. */
		@JvmStatic
		fun isUpperDigitOrSpecial(ch: Char): Boolean {
			// Used by the estimate at index 3 in getLineBreakScore and by its look-ahead scan, so
			// changing this set changes which mode that scan picks.
			return (ch == '\r'
					|| ch == '*'
					|| ch == '>'
					|| ch == ' '
					|| (ch >= '0' && ch <= '9')
					|| (ch >= 'A' && ch <= 'Z'))
		}

		/**
		 * Builds "uni" plus the uppercase hex of the code, left-padded with zeros to four digits;
		 * for example 0x41 gives "uni0041" and 0x1F600 gives "uni1F600", because repeat with a
		 * zero or negative count appends nothing.
		 */
		@JvmStatic
		fun toUniName(aDE: Int): String {
			return StringBuilder().apply {
				append("uni")
				// Locale.US keeps uppercasing of the hex letters independent of the device locale.
				val sid = aDE.toString(16).uppercase(Locale.US)
				repeat(4 - sid.length) { append("0") }
				append(sid)
			}.toString()
		}

		/**
		 * Matches the exact, case-sensitive status names; any string not listed, including an
		 * empty one, falls through to UNKNOWN.
		 */
		@JvmStatic
		fun toDownloadErrorType(error: String): DownloadErrorType = when (error) {
			"PAUSED_QUEUED_FOR_WIFI",
			"ERROR_CANNOT_RESUME",
			"PAUSED_WAITING_TO_RETRY",
			"PAUSED_WAITING_FOR_NETWORK" -> DownloadErrorType.NETWORK

			"ERROR_TOO_MANY_REDIRECTS",
			"ERROR_UNHANDLED_HTTP_CODE",
			"ERROR_HTTP_DATA_ERROR" -> DownloadErrorType.SERVER

			"ERROR_FILE_ERROR",
			"ERROR_DEVICE_NOT_FOUND",
			"ERROR_INSUFFICIENT_SPACE",
			"ERROR_FILE_ALREADY_EXISTS" -> DownloadErrorType.STORAGE
			else -> DownloadErrorType.UNKNOWN
		}

		/**
		 * A null error or a null type gives UNKNOWN without touching the table; otherwise the
		 * table value at the type's ordinal picks the result.
		 */
		@JvmStatic
		fun fromUpdateError(error: UpdateError?): DownloadErrorType {
			val type = error?.type
			// Table values 1 to 6 are mapped below (3 and 4 both give BAD_FILE, 6 gives UNKNOWN);
			// any other value, including 0, throws NoWhenBranchMatchedException.
			return when (if (type == null) -1 else UpdateErrorTypeMapping.`$SwitchMap$com$telmerix$corelib$autoupdate$domain$models$UpdateErrorType`[type.ordinal]) {
				-1 -> DownloadErrorType.UNKNOWN
				1 -> DownloadErrorType.NETWORK
				2 -> DownloadErrorType.STORAGE
				3 -> DownloadErrorType.BAD_FILE
				4 -> DownloadErrorType.BAD_FILE
				5 -> DownloadErrorType.SERVER
				6 -> DownloadErrorType.UNKNOWN
				else -> throw NoWhenBranchMatchedException()
			}
		}

		/**
		 * Weighs the text from [pos] on under six modes and returns the index of the
		 * cheapest one; [prevLineBreakEnum] is the mode currently in use.
		 */
		@JvmStatic
		fun getLineBreakScore(paraText: CharSequence, pos: Int, prevLineBreakEnum: Int): Int {
			// When pos is at or past the end there is nothing left to weigh, so the current mode
			// is kept.
			if (pos >= paraText.length) {
				return prevLineBreakEnum
			}
			// Starting costs favour the current mode: it starts at 0 while every other index
			// starts one step higher, and index 5 starts a further 0.25 above its peers.
			val estimates: FloatArray
			if (prevLineBreakEnum == 0) {
				estimates = floatArrayOf(0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f)
			} else {
				estimates = floatArrayOf(1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f)
				estimates[prevLineBreakEnum] = 0.0f
			}
			// Counts characters consumed from pos; decisions are only made once at least four
			// characters have been read, unless the text ends first.
			var charsProcessed = 0
			while (true) {
				val probeIndx = pos + charsProcessed
				// End of text reached before a decision: index 0 wins whenever its rounded cost
				// equals the minimum; otherwise a single minimum at 5, 4, 2 or 3 is chosen in that
				// order, and any tie falls back to 1.
				if (probeIndx == paraText.length) {
					val mnIndices = ByteArray(6)
					val counts = IntArray(6)
					// Here counts receives the rounded costs and mnIndices gets a 1 at each index
					// holding the minimum, so totNumMins is the number of tied minima.
					val mnWght = computeMinimumIndices(estimates, counts, mnIndices)
					var totNumMins = 0
					for (i in 0 until 6) {
						totNumMins += mnIndices[i]
					}
					if (counts[0] != mnWght) {
						if (totNumMins == 1 && mnIndices[5] > 0) {
							return 5
						}
						if (totNumMins == 1 && mnIndices[4] > 0) {
							return 4
						}
						if (totNumMins == 1 && mnIndices[2] > 0) {
							return 2
						}
						if (totNumMins == 1 && mnIndices[3] > 0) {
							return 3
						}
						return 1
					}
					return 0
				}
				val ch: Char = paraText[probeIndx]
				charsProcessed++
				if (isAsciiDigit(ch)) {
					// Digits cost half a unit under index 0, so two digits in a row together cost
					// one unit.
					estimates[0] += 0.5f
				} else if (isLatin1Upper(ch)) {
					// Any non-digit first rounds the running cost up, so an unpaired digit is paid
					// in full; for example "1A" from 0 gives 0.5, then ceil(0.5) + 1 = 2.
					estimates[0] = ceil(estimates[0].toDouble()).toFloat() + 2.0f
				} else {
					estimates[0] = ceil(estimates[0].toDouble()).toFloat() + 1.0f
				}

				// Indices 1 and 2 differ only in which letter case counts as cheap: uppercase for
				// 1, lowercase for 2.
				if (ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'A' && ch <= 'Z')) {
					estimates[1] += 0.6666667f
				} else if (isLatin1Upper(ch)) {
					estimates[1] += 2.6666667f
				} else {
					estimates[1] += 1.3333334f
				}

				if (ch == ' ' || (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'z')) {
					estimates[2] += 0.6666667f
				} else if (isLatin1Upper(ch)) {
					estimates[2] += 2.6666667f
				} else {
					estimates[2] += 1.3333334f
				}

				// Index 3 charges its cheap set at two thirds of a unit and everything else at
				// more than three units, so one costly character outweighs several cheap ones.
				if (isUpperDigitOrSpecial(ch)) {
					estimates[3] += 0.6666667f
				} else if (isLatin1Upper(ch)) {
					estimates[3] += 4.3333335f
				} else {
					estimates[3] += 3.3333333f
				}

				// Index 4 treats the ASCII range from space to '^' as cheap at three quarters of a
				// unit.
				if (ch >= ' ' && ch <= '^') {
					estimates[4] += 0.75f
				} else if (isLatin1Upper(ch)) {
					estimates[4] += 4.25f
				} else {
					estimates[4] += 3.25f
				}

				// Index 5 grows by exactly one unit per character whatever it is.
				estimates[5] += 1.0f

				// With fewer than four characters read no decision is made and the next character
				// is weighed.
				if (charsProcessed < 4) {
					continue
				}
				val counts = IntArray(6)
				val mnIndices = ByteArray(6)
				computeMinimumIndices(estimates, counts, mnIndices)
				var totNumMins = 0
				for (i in 0 until 6) {
					totNumMins += mnIndices[i]
				}
				// Worked case: "1234" with prevLineBreakEnum 0 ends at costs 2, 3.67, 3.67, 3.67,
				// 4 and 5.25, which round to 2, 4, 4, 4, 4 and 6, so index 0 is strictly cheapest
				// and 0 is returned.
				val selfMinIndex = counts[0]
				val fwdMinIndex = counts[5]
				if (selfMinIndex < fwdMinIndex
					&& selfMinIndex < counts[1]
					&& selfMinIndex < counts[2]
					&& selfMinIndex < counts[3]
					&& selfMinIndex < counts[4]
				) {
					return 0
				}
				// If index 5 becomes strictly cheaper than index 0, the loop exits and 5 is
				// returned after it.
				if (fwdMinIndex < selfMinIndex) {
					break
				}
				val forcedMins = mnIndices[1]
				val numericMins = mnIndices[2]
				val latinUpperMins = mnIndices[3]
				val dumpMins = mnIndices[4]
				// None of indices 1 to 4 holds the minimum, so it lies only at 0 and/or 5, and
				// index 5 is chosen.
				if (forcedMins + numericMins + latinUpperMins + dumpMins == 0) {
					return 5
				}
				// A minimum held by exactly one index picks that index, checked in the order 4, 2,
				// 3.
				if (totNumMins == 1 && dumpMins > 0) {
					return 4
				}
				if (totNumMins == 1 && numericMins > 0) {
					return 2
				}
				if (totNumMins == 1 && latinUpperMins > 0) {
					return 3
				}
				val forcedIndex = counts[1]
				val forcedNext = forcedIndex + 1
				// Index 1 is chosen only when its cost plus one is still below the costs of
				// indices 0, 5, 4 and 2; otherwise the loop reads another character.
				if (forcedNext < selfMinIndex && forcedNext < fwdMinIndex && forcedNext < counts[4] && forcedNext < counts[2]) {
					val latinUpperIndx = counts[3]
					if (forcedIndex < latinUpperIndx) {
						return 1
					}
					// On a tie between indices 1 and 3, the scan starts at pos + charsProcessed +
					// 1; CR, '*' or '>' picks 3, any character outside isUpperDigitOrSpecial picks
					// 1, and reaching the end picks 1.
					if (forcedIndex == latinUpperIndx) {
						// Look further ahead for the first character that decides between the two modes
						var nAnOff = pos + charsProcessed + 1
						while (nAnOff < paraText.length) {
							val chAn: Char = paraText[nAnOff]
							if (chAn == '\r' || chAn == '*' || chAn == '>') {
								return 3
							}
							if (!isUpperDigitOrSpecial(chAn)) {
								return 1
							}
							nAnOff++
						}
						return 1
					}
				}
			}
			// Reached only through the break above, when index 5 costs less than index 0.
			return 5
		}

		/**
		 * Rounds each estimate up into [oArrIndxs], counts in [oArrTmp] which entries hold
		 * the minimum and returns that minimum.
		 *
		 * @param estimates estimated values
		 * @param oArrIndxs array receiving the rounded values
		 * @param oArrTmp   array marking the entries equal to the minimum
		 * @return the minimum value
		 */
		@JvmStatic
		fun computeMinimumIndices(
			estimates: FloatArray,
			oArrIndxs: IntArray, oArrTmp: ByteArray
		): Int {
			// Cleared first so that flags left over from an earlier call cannot count toward the
			// minimum.
			oArrTmp.fill(0)
			var minVal = Int.MAX_VALUE
			for (iAn in 0 until 6) {
				// Costs are rounded up before they are compared, so 3.01 and 4.0 tie at 4.
				val rounded = ceil(estimates[iAn].toDouble()).toInt()
				oArrIndxs[iAn] = rounded
				// A new, smaller minimum discards every flag set so far, leaving only the entries
				// equal to the final minimum marked; for example, rounded values 4, 2, 2, 5, 2, 6
				// give flags 0, 1, 1, 0, 1, 0 and return 2.
				if (minVal > rounded) {
					oArrTmp.fill(0)
					minVal = rounded
				}
				if (minVal == rounded) {
					oArrTmp[iAn]++
				}
			}
			return minVal
		}

		@JvmStatic
		fun missingArguments(
			navArguments: Map<String, NavArgument?>,
			isArgumentMissing: (key: String) -> Boolean
			): ArrayList<String> {
			// Keeps the keys whose argument has both b and c false; a null value in the map makes
			// the !! throw NullPointerException.
			val requiredArguments = navArguments.filterValues {
				!it!!.b && !it.c
			}.keys
			// The callback is asked only about those kept keys, and the result follows the map's
			// iteration order.
			val missingRequiredArguments = requiredArguments.filter { key ->
				isArgumentMissing(key)
			}
			return ArrayList(missingRequiredArguments)
		}

		@JvmStatic
		fun NavGraphBuilder.addDestination(
			route: String,
			id: String,
			arguments: List<NamedNavArgument>,
			deepLinks: List<NavDeepLink>,
			enterTransition: Function1<Any?, Any?>?,
			exitTransition: Function1<Any?, Any?>?,
			popEnterTransition: Function1<Any?, Any?>?,
			popExitTransition: Function1<Any?, Any?>?,
			sizeTransform: Function1<Any?, Any?>?,
			content: (NavGraphBuilder) -> Unit
		) {
			// The nested builder gets this builder's f together with the route and id, and content
			// fills it before a() builds the destination.
			val graphBuilder = NavGraphBuilder(this.f, route, id)
			content(graphBuilder)
			val destination = graphBuilder.a()
			// Arguments and deep links are attached after content has run, so an argument given
			// here replaces one with the same name that content put into e.
			for (namedArgument in arguments) {
				destination.e.put(namedArgument.a, namedArgument.b)
			}
			for (deepLink in deepLinks) {
				destination.b(deepLink)
			}
			// The five transition functions are stored only when the built destination is a
			// ComposeNavGraph; for any other type they are dropped.
			if (destination is ComposeNavGraph) {
				destination.I = enterTransition
				destination.J = exitTransition
				destination.K = popEnterTransition
				destination.L = popExitTransition
				destination.M = sizeTransform
			}
			// The destination becomes visible to this graph only at this add, after all of its
			// settings are in place.
			this.h.add(destination)
		}

		@JvmStatic
		fun NavGraphBuilder.addComposable(
			route: String,
			arguments: List<NamedNavArgument>,
			deepLinks: List<NavDeepLink>,
			enterTransition: Function1<Any?, Any?>?,
			exitTransition: Function1<Any?, Any?>?,
			popEnterTransition: Function1<Any?, Any?>?,
			popExitTransition: Function1<Any?, Any?>?,
			sizeTransform: Function1<Any?, Any?>?,
			content: ComposableContent
		) {
			// The navigator is looked up from this builder's f by its class; the cast throws
			// ClassCastException if the returned object is not a ComposeNavigator.
			val destinationBuilder = ComposeDestinationBuilder(this.f.b(ComposeNavigator::class.java) as ComposeNavigator, route, content)
			// The casts assume c is a LinkedHashMap and d an ArrayList; any other type throws
			// ClassCastException here.
			for (namedArgument in arguments) {
				(destinationBuilder.c as LinkedHashMap<String, NavArgument>).put(namedArgument.a, namedArgument.b)
			}
			for (deepLink in deepLinks) {
				(destinationBuilder.d as ArrayList<NavDeepLink>).add(deepLink)
			}
			destinationBuilder.h = enterTransition
			destinationBuilder.i = exitTransition
			destinationBuilder.j = popEnterTransition
			destinationBuilder.k = popExitTransition
			destinationBuilder.l = sizeTransform
			// a() builds the destination only after arguments, deep links and transitions are set,
			// so later changes to the builder do not reach it.
			this.h.add(destinationBuilder.a())
		}

		@JvmStatic
		@Throws(IOException::class)
		fun readAllBytes(stream: InputStream): ByteArray {
			// Only the ByteArrayOutputStream is closed by use; the input stream stays open, and
			// closing it is left to the caller.
			ByteArrayOutputStream().use { out ->
				stream.apply {
					val buffer = ByteArray(4096)
					var n: Int

					// Reads in 4096-byte chunks until read returns a negative count; a zero-length
					// read simply loops again.
					while (read(buffer, 0, 4096).also { n = it } >= 0) {
						out.write(buffer, 0, n)
					}
				}
				return out.toByteArray()
			}
		}

		@JvmStatic
		@Throws(IOException::class)
		fun readFully(`in`: InputStream, b: ByteArray?, offset: Int, len: Int): Int {
			var offset = offset
			var read: Int
			var remain = len
			// Stops when len bytes have arrived or the stream ends, whichever comes first; a short
			// count therefore means end of stream.
			while (remain > 0 && `in`.read(b, offset, remain).also { read = it } >= 0) {
				offset += read
				remain -= read
			}
			// Returns the number of bytes actually read; with len 10 and the stream ending after 6
			// bytes, remain is 4 and 6 is returned, while a zero or negative len returns 0.
			return len - remain
		}

		/**
		 * Writes [v] big-endian into four bytes of [bb] starting at [odff].
		 */
		@JvmStatic
		fun writeIntBigEndian(v: Int, odff: Int, bb: ByteArray) {
			// Needs odff + 3 inside bb; for example 0x01020304 at offset 0 writes the bytes 1, 2,
			// 3, 4.
			bb[odff] = (v ushr 24).toByte()
			bb[odff + 1] = (v ushr 16).toByte()
			bb[odff + 2] = (v ushr 8).toByte()
			bb[odff + 3] = v.toByte()
		}

		@JvmStatic
		fun colorToRgbaString(color: Int): String {
			val red = Color.red(color)
			val green = Color.green(color)
			val blue = Color.blue(color)
			// Alpha is scaled from 0–255 into 0–1, so a color of 0x80FF0000 gives
			// "rgba(255,0,0,0.502)".
			val alpha = Color.alpha(color) / 255.0

			// Locale.US keeps the decimal separator a dot whatever the device locale.
			return String.format(
				Locale.US, "rgba(%d,%d,%d,%.3f)", red, green, blue, alpha
			)
		}

		@JvmStatic
		fun lenientFormat(
			template: String, vararg args: Any?
		): String {
			// Each argument is replaced in the array by its string form before any formatting
			// takes place.
			@Suppress("UNCHECKED_CAST")
			val values = args as Array<Any?>
			for (index in values.indices) {
				val arg = values[index]
				// Null becomes "null", and a toString that throws is logged and replaced by a
				// marker naming the class, identity hash and exception, so formatting itself never
				// fails on a bad argument.
				values[index] = if (arg == null) {
					"null"
				} else {
					try {
						arg.toString()
					} catch (e: Exception) {
						val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
						Logger.getLogger("com.google.common.base.Strings")
							.log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e)
						"<" + objectToString + " threw " + e.javaClass.name + ">"
					}
				}
			}

			var templateStart = 0
			var i = 0
			// Sized as a guess of 16 characters per argument plus the template, which only affects
			// the initial capacity.
			val builder: StringBuilder = StringBuilder(values.size * 16 + template.length)
			while (i < values.size) {
				// Only the exact "%s" sequence is a placeholder; other % sequences are copied as
				// plain text.
				val placeholderStart: Int = template.indexOf("%s", templateStart)
				if (placeholderStart == -1) {
					break
				}
				builder.append(template, templateStart, placeholderStart)
				builder.append(values[i++])
				templateStart = placeholderStart + 2
			}
			// Copies the template tail after the last used placeholder; if there are fewer
			// arguments than placeholders, the unused "%s" remain in the output.
			builder.append(template, templateStart, template.length)

			// if we run out of placeholders, append the extra args in square braces
			if (i < values.size) {
				// Example: ("a %s b", 1, 2) yields "a 1 b [2]", because the second argument has no
				// placeholder left.
				builder.append(" [")
				builder.append(values[i++])
				while (i < values.size) {
					builder.append(", ")
					builder.append(values[i++])
				}
				builder.append(']')
			}
			return builder.toString()
		}

		/**
		 * Sets [span] over [start]..[end], first removing spans of the same class with the
		 * same range and flags.
		 */
		@JvmStatic
		fun setSpanReplacing(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
			// getSpans returns spans of the given class that overlap the range, but only one with
			// the exact same start, end and SPAN_EXCLUSIVE_EXCLUSIVE flag is removed, so repeated
			// calls do not stack copies over one range.
			for (existing in builder.getSpans(start, end, span.javaClass)) {
				if (builder.getSpanStart(existing) == start
					&& builder.getSpanEnd(existing) == end
					&& builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
				) {
					builder.removeSpan(existing)
				}
			}
			builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
		}

		/**
		 * Returns 0 if the permission and its app op are granted, -1 if the permission is
		 * denied and -2 if the app op is denied.
		 */
		@JvmStatic
		fun checkPermission(context: Context, permission: String): Int {
			val pid = Process.myPid()
			val uid = Process.myUid()
			var packageName: String? = context.packageName
			// A result of -1 is PackageManager.PERMISSION_DENIED, so the app op is consulted only
			// after the permission itself is granted.
			if (context.checkPermission(permission, pid, uid) == -1) {
				return -1
			}
			// A permission with no associated app op skips every op check and returns 0 once the
			// permission is granted.
			val op = AppOpsManager.permissionToOp(permission)
			if (op != null) {
				// Without a package name, the first package registered for the uid is used, and a
				// uid with no packages counts as denied.
				if (packageName == null) {
					val packagesForUid = context.packageManager.getPackagesForUid(uid)
					if (packagesForUid == null || packagesForUid.size <= 0) {
						return -1
					}
					packageName = packagesForUid[0]
				}
				val ownUid = Process.myUid()
				val ownPackageName = context.packageName
				val mode: Int
				// Both uids come from Process.myUid, so this branch runs whenever the package name
				// is still the context's own.
				if (ownUid == uid && Objects.equals(ownPackageName, packageName)) {
					if (Build.VERSION.SDK_INT >= 29) {
						val appOpsManager = context.getSystemService(AppOpsManager::class.java)
						val callingUid = Binder.getCallingUid()
						// On API 29 and later the op is checked for the Binder calling uid first
						// and, only if that is allowed, for this uid with the op package name; a
						// missing AppOpsManager gives mode 1, which leads to -2.
						var result = if (appOpsManager == null) {
							1
						} else {
							appOpsManager.checkOpNoThrow(op, callingUid, packageName)
						}
						if (result == 0) {
							val opPackageName = ContextHelpers.getOpPackageName(context)
							result = appOpsManager?.checkOpNoThrow(op, uid, opPackageName) ?: 1
						}
						mode = result
					} else {
						mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
					}
				} else {
					mode = context.getSystemService(AppOpsManager::class.java).noteProxyOpNoThrow(op, packageName)
				}
				// Any mode other than 0 (AppOpsManager.MODE_ALLOWED) means the op is not allowed
				// and produces -2.
				if (mode != 0) {
					return -2
				}
			}
			return 0
		}

		@JvmStatic
		fun checkElementIndex(index: Int, size: Int) {
			// Element indices must lie in 0 until size; for size 3, index 3 throws here.
			if (index < 0 || index >= size) {
				throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
			}
		}

		@JvmStatic
		fun checkPositionIndex(index: Int, size: Int) {
			// Position indices may also equal size, so for size 3, index 3 passes as an insertion
			// point.
			if (index < 0 || index > size) {
				throw IndexOutOfBoundsException("index: " + index + ", size: " + size)
			}
		}

		@JvmStatic
		fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
			// Bounds are checked before order, so (-1, 0, 5) reports IndexOutOfBoundsException
			// while (2, 1, 5) reports IllegalArgumentException.
			if (fromIndex < 0 || toIndex > size) {
				throw IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size)
			}
			if (fromIndex > toIndex) {
				throw IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex)
			}
		}

		@JvmStatic
		fun insertPair(
			paramList: Array<Any?>,
			idx: Int, p0: Any?,
			p1: Any?
		): Array<Any?> {
			// Returns a new array two entries longer; idx must be in 0..size, for example [a, b,
			// c] with idx 1 gives [a, p0, p1, b, c].
			return arrayOfNulls<Any?>(paramList.size + 2).apply {
				paramList.copyInto(this, 0, 0, idx)
				paramList.copyInto(this, idx + 2, idx, paramList.size)
				this[idx] = p0
				this[idx + 1] = p1
			}
		}

		@JvmStatic
		fun removePair(
			idx: Int,
			paramList: Array<Any?>
		): Array<Any?> {
			// Returns a new array without the entries at idx and idx + 1; it needs idx + 2 <=
			// size, for example [a, b, c, d] with idx 1 gives [a, d].
			return arrayOfNulls<Any?>(paramList.size - 2).apply {
				paramList.copyInto(this, 0, 0, idx)
				paramList.copyInto(this, idx, idx + 2, paramList.size)
			}
		}

		@JvmStatic
		fun removeElement(
			idx: Int,
			paramList: Array<Any?>
		): Array<Any?> {
			// Returns a new array without the entry at idx, which must lie in 0 until size; the
			// input array is left unchanged.
			return arrayOfNulls<Any?>(paramList.size - 1).apply {
				paramList.copyInto(this, 0, 0, idx)
				paramList.copyInto(this, idx, idx + 1, paramList.size)
			}
		}

		@JvmStatic
		fun checkHyphenAt(index: Int, seq: String) {
			// An index outside seq throws StringIndexOutOfBoundsException from the lookup itself
			// before any hyphen check.
			if (seq[index] != '-') {
				val message = StringBuilder("Expected '-' (hyphen) at index ")
					.append(index)
					.append(", but was '")
					.append(seq[index])
					.append('\'').toString()
				throw IllegalArgumentException(message)
			}
		}

		/** Packs two floats into a long, [first] in the high 32 bits. */
		@JvmStatic
		fun packFloats(first: Float, second: Float): Long {
			val high = first.toRawBits().toLong()
			// The low part is masked to 32 bits so that the sign extension of a negative bit
			// pattern cannot overwrite the high half; for example packFloats(1f, 2f) gives
			// 0x3F80000040000000.
			return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
		}

		/**
		 * Writes the bytes of [value] from [startIndex] to [endIndex] (counted from the most
		 * significant byte) into [dst] as two hex characters each, starting at [dstOffset].
		 */
		@JvmStatic
		fun writeHexBytes(value: Long, dst: ByteArray, dstOffset: Int, startIndex: Int, endIndex: Int) {
			var offset = dstOffset
			// startIndex is inclusive and endIndex exclusive, counted from the most significant
			// byte; start 0 and end 4 write the top four bytes as eight characters.
			var shiftIndex = 7 - startIndex
			val lastShiftIndex = 8 - endIndex
			// When endIndex is not greater than startIndex the condition fails and nothing is
			// written.
			if (lastShiftIndex <= shiftIndex) {
				while (true) {
					// shiftIndex shl 3 converts a byte index into a bit shift, so index 7 selects
					// bits 56 to 63.
					val byteValue = ((value shr (shiftIndex shl 3)) and 0xffL).toInt()
					// The table entry is indexed by the byte value; its high byte goes to
					// dst[offset] and its low byte to dst[offset + 1].
					val hexDigits = kotlin.text.d_2.a[byteValue]
					dst[offset] = (hexDigits shr 8).toByte()
					dst[offset + 1] = hexDigits.toByte()
					offset += 2
					if (shiftIndex == lastShiftIndex) {
						return
					}
					shiftIndex--
				}
			}
		}

		@JvmStatic
		fun hashLong(thatLong: Long): Int {
			// Folds the high 32 bits into the low ones before truncating; 0x0000000100000002
			// hashes to 1 xor 2 = 3.
			return (thatLong xor (thatLong ushr 32)).toInt()
		}

		/** Extracts the 5 bits of [word] starting at bit [winIndx]. */
		@JvmStatic
		fun extractBits(word: Int, winIndx: Int): Int {
			// The 5-bit mask discards any sign bits copied in by the arithmetic shift; for example
			// word 224 with winIndx 5 gives 7.
			return (word shr winIndx) and 0x1F
		}

		/** Extracts the 5 bits of [word] starting at bit [winIndx]. */
		@JvmStatic
		fun extractBitsMasked(word: Int, winIndx: Int): Int {
			// Computes the same value as extractBits for every input.
			return (word shr winIndx) and 0x1F
		}

		@JvmStatic
		fun createChannel(capacity: Int, defaultsMask: Int, onBufferOverflow: BufferOverflow): SizedChannel {
			var resolvedCapacity = capacity
			var overflow = onBufferOverflow
			// Bit 1 of defaultsMask forces capacity 0 and bit 2 forces SUSPEND, whatever was
			// passed in.
			if ((defaultsMask and 1) != 0) {
				resolvedCapacity = 0
			}
			if ((defaultsMask and 2) != 0) {
				overflow = BufferOverflow.SUSPEND
			}
			// Example: capacity 5, mask 2 and DROP_OLDEST become SUSPEND and yield
			// SizedChannel(5), whereas mask 0 yields OverflowChannel(5, DROP_OLDEST).
			return when (resolvedCapacity) {
				-2 -> if (overflow == BufferOverflow.SUSPEND) {
					SizedChannel(ChannelDefaults.b)
				} else {
					OverflowChannel(1, overflow)
				}

				-1 -> {
					// Capacity -1, which the error message calls CONFLATED, accepts only SUSPEND
					// and always builds a one-slot channel that drops the oldest element.
					if (overflow != BufferOverflow.SUSPEND) {
						throw IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow")
					}
					OverflowChannel(1, BufferOverflow.DROP_OLDEST)
				}

				0 -> if (overflow == BufferOverflow.SUSPEND) {
					SizedChannel(0)
				} else {
					OverflowChannel(1, overflow)
				}

				// Int.MAX_VALUE ignores the overflow policy.
				Int.MAX_VALUE -> SizedChannel(Int.MAX_VALUE)

				else -> if (overflow == BufferOverflow.SUSPEND) {
					// Any other capacity, including negatives other than -1 and -2, is passed
					// through unchanged.
					SizedChannel(resolvedCapacity)
				} else {
					OverflowChannel(resolvedCapacity, overflow)
				}
			}
		}

		@JvmStatic
		fun renderToggleContent(modifier: Modifier, enabled: Boolean, text: String, composer: Composer, changed: Int) {
			val composerImpl = composer as ComposerImpl
			composerImpl.e0(1658438406)
			// dirty merges changed with bits that depend on the results of h(enabled) and g(text);
			// the mask test on the next line uses it to decide whether to emit content or call
			// W().
			val dirty = changed or 6 or (if (composerImpl.h(enabled)) 32 else 16) or (if (composerImpl.g(text)) 256 else 128)
			var resolvedModifier = modifier
			if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
				// In the emitting branch the incoming modifier is replaced by Modifier.Companion,
				// and that value is what the restart lambda receives.
				resolvedModifier = Modifier.Companion
				AppTheme.wrap(
					ComposableLambdas.f(-101380480, ToggleContentLambda(resolvedModifier, enabled, text), composerImpl),
					composerImpl,
					6
				)
			} else {
				composerImpl.W()
			}
			// When u() returns a scope, its d gets a lambda that re-invokes the toggle with the
			// same text, enabled flag and changed bits.
			val scope = composerImpl.u()
			if (scope != null) {
				scope.d = ToggleRestartLambda(resolvedModifier, enabled, text, changed, 1)
			}
		}

		@JvmStatic
		fun GenericTopSheet(
			visible: Boolean,
			onDismiss: () -> Unit,
			scrimColor: Long,
			dismissEnabled: Boolean,
			content: ComposableContent,
			composer: Composer,
			changed: Int
		) {
			val boxScope = BoxScopeInstance.a
			val composerImpl = composer as ComposerImpl
			composerImpl.e0(392266704)
			// Only the visible flag is tested for changes; the other parameter bits are fixed by
			// the constant.
			val dirty = changed or (if (composerImpl.h(visible)) 32 else 16) or 0x6c00
			var color = scrimColor
			var resolvedDismissEnabled = dismissEnabled
			if (composerImpl.T(dirty and 1, (0x12493 and dirty) != 74898)) {
				// When content is emitted, the scrimColor argument is replaced by this computed
				// color, and that color is also what the restart lambda receives.
				color = ComposeColor.c(ComposeColor.b, 0.5f, 0.0f, 0.0f, 0.0f, 14)
				val empty = Composer.b
				// The enter and exit offset lambdas are stored through n0 only when Q() returns
				// the Composer.b sentinel, so later compositions reuse the stored objects.
				var enterOffset = composerImpl.Q()
				if (enterOffset === empty) {
					enterOffset = SheetSlideOffset(28)
					composerImpl.n0(enterOffset)
				}
				@Suppress("UNCHECKED_CAST")
				val enter = TransitionsKt.i(enterOffset as (Int) -> Int, 1).a(TransitionsKt.d(null, 3))
				var exitOffset = composerImpl.Q()
				if (exitOffset === empty) {
					exitOffset = SheetSlideOffset(29)
					composerImpl.n0(exitOffset)
				}
				@Suppress("UNCHECKED_CAST")
				val exit = TransitionsKt.j(exitOffset as (Int) -> Int, 1).a(TransitionsKt.e(null, 3))
				val modifierCompanion = Modifier.Companion
				// The sheet modifier aligns the box, applies the SizeModifiers.c size and paints
				// the color with Shapes.b; the click modifier is chained after it at the
				// AnimatedVisibility call.
				val sheetModifier = ModifierExtensions.f(
					boxScope.a(modifierCompanion, Alignment.c).e(SizeModifiers.c),
					color,
					Shapes.b
				)
				composerImpl.c0(-588026353)
				val storedSource = composerImpl.Q()
				// The interaction source is reused only when Q() returns a stored object;
				// otherwise a new one is created for this composition.
				val interactionSource =
					(if (storedSource === empty) InteractionSources.create(composerImpl) else storedSource) as MutableInteractionSource
				var onClick = composerImpl.Q()
				// onDismiss is wrapped in a ClickHandler and stored, so tapping the sheet area
				// runs onDismiss.
				if (onClick === empty) {
					onClick = ClickHandler(9, onDismiss)
					composerImpl.n0(onClick)
				}
				@Suppress("UNCHECKED_CAST")
				val clickModifier = ModifierExtensions.l(
					modifierCompanion,
					interactionSource,
					null,
					false,
					null,
					onClick as () -> Unit,
					28
				)
				composerImpl.q(false)
				// The visible flag is taken from dirty by shifting, so its change bits reach
				// AnimatedVisibility; the sheet contents come from TopSheetContent wrapping
				// content.
				AnimatedVisibilityKt.c(
					visible,
					sheetModifier.e(clickModifier),
					enter,
					exit,
					null,
					ComposableLambdas.f(471868072, TopSheetContent(content, 1), composerImpl),
					composerImpl,
					((dirty shr 3) and 0xe) or 0x30d80,
					16
				)
				// After emitting, dismissEnabled is set to true whatever was passed in, and the
				// restart lambda receives true.
				resolvedDismissEnabled = true
			} else {
				composerImpl.W()
			}
			val scope = composerImpl.u()
			if (scope != null) {
				scope.d = GenericTopSheetRestart(visible, onDismiss, color, resolvedDismissEnabled, content, changed)
			}
		}

		@JvmStatic
		fun AppTextField(
			modifier: Modifier?,
			value: String,
			onValueChange: (String) -> Unit,
			label: String?,
			placeholder: String?,
			keyboardOptions: KeyboardOptions?,
			visualTransformation: VisualTransformation?,
			singleLine: Boolean,
			isError: Boolean,
			errorMessage: String?,
			minHeight: Float,
			maxLines: Int,
			keyboardActions: KeyboardActions?,
			interactionSource: MutableInteractionSource?,
			composer: Composer,
			changed: Int
		) {
			val composerImpl = composer as ComposerImpl
			composerImpl.e0(859204953)
			// dirty, dirty1 and dirty2 fold change checks on value, onValueChange, isError and
			// errorMessage with constant bits; the T test combines the masked dirty1 and dirty2.
			val dirty = changed or 6 or (if (composerImpl.g(value)) 32 else 16)
			val dirty1 = dirty or (if (composerImpl.i(onValueChange)) 256 else 128) or 0x36d80000
			val dirty2 = (if (composerImpl.h(isError)) 32 else 16) or 6 or (if (composerImpl.g(errorMessage)) 256 else 128) or 0x192c00
			val resolvedModifier: Modifier?
			val resolvedTransformation: VisualTransformation?
			val resolvedInteractionSource: MutableInteractionSource?
			val resolvedActions: KeyboardActions?
			var resolvedHeight = minHeight
			var resolvedSingleLine = singleLine
			var resolvedMaxLines = maxLines
			if (composerImpl.T(dirty1 and 1, (0x12492493 and dirty1) != 306783378 || (dirty2 and 0x92493) != 599186)) {
				composerImpl.Y()
				// When bit 1 of changed is set and C() is false, the caller's parameters are kept
				// as passed.
				if ((changed and 1) != 0 && !composerImpl.C()) {
					composerImpl.W()
					resolvedModifier = modifier
					resolvedTransformation = visualTransformation
					resolvedActions = keyboardActions
					resolvedInteractionSource = interactionSource
				} else {
					// Otherwise defaults replace the caller's arguments: height 48, single line
					// with one max line, a new KeyboardActions, a reused or new interaction source
					// and VisualTransformations.b.
					resolvedModifier = Modifier.Companion
					resolvedHeight = 48f
					resolvedActions = KeyboardActions()
					val storedSource = composerImpl.Q()
					resolvedInteractionSource =
						(if (storedSource === Composer.b) InteractionSources.create(composerImpl) else storedSource) as MutableInteractionSource
					resolvedSingleLine = true
					resolvedMaxLines = 1
					resolvedTransformation = VisualTransformations.b
				}
				// r() closes the section opened by Y() before the field is wrapped in AppTheme, so
				// the two calls must stay paired around the default resolution.
				composerImpl.r()
				AppTheme.wrap(
					ComposableLambdas.f(
						-1400605793,
						AppTextFieldContent(
							resolvedModifier,
							label,
							resolvedHeight,
							resolvedTransformation,
							value,
							onValueChange,
							keyboardOptions,
							resolvedActions,
							resolvedSingleLine,
							resolvedMaxLines,
							isError,
							errorMessage,
							resolvedInteractionSource,
							placeholder
						),
						composerImpl
					),
					composerImpl,
					6
				)
			} else {
				// When no content is emitted, the passed values are kept unchanged so that the
				// restart lambda below receives them.
				composerImpl.W()
				resolvedModifier = modifier
				resolvedTransformation = visualTransformation
				resolvedActions = keyboardActions
				resolvedInteractionSource = interactionSource
			}
			// The restart lambda receives the resolved values rather than the raw parameters, so a
			// recomposition from this scope starts from whatever defaults were applied above.
			val scope = composerImpl.u()
			if (scope != null) {
				scope.d = AppTextFieldRestart(
					resolvedModifier,
					value,
					onValueChange,
					label,
					placeholder,
					keyboardOptions,
					resolvedTransformation,
					resolvedSingleLine,
					isError,
					errorMessage,
					resolvedHeight,
					resolvedMaxLines,
					resolvedActions,
					resolvedInteractionSource,
					changed
				)
			}
		}
	}
}
