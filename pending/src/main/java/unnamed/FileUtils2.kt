/*
 * Collects helpers for a monitoring SDK: path and extension predicates, UTF-8 multi-byte decoding,
 * lazily built shared components, in-place encryption of file tails, a root check, and drawing of
 * GL, texture and web views onto a canvas. getConfigurations, getHandler and
 * createComposeEventDispatcher form a chain: the handler needs the configurations, and the
 * dispatcher needs both. The first two use double-checked locking on the ServiceLocator class and
 * cache their result in the volatile fields below. processFileEncryption and readEncryptedFile
 * share one tail layout: up to 256 plain bytes, or up to 268 once encrypted, at the end of the
 * file.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.opengl.GLSurfaceView
import android.os.Build
import android.view.TextureView
import android.view.View
import android.webkit.WebView
import com.google.protobuf.InvalidProtocolBufferException
import com.obdavex.mva.database.entities.event.PremiumEventEntity
import com.obdavex.mva.events.domain.model.PremiumEventModel
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.RandomAccessFile
import java.lang.ref.WeakReference
import java.nio.IntBuffer
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlinx.coroutines.withContext

public const val FLAG_C: Int = 0

public const val FLAG_D: Int = 0

public const val FLAG_E: Int = 0

public const val FLAG_F: Int = 0

public const val FLAG_G: Int = 0

@JvmField
public val MAX_LEVEL: Int = 0

public const val FLAG_I: Int = 0

public const val FLAG_J: Int = 0

public const val FLAG_K: Int = 0

public const val FLAG_L: Int = 0

public const val FLAG_M: Int = 0

public const val FLAG_N: Int = 0

/**
 * Cached result of getConfigurations; volatile so the unlocked first read sees an instance fully
 * published by another thread.
 */
@JvmField
@Volatile
public var configurationsInstance: ComposeTraceFeatures? = null

/**
 * Held only weakly, so once no caller keeps the ApmComponents the collector may clear it, and
 * getHandler then builds a fresh one.
 */
@JvmField
@Volatile
public var handlerRef: WeakReference<ApmComponents>? = null

/**
 * Overwritten by every successful createComposeEventDispatcher call, so the most recently built
 * hub is the one kept.
 */
@JvmField
@Volatile
public var dispatcherInstance: TelemetryHub? = null

@JvmField
public val defaultFactory: ObjectFactory = ObjectFactory(0)

@JvmField
public val defaultPool: ComponentFactory2 = ComponentFactory2(19)

/**
 * Compares case-insensitively against a bare extension, so "JPG" matches but ".jpg" does not.
 */
public fun isImageFormat(extension: String): Boolean = extension.equals("jpeg", true) || extension.equals("gif", true) || extension.equals("png", true) || extension.equals("bmp", true) || extension.equals("jpg", true) || extension.equals("webp", true)

// A UTF-8 continuation byte lies in the range 0x80..0xBF.
public fun isNotTrailingByte(value: Byte): Boolean = value > -65

/**
 * E.g. "/x/step_3.png" passes while "/x/usersteps_3.png" fails; readEncryptedFile repeats this
 * same test inline to decide whether to rename a file.
 */
public fun isStepOrIconFile(retryFilePath: String): Boolean {
    return (retryFilePath.contains("step") || retryFilePath.contains("icon")) && retryFilePath.endsWith(".png") && !retryFilePath.contains("usersteps_") && !retryFilePath.endsWith(".zip")
}

/**
 * Same bare, case-insensitive matching as isImageFormat.
 */
public fun isVideoFormat(extension: String): Boolean = extension.equals("mp4", true) || extension.equals("avi", true) || extension.equals("mpg", true) || extension.equals("3gp", true) || extension.equals("3gpp", true) || extension.equals("ts", true) || extension.equals("AAC", true) || extension.equals("webm", true) || extension.equals("mkv", true)

/**
 * A null eventId becomes the empty string; the sixth argument is always true, whatever the model
 * holds.
 */
public fun PremiumEventModel.toPremiumEventEntity(): PremiumEventEntity {
    return PremiumEventEntity(this.eventId ?: "", title, subTitle, startTime, endTime, true, isPublic, timeZoneId, coverImageUrl, participantsAvatarUrlTemplate, participantsCount, locationId, userRegistrationStatus, conferenceLink, location, user, wordmarkUrl, invitedNetworks)
}

