/*
 * Collects unrelated static helpers behind an abstract base whose subclasses hand out objects
 * through newInstance, and createInstantiator picks which subclass to build. The companion covers
 * file zipping, argument checks, hash keys for chat requests and events, walking context wrappers,
 * building crash incidents, byte escaping, bitmap transformation, JSON path text, theming and
 * device classification, notification handler wiring, date patterns, mapping push settings and
 * channel DTOs, field injection, Room deletions and Compose helpers. Few helpers depend on each
 * other: zipFiles calls copyFileToZip once per entry, createReproIncident calls
 * updateReproInteractions and then addScreenshotAttachment, and getLayoutInflater wraps
 * createStreamThemeWrapper.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase

import com.google.common.base.VerifyException
import com.obdavex.connections.features.community.createpost.audience.presentation.view.AudienceSelectionActivity
import com.obdavex.connections.features.people.peoplenearby.presentation.PeopleNearbyBaseFragment
import com.obdavex.mva.core.braze.BrazeHelper
import com.obdavex.mva.news.announcements.presentation.AnnouncementsFragment
import com.obdavex.mva.quests.data.mapper.toAuthorUiModel
import com.obdavex.mva.series.presentation.ui.view.SeriesCategoriesActivity

import io.getstream.android.push.permissions.NotificationPermissionHandler
import io.getstream.chat.android.client.api2.model.dto.DownstreamChannelDto
import io.getstream.chat.android.client.notifications.handler.UserIconBuilder
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.models.Command
import io.getstream.chat.android.models.Config
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.notifications.StreamCoilUserIconBuilder

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

import kotlin.coroutines.coroutineContext
import kotlin.math.pow
import kotlin.math.sqrt
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.ensureActive

/**
 * Abstract base used through newInstance. createInstantiator returns a concrete strategy for a
 * given class: first a no-argument constructor, then lower-level allocation that may skip the
 * class's own constructors.
 */
abstract class DimensionResolver : ChatEventHandler {

    /**
     * Produces one new object of the type bound when the strategy was created. The declared result
     * is nullable, so callers must handle null.
     */
    abstract fun newInstance(): Any?

