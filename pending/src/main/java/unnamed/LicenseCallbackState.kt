/*
 * Gathers many unrelated callbacks and converters into one class, with shared helpers in the
 * companion object: mapping chat users and player errors, decoding image data URLs, comparing
 * message times, and wrapping suspend calls. The instance methods do several separate jobs. They
 * size and write a chat message with a list, buffer HTTP bodies, chain Play services tasks, and
 * walk parameter descriptors. They also build scaled Aztec symbols and choose the next codeword of
 * a message encoder. Many repository and handler members return Unit, null, an empty list or the
 * receiver. The instance state is the mode value given at construction.
 */
package unnamed

import android.os.Bundle
import android.util.Base64
import android.util.Log
import com.bitmovin.player.api.deficiency.ErrorEvent
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.obdavex.mva.database.entities.chat.ChatUserEntity
import io.getstream.chat.android.models.ChannelConfig
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.opentelemetry.contrib.disk.buffering.internal.serialization.deserializers.DeserializationException
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.time.Instant
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap
import java.util.LinkedList
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS
import kotlinx.coroutines.yield
import okhttp3.ResponseBody

class LicenseCallbackState(@JvmField val mode: Int) : Converter2, DFS.Neighbors<Any?>, ComponentRegistrar2, MessageSchema, LicenseState, ChannelConfigRepository, UserRepository, Provider2, Transformer, Continuation<Bundle?, Bundle?>, EventListener3, BarcodeWriter, Mapper2, SuccessContinuation<Any?, Boolean>, Handler2 {

    companion object {
        /**
         * Starts null and is set to a mode-0 instance the first time ensureInstance runs.
         */
        @JvmField
        var instance: LicenseCallbackState? = null

        /**
         * These prebuilt instances are created when the companion loads, one for each of the mode
         * values 1, 2 and 4 through 14. None is built for mode 3.
         */
        @JvmField
        val INSTANCE_1 = LicenseCallbackState(1)

        @JvmField
        val INSTANCE_2 = LicenseCallbackState(2)

        @JvmField
        val INSTANCE_4 = LicenseCallbackState(4)

        @JvmField
        val INSTANCE_5 = LicenseCallbackState(5)

        @JvmField
        val INSTANCE_6 = LicenseCallbackState(6)

        @JvmField
        val INSTANCE_7 = LicenseCallbackState(7)

        @JvmField
        val INSTANCE_8 = LicenseCallbackState(8)

        @JvmField
        val INSTANCE_9 = LicenseCallbackState(9)

        @JvmField
        val INSTANCE_10 = LicenseCallbackState(10)

        @JvmField
        val INSTANCE_11 = LicenseCallbackState(11)

        @JvmField
        val INSTANCE_12 = LicenseCallbackState(12)

        @JvmField
        val INSTANCE_13 = LicenseCallbackState(13)

        @JvmField
        val INSTANCE_14 = LicenseCallbackState(14)

        // Runs the block and hands any failure back unchanged as the result.
        @JvmStatic
        suspend fun runCall(block: suspend () -> CallResult): CallResult {
            // The onFailure lambda is the identity, so the CallFailure built by runCatchingCall
            // becomes the return value. This includes the one made for a cancellation, so
            // cancellation is never rethrown here.
            return INSTANCE_2.runCatchingCall({ failure -> failure }, block)
        }

        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            // Marking this @Synchronized makes the null check and the assignment one step, so
            // concurrent first calls create a single mode-0 instance. Any later call returns
            // without doing anything.
            if (instance != null) {
                return
            }
            instance = LicenseCallbackState(0)
        }

        // True when the current message was sent more than four hours after the previous one.
        @JvmStatic
        fun isMoreThanFourHoursApart(previous: Message?, current: Message): Boolean {
            // 14400000 is four hours in milliseconds. With no previous message, the gap is
            // measured from uqc.a. The comparison is strict, so a gap of exactly 14,400,000 gives
            // false.
            return dfb.l(current).time - (if (previous != null) dfb.l(previous) else uqc.a).time > 14400000L
        }