/**
 * Returns null without caching when shared preferences are unavailable at either lookup, so a
 * later call tries again.
 */
public fun getConfigurations(): ComposeTraceFeatures? {
    val local = configurationsInstance
    return if (local != null) {
        local
    } else {
        // Same monitor as getHandler; JVM monitors are reentrant, so createHandler calling back
        // into this function while getHandler holds the lock does not deadlock.
        synchronized(ServiceLocator::class.java) {
            val local2 = configurationsInstance
            if (local2 == null) {
                val sp = ServiceLocator.getSharedPreferences()
                val statuses: NativeScreenLoadingStagesValidator? =
                    sp?.let { NativeScreenLoadingStagesValidator(it) }
                if (statuses != null) {
                    val localSp = ServiceLocator.getSharedPreferences()
                    val outcomes: DataWrapper? = localSp?.let { DataWrapper(it) }
                    outcomes?.let { configurationsInstance = ComposeTraceFeatures(ServiceLocator.getApmConfigurationProvider(), CoreServiceLocator.getLimitConstraintApplier(), statuses, it) }
                }
            }
            configurationsInstance
        }
    }
}

/**
 * createHandler stores the new instance in handlerRef itself. A null result, caused by missing
 * session metadata, database or configurations, is not cached.
 */
public fun getHandler(): ApmComponents? {
    val local = handlerRef?.get()
    return if (local != null) {
        local
    } else {
        synchronized(ServiceLocator::class.java) {
            var local2 = handlerRef?.get()
            if (local2 == null) {
                local2 = createHandler()
            }
            local2
        }
    }
}

/**
 * withContext with an empty context keeps the caller's dispatcher and job, so block runs on the
 * calling coroutine's thread; block itself cannot suspend.
 */
public suspend fun <T> runOnDefaultScope(block: () -> T): T {
    return withContext(EmptyCoroutineContext) {
        block()
    }
}

/**
 * Sorts in place; any exception from the comparator is logged and swallowed, and the list stays in
 * whatever order sorting had reached.
 */
@Suppress("UNCHECKED_CAST")
public fun <T> ArrayList<T>.sortList() {
    try {
        Collections.sort(this as MutableList<Any?>, ItemComparator(24) as Comparator<Any?>)
    } catch (e: Exception) {
        FlowUtils.logError("BELMETOR-Core", "Exception ${e.message} while sorting list")
    }
}

/**
 * FIT yields the largest float, while FILL yields Float.MIN_VALUE, which is the smallest positive
 * float, not a negative one.
 */
public fun Variables.resolveScaleFactor(scale: RequestScale): Float {
    return if (this is ScreenBitmapPool) {
        this.value
    } else {
        when (scale) {
            RequestScale.FIT -> Float.MAX_VALUE
            RequestScale.FILL -> Float.MIN_VALUE
        }
    }
}

public fun createNoOpListener(): NoOpListener {
    return NoOpListener(null)
}

/**
 * Builds an ApmComponents only when session metadata, the database manager and configurations all
 * exist; any missing piece yields null and leaves handlerRef untouched.
 */
public fun createHandler(): ApmComponents? {
    val sessionMetaData = ServiceLocator.getSessionMetaDataHandler()
    var handler: ApmComponents? = null
    if (sessionMetaData != null) {
        val localDb = ServiceLocator.getDbManager()
        val pageRepository: NetworkPageRepository? = localDb?.let { NetworkPageRepository(it, TelemetryMapper(7), ActivityTracker(26), ServiceLocator.getApmLogger()) }
        if (pageRepository != null) {
            getConfigurations()?.let {
                val logger = ServiceLocator.getApmLogger()
                val created = ApmComponents(pageRepository, sessionMetaData, it, logger)
                handler = created
                handlerRef = WeakReference(created)
            }
        }
    }
    return handler
}

/**
 * Zero is rejected: verifyPositive(0, "count") throws "count > 0 required but it was 0".
 */
public fun verifyPositive(value: Int, paramName: String) {
    if (value <= 0) {
        throw IllegalArgumentException("$paramName > 0 required but it was $value")
    }
}

public fun requireNonNull(value: Any?, message: String) {
    if (value == null) {
        throw NullPointerException(message)
    }
}

