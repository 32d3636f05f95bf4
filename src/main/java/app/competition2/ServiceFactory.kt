/*
 * A multi-purpose class whose constructor value kind picks the behaviour of three methods: which
 * empty container to create, whether to create a Cipher or a Mac, and whether encode forwards to a
 * format-specific writer or runs its own Aztec encoder. The subtitle methods share one set of
 * eight MIME types. isSupportedMime accepts them, getCaptionType sorts them into two groups, and
 * createSubtitleDecoder builds a decoder for each; any other type is rejected with
 * IllegalArgumentException. The Aztec path runs in a fixed order: text bytes, state search, bit
 * stream, symbol size, check words, module placement, and scaling to at least 200 by 200.
 */
package app.competition2

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Path

import aztec.AztecCodeHelper
import aztec.HighLevelEncoder
import aztec.State
import aztec.Token
import barcode.EncodeHintType
import barcode.Writer
import bits.BitArray
import bits.BitMatrix
import builders.Builder
import callbacks.Callback
import charclass.CharClassifier
import codewords.Buffer
import codewords.Extractor
import comparators.SortByOrder
import app.config2.AppUrlConfig
import cookies.CookieProcessor
import crypto.Factory
import dvb.DvbDecoder
import app.account.StageEnvConfig
import extractor.Position
import extractor.SeekMap
import extractor.SeekProvider
import extractor.TrackOutput
import extractor.UnseekableMap
import formats.FormatTypes
import app.helpers.SharedHelpers
import imaging.Encoder
import imaging.Request
import imaging.Result
import lifecycle.Lifecycle
import media.Format
import pgs.PgsDecoder
import player.Config
import player.Configurable
import player.Player
import playerengine.ConfiguredPlayer
import resources.Releasable
import scrolling.ScrollFeedbackProvider
import ssa.SsaDecoder
import subrip.SubripDecoder
import subtitles.SubtitleDecoder
import subtitles.SubtitleDecoderFactory
import tables.BaseTable
import tables.ModeTable
import tables.ShiftTable
import tasks.Block
import ttml.TtmlDecoder
import tx3g.Tx3gDecoder
import app.validation.ValidationAdapter
import webvtt.WebvttDecoder

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.Provider
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.LinkedList

import javax.crypto.Cipher
import javax.crypto.Mac

/**
 * kind is fixed at construction and read only by createContainer, createCipherOrMac and encode;
 * every other method behaves the same whatever its value.
 */