        @JvmStatic
        fun decodeBase64DataUrl(s: String): ByteArrayInputStream {
            // The checks run in order: the prefix, then a comma, then a header ending in
            // ";base64". For example, "data:image/png;base64,<payload>" passes all three and only
            // the text after the comma is decoded.
            if (!s.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }
            var indexOf = s.indexOf(',')
            if (indexOf == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }
            if (!s.substring(0, indexOf).endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }
            // Moves past the comma so it is not fed to the Base64 decoder. Invalid Base64 in the
            // payload makes Base64.decode throw IllegalArgumentException.
            indexOf++
            val bytes = Base64.decode(s.substring(indexOf), Base64.DEFAULT)
            return ByteArrayInputStream(bytes)
        }

        @JvmStatic
        fun toChatUserEntity(node: ChatUserNode, type: ChatUserType): ChatUserEntity {
            val id = node.id
            // The space is always added, so a missing last name leaves a trailing space. For
            // example, first name "Ann" with no last name gives "Ann ".
            val name = node.firstName + ' ' + (node.lastName ?: "")
            val image = node.image ?: ""
            val friendshipStatus = node.friendshipStatus
            // Only the ALL listing looks at friendship status. "accepted", in any letter case,
            // tags the user ALL and FRIENDS, and every other status tags ALL and MEMBERS. The
            // FRIENDS and MEMBERS listings tag only their own type.
            val types = when (type) {
                ChatUserType.ALL -> if (friendshipStatus.equals("accepted", true)) {
                    arrayListOf(ChatUserType.ALL.toString(), ChatUserType.FRIENDS.toString())
                } else {
                    arrayListOf(ChatUserType.ALL.toString(), ChatUserType.MEMBERS.toString())
                }
                ChatUserType.FRIENDS -> arrayListOf(ChatUserType.FRIENDS.toString())
                ChatUserType.MEMBERS -> arrayListOf(ChatUserType.MEMBERS.toString())
            }
            return ChatUserEntity(id, name, image, false, types)
        }