// Encrypts (mode 1) or decrypts (mode 2) the trailing bytes of the file in place.
public fun processFileEncryption(mode: Int, file: File): Boolean {
    // Returns false without touching the file when there is no context or encryption is skipped
    // for it.
    val context = ContextProvider.getContext()
    if (context != null && !ViewVisibilityUtils.shouldSkipEncryption(context)) {
        val operation = if (mode == 1) {
            "encrypting"
        } else if (mode == 2) {
            "decrypting"
        } else {
            ""
        }
        var stream: FileInputStream? = null
        var randomAccessFile: RandomAccessFile? = null
        try {
            stream = FileInputStream(file)
            randomAccessFile = RandomAccessFile(file, "rws")
            // Example: encrypting a 1000-byte file gives tailLength 256 and tailStart 744; bytes
            // 744..999 are encrypted, the file is cut to 744 bytes and the result appended.
            // Decrypting a 1012-byte file reads 268 bytes from offset 744.
            var tailLength = min(file.length(), 256L).toInt()
            // An encrypted tail carries 12 extra bytes.
            if (mode == 2 && file.length() > 256L) {
                tailLength = min(file.length(), 268L).toInt()
            }
            val tailLengthLong = tailLength.toLong()
            // Files no longer than the tail length are processed whole, from offset 0.
            val tailStart = if (file.length() > tailLengthLong) file.length() - tailLengthLong else 0L
            val tail = ByteArray(tailLength)
            randomAccessFile.seek(tailStart)
            randomAccessFile.read(tail, 0, tailLength)
            val processed = if (mode == 1) {
                EncryptionUtils.encrypt(tail)
            } else {
                EncryptionUtils.decrypt(tail)
            }
            // After the read the pointer sits at the old end of the file; setLength pulls a
            // pointer beyond the new length back to it, so the write below appends exactly where
            // the cut was made.
            randomAccessFile.setLength(randomAccessFile.length() - tailLengthLong)
            randomAccessFile.write(processed, 0, processed.size)
            return true
        } catch (e: Throwable) {
            // Only Exception and OutOfMemoryError become a logged false result; other errors
            // propagate after finally closes both handles.
            if (e !is Exception && e !is OutOfMemoryError) {
                throw e
            }
            FlowUtils.logError("BELMETOR-Core", String.format("Error: %s occurred while %s file in path: %s", e, operation, file.path))
            ViewVisibilityUtils.reportError(0, String.format("Error: %s occurred while %s file in path: %s", e, operation, file.path), e)
            return false
        } finally {
            if (stream != null) {
                try {
                    stream.close()
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close()
                } catch (ioe: IOException) {
                    ioe.printStackTrace()
                }
            }
        }
    }
    return false
}

// Decodes a four-byte UTF-8 sequence into a surrogate pair.
@Throws(InvalidProtocolBufferException::class)
public fun handleFourBytes(byte1: Byte, byte2: Byte, byte3: Byte, byte4: Byte, resultArr: CharArray, resultPos: Int) {
    // Shifting byte1 left by 28 puts its low four bits at the top; adding byte2 + 112 leaves the
    // top two bits zero only for pairs giving U+10000..U+10FFFF. F0 80 sums to -16 (overlong,
    // rejected), F4 90 to 0x40000000 (above U+10FFFF, rejected), F0 9F to 15 (accepted).
    if (isNotTrailingByte(byte2) || ((byte2.toInt() + 112 + (byte1.toInt() shl 28)) shr 30) != 0 || isNotTrailingByte(byte3) || isNotTrailingByte(byte4)) {
        throw InvalidProtocolBufferException.e()
    }
    // Example: F0 9F 98 80 gives 0x1F600; high char 0x7D + 0xD7C0 = 0xD83D, low char 0x200 +
    // 0xDC00 = 0xDE00. 55232 is 0xD800 minus (0x10000 shr 10), which folds in subtracting 0x10000.
    val codepoint = ((byte1.toInt() and 7) shl 18) or ((byte2.toInt() and 0x3f) shl 12) or ((byte3.toInt() and 0x3f) shl 6) or (byte4.toInt() and 0x3f)
    resultArr[resultPos] = ((codepoint ushr 10) + 55232).toChar()
    resultArr[resultPos + 1] = ((codepoint and 0x3ff) + 56320).toChar()
}