class ServiceFactory(
    @JvmField val kind: Int
) : Callback,
    ScrollFeedbackProvider,
    Factory,
    SubtitleDecoderFactory,
    AppUrlConfig,
    Releasable,
    SeekProvider,
    Configurable,
    Builder,
    Lifecycle,
    Writer,
    Encoder,
    Extractor
{

    // The Block argument is never read; objects built this way get kind 27, which takes the
    // default branch in each kind switch.
    constructor(block: Block) : this(27)

    override fun onCode(code: Int) {
    }

    override fun putBitmap(request: Request, bitmap: Bitmap, map: Map<*, *>, flags: Int) {
    }

    override fun findResult(request: Request): Result? {
        return null
    }

    override fun getBaseUrl(): String {
        return "YOUR_APP_ID"
    }

    override fun getCdnUrl(): String {
        return "YOUR_APP_KEY"
    }

    override fun getPaymentMerchantUrl(): String {
        return "https://js.pay.com"
    }

    override fun getWebUrl(): String {
        return "https://api.subscription.company.example/api/"
    }

    override fun getSupportUrl(): String {
        return "https://www.company.example"
    }

    override fun onScrollLimit(inputDeviceId: Int, source: Int, axis: Int, isStart: Boolean) {
    }

    override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {
    }

    // Returns 1 for the WebVTT, SubRip, SSA and TTML types and 2 for tx3g, MP4-embedded VTT, PGS
    // and DVB. A null MIME type and any other value both throw, so a true result from
    // isSupportedMime is the precondition for a call that returns.
    override fun getCaptionType(format: Format): Int {
        val s = format.sampleMimeType
        return if (s != null) {
            when (s) {
                "text/vtt",
                "application/x-subrip",
                "text/x-ssa",
                "application/ttml+xml" -> {
                    1
                }
                "application/x-quicktime-tx3g",
                "application/x-mp4-vtt",
                "application/pgs",
                "application/dvbsubs" -> {
                    2
                }
                else -> throw IllegalArgumentException("Unsupported MIME type: $s")
            }
        } else {
            throw IllegalArgumentException("Unsupported MIME type: $s")
        }
    }

    override fun buildFromConfig(configuration: Config): Player {
        return ConfiguredPlayer(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackupDirectory,
            configuration.allowDataLossOnRecovery
        )
    }

    // kind 14 yields an empty ArrayList; every other kind, including 27 from the secondary
    // constructor, yields an empty insertion-ordered LinkedHashMap.
    override fun createContainer(): Any {
        return when (kind) {
            14 -> ArrayList<Any>()
            else -> LinkedHashMap<Any, Any>()
        }
    }

    // Returns the signatures array from the installed package's info, which may be null;
    // getPackageInfo throws PackageManager.NameNotFoundException when the package is not
    // installed.
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    // kind 8 creates a javax.crypto.Cipher and any other kind a javax.crypto.Mac for the same
    // algorithm name. A non-null provider restricts the lookup to that provider; null uses the
    // default provider search. An unknown algorithm surfaces as the exception thrown by
    // getInstance.
    override fun createCipherOrMac(algorithm: String, provider: Provider?): Any {
        return when (kind) {
            8 -> provider?.let { Cipher.getInstance(algorithm, it) } ?: kotlin.run { Cipher.getInstance(algorithm)
        }
            else -> provider?.let { Mac.getInstance(algorithm, it) } ?: kotlin.run { Mac.getInstance(algorithm) }
        }
    }

    // The map is built with Long.MIN_VALUE + 1 as its value.
    override fun createTimestamp(): SeekMap {
        return UnseekableMap(-9223372036854775807L)
    }

    override fun getPositionUs(position: Position): Long {
        return -1L
    }

    // Accepts exactly the eight MIME types that getCaptionType and createSubtitleDecoder handle. A
    // null MIME type matches none of them and gives false, so a true result means neither of those
    // methods will throw for an unsupported type.
    override fun isSupportedMime(format: Format): Boolean {
        val n = format.sampleMimeType
        return "text/x-ssa" == n || "text/vtt" == n || "application/x-mp4-vtt" == n || "application/x-subrip" == n || "application/x-quicktime-tx3g" == n || "application/pgs" == n || "application/dvbsubs" == n || "application/ttml+xml" == n
    }

    override fun onTimeUs(timeUs: Long) {
    }

    // Unlike the empty callbacks, release throws UnsupportedOperationException, so this object
    // must not be released through the Releasable interface.
    override fun release() {
        throw UnsupportedOperationException()
    }


    // Each supported MIME type gets a new decoder instance. Only the SSA, tx3g and DVB decoders
    // receive the format's initializationData. A null or unlisted type throws with the same
    // message as getCaptionType.
    override fun createSubtitleDecoder(format: Format): SubtitleDecoder {
        val s = format.sampleMimeType
        val b = format.initializationData
        return if (s != null) {
            when (s) {
                "text/vtt" -> {
                    WebvttDecoder()
                }
                "text/x-ssa" -> {
                    SsaDecoder(b)
                }
                "application/x-mp4-vtt" -> {
                    CookieProcessor(2)
                }
                "application/x-subrip" -> {
                    SubripDecoder()
                }
                "application/x-quicktime-tx3g" -> {
                    Tx3gDecoder(b)
                }
                "application/pgs" -> {
                    PgsDecoder(10)
                }
                "application/dvbsubs" -> {
                    DvbDecoder(b)
                }
                "application/ttml+xml" -> {
                    TtmlDecoder()
                }
                else -> throw IllegalArgumentException("Unsupported MIME type: $s")
            }
        } else {
            throw IllegalArgumentException("Unsupported MIME type: $s")
        }
    }

    // Both extractor-output methods throw, so this object cannot act as the output an extractor
    // writes tracks or seek maps into.
    override fun createTrackOutput(id: Int, type: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    override fun setSeekMap(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    // Consumes characters from the shared buffer until the look-ahead reports a mode other than 5,
    // then sets the buffer's encoding to 0. The run is written as a length header followed by the
    // characters, each turned into a scrambled codeword.
    override fun encodeAscii(context: Buffer) {
        val sb = StringBuilder()
        // Placeholder for the length header; it is overwritten below, and a second header
        // character may be inserted right after it.
        sb.append('\u0000')
        while (context.hasMoreCharacters()) {
            sb.append(context.currentChar())
            context.pos++
            val newMode = CharClassifier.lookAhead(context.message, context.pos, 5)
            if (newMode != 5) {
                context.newEncoding = 0
                break
            }
        }
        val length: Int = sb.length
        // len excludes the placeholder. dataCount adds the existing codewords, this block's
        // characters and one header character, and it is passed to updateSymbol before
        // symbolInfo's capacity is read.
        var len: Int = length - 1
        var dataCount = len + context.codewords.length + 1
        context.updateSymbol(dataCount)
        // current is true when the symbol still has room left after this block.
        val current = context.symbolInfo.dataCapacity - dataCount > 0
        // Length header: one character up to 249, two characters up to 1555
        if (context.hasMoreCharacters() || current) {
            // The header is written only when more input follows or capacity remains. When the
            // block ends the message and exactly fills the symbol, the placeholder character 0 is
            // kept.
            if (len <= 249) {
                sb.setCharAt(0, len.toChar())
            } else if (len <= 1555) {
                // Two-character form. For example, len 300 gives a first character of 249 + 300 /
                // 250 = 250 and a second of 300 % 250 = 50. The insert shifts all data characters
                // one place to the right. Lengths above 1555 throw.
                sb.setCharAt(0, (249 + (len / 250)).toChar())
                sb.insert(1, (len % 250).toChar())
            } else {
                throw IllegalStateException(
                    "Message length not in valid ranges: ".plus(
                        len.toString()
                    )
                )
            }
        }
        var q: Int
        // Each character is offset by a value derived from its codeword position
        for (i in 0 until sb.length) {
            val charAt: Char = sb[i]
            // The offset depends on the 1-based position of the codeword about to be written, and
            // codewords.length is read afresh on each pass. Example: with no codewords yet, 1 *
            // 149 % 255 + 1 = 150; a character of code 120 then gives 270, which wraps to 14.
            q = (context.codewords.length + 1) * 149 % 255 + 1 + charAt.code
            if (q > 255) {
                q -= 256
            }
            context.writeCodeword(q.toChar())
        }
    }

    // Maps 7 to 6 and every other value to 3.
    fun mapSizeCode(value: Int): Int {
        if (value == 7) {
            return 6
        }
        return 3
    }


    // kind 19 acts as a dispatcher. It picks a writer by FormatTypes.typeOf(format) and forwards
    // the call with the same arguments. Type 0 goes to a new ServiceFactory of kind 20, which
    // takes the Aztec branch and therefore accepts only format 1. Types with no entry, such as 9,
    // 12 and 13, throw. Every other kind runs the Aztec encoder below.
    override fun encode(contents: String, format: Int, hints: EnumMap<EncodeHintType, *>): BitMatrix {
        when (kind) {
            19 -> {
                val writer: Writer = when (FormatTypes.typeOf(format)) {
                    0 -> ServiceFactory(20)
                    1 -> BaseTable()
                    2 -> ShiftTable(2)
                    3 -> ShiftTable(3)
                    4 -> ShiftTable(1)
                    5 -> FilterSection(25)
                    6 -> ModeTable(1)
                    7 -> ModeTable(0)
                    8 -> ShiftTable(0)
                    10 -> StageEnvConfig(3)
                    11 -> FilterSection(5)
                    14 -> ValidationAdapter(3)
                    15 -> ModeTable(2)
                    else -> throw IllegalArgumentException(
                        "No encoder available for format ".plus(
                            java.lang.String.valueOf(
                                format
                            )
                        )
                    )
                }
                return writer.encode(contents, format, hints)
            }
            else -> {
                // Hints are read through toString, so CHARACTER_SET may hold a Charset or a name,
                // and the numeric hints any value that prints as an integer; otherwise
                // NumberFormatException is thrown. Defaults are ISO-8859-1, 33 percent error
                // correction and 0 layers, meaning automatic sizing.
                var charset: Charset = StandardCharsets.ISO_8859_1
                if (hints.containsKey(
                        EncodeHintType.CHARACTER_SET
                    )
                ) {
                    charset = Charset.forName(hints[EncodeHintType.CHARACTER_SET]!!.toString())
                }
                val errorCorrectionPercent: Int = if (hints.containsKey(
                        EncodeHintType.ERROR_CORRECTION)
                ) {
                    hints[EncodeHintType.ERROR_CORRECTION]!!.toString().toInt()
                } else {
                    33
                }
                val layers: Int = if (hints.containsKey(
                        EncodeHintType.AZTEC_LAYERS
                    )
                ) {
                    hints[EncodeHintType.AZTEC_LAYERS]!!.toString().toInt()
                } else {
                    0
                }
                // This check runs after hint parsing, so a malformed hint throws before a wrong
                // format is reported.
                if (format != 1) {
                    throw IllegalArgumentException(
                        "Can only encode AZTEC, but got ".plus(
                            java.lang.String.valueOf(
                                format
                            )
                        )
                    )
                }
                val bytes: ByteArray = contents.toByteArray(charset)
                // states holds the candidate encodings of the bytes seen so far, starting from the
                // initial state. Each byte expands every state in all the ways it can be written,
                // and simplifyStates reduces that list before the next byte.
                var states: Collection<State> =
                    Collections.singletonList(State.INITIAL)
                var i = 0
                while (i < bytes.size) {
                    // next is 0 at the last byte, which matches no pair, so a final byte is always
                    // encoded on its own.
                    val next = if (i + 1 < bytes.size) bytes[i + 1] else '\u0000'.code.toByte()
                    val current = bytes[i]
                    var pairCode = 0
                    // Four two-byte sequences each get a single code in table 4: CR LF is 2,
                    // period-space is 3, comma-space is 4 and colon-space is 5.
                    if (current.toInt() == 13 && next.toInt() == 10) {
                        pairCode = 2
                    } else if (current.toInt() == 46 && next.toInt() == 32) {
                        pairCode = 3
                    } else if (current.toInt() == 44 && next.toInt() == 32) {
                        pairCode = 4
                    } else if (current.toInt() == 58 && next.toInt() == 32) {
                        pairCode = 5
                    }
                    if (pairCode > 0) {
                        val maybeStates = LinkedList<State>()
                        for (state in states) {
                            val endState = state.endBinaryShift(i)
                            // Each state can latch into table 4 and append the pair code, or, when
                            // not already in table 4, shift into it for this one code.
                            maybeStates.add(endState.latchAndAppend(4, pairCode))

                            if (state.mode != 4) {
                                maybeStates.add(endState.shiftAndAppend(4, pairCode))
                            }
                            // Period-space and comma-space can also be written in table 2 as two
                            // codes: 16 - pairCode (13 or 12) followed by 1.
                            if (pairCode == 3 || pairCode == 4) {
                                maybeStates.add(
                                    endState.latchAndAppend(2, 16 - pairCode)
                                        .latchAndAppend(2, 1)
                                )
                            }
                            // A state already inside a binary shift may simply take both bytes
                            // raw.
                            if (state.binaryShiftByteCount > 0) {
                                maybeStates.add(
                                    state.addBinaryShiftChar(i).addBinaryShiftChar(i + 1)
                                )
                            }
                        }
                        states = HighLevelEncoder.simplifyStates(maybeStates)
                        // Skips the second byte of the pair; with the increment at the end of the
                        // loop, the index advances by two.
                        i++
                    } else {
                        val maybeStates = LinkedList<State>()
                        for (state in states) {
                            // c is the unsigned byte value, so bytes above 127 index CHAR_MAP at
                            // 128 to 255 instead of going negative.
                            val c: Char =
                                (bytes[i].toInt() and 255).toChar()
                            // isNoBinary is true when the state's current table already holds the
                            // character.
                            val isNoBinary = HighLevelEncoder.CHAR_MAP[state.mode][c.code] > 0
                            var t: State? = null
                            var table = 0
                            // Tables 0 to 4 are tried, and a nonzero CHAR_MAP entry is the
                            // character's code in that table. The binary shift is ended once and
                            // reused. A latch is added when the current table lacks the character,
                            // or when the table is the current one or table 2. A shift is added
                            // only when the current table lacks the character and SHIFT_TABLE
                            // allows it.
                            while (table <= 4) {
                                val charInCurrentTable = HighLevelEncoder.CHAR_MAP[table][c.code]
                                if (charInCurrentTable > 0) {
                                    if (t == null) {
                                        t = state.endBinaryShift(i)
                                    }
                                    if (!isNoBinary || table == state.mode || table == 2) {
                                        maybeStates.add(t!!.latchAndAppend(table, charInCurrentTable))
                                    }
                                    if (!isNoBinary && HighLevelEncoder.SHIFT_TABLE[state.mode][table] >= 0) {
                                        maybeStates.add(t!!.shiftAndAppend(table, charInCurrentTable))
                                    }
                                }
                                table++
                            }
                            // Raw-byte fallback: extends an open binary shift, or starts one when
                            // the current table lacks the character.
                            if (state.binaryShiftByteCount > 0 || HighLevelEncoder.CHAR_MAP[state.mode][c.code] == 0) {
                                maybeStates.add(state.addBinaryShiftChar(i))
                            }
                        }
                        states = HighLevelEncoder.simplifyStates(maybeStates)
                    }
                    i++
                }
                // The winner is the minimum under SortByOrder(10). endBinaryShift closes any open
                // shift so its bytes are emitted. Tokens link backwards through previous, so each
                // is pushed to the front to restore input order.
                val best: State = Collections.min(states, SortByOrder(10))
                val syms = LinkedList<Token>()
                var token: Token? = best.endBinaryShift(bytes.size).token
                while (token != null) {
                    syms.addFirst(token)
                    token = token.previous
                }
                val bits = BitArray()
                val iterator: MutableIterator<Token> = syms.iterator()
                while (iterator.hasNext()) {
                    iterator.next().appendTo(bits, bytes)
                }
                val messageBitCount: Int = bits.size
                // minECCBits is derived from the message bit count and the percentage.
                // totalSizeBits, the unstuffed demand, only filters out sizes too small to be
                // worth stuffing for.
                val minECCBits: Int = SharedHelpers.scaleWithOffset(messageBitCount, errorCorrectionPercent, 100, 11)
                val totalSizeBits = messageBitCount + minECCBits
                var useCompact = false
                val layerArr: IntArray = AztecCodeHelper.WORD_SIZE
                var layerCount = 0
                var totalBitsInLayer = 0
                var wordSize = 0
                var stuffedBits: BitArray? = null
                if (layers == 0) {
                    // Pick the smallest symbol that fits the data and the error correction
                    var found = false
                    // i2 from 0 to 3 gives compact symbols of 1 to 4 layers; from 4 up, layerCount
                    // equals i2, so full symbols start at 4 layers. Capacity is (88 + 16L) * L
                    // bits for compact and (112 + 16L) * L for full. A compact 1-layer symbol
                    // holds 104 bits and a full 4-layer symbol 704.
                    for (i2 in 0..32) {
                        useCompact = i2 <= 3
                        layerCount = if (useCompact) i2 + 1 else i2
                        val baseMatrixSize = if (useCompact) 88 else 112
                        totalBitsInLayer = (baseMatrixSize + (layerCount shl 4)) * layerCount
                        if (totalSizeBits <= totalBitsInLayer) {
                            // Stuffing depends on the word size, so it is redone only when the
                            // word size changes between candidates.
                            if (stuffedBits == null || wordSize != layerArr[layerCount]) {
                                wordSize = layerArr[layerCount]
                                stuffedBits = AztecCodeHelper.stuffBits(bits, wordSize)
                            }
                            // Capacity is rounded down to whole words.
                            val usableBitsInLayer =
                                totalBitsInLayer - totalBitsInLayer % wordSize
                            // Compact symbols also cap the stuffed data at 64 words, because the
                            // compact mode message stores the word count in 6 bits.
                            if ((!useCompact || stuffedBits!!.size <= wordSize shl 6) && stuffedBits!!.size + minECCBits <= usableBitsInLayer) {
                                found = true
                                break
                            }
                        }
                    }
                    if (!found) {
                        throw IllegalArgumentException("Data too large for an Aztec code")
                    }
                } else {
                    // A nonzero hint fixes the size. Negative means compact with |layers| layers,
                    // at most 4; positive means full, at most 32. The same two capacity checks as
                    // in the automatic search apply here.
                    useCompact = layers < 0
                    layerCount = Math.abs(layers)
                    if (layerCount > if (useCompact) 4 else 32) {
                        throw IllegalArgumentException("Illegal value $layers for layers")
                    }
                    val matrixSize: Int = if (useCompact) 88 else 112
                    totalBitsInLayer = (matrixSize + (layerCount shl 4)) * layerCount
                    wordSize = layerArr[layerCount]
                    val usableBitsInLayer = totalBitsInLayer - totalBitsInLayer % wordSize
                    stuffedBits = AztecCodeHelper.stuffBits(bits, wordSize)
                    if (stuffedBits.size + minECCBits > usableBitsInLayer) {
                        throw IllegalArgumentException("Data to large for user specified layer")
                    }
                    if (useCompact && stuffedBits.size > wordSize shl 6) {
                        throw IllegalArgumentException("Data to large for user specified layer")
                    }
                }
                // Check words fill the layers up to totalBitsInLayer. messageSizeInWords counts
                // only the data words and is what the mode message records.
                val messageBits: BitArray = AztecCodeHelper.generateCheckWords(stuffedBits!!, totalBitsInLayer, wordSize)
                val messageSizeInWords: Int = stuffedBits.size / wordSize
                val modeBits = BitArray()
                val modeMessage: BitArray
                // Compact symbols store layers - 1 in 2 bits and words - 1 in 6 bits, expanded to
                // 28 bits; full symbols use 5 and 11 bits, expanded to 40. Both use 4-bit words.
                // For example, a compact 2-layer symbol with 20 data words stores 1 and 19.
                if (useCompact) {
                    val messageSizeInWordsMinusOne: Int = messageSizeInWords - 1
                    modeBits.appendBits(layerCount - 1, 2)
                    modeBits.appendBits(messageSizeInWordsMinusOne, 6)
                    modeMessage = AztecCodeHelper.generateCheckWords(modeBits, 28, 4)
                } else {
                    val messageSizeInWordsMinusOne: Int = messageSizeInWords - 1
                    modeBits.appendBits(layerCount - 1, 5)
                    modeBits.appendBits(messageSizeInWordsMinusOne, 11)
                    modeMessage = AztecCodeHelper.generateCheckWords(modeBits, 40, 4)
                }
                val messageCenter = if (useCompact) 11 else 14
                val matrixSize = messageCenter + (layerCount shl 2)
                val alignmentMap = IntArray(matrixSize)
                val baseOffset: Int
                val finalRowCol: Int
                if (useCompact) {
                    for (k in 0 until matrixSize) {
                        alignmentMap[k] = k
                    }
                    finalRowCol = matrixSize
                    baseOffset = finalRowCol / 2
                } else {
                    val origCenter = matrixSize / 2
                    finalRowCol = (origCenter - 1) / 15 * 2 + (matrixSize + 1)
                    baseOffset = finalRowCol / 2
                    for (k in 0 until origCenter) {
                        val paddedIndex = k / 15 + k
                        alignmentMap[origCenter - k - 1] = baseOffset - paddedIndex - 1
                        alignmentMap[origCenter + k] = paddedIndex + baseOffset + 1
                    }
                }
                val matrix = BitMatrix(finalRowCol, finalRowCol)
                var rowOffset = 0
                // Layers are filled from the outside in. Each layer is a ring two modules thick
                // whose four sides take rowSize * 2 bits in turn, so one layer consumes rowSize *
                // 8 bits. For example, a compact 1-layer symbol has rowSize 13 and uses 104 bits,
                // exactly its capacity.
                for (layer in 0 until layerCount) {
                    val rowSize = ((layerCount - layer) shl 2) + (if (useCompact) 9 else 12)
                    for (rowIndex in 0 until rowSize) {
                        val columnOffset = rowIndex shl 1
                        for (j in 0..1) {
                            if (messageBits.get(rowOffset + columnOffset + j)) {
                                matrix.set(alignmentMap[2 * layer + j], alignmentMap[2 * layer + rowIndex])
                            }
                            if (messageBits.get(rowOffset + rowSize * 2 + columnOffset + j)) {
                                matrix.set(alignmentMap[2 * layer + rowIndex], alignmentMap[matrixSize - 1 - 2 * layer - j])
                            }
                            if (messageBits.get(rowOffset + rowSize * 4 + columnOffset + j)) {
                                matrix.set(alignmentMap[matrixSize - 1 - 2 * layer - j], alignmentMap[matrixSize - 1 - 2 * layer - rowIndex])
                            }
                            if (messageBits.get(rowOffset + rowSize * 6 + columnOffset + j)) {
                                matrix.set(alignmentMap[matrixSize - 1 - 2 * layer - rowIndex], alignmentMap[2 * layer + j])
                            }
                        }
                    }
                    rowOffset += rowSize * 8
                }
                // Mode message around the bull's eye
                if (useCompact) {
                    // Compact: 28 bits, 7 per side on the square 5 modules from the center, with
                    // the last two sides read in reverse. Full: 40 bits, 10 per side at 7 modules;
                    // the k / 5 term jumps over the center grid line after the fifth bit.
                    for (k in 0 until 7) {
                        val offset = baseOffset - 3 + k
                        if (modeMessage.get(k)) {
                            matrix.set(offset, baseOffset - 5)
                        }
                        if (modeMessage.get(k + 7)) {
                            matrix.set(baseOffset + 5, offset)
                        }
                        if (modeMessage.get(20 - k)) {
                            matrix.set(offset, baseOffset + 5)
                        }
                        if (modeMessage.get(27 - k)) {
                            matrix.set(baseOffset - 5, offset)
                        }
                    }
                } else {
                    for (k in 0 until 10) {
                        val offset = k / 5 + (baseOffset - 5 + k)
                        if (modeMessage.get(k)) {
                            matrix.set(offset, baseOffset - 7)
                        }
                        if (modeMessage.get(k + 10)) {
                            matrix.set(baseOffset + 7, offset)
                        }
                        if (modeMessage.get(29 - k)) {
                            matrix.set(offset, baseOffset + 7)
                        }
                        if (modeMessage.get(39 - k)) {
                            matrix.set(baseOffset - 7, offset)
                        }
                    }
                }
                if (useCompact) {
                    AztecCodeHelper.drawBullsEye(matrix, baseOffset, 5)
                } else {
                    AztecCodeHelper.drawBullsEye(matrix, baseOffset, 7)
                    // Full symbols also draw the reference grid. Each pass marks alternate modules
                    // along the two rows and two columns rowSkip away from the center, moving 16
                    // modules further out per pass. The start index baseOffset and 1 keeps the
                    // dots in phase with the center.
                    var row = 0
                    var rowSkip = 0
                    while (row < matrixSize / 2 - 1) {
                        for (k in baseOffset and 1 until finalRowCol step 2) {
                            matrix.set(baseOffset - rowSkip, k)
                            matrix.set(baseOffset + rowSkip, k)
                            matrix.set(k, baseOffset - rowSkip)
                            matrix.set(k, baseOffset + rowSkip)
                        }
                        row += 15
                        rowSkip += 16
                    }
                }
                // The output is at least 200 by 200, each module becomes an integer-sized square,
                // and the symbol is centered. A 31-module symbol gives multiple 6, a drawn width
                // of 186 and 7 padding on each side; a symbol wider than 200 keeps multiple 1 and
                // no padding.
                val width: Int = matrix.width
                val height: Int = matrix.height
                val outputWidth = Math.max(200, width)
                val outputHeight = Math.max(200, height)
                val multiple: Int = Math.min(outputWidth / width, outputHeight / height)
                val leftPadding = (outputWidth - width * multiple) / 2
                val topPadding = (outputHeight - height * multiple) / 2
                val outputMatrix = BitMatrix(outputWidth, outputHeight)
                var inputY = 0
                var outputY = topPadding
                while (inputY < height) {
                    var outputX = leftPadding
                    for (inputX in 0 until width) {
                        if (matrix.get(inputX, inputY))
                            {
                            outputMatrix.setRegion(outputX, outputY, multiple, multiple)
                        }
                        outputX += multiple
                    }
                    inputY++
                    outputY += multiple
                }
                return outputMatrix


            }
        }
    }

    companion object {
        /**
         * Volatile, so a write from one thread is seen by readers on others.
         */
        @Volatile
        @JvmField
        var instance: ServiceFactory? = null

        /**
         * Builds a new Path holding a single straight segment between the two points.
         */
        @JvmStatic
        fun createLine(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val s = Path()
            s.moveTo(x1, y1)
            s.lineTo(x2, y2)
            return s
        }
    }

}