        @JvmStatic
        fun toPlaybackError(event: ErrorEvent): PlaybackError {
            val data = event.data
            var causeJson: String? = null
            var throwableInfo: ThrowableInfo? = null
            // Two shapes of result come out. Throwable data gives a message, a stack trace and
            // ThrowableInfo. Any other data is kept only as JSON in the details.
            val error = data as? Throwable
            val details: ErrorDetails
            if (error != null) {
                val cause = error.cause
                if (cause != null) {
                    // A cause with no message falls back to its toString.
                    val causeDetails = ErrorDetails(cause.message ?: cause.toString(), cause.stackTraceToString(), null)
                    try {
                        // When Gson cannot serialize the cause, causeJson stays null and the error
                        // details are still built.
                        causeJson = Gson().toJson(causeDetails)
                    } catch (e: Exception) {
                        // The cause is left out when it cannot be serialized.
                    }
                }
                details = ErrorDetails(error.message ?: error.toString(), error.stackTraceToString(), causeJson)
                throwableInfo = ThrowableInfo(error.message ?: error.toString(), error.stackTraceToString())
            } else {
                val eventData = event.data
                // Null data, or data that Gson fails to serialize, leaves the JSON field null, and
                // throwableInfo stays null.
                val dataJson: String? = if (eventData != null) {
                    try {
                        Gson().toJson(eventData)
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
                details = ErrorDetails(null, null, dataJson)
            }
            return PlaybackError(event.code.value, event.message, details, throwableInfo)
        }
    }

    /**
     * Sums the sizes of the three jlh fields in the same order that serialize writes them.
     * serialize takes its maa from valueStack instead of computing one, so it depends on the value
     * handed to valueStack here.
     */
    override fun getSerializedSize(obj: Any?, obj2: Any?, valueStack: ValueStack): Int {
        val chatMessage = obj as ChatMessage
        val list = obj2 as List<*>
        val maaVar = maa.d(chatMessage)
        valueStack.a(maaVar)
        val h = c1c.h(jlh.a, maaVar)
        val i = pyi.g(jlh.b, list, z10.o, valueStack) + h
        return pyi.i(jlh.c, chatMessage.c, valueStack) + i
    }

    override fun deserialize(bArr: ByteArray): ArrayList<Any>? {
        try {
            // IOException and IllegalStateException are both rewrapped as
            // DeserializationException, so callers handle a single type. Other exceptions
            // propagate unchanged.
            return drf.q.x(f17.l.e(bArr) as f17)
        } catch (e: IOException) {
            throw DeserializationException(e)
        } catch (e2: IllegalStateException) {
            throw DeserializationException(e2)
        }
    }

    @Throws(IOException::class)
    override fun serialize(output: n1i, obj: Any?, obj2: Any?, valueStack: ValueStack) {
        val chatMessage = obj as ChatMessage
        val list = obj2 as List<*>
        // Reads back the maa that getSerializedSize put on the same valueStack. Running serialize
        // without that step on this stack leaves nothing matching to fetch.
        val maaVar = valueStack.c(maa::class.java) as maa
        output.v(jlh.a, maaVar)
        output.s0(jlh.b, list, z10.o, valueStack)
        output.x0(jlh.c, chatMessage.c, valueStack)
    }

    override fun getScheduler(): FavouritesStateFlow<Int?> {
        return StateFlowFactory.a(LogMessageHelper.d())
    }

    override suspend fun loadEmpty(list: List<String>): Any {
        // The list argument is ignored and the result is always empty.
        return emptyList<Any?>()
    }

    override fun withContext(key: cca<*>?, value: Any?): Handler2 {
        // Both key and value are ignored, and the same handler is returned, so chained calls keep
        // working on this object.
        return this
    }

    override suspend fun clear(): Any {
        return when (mode) {
            9 -> Unit
            else -> Unit
        }
    }

    override fun convert(obj: Any?): Any? {
        val responseBody2 = obj as ResponseBody
        // The whole body is read into memory before the original is closed, so the returned body
        // stays readable afterwards. It keeps the original content type and content length.
        try {
            val buffer = xr1()
            responseBody2.source().readAll(buffer)
            return ResponseBody.create(responseBody2.contentType(), responseBody2.contentLength(), buffer)
        } finally {
            // Runs even when reading fails, so the source body is always closed.
            responseBody2.close()
        }
    }

    override fun getChannelConfig(channelType: String): ChannelConfig? {
        return null
    }

    override suspend fun updateUser(user: User): Any {
        return Unit
    }

    override fun atTime(instant: Instant): Handler2 {
        return this
    }

    override fun provideExecutor(uc: CrashlyticsComponent): Any {
        // The cast throws ClassCastException if the component stored under that key is not an
        // Executor.
        return ConfigUtils.w(uc.get(utf(g31::class.java, Executor::class.java)) as Executor)
    }

    override fun reset() {

    }

    override suspend fun refresh(): Any {
        return Unit
    }

    override fun then(obj: Any?): Task<Boolean> {
        // The incoming value is ignored. The result is an already completed task holding TRUE.
        return Tasks.forResult<Boolean>(java.lang.Boolean.TRUE)
    }

    @Throws(IOException::class)
    override fun then(task: Task<Bundle?>): Bundle? {
        // A successful task passes its Bundle through unchanged. A failed or canceled task becomes
        // an IOException with the message "SERVICE_NOT_AVAILABLE" and the task's exception as its
        // cause, which is null for a canceled task.
        if (task.isSuccessful) {
            return task.result
        }
        if (Log.isLoggable("Rpc", 3)) {
            "Error making request: " + task.exception
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    override fun getNeighbors(current: Any?): Iterable<Any?> {
        // Nodes must be ValueParameterDescriptor, or the cast throws. The neighbours are the
        // results of a() on each element returned by j(), and the DFS visits those next.
        val descriptor: CallableDescriptor = current as ValueParameterDescriptor
        val overridden = descriptor.j() as Iterable<ValueParameterDescriptor>
        return overridden.map { it.a() }
    }

    // Encodes the contents as an Aztec symbol, scaled up to at least 200 x 200.
    @Suppress("UNCHECKED_CAST")
    override fun encodeAztec(
        str: String,
        format: y41,
        enumMap: EnumMap<xp5, *>
    ): rg1 {
        // Hints come from enumMap and each has a default: ISO-8859-1 for the charset, 33 for the
        // error-correction percent, and 0 layers, which means the size is picked automatically.
        // Numeric hints are parsed from toString, so a non-numeric value throws
        // NumberFormatException.
        var charset: Charset = StandardCharsets.ISO_8859_1
        if (enumMap.containsKey(xp5.CHARACTER_SET)) {
            charset = Charset.forName(enumMap[xp5.CHARACTER_SET]!!.toString())
        }
        val eccPercent = if (enumMap.containsKey(xp5.ERROR_CORRECTION)) {
            Integer.parseInt(enumMap[xp5.ERROR_CORRECTION]!!.toString())
        } else {
            33
        }
        val userLayers = if (enumMap.containsKey(xp5.AZTEC_LAYERS)) {
            Integer.parseInt(enumMap[xp5.AZTEC_LAYERS]!!.toString())
        } else {
            0
        }
        // The format is checked only after the hints are parsed, so a bad hint can throw before
        // this error is reached.
        if (format != y41.AZTEC) {
            throw IllegalArgumentException("Can only encode AZTEC, but got $format")
        }

        val bytes = str.toByteArray(charset)
        val wordSizes = ba4.h
        // The search starts from the single state pxi.e. Each step expands every state into
        // alternatives and replaces the list with wn9.a of the expanded set.
        var states: List<pxi> = Collections.singletonList(pxi.e)
        var index = 0
        while (index < bytes.size) {
            val next = index + 1
            // Past the last byte the lookahead is 0, which matches none of the second bytes tested
            // below, so a final CR, comma, period or colon is never paired.
            val nextByte = if (next < bytes.size) bytes[next].toInt() else 0
            // Two-character sequences that have a single punctuation code.
            val pairCode = when (bytes[index].toInt()) {
                // These are ASCII pairs. CR LF gives 2, ". " gives 3, ", " gives 4 and ": " gives
                // 5, and any other byte gives 0, which means no pair.
                13 -> if (nextByte == 10) 2 else 0
                44 -> if (nextByte == 32) 4 else 0
                46 -> if (nextByte == 32) 3 else 0
                58 -> if (nextByte == 32) 5 else 0
                else -> 0
            }
            if (pairCode > 0) {
                val updated = LinkedList<pxi>()
                for (state in states) {
                    val ended = state.b(index)
                    updated.add(ended.d(4, pairCode))
                    if (state.a != 4) {
                        updated.add(ended.e(4, pairCode))
                    }
                    // Only pair codes 3 and 4 get a two-step alternative in mode 2. For code 3
                    // that is d(2, 13) followed by d(2, 1).
                    if (pairCode == 3 || pairCode == 4) {
                        updated.add(ended.d(2, 16 - pairCode).d(2, 1))
                    }
                    if (state.c > 0) {
                        updated.add(state.a(index).a(next))
                    }
                }
                states = wn9.a(updated) as List<pxi>
                // Together with the index++ below, this consumes both bytes of the pair.
                index = next
            } else {
                val updated = LinkedList<pxi>()
                for (state in states) {
                    // Masking maps signed bytes to 0..255 before the table lookup. For example,
                    // the byte -23 becomes 233.
                    val ch = bytes[index].toInt() and 0xff
                    val charMap = wn9.c
                    val currentMode = state.a
                    val inCurrentMode = charMap[currentMode][ch] > 0
                    var ended: pxi? = null
                    for (targetMode in 0..4) {
                        val code = charMap[targetMode][ch]
                        if (code > 0) {
                            if (ended == null) {
                                ended = state.b(index)
                            }
                            // When the byte already has a code in the current mode, only the
                            // current mode and mode 2 are offered through d. Otherwise every mode
                            // that has a code is offered.
                            if (!inCurrentMode || targetMode == currentMode || targetMode == 2) {
                                updated.add(ended!!.d(targetMode, code))
                            }
                            // The e alternative is added only when the byte is missing from the
                            // current mode and wn9.d allows the move from the current mode to the
                            // target.
                            if (!inCurrentMode && wn9.d[currentMode][targetMode] >= 0) {
                                updated.add(ended!!.e(targetMode, code))
                            }
                        }
                    }
                    if (state.c > 0 || charMap[currentMode][ch] == 0) {
                        updated.add(state.a(index))
                    }
                }
                states = wn9.a(updated) as List<pxi>
            }
            index++
        }

        // The cheapest state is chosen with comparator yxm(26). Its tokens are linked backwards
        // through a, so addFirst rebuilds them in forward order before each one appends its bits.
        val best: pxi = Collections.min(states, yxm(26))
        val tokens = LinkedList<h0k>()
        var token: h0k? = best.b(bytes.size).b
        while (token != null) {
            tokens.addFirst(token)
            token = token.a
        }
        val bits = qg1()
        for (item in tokens) {
            item.a(bits, bytes)
        }

        val bitCount = bits.i
        val eccBits = n0.D(bitCount, eccPercent, 100, 11)
        // The space needed is the data bits plus eccBits, where eccBits is derived from the
        // requested percentage by n0.D.
        val totalBits = bitCount + eccBits
        var compact = false
        var layers = 0
        var totalBitsInLayer = 0
        var wordSize = 0
        var stuffedBits: qg1? = null
        if (userLayers == 0) {
            var found = false
            // Candidates 0 to 3 are compact with 1 to 4 layers, and 4 to 32 are full with that
            // many layers. Capacity is (88 or 112 + 16 × layers) × layers: compact with 1 layer
            // gives 104 bits, full with 4 layers gives 704. Bit stuffing is redone only when the
            // word size changes.
            for (candidate in 0..32) {
                compact = candidate <= 3
                layers = if (compact) candidate + 1 else candidate
                totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
                if (totalBits <= totalBitsInLayer) {
                    if (stuffedBits == null || wordSize != wordSizes[layers]) {
                        wordSize = wordSizes[layers]
                        stuffedBits = ba4.b0(bits, wordSize)
                    }
                    // Capacity is rounded down to whole words. For example, 104 bits with a word
                    // size of 6 leaves 102 usable.
                    val usableBits = totalBitsInLayer - totalBitsInLayer % wordSize
                    // Compact symbols have an extra limit of 64 words of stuffed data, because the
                    // mode message has only 6 bits for the word count.
                    if ((!compact || stuffedBits!!.i <= wordSize shl 6) && stuffedBits!!.i + eccBits <= usableBits) {
                        found = true
                        break
                    }
                }
            }
            if (!found) {
                throw IllegalArgumentException("Data too large for an Aztec code")
            }
        } else {
            // A negative hint asks for a compact symbol, so -2 means compact with 2 layers. More
            // than 4 compact or 32 full layers is rejected. Too much data throws instead of trying
            // a larger size.
            compact = userLayers < 0
            layers = Math.abs(userLayers)
            if (layers > (if (compact) 4 else 32)) {
                throw IllegalArgumentException(n0.e(userLayers, "Illegal value ", " for layers"))
            }
            totalBitsInLayer = ((if (compact) 88 else 112) + (layers shl 4)) * layers
            wordSize = wordSizes[layers]
            val usableBits = totalBitsInLayer - totalBitsInLayer % wordSize
            stuffedBits = ba4.b0(bits, wordSize)
            val stuffedSize = stuffedBits.i
            if (eccBits + stuffedSize > usableBits) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
            if (compact && stuffedSize > wordSize shl 6) {
                throw IllegalArgumentException("Data to large for user specified layer")
            }
        }

        val messageBits = ba4.y(stuffedBits!!, totalBitsInLayer, wordSize)
        var messageSizeInWords = stuffedBits.i / wordSize
        val modeMessage = qg1()
        val modeMessageBits: qg1
        if (compact) {
            // The mode message packs layers − 1 and words − 1 into 2 + 6 bits for compact or 5 +
            // 11 bits for full. For example, a compact symbol with 3 layers and 20 words stores 2
            // and 19. It is then widened to 28 or 40 bits using 4-bit words.
            modeMessage.b(layers - 1, 2)
            messageSizeInWords--
            modeMessage.b(messageSizeInWords, 6)
            modeMessageBits = ba4.y(modeMessage, 28, 4)
        } else {
            modeMessage.b(layers - 1, 5)
            messageSizeInWords--
            modeMessage.b(messageSizeInWords, 11)
            modeMessageBits = ba4.y(modeMessage, 40, 4)
        }

        // The base size is 11 + 4L for compact and 14 + 4L for full, so full with 4 layers gives
        // 30.
        val baseMatrixSize = (if (compact) 11 else 14) + (layers shl 2)
        val alignmentMap = IntArray(baseMatrixSize)
        val matrixSize: Int
        if (compact) {
            for (k in 0 until baseMatrixSize) {
                alignmentMap[k] = k
            }
            matrixSize = baseMatrixSize
        } else {
            val half = baseMatrixSize / 2
            // Full symbols add a centre line plus two more lines every 15 positions from the
            // centre. A base of 30 gives 31, and a base of 46 gives 46 + 1 + 2 = 49.
            matrixSize = (half - 1) / 15 * 2 + (baseMatrixSize + 1)
            val originalCenter = matrixSize / 2
            for (k in 0 until half) {
                // k / 15 skips one extra cell per 15 positions, so logical coordinates never land
                // on the reference lines. For a base of 30 the map runs 0..14 and then 16..30,
                // leaving column 15 free.
                val newOffset = k / 15 + k
                alignmentMap[half - k - 1] = originalCenter - newOffset - 1
                alignmentMap[half + k] = newOffset + originalCenter + 1
            }
        }

        val matrix = rg1(matrixSize, matrixSize)
        var rowOffset = 0
        // Layer 0 sits at the outer edge. Each layer uses 8 × rowSize bits: four sides of 2 ×
        // rowSize bits, placed two bits per column. Each side is placed with the coordinates
        // rotated.
        for (layer in 0 until layers) {
            val rowSize = ((layers - layer) shl 2) + (if (compact) 9 else 12)
            for (column in 0 until rowSize) {
                val columnOffset = column shl 1
                for (k in 0 until 2) {
                    if (messageBits.d(rowOffset + columnOffset + k)) {
                        val doubled = layer shl 1
                        matrix.b(alignmentMap[doubled + k], alignmentMap[doubled + column])
                    }
                    if (messageBits.d((rowSize shl 1) + rowOffset + columnOffset + k)) {
                        val doubled = layer shl 1
                        matrix.b(alignmentMap[doubled + column], alignmentMap[baseMatrixSize - 1 - doubled - k])
                    }
                    if (messageBits.d((rowSize shl 2) + rowOffset + columnOffset + k)) {
                        val edge = baseMatrixSize - 1 - (layer shl 1)
                        matrix.b(alignmentMap[edge - k], alignmentMap[edge - column])
                    }
                    if (messageBits.d(rowSize * 6 + rowOffset + columnOffset + k)) {
                        val doubled = layer shl 1
                        matrix.b(alignmentMap[baseMatrixSize - 1 - doubled - column], alignmentMap[doubled + k])
                    }
                }
            }
            rowOffset += rowSize shl 3
        }

        // The mode message forms a ring at distance 5 (compact) or 7 (full) from the centre, with
        // 7 or 10 bits per side. On two of the sides the bit index counts backwards.
        val center = matrixSize / 2
        if (compact) {
            for (k in 0 until 7) {
                val offset = center - 3 + k
                if (modeMessageBits.d(k)) {
                    matrix.b(offset, center - 5)
                }
                if (modeMessageBits.d(k + 7)) {
                    matrix.b(center + 5, offset)
                }
                if (modeMessageBits.d(20 - k)) {
                    matrix.b(offset, center + 5)
                }
                if (modeMessageBits.d(27 - k)) {
                    matrix.b(center - 5, offset)
                }
            }
        } else {
            for (k in 0 until 10) {
                // Adding k / 5 steps over the centre line, so full-symbol mode bits avoid the
                // reference grid.
                val offset = k / 5 + (center - 5 + k)
                if (modeMessageBits.d(k)) {
                    matrix.b(offset, center - 7)
                }
                if (modeMessageBits.d(k + 10)) {
                    matrix.b(center + 7, offset)
                }
                if (modeMessageBits.d(29 - k)) {
                    matrix.b(offset, center + 7)
                }
                if (modeMessageBits.d(39 - k)) {
                    matrix.b(center - 7, offset)
                }
            }
        }

        if (compact) {
            ba4.x(matrix, center, 5)
        } else {
            ba4.x(matrix, center, 7)
            // The reference lines are drawn every 16 cells out from the centre, on cells matching
            // the centre's parity and stepping by 2. There is one line per 15 logical positions.
            // With a base of 30 only the centre lines are drawn.
            var k = 0
            var lineOffset = 0
            while (k < baseMatrixSize / 2 - 1) {
                var position = center and 1
                while (position < matrixSize) {
                    val before = center - lineOffset
                    matrix.b(before, position)
                    val after = center + lineOffset
                    matrix.b(after, position)
                    matrix.b(position, before)
                    matrix.b(position, after)
                    position += 2
                }
                k += 15
                lineOffset += 16
            }
        }

        val inputWidth = matrix.h
        val outputWidth = Math.max(200, inputWidth)
        val inputHeight = matrix.i
        val outputHeight = Math.max(200, inputHeight)
        // The scale factor is a whole number and the leftover space is split as padding. A 31-cell
        // symbol gets a factor of 6, using 186 pixels with 7 pixels of padding on each side.
        // Symbols of 200 cells or more are copied at a factor of 1.
        val multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight)
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        var outputY = (outputHeight - inputHeight * multiple) / 2
        val output = rg1(outputWidth, outputHeight)
        var inputY = 0
        while (inputY < inputHeight) {
            var outputX = leftPadding
            var inputX = 0
            while (inputX < inputWidth) {
                if (matrix.a(inputX, inputY)) {
                    output.c(outputX, outputY, multiple, multiple)
                }
                inputX++
                outputX += multiple
            }
            inputY++
            outputY += multiple
        }
        return output
    }

    override suspend fun fetchOrNull(str: String?): Any? {
        return null
    }

    override suspend fun sync(collection: Collection<String?>?): Any {
        return Unit
    }

    // Runs the block; any failure, cancellation included, is passed to onFailure as a CallFailure.
    suspend fun runCatchingCall(
        onFailure: suspend (CallFailure) -> CallResult,
        block: suspend () -> CallResult
    ): CallResult {
        try {
            val result = block()
            // yield throws if the coroutine was canceled meanwhile, so a result that arrives
            // during cancellation still becomes CallCanceledError.
            yield()
            return result
        } catch (e: Throwable) {
            val failure = if (e is CancellationException) {
                CallFailure(CallCanceledError("The call was canceled before complete its execution."))
            } else {
                CallFailure(CallError("", e))
            }
            return onFailure(failure)
        }
    }

    override suspend fun updateConfig(config: ChannelConfig?): Any {
        return Unit
    }

    override fun map(container: ComponentContainer?): ComponentInstance {
        return nv1(kxl(19), 0)
    }

    override suspend fun deleteUser(user: User?): Any {
        return Unit
    }

    override fun transform(value: ValueRef?, info: FileInfo?): ValueRef? {
        return value
    }

    override fun onEvent(event: EncoderHint) {
        val msg = event.a
        var pos = event.d
        val len = msg.length
        var numDigits = 0

        if (pos < len) {
            var ch = msg[pos]
            // Counts how many characters in a row starting at event.d pass MessageTypeChecks.G.
            // Only whether the count reaches two matters.
            while (MessageTypeChecks.G(ch) && pos < len) {
                numDigits++
                pos++
                if (pos < len) {
                    ch = msg[pos]
                }
            }
        }
        if (numDigits >= 2) {
            val first = msg[event.d]
            val second = msg[event.d + 1]
            if (!MessageTypeChecks.G(first) || !MessageTypeChecks.G(second)) {
                throw IllegalArgumentException("not digits: $first$second")
            }
            // A pair of digits is written as one codeword: 130 plus the two-digit value.
            event.d(((second - '0') + (first - '0') * 10 + 130).toChar())
            event.d += 2
            return
        }
        val c = event.a()
        val newMode = MessageTypeChecks.T(msg, event.d, 0)
        when (newMode) {
            0 -> {
                if (MessageTypeChecks.J(c.toChar())) {
                    event.d('\u00eb')
                    event.d((c - 127).toChar())
                    event.d++
                } else {
                    event.d((c + 1).toChar())
                    event.d++
                }
            }
            1 -> {
                // Modes 1 to 5 each write their own latch character and set event.e without
                // advancing event.d, so the same character is handled again in the new mode.
                event.d('\u00e6')
                event.e = 1
            }
            2 -> {
                event.d('\u00ef')
                event.e = 2
            }
            3 -> {
                event.d('\u00ee')
                event.e = 3
            }
            4 -> {
                event.d('\u00f0')
                event.e = 4
            }
            5 -> {
                event.d('\u00e7')
                event.e = 5
            }
            else -> {
                throw IllegalStateException("Illegal mode: $newMode")
            }
        }
    }

    override suspend fun insertAll(list: ArrayList<*>?): Any {
        return Unit
    }
}