@Throws(InvalidProtocolBufferException::class)
public fun handleTwoBytes(byte1: Byte, byte2: Byte, resultArr: CharArray, resultPos: Int) {
    // Lead bytes below 0xC2 (signed -62) are rejected, excluding the overlong C0 and C1 forms.
    // Example: C3 A9 gives (3 shl 6) or 0x29 = 0xE9.
    if (byte1 < -62 || isNotTrailingByte(byte2)) {
        throw InvalidProtocolBufferException.e()
    }
    resultArr[resultPos] = (((byte1.toInt() and 0x1f) shl 6) or (byte2.toInt() and 0x3f)).toChar()
}

@Throws(InvalidProtocolBufferException::class)
public fun handleThreeBytes(byte1: Byte, byte2: Byte, byte3: Byte, resultArr: CharArray, resultPos: Int) {
    // Rejects E0 followed by a byte below 0xA0, which is overlong, and ED followed by 0xA0 or
    // above, which would encode a UTF-16 surrogate. Example: E2 82 AC gives 0x2000 or 0x80 or 0x2C
    // = 0x20AC.
    if (isNotTrailingByte(byte2) || (byte1.toInt() == -32 && byte2 < -96) || (byte1.toInt() == -19 && byte2 >= -96) || isNotTrailingByte(byte3)) {
        throw InvalidProtocolBufferException.e()
    }
    resultArr[resultPos] = (((byte1.toInt() and 0xf) shl 12) or ((byte2.toInt() and 0x3f) shl 6) or (byte3.toInt() and 0x3f)).toChar()
}

/**
 * Without both a handler and configurations no event handler is built, and null is returned. Each
 * successful call builds a new TelemetryHub instead of reusing dispatcherInstance.
 */
public fun createComposeEventDispatcher(): TelemetryHub? {
    val handler = getHandler()
    var hub: TelemetryHub? = null
    var eventHandler: ComposeEventHandler? = null
    if (handler != null && getConfigurations() != null) {
        val sessionHandler = ServiceLocator.getSessionHandler()
        val mapper = TelemetryMapper(6)
        val nameSanitizer = NameSanitizer(ServiceLocator.getApmLogger())
        eventHandler = ComposeEventHandler(25)
        BoundedCache(50)
    }
    val listenerFactory: ListenerFactory? = eventHandler?.let { ListenerFactory(it) }
    if (listenerFactory != null) {
        val configurations = getConfigurations()
        if (configurations != null) {
            val currentHandler = getHandler()
            if (currentHandler != null) {
                ServiceLocator.getApmConfigurationProvider()
                val orderedExecutor = PoolProvider.getInstance().orderedExecutor
                val executor = NamedExecutor("ComposeEventDispatcher", orderedExecutor)
                val created = TelemetryHub(0)
                created.executor = executor
                created.listenerFactory = listenerFactory
                created.configurations = configurations
                created.handler = currentHandler
                dispatcherInstance = created
                hub = created
            }
        }
    }
    return hub
}

/**
 * Returns null if either argument is null, sourcePath itself when the copy throws an IOException
 * or the target has no parent, and the new absolute path on success.
 */
public fun Context.copyFileToDirectory(sourcePath: String?, targetDirectory: String?): String? {
    if (sourcePath != null && targetDirectory != null) {
        try {
            // Plain concatenation, so targetDirectory needs its trailing separator: "/data/att/"
            // plus "a.png" gives "/data/att/a.png", while "/data/att" would give "/data/atta.png".
            val lastPathSegment = "${targetDirectory}${Uri.parse(sourcePath).lastPathSegment}"
            val targetFile = File(lastPathSegment)
            val parentFile = targetFile.parentFile ?: return sourcePath
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            targetFile.createNewFile()
            AttachmentCopier.copyToFile(this, Uri.fromFile(File(sourcePath)), targetFile)
            // Deleting the source is queued only after the copy returned, so the source survives a
            // failed copy.
            PoolProvider.postIOTask(DeleteFileTask(sourcePath, 0))
            return targetFile.absolutePath
        } catch (e: IOException) {
            FlowUtils.logWarning("BELMETOR-Core", "Something went wrong while copying the file")
            return sourcePath
        }
    } else {
        return null
    }
}

/**
 * True when the build tags contain "test-keys", when Superuser.apk exists, or when "which su"
 * prints at least one line; failing to start the command counts as not rooted.
 */