    companion object {

        // Created once when the companion loads and exposed as a plain static field, so every
        // caller shares this same instance.
        @JvmField
        val primaryCallback = IndexedCallback(19)

        @JvmField
        val secondaryCallback = IndexedCallback(20)

        // One shared zero-length array, so callers that need an empty byte array need not allocate
        // one; a zero-length array holds nothing that can be changed.
        @JvmField
        val EMPTY_BYTES: ByteArray = ByteArray(0)

        // Streams one file's bytes into the zip entry the caller already opened; it neither opens
        // nor closes the entry, so zipFiles must call putNextEntry before it and closeEntry after
        // it. If the file cannot be opened, the error is logged and the method returns, which
        // leaves an empty entry. Other IOExceptions from read or write propagate to the caller
        // after the input is closed.
        @JvmStatic
        @Throws(IOException::class)
        fun copyFileToZip(file: File, out: ZipOutputStream) {
            // Declared outside the try so the copy block below can use and close the stream once
            // opening has succeeded.
            val fi: InputStream
            try {
                fi = FileInputStream(file)
            } catch (e: FileNotFoundException) {
                CoreLogger.error("BELMETOR-Core", "FileNotFoundException: can not copy file to another stream")
                return
            }

            try {
                // Copies in 2048-byte chunks. The also block stores the read count before the
                // comparison, so each write uses exactly the bytes just read. A read of -1 at end
                // of file ends the loop.
                val buffer = ByteArray(1024 * 2)
                var bytesRead: Int
                while (fi.read(buffer).also { bytesRead = it } >= 0) {
                    out.write(buffer, 0, bytesRead)
                }
            } catch (e: FileNotFoundException) {
                CoreLogger.error("BELMETOR-Core", "FileNotFoundException: can not copy file to another stream")
            } finally {
                // Closing in finally releases the file handle even when a write to the zip stream
                // throws.
                fi.close()
            }
        }

        /**
         * Zips the given files into one archive.
         *
         * @param outputFileNamePrefix the output file name but it is not the full name
         * @param filesList            the files to be zipped.
         * @return the URI of the created zip file.
         */
        @JvmStatic
        @Synchronized
        fun zipFiles(
            context: Context?,
            outputFileNamePrefix: String?,
            filesList: ArrayList<*>
        ): Uri? {
            // Synchronized on the companion, so two calls never write archives at the same time.
            // The millisecond timestamp suffix names each archive separately: a prefix "logs" at
            // time 12345 gives logs_12345.zip in the root directory returned for the context.
            CoreLogger.debug("BELMETOR-Core", "zipping " + filesList.size + " files ... ")

            val zipFile: File
            var dest: OutputStream? = null
            var out: ZipOutputStream? = null
            try {
                zipFile = File(
                    (AppContextHolder.getInstabugRootDir(context)
                            + File.separator
                            + outputFileNamePrefix
                            + "_"
                            + System.currentTimeMillis()) + ".zip"
                )
                val fos = FileOutputStream(zipFile)
                dest = fos
                out = ZipOutputStream(dest)
                // Each entry is named by the file's bare name. ZipOutputStream throws
                // ZipException, an IOException, when the same entry name appears twice. That lands
                // in the catch below and makes the call return null.
                for (o in filesList) {
                    // The nullable cast lets null elements through and skips them. An element that
                    // is not a File throws ClassCastException, which the IOException catch does
                    // not handle.
                    val file = o as File?
                    if (file != null) {
                        val ze = ZipEntry(file.name)
                        out.putNextEntry(ze)
                        copyFileToZip(file, out)
                        out.closeEntry()
                    }
                }
                CoreLogger.debug(
                    "BELMETOR-Core",
                    "zipping files have been finished successfully, path: " + zipFile.path
                )
                // The URI is built before the finally block runs. Closing the zip stream there
                // writes the archive's central directory, so the file is complete by the time the
                // caller receives the URI.
                return Uri.fromFile(zipFile)
            } catch (e: IOException) {
                // Any IOException is logged, with the time, and the method falls through to return
                // null. Whatever part of the archive was already written stays on disk.
                CoreLogger.errorWithCause(
                    "BELMETOR-Core",
                    ("zipping files went wrong: " + e.message + ", time in MS: "
                            + System.currentTimeMillis()),
                    e
                )
            } finally {
                // Closing the zip stream also closes the file stream beneath it, so the second
                // close does nothing more. Exceptions from close are swallowed so they cannot
                // replace the method's result.
                try {
                    out?.close()
                } catch (e: IOException) {
                }

                try {
                    dest?.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        // Throws VerifyException when expression is false. The message is the template formatted
        // with the single argument, and it is built only on failure.
        @JvmStatic
        fun verify(
            argument: Any?,
            errorMessageTemplate: String,
            expression: Boolean
        ) {
            if (!expression) {
                throw VerifyException(
                    ErrorDetails.format(
                        errorMessageTemplate, argument
                    )
                )
            }
        }

        // Folds the channel type's hash, the channel id through SharedHelpers.hashStep, and the
        // request's own hashCode into one Int. Int arithmetic wraps on overflow without error.
        // Different keys can give the same value, so it suits hash-keyed lookups where equality
        // settles ties.
        @JvmStatic
        fun computeChannelRequestHash(
            channelType: String,
            channelId: String,
            request: FilterBuilder,
        ): Int {
            // Hash of the (type, id, request) key.
            val result = SharedHelpers.hashStep((channelType.hashCode() - 265582555) * 31, 31, channelId)
            return request.hashCode() + result
        }

        // Chains the same step over the event type, the channel type and the channel id, then adds
        // the user id's hash. A null user adds 0, so it gives the same value as a user id whose
        // hash is 0.
        @JvmStatic
        fun eventHash(
            eventType: String,
            channelType: String,
            channelId: String,
            userId: String?,
        ): Int {
            return SharedHelpers.hashStep(
                SharedHelpers.hashStep((eventType.hashCode() + 2079109742) * 31, 31, channelType),
                31,
                channelId
            ) + (userId?.hashCode() ?: 0)
        }

        // Walks down the ContextWrapper chain until it finds an AppCompatActivity; a
        // ContextThemeWrapper around an activity resolves in two steps. The activity check must
        // come first because an activity is itself a ContextWrapper. Application and service
        // contexts end at a base context that is not a wrapper, which gives null.
        @JvmStatic
        fun findFragmentManager(context: Context?): FragmentManager? {
            return if (context is AppCompatActivity) {
                context.supportFragmentManager
            } else if (context is ContextWrapper) {
                findFragmentManager(context.baseContext)
            } else {
                null
            }
        }

        // Builds a report directly from a caller-supplied directory and metadata, with none of the
        // extra steps that createReproIncident performs.
        @JvmStatic
        fun newReproIncident(cacheDir: String, reportMetadata: ReportMetadata): CrashReport {
            return CrashReport(cacheDir, reportMetadata)
        }

        // Builds the report with the current time in milliseconds as a string and fresh metadata,
        // sets priority 0 and turns off the device monitor, then adds interactions and a
        // screenshot if their conditions hold.
        @JvmStatic
        fun createReproIncident(
            reproDetails: CrashReport2?,
            context: Context,
        ): CrashReport {
            val incident = CrashReport(
                "" + System.currentTimeMillis(),
                ReportMetadataProvider.create()
            )
            incident.reproDetails = reproDetails
            incident.priority = 0
            incident.useDeviceMonitor = false
            // Both helpers read useDeviceMonitor to choose a monitor, so the flag must be set
            // before these calls; with false, NetworkMonitor is consulted.
            updateReproInteractions(incident)
            addScreenshotAttachment(incident, context)
            return incident
        }

        // Replaces the report's repro interactions with a snapshot, but only when repro details
        // exist and the chosen monitor reports visible. Throwables of any kind are logged and not
        // rethrown, so building the incident goes on.
        @JvmStatic
        fun updateReproInteractions(
            incident: CrashReport
        ) {
            try {
                val details = incident.reproDetails
                if (details != null) {
                    val monitor: VisibilityMonitor =
                        if (incident.useDeviceMonitor)
                            DeviceMonitor.current()
                        else NetworkMonitor.current()
                    if (monitor.isVisible()) {
                        details.interactions = ConfigHolder3.interactions().snapshot()
                    }
                }
            } catch (e: Throwable) {
                SharedHelpers.logException(
                    e,
                    StringBuilder("Error while updating Repro interactions in crash incident: "),
                    e,
                    0
                )
            }
        }

        // Attaches a saved screenshot when the chosen monitor reports selected and a screenshots
        // directory is configured. saveScreenshot returns a pair: a null first value means no
        // attachment is added, and the second value is passed on unchanged to attachments.add.
        @JvmStatic
        fun addScreenshotAttachment(
            incident: CrashReport,
            context: Context?
        ) {
            try {
                val monitor: VisibilityMonitor =
                    if (incident.useDeviceMonitor)
                        DeviceMonitor.current()
                    else NetworkMonitor.current()

                if (monitor.isSelected()) {
                    val directory = ConfigHolder3.screenshots().directory()
                    if (directory != null) {
                        val result =
                            AppUtils3.saveScreenshot(
                                context,
                                incident.incidentId,
                                incident.savingDirectory(context), directory
                            )

                        val uri = result.first
                        if (uri != null) {
                            incident.attachments.add(
                                Uri.parse(uri),
                                AttachmentType.VISUAL_USER_STEPS,
                                result.second
                            )
                        }
                    }
                }
            } catch (e: Throwable) {
                // Catching Throwable means a failure while saving the screenshot, even an Error,
                // is only logged and the incident is still returned.
                SharedHelpers.logException(
                    e,
                    StringBuilder("Error while adding Repro screenshots attachment to crash incident: "),
                    e,
                    0
                )
            }
        }

        // Renders bytes as text with C-style escapes. Quotes, backslash and the named control
        // characters get backslash escapes, printable ASCII from 32 to 126 is copied as is, and
        // every other byte becomes a backslash and three octal digits. The builder's starting size
        // is only a hint, since escaping can make the output up to four times longer.
        @JvmStatic
        fun escapeBytes(bytes: Snapshot3): String {
            val temp = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                // byteAt gives a signed byte, so stored values from 128 to 255 arrive here as
                // negative Ints and fall into the octal branch.
                val b = bytes.byteAt(i).toInt()
                when (b) {
                    34 -> temp.append("\\\"")
                    39 -> temp.append("\\\'")
                    92 -> temp.append("\\\\")
                    7 -> temp.append("\\a")
                    8 -> temp.append("\\b")
                    9 -> temp.append("\\t")
                    10 -> temp.append("\\n")
                    11 -> temp.append("\\v")
                    12 -> temp.append("\\f")
                    13 -> temp.append("\\r")
                    else -> {
                        if (b >= 32 && b <= 126) {
                            temp.append(b.toChar())
                        } else {
                            // Non-printable bytes are written as \ followed by three octal digits.
                            temp.append('\\')
                            // The masks keep only the low eight bits, so a negative Int still
                            // yields its unsigned octal value. Byte 0xFF, which is Int -1, gives
                            // \377, and byte 200, which is Int -56, gives \310.
                            temp.append(((b ushr 6 and 3) + '0'.code).toChar())
                            temp.append(((b ushr 3 and 7) + '0'.code).toChar())
                            temp.append(((b and 7) + '0'.code).toChar())
                        }
                    }
                }
            }
            return temp.toString()
        }

        // Masking with 0xFF maps the signed range -128..127 onto 0..255; for example, -1 becomes
        // 255 and 127 stays 127.
        @JvmStatic
        fun toUnsignedInt(x: Byte): Int {
            return (x.toInt() and 0xFF)
        }

        // Accepts only 0..255, because shifting right by 8 leaves zero only for those values.
        // Negative inputs and anything above 255 fail the check. An accepted 200 comes back as the
        // signed byte -56.
        @JvmStatic
        fun toByteChecked(x: Long): Byte {
            ArgumentChecks.checkArgument("out of range: %s", x, (x shr 8) == 0L)
            return x.toByte()
        }

        // Rethrows virtual machine errors, thread death and linkage errors, so a catch-all block
        // that calls this first still lets them propagate. Every other throwable returns normally
        // for the caller to handle.
        @JvmStatic
        fun throwIfFatal(e: Throwable) {
            if (e is VirtualMachineError) {
                throw e
            }
            if (e is ThreadDeath) {
                throw e
            }
            if (e is LinkageError) {
                throw e
            }
        }

        @JvmStatic
        fun maskChars(chars: CharArray): CharArray {
            // Builds a new array of the same length filled with '*'. The input's characters are
            // never read and the caller's array is left unchanged.
            return CharArray(chars.size) { '*' }
        }

        // Applies the request's bitmap transformations to a fetched image, in list order. The
        // result is wrapped as a new execute result that keeps the fetch's sampling flag, data
        // source and disk cache key.
        @JvmStatic
        suspend fun transformBitmap(
            fetch: ImageExecuteResult,
            params: ActionParams,
            options: ProfileState2,
            resolver: ResolverKt
        ): ImageExecuteResult {
            // Short circuit the pipeline if there are no transformations.
            @Suppress("UNCHECKED_CAST")
            val transformations = ExtrasReader.fromParams(params, t2a.a) as List<ResultItem>
            // With no transformations the fetch is returned unchanged, and no bitmap is created.
            if (transformations.isEmpty()) return fetch

            val image = fetch.image
            // A non-drawable image is returned untouched unless the boolean read from the params
            // under t2a.d is true; only then is it converted to a bitmap below.
            if (image !is DrawableValue && !(ExtrasReader.fromParams(params, t2a.d) as Boolean)) {
                return fetch
            }

            // Convert the image to a bitmap unless it already is one in a usable config.
            val current = (image as? DrawableValue)?.bitmap
            // An existing bitmap is reused if its config is in the supported set; a null config
            // counts as ARGB_8888. Otherwise the image is drawn into a new bitmap using the
            // requested config, size, scale and the extra size option, and the last flag is true
            // only for inexact precision.
            var bitmap = if (current != null &&
                (current.config ?: Bitmap.Config.ARGB_8888) in BitmapConfigs.supported
            ) {
                current
            } else {
                AttachmentTypes.convertToBitmap(
                    image.toDrawable(options.context.resources),
                    ExtrasReader.fromOptions(options, BitmapExtras.configKey) as Bitmap.Config,
                    options.size,
                    options.scale,
                    ExtrasReader.fromOptions(options, t2a.b) as Size2,
                    options.precision == ImagePrecision.INEXACT
                )
            }

            // Apply each transformation.
            for (transformation in transformations) {
                bitmap = transformation.transform(bitmap)
                // Checking after each step lets a cancelled coroutine stop between
                // transformations. ensureActive throws CancellationException, so no partial result
                // is returned.
                coroutineContext.ensureActive()
            }

            return ImageExecuteResult(
                DrawableValue(bitmap),
                fetch.isSampled,
                fetch.dataSource,
                fetch.diskCacheKey
            )
        }

        // Turns a reader's nesting stack into a path that starts with $. Stack codes 1 and 2 add
        // [index], codes 3, 4 and 5 add a dot and the name, and any other code adds nothing.
        // Example: the stack [1, 3] with index 2 at depth 0 and name "id" at depth 1 gives
        // $[2].id.
        @JvmStatic
        fun buildJsonPath(
            stackSize: Int,
            stack: IntArray,
            pathNames: Array<String?>,
            pathIndices: IntArray,
        ): String {
            val result = StringBuilder().append('$')
            for (i in 0 until stackSize) {
                when (stack[i]) {
                    1, 2 -> result.append('[').append(pathIndices[i])
                        .append(']')

                    3, 4, 5 -> {
                        result.append('.')
                        val pathName = pathNames[i]
                        // A null name still leaves the dot, so the example above becomes $[2].
                        // when the name at depth 1 is null.
                        pathName?.let { result.append(it) }
                    }
                }
            }
            return result.toString()
        }

        @JvmStatic
        fun createStreamThemeWrapper(context: Context): Context {
            // Raw attribute and style resource ids.
            val value = TypedValue()
            // If the theme already resolves the first attribute, the context is returned
            // unwrapped. Otherwise it is wrapped with the style that the second attribute points
            // to, or with a fixed default style when neither attribute resolves.
            if (context.theme.resolveAttribute(2130970968, value, true)) {
                return context
            }
            if (context.theme.resolveAttribute(2130970934, value, true)) {
                // Because resolveRefs is true, value.resourceId holds the style resource that the
                // attribute points to, not the attribute itself.
                return ContextThemeWrapper(context, value.resourceId)
            }
            return ContextThemeWrapper(context, 2132083564)
        }

        @JvmStatic
        fun getLayoutInflater(context: Context): LayoutInflater {
            // The inflater is created from the wrapped context, so every view it inflates sees the
            // theme chosen by createStreamThemeWrapper.
            val themeWrapper = createStreamThemeWrapper(context)
            val inflater = LayoutInflater.from(themeWrapper)
            return inflater
        }

        // Classifies the device as "TV", "Tablet" or "Mobile", or returns null when nothing fits.
        // TV is checked first, through a system feature flag or the television UI mode. After
        // that, a smallest screen width of 600 dp or more means Tablet, and any other nonzero
        // width means Mobile.
        @JvmStatic
        fun getDeviceType(context: Context): String? {
            // The metrics are read up front but used only by the fallback below, and only on API
            // levels below 30.
            val metrics = ErrorMapper.getDisplayMetrics(context)
            val type: String? =
                if (context.packageManager.hasSystemFeature("amazon.hardware.fire_tv") ||
                    (context.resources.configuration.uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION
                ) {
                    "TV"
                } else {
                    // takeIf turns an unknown width of 0 into null, and only that case runs the
                    // fallback that measures the physical screen.
                    context.resources.configuration.smallestScreenWidthDp.takeIf { it != 0 }?.let {
                        if (it >= 600) "Tablet" else "Mobile"
                    }
                }
            return type ?: run {
                // Fall back to the physical screen diagonal in inches.
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
                if (wm != null) {
                    val widthInch: Double
                    val heightInch: Double
                    // From API 30 the window bounds are divided by densityDpi. Older versions
                    // divide the display's pixel size by its physical xdpi and ydpi.
                    if (Build.VERSION.SDK_INT >= 30) {
                        val bounds = wm.currentWindowMetrics.bounds
                        val density = context.resources.configuration.densityDpi
                        widthInch = bounds.width() / density.toDouble()
                        heightInch = bounds.height() / density.toDouble()
                    } else {
                        widthInch = metrics.widthPixels / metrics.xdpi.toDouble()
                        heightInch = metrics.heightPixels / metrics.ydpi.toDouble()
                    }

                    // Pythagoras on the two sides: a screen of 2.4 by 5.2 inches gives a diagonal
                    // of about 5.73, which is Mobile.
                    val diagonalInch = sqrt(heightInch.pow(2.0) + widthInch.pow(2.0))

                    // Diagonals from 3.0 to 6.9 inches, ends included, are Mobile, and those above
                    // 6.9 up to 18.0 are Tablet. A diagonal under 3 or over 18 inches gives null.
                    if (diagonalInch in 3.0..6.9) {
                        "Mobile"
                    } else if (diagonalInch > 6.9 && diagonalInch <= 18.0) {
                        "Tablet"
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }

        @JvmStatic
        fun isRtl(context: Context): Boolean {
            // Reads the layout direction from the resources' current configuration, so it follows
            // configuration changes such as a new locale.
            return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        @JvmStatic
        fun getColorCompat(colorRes: Int, context: Context): Int {
            // ContextCompat resolves the color against the context's theme on platforms that
            // support themed colors. An unknown id throws Resources.NotFoundException.
            return ContextCompat.getColor(context, colorRes)
        }

        @JvmStatic
        fun getDimensionPixelSizeCompat(dimenRes: Int, context: Context): Int {
            return context.resources.getDimensionPixelSize(dimenRes)
        }

        @JvmStatic
        fun getDrawableCompat(drawableRes: Int, context: Context): Drawable? {
            return ContextCompat.getDrawable(context, drawableRes)
        }

        // Tries the strategies in order and returns the first that can be set up: the type's
        // no-argument constructor, sun.misc.Unsafe.allocateInstance,
        // ObjectStreamClass.newInstance, then ObjectInputStream.newInstance. Only the first
        // strategy runs the type's own no-argument constructor. If none can be set up,
        // IllegalArgumentException is thrown.
        @JvmStatic
        fun createInstantiator(type: Class<*>): DimensionResolver {
            try {
                val defaultConstructor = type.getDeclaredConstructor()
                // Making the constructor accessible lets a private no-argument constructor be used
                // as well.
                defaultConstructor.isAccessible = true
                return ReflectiveInstantiator(defaultConstructor, type, 0)
            } catch (ignored: NoSuchMethodException) {
                // try the next strategy
            }

            try {
                val unsafeClass = Class.forName("sun.misc.Unsafe")
                val f = unsafeClass.getDeclaredField("theUnsafe")
                f.isAccessible = true
                val unsafe = f[null]
                return UnsafeInstantiator(
                    unsafeClass.getMethod("allocateInstance", Class::class.java), unsafe, type
                )
            } catch (ignored: IllegalAccessException) {
                throw AssertionError()
            } catch (ignored: ReflectiveOperationException) {
                // try the next strategy
            }

            try {
                val getConstructorId = ObjectStreamClass::class.java.getDeclaredMethod("getConstructorId", Class::class.java)
                getConstructorId.isAccessible = true
                // The constructor id is looked up for Object, not for the target type, and is
                // stored together with the type for each later newInstance call.
                val constructorId = getConstructorId.invoke(null, Any::class.java) as Int
                val newInstance = ObjectStreamClass::class.java.getDeclaredMethod(
                    "newInstance", Class::class.java, Int::class.javaPrimitiveType
                )
                newInstance.isAccessible = true
                return ObjectStreamInstantiator(newInstance, type, constructorId)
            } catch (ignored: IllegalAccessException) {
                throw AssertionError()
            } catch (ignored: InvocationTargetException) {
                TypeUtils2.propagate(ignored)
                // propagate always throws
                throw AssertionError()
            } catch (ignored: NoSuchMethodException) {
                // fall through if all else fails
            }
            try {
                val newInstance2 =
                    ObjectInputStream::class.java.getDeclaredMethod(
                        "newInstance", Class::class.java, Class::class.java
                    )
                newInstance2.isAccessible = true
                // This strategy reuses ReflectiveInstantiator, passing 1 where the constructor
                // strategy passed 0.
                return ReflectiveInstantiator(newInstance2, type, 1)
            } catch (e: Exception) {
                // Any exception here, not only a reflective one, becomes IllegalArgumentException
                // naming the type.
                throw IllegalArgumentException("cannot construct instances of " + type.name)
            }
        }

        // Assembles a notification handler from optional parts. An icon builder and a permission
        // handler are created reflectively through their primary constructors, with local
        // fallbacks used when that fails. A supplied intent factory replaces the default one.
        @JvmStatic
        fun createNotificationHandler(
            context: Context,
            intentFactory: MessageIntentFactory? = null
        ): StyledNotificationHandler {
            val appContext = context.applicationContext
            val userIconBuilder = runCatching {
                // runCatching turns a missing class or a failing constructor into a failure
                // result. A null primaryConstructor makes the cast throw, which also ends in
                // getOrDefault. The fallback builder is created eagerly even when it is not used.
                StreamCoilUserIconBuilder::class.primaryConstructor?.call(appContext) as UserIconBuilder
            }.getOrDefault(FallbackUserIconBuilder())

            val appContext2 = context.applicationContext
            val permissionResult = runCatching {
                OptionalPermissionHandler::class.primaryConstructor?.call(appContext2) as NotificationPermissionHandler
            }
            // The cast requires the application context to be an Application; any other type
            // throws ClassCastException here, outside any runCatching.
            val application = appContext2 as Application
            val fallbackPermissionHandler = FallbackPermissionHandler()
            // The fallback handler is registered for activity lifecycle callbacks on every call,
            // whichever handler is finally returned.
            application.registerActivityLifecycleCallbacks(fallbackPermissionHandler)
            val permissionHandler = permissionResult.getOrDefault(fallbackPermissionHandler)

            val channelCallback = ContextCallback(context, 1)
            val messageIntent = intentFactory ?: DefaultMessageIntent(context, 7)
            return StyledNotificationHandler(context, messageIntent, channelCallback, userIconBuilder, permissionHandler)
        }

        @JvmStatic
        fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val builder = StringBuilder()
            // The style codes 0 to 3 follow the FULL, LONG, MEDIUM and SHORT order of
            // java.text.DateFormat. Date and time patterns are joined by a space: dateStyle 2 with
            // timeStyle 3 gives "MMM d, yyyy h:mm a". The date style is checked first, so a bad
            // date code throws before the time code is looked at.
            val datePattern = when (dateStyle) {
                0 -> "EEEE, MMMM d, yyyy"
                1 -> "MMMM d, yyyy"
                2 -> "MMM d, yyyy"
                3 -> "M/d/yy"
                else -> throw IllegalArgumentException(
                    SharedHelpers.appendNumber(dateStyle, "Unknown DateFormat style: ")
                )
            }
            builder.append(datePattern).append(" ")
            val timePattern = when (timeStyle) {
                // Codes 0 and 1 share one pattern that includes the time zone name.
                0, 1 -> "h:mm:ss a z"
                2 -> "h:mm:ss a"
                3 -> "h:mm a"
                else -> throw IllegalArgumentException(
                    SharedHelpers.appendNumber(timeStyle, "Unknown DateFormat style: ")
                )
            }
            // Locale.US fixes month names and AM/PM markers whatever the device locale is.
            return SimpleDateFormat(builder.append(timePattern).toString(), Locale.US)
        }

        // friendsEnabled needs both the FRIENDS category and the enabled flag. Each sub-setting
        // takes the first entry of its type, so later duplicates are ignored, and a missing entry
        // counts as false. The toggle state is always built with the same fixed arguments.
        @JvmStatic
        fun toFriendsSettings(pushCategoryData: PushCategoryData): FriendsNotificationSettings {
            val settings = pushCategoryData.settings
            val friendsEnabled = pushCategoryData.category == PushCategory.FRIENDS && pushCategoryData.enabled
            val friendRequestsEnabled =
                settings.firstOrNull { it.type == PushSettingType.FRIEND_REQUESTS }?.enabled ?: false
            val acceptedRequestsEnabled =
                settings.firstOrNull { it.type == PushSettingType.ACCEPTED_FRIEND_REQUESTS }?.enabled ?: false
            return FriendsNotificationSettings(
                friendsEnabled,
                friendRequestsEnabled,
                acceptedRequestsEnabled,
                ToggleState(false, 3)
            )
        }

        // listFiles returns null when dir is not a readable directory, and that case gives an
        // empty list. The result is a new mutable list in the order listFiles returns, which the
        // platform does not promise to sort.
        @JvmStatic
        fun listFilesOrEmpty(dir: File): ArrayList<File> = ArrayList(
            dir.listFiles()?.asList() ?: emptyList()
        )

        @JvmStatic
        fun <T> updateState(state: MutableState<T>, function: (T) -> T) {
            // Reading, transforming and writing back are separate steps, not one atomic update.
            state.value = function(state.value)
        }

        // Each inject helper only assigns one field on the target, and it must run before the
        // target reads that field.
        @JvmStatic
        fun injectBrazeHelper(
            fragment: AnnouncementsFragment,
            brazeHelper: BrazeHelper
        ) {
            fragment.brazeHelper = brazeHelper
        }

        @JvmStatic
        fun injectPeopleNearbyViewModelFactory(
            peopleNearbyBaseFragment: PeopleNearbyBaseFragment,
            viewModelFactory: PeopleNearbyViewModelFactory
        ) {
            peopleNearbyBaseFragment.peopleNearbyViewModelFactory = viewModelFactory
        }

        @JvmStatic
        fun injectAudienceViewModelFactory(
            activity: AudienceSelectionActivity,
            viewModelFactory: AudienceSelectionViewModelFactory
        ) {
            activity.viewModelFactory = viewModelFactory
        }

        @JvmStatic
        fun injectSeriesViewModelFactory(
            activity: SeriesCategoriesActivity,
            viewModelFactory: MixerViewModelFactory
        ) {
            activity.viewModelFactory = viewModelFactory
        }

        @JvmStatic
        @Composable
        fun getButtonColorScheme(): nu1 {
            return yu1.g.current
        }

        // Both transactions run in order on the database taken from getContract.method; the cast
        // throws if that value is not a RoomDatabase. They are separate transactions, so whatever
        // the first one wrote stays committed if the second fails.
        @JvmStatic
        suspend fun removeEntries(
            getContract: AuthRequest,
            entries: ArrayList<ReplyMessageEntity>
        ) {
            // Collects the attachments of all entries, then runs two write transactions.
            val attachmentFiles = entries.flatMapTo(ArrayList()) { it.attachments }
            CoroutinesRoom.execute(
                getContract.method as RoomDatabase,
                true,
                RoomTransactionCallable(getContract, attachmentFiles, 1)
            )
            CoroutinesRoom.execute(
                getContract.method as RoomDatabase,
                true,
                RoomTransactionCallable(getContract, entries.map { it.innerEntity }, 0)
            )
        }

        @JvmStatic
        @Composable
        fun QuestDetailsBottomSheetLayouts(
            currentSheet: QuestSheet,
            ctaText: String,
            onTrackAuthorClick: (Any?, Any?) -> Unit,
            onDismiss: () -> Unit,
        ) {
            // Picks the content composable that matches the sheet's subtype and passes its fields
            // through. Only the AuthorsSheet branch uses onTrackAuthorClick.
            when (currentSheet) {
                is CtaSheet -> CtaSheetContent(currentSheet.header, ctaText, currentSheet.body, onDismiss)
                is QuestSummarySheet -> QuestSummarySheetContent(
                    currentSheet.quest,
                    currentSheet.body,
                    currentSheet.footer,
                    onDismiss
                )
                is InfoSheet -> InfoSheetContent(currentSheet.header, currentSheet.body, currentSheet.footer, onDismiss)
                is MessageSheet -> MessageSheetContent(currentSheet.body, onDismiss)
                is ListSheet -> ListSheetContent(currentSheet.header, currentSheet.body, onDismiss)
                is SelectionSheet -> SelectionSheetContent(
                    currentSheet.header,
                    currentSheet.body,
                    onDismiss,
                    currentSheet.onSelect
                )
                is NoticeSheet -> NoticeSheetContent(currentSheet.body, onDismiss)
                is ChoiceSheet -> ChoiceSheetContent(currentSheet.header, currentSheet.body, onDismiss, currentSheet.footer)
                is AuthorsSheet -> {
                    val quest = currentSheet.quest
                    AuthorsSheetContent(
                        quest.name,
                        quest.authors.map { toAuthorUiModel(it) },
                        onDismiss,
                        onTrackAuthorClick
                    )
                }
                is TextSheet -> TextSheetContent(null, onDismiss, currentSheet.body)
                is CoverSheet -> {
                    val quest = currentSheet.quest
                    // A missing cover asset becomes an empty URL. uppercase() is
                    // locale-independent, so the title is the same on every device.
                    val coverUrl = quest.coverAsset?.url ?: ""
                    val title = quest.name.uppercase()
                    // remember keyed on the sheet and onDismiss keeps one action object across
                    // recompositions and rebuilds it only when either key changes.
                    val onAction = remember(currentSheet, onDismiss) { SheetAction(currentSheet, onDismiss, 14) }
                    CoverSheetContent(coverUrl, title, onAction, onDismiss, null)
                }
            }
        }

        @JvmStatic
        fun repeatModeToString(repeatMode: Int?): String? {
            // Maps the codes 0 to 3 to names, and parseRepeatMode maps them back exactly, so any
            // value from 0 to 3 survives a round trip. Any other Int, or null, gives null.
            return when (repeatMode) {
                0 -> "REPEAT_OFF"
                1 -> "REPEAT_ALL"
                2 -> "REPEAT_SINGLE"
                3 -> "REPEAT_ALL_AND_SHUFFLE"
                else -> null
            }
        }

        @JvmStatic
        fun parseRepeatMode(repeatMode: String?): Int? {
            // Matching is exact and case-sensitive, so "repeat_off" or a name with extra spaces
            // gives null.
            return when (repeatMode) {
                "REPEAT_OFF" -> 0
                "REPEAT_ALL" -> 1
                "REPEAT_SINGLE" -> 2
                "REPEAT_ALL_AND_SHUFFLE" -> 3
                else -> null
            }
        }

        @JvmStatic
        @Composable
        fun rememberMultiplePermissionsState(
            permissions: List<String>,
            onPermissionsResult: (Map<String, Boolean>) -> Unit,
        ): nad {
            // Builds one state per permission and remembers it while the permissions list stays
            // equal. Each state gets its own single-permission launcher, then a combined state
            // gets a multiple-permission launcher whose callback also receives
            // onPermissionsResult. Launchers are registered during composition, as
            // rememberLauncherForActivityResult requires.
            val context = LocalContext.current
            val activity = iwe.c(context)

            val mutablePermissions: List<sad> = remember(permissions) {
                permissions.map { permission -> sad(permission, context, activity) }
            }

            for (permissionState in mutablePermissions) {
                // key() ties each launcher's remembered slots to the item's key rather than its
                // position in the loop, so reordering the list keeps each launcher with its state.
                key(permissionState.a) {
                    val launcherForSinglePermission = rememberLauncherForActivityResult(
                        ActivityResultContracts.RequestPermission(),
                        remember(permissionState) { f5d(permissionState, 2) }
                    )
                    DisposableEffect(launcherForSinglePermission, pad(permissionState, launcherForSinglePermission, 0))
                }
            }

            iwe.b(mutablePermissions)

            // Keyed on the same permissions list as mutablePermissions, so the combined state and
            // the per-permission states are replaced together.
            val state = remember(permissions) { nad(mutablePermissions) }

            val multiplePermissionsLauncher = rememberLauncherForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                remember(state, onPermissionsResult) { md0(state, onPermissionsResult, 21) }
            )
            // The effect is restarted whenever the state or the launcher changes, and its disposal
            // runs before the next setup.
            DisposableEffect(state, multiplePermissionsLauncher, md0(state, multiplePermissionsLauncher, 20))

            return state
        }

        // Maps the wire DTO to the chat model field by field. A nullable name, image, config name
        // or blocklist behavior becomes an empty string, a missing creator becomes a default User,
        // and a missing membership stays null. Lists are converted element by element. Extra data
        // is copied into a new mutable map, so later edits to the model do not touch the DTO's
        // map.
        @JvmStatic
        fun toChannel(channelDto: DownstreamChannelDto): Channel = Channel(
            id = channelDto.id,
            type = channelDto.type,
            name = channelDto.name ?: "",
            image = channelDto.image ?: "",
            watcherCount = channelDto.watcher_count,
            frozen = channelDto.frozen,
            lastMessageAt = channelDto.last_message_at,
            createdAt = channelDto.created_at,
            deletedAt = channelDto.deleted_at,
            updatedAt = channelDto.updated_at,
            memberCount = channelDto.member_count,
            messages = channelDto.messages.map { it.toMessage() },
            members = channelDto.members.map { it.toMember() },
            watchers = channelDto.watchers.map { it.toUser() },
            read = channelDto.read.map {
                // Each read entry keeps its last-read time and unread count and converts its user
                // like the watchers above.
                ChannelUserRead(
                    user = it.user.toUser(),
                    lastRead = it.last_read,
                    unreadMessages = it.unread_messages
                )
            },
            config = Config(
                createdAt = channelDto.config.created_at,
                updatedAt = channelDto.config.updated_at,
                name = channelDto.config.name ?: "",
                typingEventsEnabled = channelDto.config.typing_events,
                readEventsEnabled = channelDto.config.read_events,
                connectEventsEnabled = channelDto.config.connect_events,
                searchEnabled = channelDto.config.search,
                reactionsEnabled = channelDto.config.reactions,
                repliesEnabled = channelDto.config.replies,
                mutesEnabled = channelDto.config.mutes,
                uploadsEnabled = channelDto.config.uploads,
                urlEnrichmentEnabled = channelDto.config.url_enrichment,
                customEventsEnabled = channelDto.config.custom_events,
                pushNotificationsEnabled = channelDto.config.push_notifications,
                messageRetention = channelDto.config.message_retention,
                maxMessageLength = channelDto.config.max_message_length,
                automod = channelDto.config.automod,
                automodBehavior = channelDto.config.automod_behavior,
                blocklistBehavior = channelDto.config.blocklist_behavior ?: "",
                commands = channelDto.config.commands.map {
                    // Commands are copied field for field, in the order the DTO lists them.
                    Command(
                        name = it.name,
                        description = it.description,
                        args = it.args,
                        set = it.set
                    )
                }
            ),
            createdBy = channelDto.created_by?.toUser() ?: User(),
            team = channelDto.team,
            cooldown = channelDto.cooldown,
            pinnedMessages = channelDto.pinned_messages.map { it.toMessage() },
            ownCapabilities = channelDto.own_capabilities.toSet(),
            membership = channelDto.membership?.toMember(),
            extraData = channelDto.extraData.toMutableMap(),
        )
    }
}
