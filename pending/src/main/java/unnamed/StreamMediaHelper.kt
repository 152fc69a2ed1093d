/*
 * Bundles many unrelated interface implementations into one class, and the companion holds shared
 * instances that differ only in kind. Text encoding runs through y: each input character goes
 * through encodeChar into a value buffer, and codeword counts are projected as it fills.
 * handleEndOfData then packs the leftover values three at a time into two codewords using
 * writeNextTriplet. Attachment caching resolves a stream_cache directory, rejects paths that land
 * outside it, downloads only when no same-size copy exists, and returns a FileProvider uri from
 * getFileUri. The remaining members are empty or constant implementations, small mappers for
 * preferences, ad metadata and network info, and a byte table that is built lazily and cached in
 * b6m.a.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.ProviderInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.VastAdData
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.models.SyncStatus
import io.getstream.chat.android.ui.common.StreamFileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.Date
import java.util.concurrent.Executor
import java.util.function.Consumer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.utils.DFS
import okhttp3.ResponseBody

/**
 * kind is fixed at construction and only toString and l read it, so every shared instance below
 * behaves the same everywhere else.
 */
class StreamMediaHelper(@JvmField val kind: Int) :
    kyi,
    zq3,
    lbb,
    n93,
    DFS.Neighbors<CallableMemberDescriptor?>,
    rhg,
    abb,
    jg5,
    hy6,
    m8l,
    g6d,
    dq5,
    mg5 {
    /**
     * Returns a new nv1 built from p8e(20) and 0 on every call, whatever source is passed.
     */
    override fun v(source: j9d): f6d {
        return nv1(p8e(20), 0)
    }

    /**
     * Collections.EMPTY_LIST is a shared immutable list, so callers that try to add to the result
     * get UnsupportedOperationException.
     */
    override fun a(attributes: uh0): List<Any> {
        return Collections.EMPTY_LIST
    }

    /**
     * Recording calls here and in o and h discard their value, attributes and context.
     */
    override fun g(value: Double, attributes: uh0) {}

    override fun o(value: Long, attributes: uh0, context: xp3) {}

    override fun h(value: Double, attributes: uh0, context: xp3) {}

    /**
     * The Reaction lookups and writes in this class store nothing: finds return null or an empty
     * list, and writes return without effect.
     */
    override suspend fun m(id: Int): Reaction? {
        return null
    }

    /**
     * Returns the same instance, so chained builder calls keep working, and the string is ignored;
     * b behaves the same way.
     */
    override fun d(s: String): lbb {
        return this
    }

    /**
     * Looks up the dependency keyed by the km1/Executor pair and casts it to Executor, which
     * throws ClassCastException if the container returns anything else, then wraps it with hxl.w.
     */
    override fun i(container: uc7): Any {
        val executor = container.c(utf(km1::class.java, Executor::class.java))
        return hxl.w(executor as Executor)
    }

    override fun b(s: String): lbb {
        return this
    }

    /**
     * Consumes input characters one by one, buffering their encoded values. It stops early when
     * the look-ahead test picks a different mode at a triplet boundary, or when the input ends,
     * and finally flushes through handleEndOfData.
     */
    override fun y(context: gq5) {
        val buffer = StringBuilder()
        var c: Char
        // context.d is advanced right after reading, so within this loop it already points past c.
        while (context.b()) {
            c = context.a()
            context.d++

            var newModeCharCount = encodeChar(c, buffer)

            // Only complete triplets count, at two codewords each: a buffer of 7 values gives 7 /
            // 3 * 2 = 4.
            val unwrittenCharactersCount = buffer.length / 3 * 2

            // The projected total adds the codewords already appended to context.c to the ones
            // still buffered.
            val curCodewordsCount = unwrittenCharactersCount + context.c.length
            context.c(curCodewordsCount)
            // remainingSymbolCapacity is context.f.b minus the projected total, read after
            // context.c(curCodewordsCount) has been called with that total.
            val remainingSymbolCapacity = context.f.b - curCodewordsCount
            // Input has just run out, so the buffer tail is trimmed to a shape that
            // handleEndOfData can write.
            if (!context.b()) {
                // Encode last buffer
                val removedCharacters = StringBuilder() // eventually removed characters, in case of
                // there is no space for inner-encoding
                if (buffer.length % 3 == 2 && (remainingSymbolCapacity < 2 || remainingSymbolCapacity > 2)) {
                    buffer.delete(buffer.length - newModeCharCount, buffer.length)
                    context.d--
                    newModeCharCount = encodeChar(context.a(), removedCharacters)
                    context.f = null
                }

                // With one value left over, characters keep being backed out until the remainder
                // changes. The count used by the next test comes from encoding context.a() after d
                // has been stepped back. A single-value character such as 'A' is kept only when
                // exactly one unit of room remains.
                while (buffer.length % 3 == 1 &&
                    (newModeCharCount <= 3 && remainingSymbolCapacity != 1 || newModeCharCount > 3)
                ) {
                    buffer.delete(buffer.length - newModeCharCount, buffer.length)
                    context.d--
                    newModeCharCount = encodeChar(context.a(), removedCharacters)
                    context.f = null
                }
                // Leaves the loop right after the trimming, so handleEndOfData sees the trimmed
                // buffer and the rewound d.
                break
            } else {
                // Leave this mode once the look-ahead test prefers another encoding
                if (buffer.length % 3 == 0 && lj3.T(context.a, context.d, getEncodingMode()) != getEncodingMode()) {
                    context.e = 0
                    break
                }
            }
        }
        // Runs on every exit path: input exhausted, mode switch, or an empty input where the loop
        // never ran.
        handleEndOfData(context, buffer)
    }

    /**
     * The key selects the element writer handed to output.s0, and t mirrors this mapping branch
     * for branch, so a new array type has to be added to both.
     */
    @Throws(IOException::class)
    override fun F(output: n1i, key: Any?, value: Any?, context: b1c) {
        val attrType = key as zg0
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Any?>
        // Only the four array types are accepted, and any other key throws
        // IllegalArgumentException. The casts are unchecked, so a wrongly typed element fails
        // later, inside the writer.
        when (attrType) {
            zg0.STRING_ARRAY -> {
                @Suppress("UNCHECKED_CAST")
                val l = list as List<String>
                output.s0(s70.a, l, z10.p, context)
            }
            zg0.LONG_ARRAY -> {
                @Suppress("UNCHECKED_CAST")
                val l = list as List<Long?>
                output.s0(s70.a, l, z10.i, context)
            }
            zg0.BOOLEAN_ARRAY -> {
                @Suppress("UNCHECKED_CAST")
                val l = list as List<Boolean?>
                output.s0(s70.a, l, z10.c, context)
            }
            zg0.DOUBLE_ARRAY -> {
                @Suppress("UNCHECKED_CAST")
                val l = list as List<Double?>
                output.s0(s70.a, l, z10.d, context)
            }
            else -> throw IllegalArgumentException("Unsupported attribute type.")
        }
    }

    /**
     * Computes a value through pyi.g using the same s70.a and z10 arguments that F passes to
     * output.s0 for the same key.
     */
    override fun t(key: Any?, value: Any?, context: b1c): Int {
        val attrType = key as zg0
        @Suppress("UNCHECKED_CAST")
        val list = value as List<Any?>
        return when (attrType) {
            zg0.STRING_ARRAY -> {
                @Suppress("UNCHECKED_CAST")
                val l = list as List<String?>
                pyi.g(s70.a, l, z10.p, context)
            }
            zg0.LONG_ARRAY -> {
                @Suppress("UNCHECKED_CAST")
                val l = list as List<Long?>
                pyi.g(s70.a, l, z10.i, context)
            }
            zg0.BOOLEAN_ARRAY -> {
                @Suppress("UNCHECKED_CAST")
                val l = list as List<Boolean?>
                pyi.g(s70.a, l, z10.c, context)
            }
            zg0.DOUBLE_ARRAY -> {
                @Suppress("UNCHECKED_CAST")
                val l = list as List<Double?>
                pyi.g(s70.a, l, z10.d, context)
            }
            else -> throw IllegalArgumentException("Unsupported attribute type.")
        }
    }

    override suspend fun B(reaction: Reaction) {}

    /**
     * The constant 1 is compared in y with the result of lj3.T. y keeps encoding only while lj3.T
     * returns this same value.
     */
    fun getEncodingMode(): Int {
        return 1
    }

    override suspend fun clear() {}

    /**
     * Takes nri.g(context).a(), casts it down to lx0 and then d6a, and tests the lowest bit of b:
     * for example, b = 3 gives true and b = 2 gives false. k repeats the same test.
     */
    override fun e(context: xp3): Boolean {
        val spanContext = nri.g(context).a()
        return (((spanContext as lx0).c as d6a).b.toInt() and 1) != 0
    }

    override fun j(attributes: uh0): List<Any> {
        return Collections.EMPTY_LIST
    }

    override fun k(context: xp3): Boolean {
        val spanContext = nri.g(context).a()
        return (((spanContext as lx0).c as d6a).b.toInt() and 1) != 0
    }

    /**
     * Neighbour lookup for the DFS walk. kind 8 goes through node.a() before calling j.
     */
    override fun l(node: CallableMemberDescriptor?): Iterable<CallableMemberDescriptor?> {
        return when (kind) {
            // With kind 8 a null node throws NullPointerException, while every other kind returns
            // an empty list for null.
            8 -> node!!.a().j()
            else -> node?.j() ?: emptyList()
        }
    }

    /**
     * Only kinds 3 and 13 have fixed names. Every other instance falls back to Object.toString,
     * which is a class name plus hash.
     */
    override fun toString(): String {
        return when (kind) {
            3 -> "ReachedEndOfList"
            13 -> "TraceBasedExemplarFilter"
            else -> super.toString()
        }
    }

    override suspend fun f(status: SyncStatus): List<Reaction> {
        return emptyList()
    }

    /**
     * Every call returns the same shared emptyListener, whatever consumer is passed.
     */
    override fun c(consumer: Consumer<*>): v1e {
        return emptyListener
    }

    override suspend fun n(userId: String, messageId: String, deletedAt: Date) {}

    /**
     * Converts by calling toString, so a null value cannot be passed because the parameter is
     * non-null.
     */
    override fun convert(value: Any): Any {
        return value.toString()
    }

    override suspend fun s(reactionType: String, messageId: String, userId: String): Reaction? {
        return null
    }

    /**
     * Returns the shared emptyAdapter rather than building a new adapter per call.
     */
    override fun build(): kbb {
        return emptyAdapter
    }

    /**
     * Logs first, then calls l9i.F() before n6m.a(), in that fixed order.
     */
    override fun run() {
        rj4.r("BELMETOR-BR", "Setting invoke callback")
        l9i.F()
        n6m.a()
    }

    /**
     * Flushes the buffered values as triplets and writes the 0xFE codeword where the remaining
     * capacity requires it.
     */
    fun handleEndOfData(context: gq5, buffer: StringBuilder) {
        // Same projection as in y: for example, 5 buffered values give 2 unwritten codewords plus
        // the ones already in context.c.
        val unwrittenCharactersCount = buffer.length / 3 * 2
        val rest = buffer.length % 3
        val curCodewordsCount = context.c.length + unwrittenCharactersCount
        context.c(curCodewordsCount)
        val available = context.f.b - curCodewordsCount
        // Two trailing values are padded with one zero value to complete a triplet, so 5 values
        // become 6 and are written as two triplets, which is four codewords.
        if (rest == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            // The 0xFE codeword is written only when more input follows. At the end of input it is
            // left out.
            if (context.b()) {
                context.d('\u00fe')
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            if (context.b()) {
                context.d('\u00fe')
            }
            // Steps d back by one position after this branch has written its triplets and any
            // 0xFE.
            context.d--
        } else {
            // A single leftover value with any other room should have been trimmed away by y, so
            // reaching here with rest 1 throws.
            if (rest != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                writeNextTriplet(context, buffer)
            }
            // With whole triplets only, 0xFE is written if room remains or more input follows.
            if (available > 0 || context.b()) {
                context.d('\u00fe')
            }
        }
        // context.e is reset on every path before returning.
        context.e = 0
    }

    /**
     * Downloads the attachment into the Stream cache directory, unless a cached copy of the same
     * size is already there, and returns a shareable uri for the file.
     */
    suspend fun writeAttachmentToCache(context: Context, attachment: Attachment): f7h<Uri> {
        // runCatching turns thrown exceptions, including I/O errors while copying, into the error
        // built below. The bare return statements inside are non-local and leave the whole
        // function directly.
        val result: Result<f7h<Uri>> = runCatching {
            when (val cacheDirResult = resolveCacheDir(context)) {
                is b7h -> cacheDirResult
                is e7h -> {
                    val cacheDir = cacheDirResult.a as File
                    // The cache key hashes url first and assetUrl second, while the download below
                    // prefers assetUrl, so the two can come from different fields.
                    val url: String? = attachment.url ?: attachment.assetUrl
                    val attachmentKey = url?.hashCode()
                    // If both urls are null, the name contains the text "null" and the size
                    // shortcut below is skipped because attachmentKey is null.
                    val localFileName = "TMP$attachmentKey${attachment.name}"
                    val file = File(cacheDir, localFileName)
                    // Canonical paths are compared, so an attachment name containing "../" that
                    // resolves outside stream_cache is refused before any write.
                    if (!isInsideDir(cacheDir, file)) {
                        return b7h(qw5("Could not write to file."))
                    }
                    // A cached copy is reused only when its byte length equals
                    // attachment.fileSize. Any size mismatch, for example after a partial earlier
                    // download, triggers a new download over the same file.
                    if (file.exists() && attachmentKey != null && file.length() == attachment.fileSize.toLong()) {
                        return@runCatching e7h(getFileUri(context, file))
                    }
                    val attachmentUrl =
                        attachment.assetUrl ?: attachment.url ?: return b7h(qw5("File URL cannot be null."))

                    // Downloads through the client that ull.A() returns and suspends on await. A
                    // failed response result is returned unchanged.
                    val call = ull.A().b.downloadFile(attachmentUrl)
                    // The body stream and the file stream are both closed by use, even when copyTo
                    // throws midway.
                    when (val response = call.await()) {
                        is e7h -> {
                            (response.a as ResponseBody).byteStream().use { inputStream ->
                                FileOutputStream(file).use { outputStream -> inputStream.copyTo(outputStream) }
                            }
                            e7h(getFileUri(context, file))
                        }
                        is b7h -> response
                    }
                }
            }
        }
        // getOrNull yields the success or failure value that the block produced. Only a thrown
        // exception reaches here, and it becomes vw5 with the exception kept as its cause.
        return result.getOrNull() ?: run {
            val e = result.exceptionOrNull()
            val error: yw5 = if (e != null) vw5("Could not write to file.", e) else qw5("Could not write to file.")
            b7h(error)
        }
    }

    /**
     * Appends the values that encode [c] to [buffer], shift prefixes included, and returns how
     * many values were appended.
     */
    fun encodeChar(c: Char, buffer: StringBuilder): Int {
        // Space, digits and capital letters cost one value each, for example '7' (55) becomes 11
        // and 'B' (66) becomes 15.
        if (c == ' ') {
            buffer.append('\u0003')
            return 1
        }
        if (c in '0'..'9') {
            buffer.append(c - 44)
            return 1
        }
        if (c in 'A'..'Z') {
            buffer.append(c - 51)
            return 1
        }
        // Control characters below space get prefix 0 and keep their own code, so '\n' becomes 0,
        // 10.
        if (c < ' ') {
            buffer.append('\u0000')
            buffer.append(c)
            return 2
        }
        // Punctuation from '!' to '/' maps to 0..14 after prefix 1, for example '!' becomes 1, 0.
        if (c in '!'..'/') {
            buffer.append('\u0001')
            buffer.append(c - 33)
            return 2
        }
        // ':' to '@' continues after that at 15..21, so ':' becomes 1, 15.
        if (c in ':'..'@') {
            buffer.append('\u0001')
            buffer.append(c - 43)
            return 2
        }
        // '[' to '_' continues at 22..26.
        if (c in '['..'_') {
            buffer.append('\u0001')
            buffer.append(c - 69)
            return 2
        }
        // '`' through DEL get prefix 2 and the values 0..31, so DEL becomes 2, 31.
        if (c in '`'..'\u007f') {
            buffer.append('\u0002')
            buffer.append(c - 96)
            return 2
        }
        // Characters above DEL get the pair 1, 30 and recurse on c - 128. For example, 'é' (233)
        // becomes 1, 30, 2, 9, giving 4 values. Each further 128 adds another 2 values.
        buffer.append("\u0001\u001e")
        return encodeChar(c - 128, buffer) + 2
    }

    /** Returns the cached byte table, building it once under this instance's lock. */
    fun getBytes(): ByteArray {
        // First check without locking. krl.v marks an unbuilt table, and anything else is treated
        // as the finished ByteArray.
        val cached = b6m.a
        val uninitialized = krl.v
        if (cached != uninitialized) {
            return cached as ByteArray
        }
        // Second check under the instance monitor, so concurrent callers on one instance build the
        // table at most once. Different instances lock separately.
        synchronized(this) {
            val current = b6m.a
            if (current == uninitialized) {
                return buildBytes()
            }
            return current as ByteArray
        }
    }

    /**
     * Calls are serialised on this instance's monitor, so concurrent formatTime calls on one
     * instance never overlap in zj4.e.format.
     */
    @Synchronized
    fun formatTime(epochMillis: Long): String {
        return zj4.e.format(Date(epochMillis))
    }

    companion object {
        @JvmField
        var byteTable: h8a? = null

        /**
         * Shared instances differ only by kind. kind 3 and 13 change toString, and kind 8 changes
         * l.
         */
        @JvmField
        val variantOne =
            StreamMediaHelper(
                kind = 1,
            )

        @JvmField
        val variantTwo =
            StreamMediaHelper(
                kind = 2,
            )

        @JvmField
        val reachedEndOfList =
            StreamMediaHelper(
                kind = 3,
            )

        @JvmField
        val emptyAdapter = kq4()

        @JvmField
        val emptyListener = lq4()

        @JvmField
        val variantFive =
            StreamMediaHelper(
                kind = 5,
            )

        @JvmField
        val variantSix =
            StreamMediaHelper(
                kind = 6,
            )

        @JvmField
        val bytesLock = g8a()

        @JvmField
        val variantEight =
            StreamMediaHelper(
                kind = 8,
            )

        @JvmField
        val variantTen =
            StreamMediaHelper(
                kind = 10,
            )

        @JvmField
        val variantEleven =
            StreamMediaHelper(
                kind = 11,
            )

        @JvmField
        val variantTwelve =
            StreamMediaHelper(
                kind = 12,
            )

        @JvmField
        val variantThirteen =
            StreamMediaHelper(
                kind = 13,
            )

        @JvmField
        val variantFourteen =
            StreamMediaHelper(
                kind = 14,
            )

        @JvmField
        val variantFifteen =
            StreamMediaHelper(
                kind = 15,
            )

        @JvmStatic
        fun getBrowserSignInPrefs(context: Context, tenantId: String?): SharedPreferences {
            // The store name ends with the tenant id, so a null tenantId produces the suffix
            // "null" and shares that one store.
            val name = "com.google.firebase.auth.internal.browserSignInSessionStore.$tenantId"
            // Mode 0 is Context.MODE_PRIVATE.
            return context.getSharedPreferences(name, 0)
        }

        @JvmStatic
        fun clearPreferences(preferences: SharedPreferences) {
            val editor: SharedPreferences.Editor = preferences.edit()
            // Each key present when the editor is created is removed, and apply writes the change
            // asynchronously without reporting failure.
            for (key in preferences.all.keys) {
                editor.remove(key)
            }
            editor.apply()
        }

        @JvmStatic
        fun copyAdInfo(collectorAd: zf, playerAd: Ad) {
            collectorAd.a = playerAd.isLinear
            collectorAd.b = playerAd.width
            collectorAd.c = playerAd.height
            collectorAd.d = playerAd.id
            collectorAd.e = playerAd.mediaFileUrl
            collectorAd.f = playerAd.clickThroughUrl
            // Bitrate and mime fields stay null when the ad has no data.
            collectorAd.g = playerAd.data?.bitrate
            collectorAd.h = playerAd.data?.minBitrate
            collectorAd.i = playerAd.data?.maxBitrate
            collectorAd.j = playerAd.data?.mimeType
            val data = playerAd.data
            // VAST fields are copied only for VastAdData. For other data types these fields keep
            // whatever values the collector already held.
            if (data is VastAdData) {
                val data = playerAd.data as VastAdData
                collectorAd.x = data.adTitle
                collectorAd.k = data.adSystem?.name
                collectorAd.l = data.adSystem?.version
                // The count of wrapper ad ids is stored, not the ids themselves.
                collectorAd.y = data.wrapperAdIds?.size
                collectorAd.t = data.adDescription
                collectorAd.n = data.advertiser?.id
                collectorAd.m = data.advertiser?.name
                collectorAd.o = data.apiFramework
                collectorAd.p = data.creative?.adId
                collectorAd.q = data.creative?.id
                collectorAd.r = data.creative?.universalAdId?.idRegistry
                collectorAd.s = data.creative?.universalAdId?.value
                collectorAd.z = data.codec
                // Scaled by 1000, so a suggested duration of 30 becomes 30000.
                collectorAd.u = data.minSuggestedDuration?.let { it.toLong() * 1000 }
                collectorAd.C = data.pricing?.currency
                collectorAd.B = data.pricing?.model
                // The pricing value is truncated toward zero by toLong.
                collectorAd.A = data.pricing?.value?.toLong()
                collectorAd.w = data.survey?.type
                collectorAd.v = data.survey?.uri
            }
            if (playerAd.data is ImaAdData) {
                collectorAd.G = (playerAd.data as ImaAdData).dealId
            }
            if (playerAd is LinearAd) {
                // duration is scaled to milliseconds before truncation, so 15.7 gives 15700.
                collectorAd.F = ((playerAd as LinearAd).duration * 1000).toLong()
                // E is true exactly when skippableAfter is set, and D scales it by 1000, so 5.5
                // becomes 5500.
                collectorAd.E = (playerAd as LinearAd).skippableAfter != null
                collectorAd.D = (playerAd as LinearAd).skippableAfter?.let { (it * 1000).toLong() }
            }
        }

        /** Resolves [fileName] inside the Stream cache directory. */
        @JvmStatic
        fun getFileInCache(context: Context, fileName: String): f7h<File> {
            // Both the outside-directory check and any thrown exception become failures with the
            // same message. A cache directory failure is passed through as it is.
            return try {
                when (val cacheDirResult = resolveCacheDir(context)) {
                    is e7h -> {
                        val cacheDir = cacheDirResult.a as File
                        val file = File(cacheDir, fileName)
                        if (isInsideDir(cacheDir, file)) e7h(file) else b7h(qw5("Could not get or create the file."))
                    }
                    is b7h -> cacheDirResult
                }
            } catch (e: Exception) {
                b7h(vw5("Could not get or create the file.", e))
            }
        }

        @JvmStatic
        private fun isInsideDir(dir: File, file: File): Boolean {
            val dirPath = dir.canonicalPath
            // The trailing separator stops sibling directories from matching: stream_cache2/x does
            // not pass for stream_cache. The directory itself also fails, because its path lacks
            // the trailing separator.
            val prefix = if (dirPath.endsWith(File.separator)) dirPath else dirPath + File.separator
            return file.canonicalPath.startsWith(prefix)
        }

        /**
         * Returns success whenever no exception is thrown, and mkdirs leaves an existing directory
         * as it is.
         */
        @JvmStatic
        fun resolveCacheDir(context: Context): f7h<File> {
            return try {
                val cacheDir = File(context.cacheDir, "stream_cache")
                cacheDir.mkdirs()
                e7h(cacheDir)
            } catch (e: Exception) {
                b7h(vw5("Could not get or create the Stream cache directory", e))
            }
        }

        @JvmStatic
        fun getFileUri(context: Context, file: File): Uri {
            val componentName = ComponentName(context, StreamFileProvider::class.java.name)
            // The authority is read from the provider that the manifest declares for
            // StreamFileProvider. getProviderInfo throws NameNotFoundException if no such provider
            // is declared.
            val providerInfo: ProviderInfo = context.packageManager.getProviderInfo(componentName, 0)
            val authority: String = providerInfo.authority
            // FileProvider.getUriForFile throws IllegalArgumentException when the file lies
            // outside the paths configured for that provider.
            return FileProvider.getUriForFile(context, authority, file)
        }

        /**
         * Saves a [Bitmap] to the device's storage for sharing purposes. It first attempts to save in the
         * external files directory and then falls back to the app's cache directory if necessary.
         */
        @JvmStatic
        fun saveBitmapForShare(context: Context, bitmap: Bitmap): Uri? {
            // Only IOException becomes null. Other exceptions, such as a failed provider lookup in
            // getFileUri, reach the caller.
            return try {
                val targetDir: File =
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.cacheDir

                // The millisecond timestamp in the name keeps earlier shared images from being
                // overwritten unless two saves happen in the same millisecond.
                val file = File(targetDir, "share_image_${System.currentTimeMillis()}.png")

                val stream = FileOutputStream(file)
                stream.use {
                    // PNG is lossless, so the quality argument 90 has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, it)
                    it.flush()
                }

                getFileUri(context, file)
            } catch (e: IOException) {
                // In case of an I/O error, return null
                null
            }
        }

        /** Packs the next three buffered values into two codewords. */
        @JvmStatic
        fun writeNextTriplet(context: gq5, buffer: StringBuilder) {
            val first = buffer[0]
            // Combines the three values as 1600·v0 + 40·v1 + v2 + 1. For example, 14, 15, 16 give
            // 22400 + 600 + 16 + 1 = 23017.
            val packed = buffer[1].code * 40 + first.code * 1600 + buffer[2].code + 1
            // Splits the sum into two base-256 codewords: 23017 becomes 89 and 233.
            val high = (packed / 256).toChar()
            val low = (packed % 256).toChar()
            val codewords = String(charArrayOf(high, low))
            context.c.append(codewords)
            // Removes exactly the three consumed values, so callers loop while at least three
            // remain.
            buffer.delete(0, 3)
        }

        /** Derives the 145-byte table and caches it in [b6m.a]. */
        @JvmStatic
        fun buildBytes(): ByteArray {
            // Each value is derived from the one before it through b6m.a, b6m.b and shifts, and
            // written to a fixed set of indices. Reordering the steps changes every later value.
            val bytes = ByteArray(145)
            var current: Byte = 49
            bytes[0] = current
            bytes[6] = current
            bytes[9] = current
            bytes[22] = current
            bytes[24] = current
            bytes[46] = current
            bytes[64] = current
            bytes[73] = current

            var value = (b6m.a(49, 1) shl 3) or 0x31
            current = value.toByte()
            bytes[1] = current
            bytes[27] = current
            bytes[32] = current
            bytes[44] = current
            bytes[54] = current
            bytes[74] = current
            bytes[89] = current

            var left = b6m.b(value, 28) shl 1
            var right = b6m.a(value, 1)
            value = right or (right shl 2) or left
            current = value.toByte()
            bytes[2] = current
            bytes[11] = current
            bytes[34] = current
            bytes[129] = current
            bytes[138] = current
            bytes[117] = current
            bytes[124] = current

            left = b6m.b(value, 27)
            value = b6m.a(value, 1) or left
            current = value.toByte()
            bytes[3] = current
            bytes[19] = current
            bytes[59] = current
            bytes[61] = current
            bytes[68] = current
            bytes[75] = current
            bytes[79] = current
            bytes[81] = current
            bytes[95] = current
            bytes[135] = current
            bytes[104] = current
            bytes[109] = current

            value = (value ushr 4) or (value ushr 1)
            current = value.toByte()
            bytes[4] = current
            bytes[5] = current
            bytes[25] = current
            bytes[28] = current
            bytes[31] = current
            bytes[33] = current
            bytes[78] = current
            bytes[82] = current

            value = value or (value ushr 5)
            current = value.toByte()
            bytes[7] = current
            bytes[23] = current
            bytes[38] = current
            bytes[58] = current
            bytes[92] = current

            value = ((value ushr 4) shl 1) or b6m.b(value shl 1, 27)
            current = value.toByte()
            bytes[8] = current
            bytes[15] = current
            bytes[53] = current
            bytes[65] = current
            bytes[67] = current
            bytes[76] = current

            left = b6m.b(value, 27)
            value = b6m.a(value, 2) or left
            bytes[10] = value.toByte()
            bytes[85] = bytes[10]

            left = b6m.b(value ushr 1, 28)
            value = b6m.a(value shl 1, 3) or left
            current = value.toByte()
            bytes[12] = current
            bytes[13] = current
            bytes[35] = current
            bytes[37] = current
            bytes[43] = current
            bytes[56] = current
            bytes[69] = current
            bytes[90] = current

            value = value or (value ushr 5)
            current = value.toByte()
            bytes[14] = current
            bytes[40] = current
            bytes[42] = current
            bytes[47] = current
            bytes[71] = current

            left = b6m.b(value shl 1, 27)
            value = left or (left ushr 5)
            current = value.toByte()
            bytes[16] = current
            bytes[51] = current
            bytes[55] = current
            bytes[57] = current
            bytes[70] = current
            bytes[83] = current
            bytes[127] = current
            bytes[128] = current

            left = b6m.b(value, 27)
            value = (left ushr 2) or (left ushr 1)
            current = value.toByte()
            bytes[17] = current
            bytes[18] = current
            bytes[36] = current
            bytes[39] = current
            bytes[41] = current
            bytes[50] = current
            bytes[60] = current
            bytes[62] = current
            bytes[144] = current

            value = ((value ushr 5) shl 1) or b6m.b(value, 28)
            current = value.toByte()
            bytes[20] = current
            bytes[21] = current
            bytes[45] = current
            bytes[72] = current
            bytes[77] = current
            bytes[80] = current
            bytes[86] = current
            bytes[87] = current
            bytes[91] = current

            value = value shl 1
            current = value.toByte()
            bytes[26] = current
            bytes[29] = current
            bytes[66] = current
            bytes[94] = current

            left = b6m.b(value, 27)
            value = left ushr 1
            current = value.toByte()
            bytes[30] = current
            bytes[48] = current
            bytes[49] = current
            bytes[88] = current

            value = (left ushr 5) or value
            current = value.toByte()
            bytes[52] = current
            bytes[63] = current
            bytes[84] = current
            bytes[93] = current

            left = value ushr 5
            value = left or (left shl 6)
            bytes[126] = value.toByte()
            bytes[96] = bytes[126]

            value = value or (value ushr 1)
            value = b6m.b(value or (value ushr 1), 28)
            bytes[130] = value.toByte()
            bytes[123] = bytes[130]

            value = value or (b6m.b(value, 26) ushr 4)
            current = value.toByte()
            bytes[131] = current
            bytes[139] = current
            bytes[98] = current
            bytes[105] = current
            bytes[116] = current
            bytes[119] = current

            right = b6m.a(value ushr 2, 4)
            value = b6m.b(value ushr 1, 27) or right
            current = value.toByte()
            bytes[132] = current
            bytes[120] = current
            bytes[143] = current

            left = b6m.b(value shl 1, 26)
            value = b6m.a(value ushr 2, 2) or left
            bytes[133] = value.toByte()
            bytes[113] = bytes[133]

            left = b6m.b(value, 30) ushr 3
            value = (b6m.a(value, 2) shl 5) or left
            bytes[134] = value.toByte()
            bytes[99] = bytes[134]

            left = b6m.b(value, 27)
            value = (b6m.a(value, 4) ushr 2) or (left or (left ushr 1))
            bytes[136] = value.toByte()
            bytes[101] = bytes[136]

            right = b6m.a(value, 2)
            value = value or (right or (right ushr 1))
            bytes[137] = value.toByte()

            left = b6m.b(value, 28)
            right = value ushr 6
            value = right or (right shl 2) or left
            bytes[97] = value.toByte()

            left = b6m.b(value, 27)
            right = value ushr 5
            value = right or (right shl 2) or left
            current = value.toByte()
            bytes[100] = current
            bytes[107] = current
            bytes[114] = current

            value = value xor (value ushr 4)
            bytes[102] = value.toByte()
            bytes[106] = bytes[102]

            left = value ushr 2
            value = left or (left shl 2)
            bytes[103] = value.toByte()

            left = b6m.b(value, 27)
            value = (b6m.b(value, 28) ushr 3) or left
            current = value.toByte()
            bytes[108] = current
            bytes[115] = current
            bytes[118] = current

            right = b6m.a(value, 2)
            value = (b6m.a(value, 2) shl 1) or ((right shl 5) or (right shl 3))
            bytes[121] = value.toByte()
            bytes[141] = bytes[121]

            value = b6m.b(value or (value ushr 1), 29) or (value ushr 6)
            bytes[122] = value.toByte()

            left = b6m.b(value, 27)
            value = b6m.a(value, 1) or (left or (left ushr 3))
            bytes[110] = value.toByte()

            left = b6m.b(value, 27)
            value = left or (left ushr 2)
            bytes[111] = value.toByte()

            left = b6m.b(value ushr 1, 29)
            value = b6m.a(value ushr 2, 2) or left
            bytes[125] = value.toByte()

            value = b6m.b(value, 27)
            bytes[112] = value.toByte()
            value = value shl 1
            value = value or (value ushr 2)
            value = value or (value ushr 4)
            bytes[140] = value.toByte()

            left = b6m.b(value, 26)
            right = b6m.a(value, 1)
            bytes[142] = ((right shl 2) or (right shl 1) or left).toByte()
            // Publishing into b6m.a is what the fast path in getBytes compares against krl.v, so
            // later calls skip the rebuild.
            b6m.a = bytes
            return bytes
        }

        /**
         * A new eq4 is created on every call.
         */
        @JvmStatic
        fun createProvider(context: Context): eq4 = eq4(context)

        /**
         * Copies the human name and c unconditionally. When network.b is null, the four dependent
         * fields are passed as null to the builder.
         */
        @JvmStatic
        fun toNetworkInfo(network: b74): h60 {
            val builder = k60()
            builder.b(bld.f, network.a.humanName)
            builder.b(bld.e, network.c)
            builder.b(bld.d, network.b?.b)
            builder.b(bld.b, network.b?.c)
            builder.b(bld.c, network.b?.d)
            builder.b(bld.a, network.b?.e)
            return builder.a()
        }
    }
}