public fun isDeviceRooted(): Boolean {
    val buildTags = Build.TAGS
    var exists = false
    if (buildTags == null || !buildTags.contains("test-keys")) {
        try {
            exists = File("/system/app/Superuser.apk").exists()
        } catch (ignored: Exception) {
        }
        if (!exists) {
            var process: Process? = null
            val lines: ArrayList<String> = ArrayList<String>()
            try {
                val execString = "/system/xbin/which"
                val command = arrayOf<String>(execString, "su")
                process = Runtime.getRuntime().exec(command)
            } catch (ignored: Exception) {
            }
            if (process != null) {
                val inputStream = process.inputStream
                val charset = Charset.forName("UTF-8")
                val bufferedReader = BufferedReader(InputStreamReader(inputStream, charset))
                try {
                    while (true) {
                        val line = bufferedReader.readLine()
                        if (line == null) {
                            break
                        }
                        FlowUtils.logVerbose("BELMETOR-Core", "SHELL --> Line received: $line")
                        lines.add(line)
                    }
                } catch (ignored: Exception) {
                } finally {
                    // Runs even if reading fails midway; lines read before the failure still count
                    // toward the result.
                    process.destroy()
                    try {
                        bufferedReader.close()
                    } catch (ignored: IOException) {
                    }
                }
                FlowUtils.logVerbose("BELMETOR-Core", "SHELL --> Full response was: $lines")
                val size = lines.size
                exists = size != 0
            }
            return exists
        }
    }
    return true
}

/**
 * Decrypts the footer in place, so the file on disk stays rewritten, then reads the whole file.
 * Returns the bytes with true, or an empty array with false after logging and reporting any
 * Exception or OutOfMemoryError.
 */
public fun String.readEncryptedFile(): MultiStateHolder {
    val file = File(this)
    var rafile: RandomAccessFile? = null
    try {
        rafile = RandomAccessFile(file, "rws")
        // Uses the 268-byte encrypted tail size; for files of 268 bytes or fewer no seek is done
        // and the whole file is read from offset 0.
        val original = ByteArray(min(rafile.length(), 268L).toInt())
        val footerLength = original.size.toLong()
        if (rafile.length() > footerLength) {
            rafile.seek(rafile.length() - footerLength)
        }
        rafile.read(original, 0, original.size)
        val decryptedFooter = EncryptionUtils.decrypt(original)
        rafile.seek(rafile.length() - footerLength)
        rafile.write(decryptedFooter, 0, decryptedFooter.size)
        // The decrypted footer can be shorter than the encrypted one, so truncating at the pointer
        // drops leftover ciphertext. Example: a 1012-byte file written from 744 with 256 plain
        // bytes ends at 1000.
        rafile.setLength(rafile.filePointer)
        val fileByteArray = ByteArray(file.length().toInt())
        val fis = FileInputStream(file)
        try {
            fis.read(fileByteArray)
        } catch (readError: Throwable) {
            fis.close()
            throw readError
        }
        fis.close()
        var path = file.path
        val endSuffix = "step"
        val endSuffix2 = "icon"
        // Matching files lose every "_e" in their path, e.g. "step_e.png" becomes "step.png"; the
        // bytes were already read, and the rename result is ignored.
        if ((path.contains(endSuffix) || path.contains(endSuffix2)) && path.endsWith(".png") && !path.contains("usersteps_") && !path.endsWith(".zip")) {
            path = file.path
            val from = "_e"
            val to = ""
            val newFileName = path.replace(from, to)
            file.renameTo(File(newFileName))
        }
        return MultiStateHolder(
            fileByteArray,
            true
        )
    } catch (e: Exception) {
        FlowUtils.logError("BELMETOR-Core", "Error: $e occurred while decrypting file in path: ${file.path}")
        val type = 0
        val prefix = "Error: "
        val mid = " occurred while decrypting file in path: "
        val message = prefix + e + mid + file.path
        ViewVisibilityUtils.reportError(type, message, e)
        val res = MultiStateHolder(
            ByteArray(0),
            false
        )
        return res
    } catch (oom: OutOfMemoryError) {
        FlowUtils.logError("BELMETOR-Core", "Error: $oom occurred while decrypting file in path: ${file.path}")
        val type = 0
        val prefix = "Error: "
        val mid = " occurred while decrypting file in path: "
        val message = prefix + oom + mid + file.path
        ViewVisibilityUtils.reportError(type, message, oom)
        val res = MultiStateHolder(
            ByteArray(0),
            false
        )
        return res
    } finally {
        try {
            rafile?.close()
        } catch (ioe: IOException) {
            ioe.printStackTrace()
        }
    }
}

/**
 * Deletes children before their parent because File.delete fails on non-empty directories; failed
 * deletes are ignored.
 */
public fun deleteRecursively(path: File?) {
    if (path == null) return
    if (path.isDirectory) {
        val children = path.listFiles()
        if (children != null) {
            for (child in children) {
                deleteRecursively(child)
            }
        }
    }
    path.delete()
}

/**
 * Does nothing when the view is not attached to a window. Otherwise it queues GlPixelReadTask on
 * the GL thread, blocks until the latch counts down, converts the pixels and composites them at
 * childOffset.
 */
public fun GLSurfaceView.drawGLSurfaceView(childOffset: IntArray, canvas: Canvas) {
    FlowUtils.logVerbose("BELMETOR-Core", "Drawing GLSurfaceView")
    if (this.windowToken != null) {
        val width = this.width
        val height = this.height
        val size = width * height
        val pixelBuffer = IntArray(size)
        val pixelBufferMiddle = IntBuffer.wrap(pixelBuffer)
        pixelBufferMiddle.position(0)
        val latch = CountDownLatch(1)
        val queueEvent = GlPixelReadTask(width, pixelBufferMiddle, latch, height, 0)
        this.queueEvent(queueEvent)
        try {
            // When interrupted, the error is logged and drawing goes on with whatever the buffer
            // holds.
            latch.await()
        } catch (e: InterruptedException) {
            FlowUtils.logError("BELMETOR-Core", "Something went wrong$e")
        }
        val pixelBufferRight = IntArray(size)
        var offset1 = 0
        var offset2 = 0
        // Flips the rows vertically and swaps the red and blue channels.
        while (offset1 < height) {
            var i = 0
            while (i < width) {
                // Source row 0 lands in row height-1. Example: 0xFF112233 gives pb 0x11, pr
                // 0x330000 and pix2 0xFF002200, so 0xFF332211; the mask -0xff0100 is 0xFF00FF00,
                // keeping alpha and green.
                val pix = pixelBuffer[offset1 * width + i]
                val pb = pix shr 16 and 0xff
                val pr = pix shl 16 and 0x00ff0000
                val pix2 = pix and -0xff0100
                pixelBufferRight[(height - offset2 - 1) * width + i] = pix2 or pr or pb
                i++
            }
            offset1++
            offset2++
        }
        val bitmap = Bitmap.createBitmap(pixelBufferRight, width, height, Bitmap.Config.ARGB_8888)
        // DST_ATOP keeps canvas pixels where the canvas is opaque and shows the bitmap where it is
        // transparent, with alpha taken from the bitmap.
        val paint = Paint().apply {
            this.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        }
        canvas.drawBitmap(bitmap, childOffset[0].toFloat(), childOffset[1].toFloat(), paint)
        bitmap.recycle()
    }
}

public fun TextureView.drawTextureView(childOffset: IntArray, canvas: Canvas) {
    FlowUtils.logVerbose("BELMETOR-Core", "Drawing TextureView")
    try {
        // getBitmap returns a new full-size bitmap, recycled right after drawing; an
        // OutOfMemoryError is reported and logged instead of thrown.
        val bitmap = this.getBitmap()
        if (bitmap != null) {
            val paint = Paint().apply {
                this.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
            }
            canvas.drawBitmap(bitmap, childOffset[0].toFloat(), childOffset[1].toFloat(), paint)
            bitmap.recycle()
        }
    } catch (oom: OutOfMemoryError) {
        val type = 0
        val message = "Drawing textureView failed due to an OOM: ${oom.message}"
        ViewVisibilityUtils.reportError(type, message, oom)
        FlowUtils.logException("BELMETOR-Core", "OOM while taking screenshot", oom)
    }
}

public fun WebView.drawWebDiffView(canvas: Canvas) {
    // Only hardware-layered views are drawn. The layer is dropped while the drawing cache is
    // built, then restored to the saved type.
    if (this.layerType == View.LAYER_TYPE_HARDWARE) {
        val i = this.layerType
        this.setLayerType(View.LAYER_TYPE_NONE, null)
        this.isDrawingCacheEnabled = true
        this.buildDrawingCache(true)
        val bitmap = this.drawingCache
        if (bitmap != null) {
            val paint = Paint().apply {
                this.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
            }
            val outLocation = IntArray(2)
            this.getLocationOnScreen(outLocation)
            // Placed at the view's on-screen location rather than at a passed-in offset, unlike
            // the other draw helpers.
            canvas.drawBitmap(bitmap, outLocation[0].toFloat(), outLocation[1].toFloat(), paint)
            bitmap.recycle()
        }
        this.isDrawingCacheEnabled = false
        this.setLayerType(i, null)
    }
}

/**
 * Blocks until the callable finishes on the "Files-Encryption" executor; a null result counts as
 * false.
 */
public fun isFileEncrypted(filePath: String): Boolean {
    val task = EncryptionStateCallable(filePath)
    return PoolProvider.getSingleThreadExecutor("Files-Encryption").executeAndGet(task) as Boolean? ?: false
}

/**
 * A format specifier without a matching argument makes String.format throw an
 * IllegalFormatException instead of this AssertionError.
 */
public fun fail(message: String, vararg errorMessageArgs: Any?): Nothing {
    throw AssertionError("INTERNAL ASSERTION FAILED: ".plus(String.format(message, *errorMessageArgs)))
}

/**
 * "a/b.tar.gz" gives "gz", "file." gives "", and "dir.v2/file" gives "" because the slash follows
 * the last dot.
 */
public fun getFileExtension(path: String): String {
    val index = path.lastExtensionDotIndex()
    val ext: String
    if (index == -1) {
        ext = ""
    } else {
        ext = path.substring(index + 1)
    }
    return ext
}

public fun String.lastExtensionDotIndex(): Int {
    val dot = this.lastIndexOf('.')
    val slash = this.lastIndexOf('/')
    // With neither a dot nor a slash both indexes are -1, so -1 is returned.
    return if (slash > dot) -1 else dot
}

/**
 * A directory's own length() is added to its children's totals, recursing into subdirectories; a
 * nonexistent file counts as 0.
 */
public fun File.getTotalSize(): Long {
    val exists = this.exists()
    var size = 0L
    if (exists) {
        size = length()
        if (this.isDirectory) {
            val files = listFiles()
            if (files != null) {
                for (child in files) {
                    size += child.getTotalSize()
                }
            }
        }
    }
    return size
}

@Synchronized
public fun listMatchingFiles(pattern: String): ArrayList<File> {
    val files = ArrayList<File>()
    val context = ContextProvider.getContext() ?: return files
    val parent = context.filesDir.parentFile
    val filter = FileNameFilter(pattern, 2)
    if (parent != null) {
        val childFiles = parent.listFiles(filter)
        if (childFiles != null) {
            files.addAll(Arrays.asList(*childFiles))
        }
    }
    return files
}

/**
 * The message is formatted only when the check fails.
 */
public fun checkArgument(expression: Boolean, errorMessage: String, vararg errorMessageArgs: Any?) {
    if (!expression) {
        fail(errorMessage, *errorMessageArgs)
    }
}

/**
 * The receiver is the value checked; formatting is deferred as in checkArgument.
 */
public fun Any?.checkNotNullWithMessage(errorMessage: String, vararg errorMessageArgs: Any?) {
    if (this == null) {
        fail(errorMessage, *errorMessageArgs)
    }
}

/**
 * Same blocking pattern and executor name as isFileEncrypted; a null result counts as false.
 */
public fun isEncryptionEnabledFor(filePath: String): Boolean {
    val task = PathTaskCallable(filePath, 16)
    return PoolProvider.getSingleThreadExecutor("Files-Encryption").executeAndGet(task) as Boolean? ?: false
}

/**
 * && binds tighter than ||, so "vusf" and "view-hierarchy-images" match with any extension, while
 * the other three need their suffix: "bug_7_.jpg" matches, "bug_7.jpg" does not.
 */
public fun isDiagnosticFile(retryFilePath: String): Boolean {
    return retryFilePath.contains("vusf") || retryFilePath.contains("view-hierarchy-images") || retryFilePath.contains("bug_") && retryFilePath.endsWith("_.jpg") || retryFilePath.contains("view_hierarchy_attachment_") && retryFilePath.endsWith(".zip") || retryFilePath.contains("usersteps_") && retryFilePath.endsWith(".zip")
}
