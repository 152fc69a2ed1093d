/*
 * Gathers unrelated helpers that other code calls directly. The reflection helpers reduce, build
 * and compare java.lang.reflect types. The composable color getters pick a dark or light literal
 * from ThemeLocals.isDarkLocal, and other helpers style the window status bar. Announcements are
 * persisted by announcementToValues, which flattens a record into an announcement_table row, while
 * the two readers rebuild records column by column. The file also migrates and re-encrypts shared
 * preference files, checks notification delegation, encodes and decodes 0x01-escaped paths, and
 * resolves names and builds error messages for JSON decoding. The announcement writers share one
 * lock through @Synchronized, and getJsonElementIndex caches alternative names per descriptor
 * under CACHE_KEY.
 */
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Color
import android.os.Binder
import android.os.Process
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.core.content.ContextCompat
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException
import org.json.JSONArray
import org.json.JSONException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Collections
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

/**
 * The single key under which getJsonElementIndex reads and stores a descriptor's alternative-names
 * map in the json.holder cache. Both the lookup and the store use this same instance, so swapping
 * it for a new object on each call would turn every lookup into a miss.
 */
internal val CACHE_KEY = AnrIncidentFactory(9)

internal const val STATUS_NONE = 0

/**
 * Legacy file names, paired by index with PREFS_TARGET_NAMES in migrateSharedPreferences: entry i
 * is copied into target entry i. Both arrays must therefore keep the same length and order, or a
 * file is migrated into the wrong target or indexing fails.
 */
internal val PREFS_NAMES = arrayOf("APM_SHARED_PREFERENCES", "SHARED_PREFERENCES_NDK_CRASHES", "com.instabug.chat")
internal val PREFS_TARGET_NAMES = arrayOf("instabug_apm", "instabug_ndk_crashes", "instabug_chat")
internal val PREFS_ALL_NAMES = arrayOf("instabug", "instabug_apm", "instabug_chat", "instabug_announcements", "instabug_bug_reporting", "instabug_crash", "instabug_survey", "instabug_ndk_crashes")

internal const val STATUS_ACTIVE = 0
internal const val STATUS_LOCKED = 0

internal fun checkJsonDescriptor(json: JsonEncoderConfig, descriptor: SerialDescriptor) {
    if (descriptor.kind == SerialKinds.classKind) {
        json.settings
    }
}

/**
 * Reduces any reflective Type to a Class. A parameterized type yields its raw type, and a generic
 * array yields the array class of its component's raw class, found by creating a zero-length
 * array, so List<String>[] gives List[]. A type variable yields Object, and a wildcard recurses
 * into its first upper bound, so ? extends Number gives Number and ? super Integer gives Object. A
 * null Type, or any other Type implementation, throws IllegalArgumentException naming the type it
 * received.
 */
internal fun getRawClass(type: Type?): Class<*> {
    if (type is Class<*>) {
        return type
    } else if (type is ParameterizedType) {
        return type.rawType as Class<*>
    } else if (type is GenericArrayType) {
        return java.lang.reflect.Array.newInstance(getRawClass(type.genericComponentType), 0).javaClass
    } else if (type is TypeVariable<*>) {
        return Any::class.java
    } else if (type is WildcardType) {
        return getRawClass(type.upperBounds[0])
    } else {
        val className = if (type == null) "null" else type.javaClass.name
        throw IllegalArgumentException("Expected a Class, ParameterizedType, or " + "GenericArrayType, but <$type> is of type $className")
    }
}

/**
 * Builds a ParameterizedTypeImpl3 with no owner type. At least one type argument is required, so a
 * call that passes only List::class.java throws rather than producing a parameterized type with an
 * empty argument list.
 */
public fun parameterizedType(
    rawType: Class<*>,
    vararg typeArguments: Type,
): ParameterizedTypeImpl3 {
    if (typeArguments.isEmpty()) {
        throw IllegalArgumentException("Missing type arguments for $rawType")
    }

    return ParameterizedTypeImpl3(null, rawType, typeArguments)
}

/**
 * Builds a wildcard of the form ? extends type with no lower bounds. When type is already a
 * wildcard, its upper bounds are reused instead of being nested, so passing ? extends Number gives
 * ? extends Number again.
 */
public fun upperBoundOf(type: Type): WildcardTypeImpl2 {
    val bounds = if (type is WildcardType) type.upperBounds else arrayOf(type)
    return WildcardTypeImpl2(bounds, TypeUtils2.NO_BOUNDS)
}

/**
 * Each themed color below reads ThemeLocals.isDarkLocal.current and returns the first literal in
 * dark mode and the second otherwise. The ColorScheme receiver is never read, so the result
 * depends on that flag alone. Being composable, these getters can only be called during
 * composition.
 */
@Composable
public fun ColorScheme.getDelicate(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF979CA5)
} else {
    ComposeColor(0xFF595E67)
}

/**
 * Panda and Zeebra are mirrored families: for each shared variant (plain, faint, moderate, strong,
 * intense), getPanda's dark literal is getZeebra's light literal and the other way round.
 * Replacing one family with the other therefore inverts contrast.
 */
@Composable
public fun ColorScheme.getPanda(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF000000)
} else {
    ComposeColor(0xFFFFFFFF)
}

/**
 * The faint, moderate, strong and intense variants keep getPanda's black or white base per mode
 * and change only the literal's leading alpha byte.
 */
@Composable
public fun ColorScheme.getPandaFaint(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x0A000000)
} else {
    ComposeColor(0x14FFFFFF)
}

@Composable
public fun ColorScheme.getPandaModerate(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x66000000)
} else {
    ComposeColor(0x80FFFFFF)
}

@Composable
public fun ColorScheme.getPandaStrong(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x99000000)
} else {
    ComposeColor(0xB2FFFFFF)
}

@Composable
public fun ColorScheme.getPandaIntense(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xCC000000)
} else {
    ComposeColor(0xE5FFFFFF)
}

@Composable
public fun ColorScheme.getPotent(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFFEBEDEF)
} else {
    ComposeColor(0xFF181D26)
}

@Composable
public fun ColorScheme.getRedSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFFF34747)
} else {
    ComposeColor(0xFFD8273A)
}

@Composable
public fun ColorScheme.getLightRedSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF8C1926)
} else {
    ComposeColor(0xFFFDE3E3)
}

@Composable
public fun ColorScheme.getPurpleSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFFD299FE)
} else {
    ComposeColor(0xFF7A12D4)
}

@Composable
public fun ColorScheme.getLightPurpleSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF4F0C8A)
} else {
    ComposeColor(0xFFF5E7FF)
}

@Composable
public fun ColorScheme.getBlueSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF329DFF)
} else {
    ComposeColor(0xFF005CFF)
}

@Composable
public fun ColorScheme.getTealSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF37D0D6)
} else {
    ComposeColor(0xFF1E9094)
}

@Composable
public fun ColorScheme.getGreenSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF18C176)
} else {
    ComposeColor(0xFF159F65)
}

@Composable
public fun ColorScheme.getAquaSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF2CB3FF)
} else {
    ComposeColor(0xFF1B9CE6)
}

@Composable
public fun ColorScheme.getYellowSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFFF5C918)
} else {
    ComposeColor(0xFFE8AD11)
}

@Composable
public fun ColorScheme.getOrangeSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFFFF931F)
} else {
    ComposeColor(0xFFED6325)
}

@Composable
public fun ColorScheme.getEveDarkIndigoSet(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFFB3B2F2)
} else {
    ComposeColor(0xFF5D5AC0)
}

@Composable
public fun ColorScheme.getEveGbPrimaryFaint(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF172134)
} else {
    ComposeColor(0xFFEEF5FF)
}

@Composable
public fun ColorScheme.getEveGbPrimarySubtle(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF102A5B)
} else {
    ComposeColor(0xFFDBE9FE)
}

@Composable
public fun ColorScheme.getEveGbSecondaryFaint(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF151328)
} else {
    ComposeColor(0xFFF1F1FC)
}

@Composable
public fun ColorScheme.getEveGbSecondarySubtle(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF2E2867)
} else {
    ComposeColor(0xFFE5E6FA)
}

/**
 * Unlike most getters here, both modes use a white base, and only the opacity differs between dark
 * and light.
 */
@Composable
public fun ColorScheme.getEvePrompt(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x0AFFFFFF)
} else {
    ComposeColor(0xE5FFFFFF)
}

/**
 * getSpecialPack, getSpecialBox and getBox share the same dark literal and differ only in light
 * mode. getSpecialCard and getCard likewise share their dark literal.
 */
@Composable
public fun ColorScheme.getSpecialPack(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF292D38)
} else {
    ComposeColor(0xFFFFFFFF)
}

@Composable
public fun ColorScheme.getSpecialCard(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF181D26)
} else {
    ComposeColor(0xFFFFFFFF)
}

@Composable
public fun ColorScheme.getSpecialBox(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF292D38)
} else {
    ComposeColor(0xFFF3F4F6)
}

@Composable
public fun ColorScheme.getThin(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF595E67)
} else {
    ComposeColor(0xFFB3B8C1)
}

@Composable
public fun ColorScheme.getModest(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFFB3B8C1)
} else {
    ComposeColor(0xFF41464F)
}

@Composable
public fun ColorScheme.getWeak(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF979CA5)
} else {
    ComposeColor(0xFF71767F)
}

@Composable
public fun ColorScheme.getBox(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF292D38)
} else {
    ComposeColor(0xFFEBEDEF)
}

@Composable
public fun ColorScheme.getCard(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF181D26)
} else {
    ComposeColor(0xFFF3F4F6)
}

@Composable
public fun ColorScheme.getZeebra(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFFFFFFFF)
} else {
    ComposeColor(0xFF000000)
}

@Composable
public fun ColorScheme.getZeebraFaint(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x14FFFFFF)
} else {
    ComposeColor(0x0A000000)
}

/**
 * Both modes use the same opacity, white in dark mode and black in light mode.
 */
@Composable
public fun ColorScheme.getZeebraMild(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x3DFFFFFF)
} else {
    ComposeColor(0x3D000000)
}

@Composable
public fun ColorScheme.getZeebraSubtle(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x2EFFFFFF)
} else {
    ComposeColor(0x14000000)
}

@Composable
public fun ColorScheme.getZeebraModerate(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x80FFFFFF)
} else {
    ComposeColor(0x66000000)
}

@Composable
public fun ColorScheme.getZeebraStrong(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xB2FFFFFF)
} else {
    ComposeColor(0x99000000)
}

@Composable
public fun ColorScheme.getZeebraIntense(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xE5FFFFFF)
} else {
    ComposeColor(0xCC000000)
}

/**
 * getBorderLight and getBorderMedium return exactly the same pairs as getDividerLight and
 * getDividerMedium. Editing one family leaves the other unchanged, so both must be edited when
 * they are meant to stay matched.
 */
@Composable
public fun ColorScheme.getBorderLight(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x1FFFFFFF)
} else {
    ComposeColor(0x14000000)
}

@Composable
public fun ColorScheme.getBorderMedium(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x2EFFFFFF)
} else {
    ComposeColor(0x1F000000)
}

@Composable
public fun ColorScheme.getBorderStrong(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x3DFFFFFF)
} else {
    ComposeColor(0x2E000000)
}

/**
 * Returns getWeak's two literals in swapped order, so one pair of grays serves both roles with
 * dark and light reversed.
 */
@Composable
public fun ColorScheme.getDim(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0xFF71767F)
} else {
    ComposeColor(0xFF979CA5)
}

@Composable
public fun ColorScheme.getDividerLight(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x1FFFFFFF)
} else {
    ComposeColor(0x14000000)
}

@Composable
public fun ColorScheme.getDividerMedium(): ComposeColor = if (ThemeLocals.isDarkLocal.current) {
    ComposeColor(0x2EFFFFFF)
} else {
    ComposeColor(0x1F000000)
}

internal const val STATUS_PENDING = 0
internal const val STATUS_DONE = 0

internal const val STATUS_FAILED = 0

internal const val STATUS_SKIPPED = 0
internal const val STATUS_UNKNOWN = 0
internal const val STATUS_RESERVED = 0

/**
 * Colors the status bar with LocaleSettingsHolder's primaryColor, then picks the icon style from
 * StringUtils4's theme: the light theme gets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and any other theme
 * gets 0. The assignment replaces all existing system UI flags rather than adding to them, so
 * flags set earlier on the decor view are lost.
 */
internal fun applyStatusBarTheme(activity: AppCompatActivity) {
    val window = activity.window
    window.addFlags(Int.MIN_VALUE)
    ThemeSettings.getInstance()
    window.statusBarColor = LocaleSettingsHolder.getInstance().primaryColor
    val decorView = activity.window.decorView
    if (StringUtils4.getInstance().theme == ColorTheme.InstabugColorThemeLight) {
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        decorView.systemUiVisibility = 0
    }
}

/**
 * True only when ContextProvider is ready and the crash feature reports itself available.
 * Availability is evaluated first, even when the context is not ready. The cast throws
 * ClassCastException if the holder returns something other than a CrashFeatureState.
 */
internal fun isFeatureEnabled(): Boolean {
    val isCrashingFeatureAvailable = (CrashLazyHolder.getInstance() as CrashFeatureState).isAvailable()
    return ContextProvider.isReady() && isCrashingFeatureAvailable
}

internal fun isNullOrEmpty(str: String?): Boolean =
    str.isNullOrEmpty()

/**
 * Does nothing when the activity has no window. Otherwise it adjusts the window flags in the order
 * shown and sets the status bar color to 0 last.
 */
internal fun configureWindowStatusBar(activity: ComponentActivityLike) {
    if (activity.window != null) {
        activity.window.addFlags(Int.MIN_VALUE)
        activity.window.clearFlags(67108864)
        activity.window.addFlags(134217728)
        activity.window.clearFlags(67108864)
        activity.window.statusBarColor = 0
    }
}

/**
 * Registers the subscriber with the shared EventBus.instance and returns whatever Disposable2 the
 * bus gives back. This function keeps no reference to that handle, so the caller must hold on to
 * it.
 */
internal fun subscribe(subscriber: ResultCallback4): Disposable2 {
    return EventBus.instance.subscribe(subscriber)
}

/**
 * Reads enablement from the CaptureContext singleton. The cast requires that instance to be a
 * CaptureReleaseImpl and throws otherwise.
 */
internal fun isCaptureEnabled(): Boolean {
    return (CaptureContext.getInstance() as CaptureReleaseImpl).isEnabled()
}

/**
 * Flattens an AnnouncementRecord into one announcement_table row. Booleans become 1 or 0, matching
 * the readers below, which treat only 1 as true. Nested objects are stored as JSON text through
 * their toJson helpers. The column names here must match those read in getAnnouncementsByType and
 * getAllAnnouncements, or values are written to one column and read from another.
 */
@Throws(JSONException::class)
internal fun announcementToValues(announcement: AnnouncementRecord): ContentValues {
    val values = ContentValues()
    values.put("announcement_id", announcement.id)
    // A null title is left out of the values rather than stored as null.
    if (announcement.title != null) {
        values.put("announcement_title", announcement.title)
    }
    values.put("announcement_type", announcement.type)
    values.put(
        "conditions_operator",
        announcement.conditionsOperator
    )
    values.put("answered", if (announcement.isAnswered) 1 else 0)
    values.put(
        "dismissed_at",
        announcement.dismissedAt
    )
    values.put("shown_at", announcement.shownAt)
    values.put("isCancelled", if (announcement.isCancelled) 1 else 0)
    values.put("eventIndex", announcement.eventIndex)
    values.put(
        "shouldShowAgain",
        if (announcement.shouldShowAgain) 1 else 0
    )
    values.put("paused", if (announcement.isPaused) 1 else 0)
    values.put(
        "sessionCounter",
        announcement.sessionCounter
    )
    values.put(
        "announcement",
        AnnouncementItem2.toJson(announcement.announcementJson).toString()
    )
    values.put(
        "targetAudiences",
        AudienceTargeting.toJson(announcement.targetAudience).toString()
    )
    values.put(
        "surveyEvents",
        SurveyEventMapper.toJson(announcement.surveyEvents).toString()
    )
    // The state is stored by name, and getAllAnnouncements parses it back with
    // AnnouncementState.valueOf. Renaming an enum constant makes rows saved earlier fail that
    // parse.
    values.put("surveyState", announcement.state.toString())
    values.put(
        "announceAssetsStatus",
        announcement.announceAssetsStatus
    )
    values.put(
        "isAlreadyShown",
        if (announcement.isAlreadyShown) 1 else 0
    )
    values.put(
        "isLocalized",
        announcement.locale.isLocalized
    )
    // Written as JSON array text and read back through locale.setLocales(JSONArray(...)).
    values.put(
        "supportedLocales",
        JSONArray(announcement.locale.locales).toString()
    )
    // As with the title, currentLocale is only put when it is present.
    if (announcement.locale != null && announcement.locale.currentLocale != null) {
        values.put(
            "currentLocale",
            announcement.locale.currentLocale
        )
    }
    return values
}

/**
 * Makes the status bar transparent and ORs SYSTEM_UI_FLAG_IMMERSIVE_STICKY into the decor view's
 * current flags. Unlike applyStatusBarTheme, this keeps flags that were already set.
 */
internal fun setTransparentStatusBar(activity: ComponentActivity) {
    val window = activity.window
    window.addFlags(Int.MIN_VALUE)
    window.statusBarColor = activity.resources.getColor(android.R.color.transparent)
    val decorView = activity.window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    decorView.systemUiVisibility = systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

/**
 * Finds this process by Process.myPid() among the running app processes. It returns false when the
 * system gives no list, when this pid is not in it, or when the process's importance is anything
 * other than IMPORTANCE_FOREGROUND, for example IMPORTANCE_VISIBLE.
 */
internal fun isAppInForeground(context: Context): Boolean {
    val am = getActivityManager(context)
    val processes = am.runningAppProcesses ?: return false

    val runningProcess = processes.firstOrNull { it.pid == Process.myPid() }
    return runningProcess != null && runningProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
}

/**
 * Returns the simple class name. Two activity classes with the same name in different packages
 * give the same string, and an anonymous class gives an empty string.
 */
internal fun getActivityName(activity: Activity): String {
    return activity.javaClass.simpleName
}

/**
 * Loads every announcement_table row whose announcement_type equals type and rebuilds each row
 * using the columns announcementToValues writes. A null cursor or a cursor with no rows gives an
 * empty list. Any Exception or OutOfMemoryError while converting, such as a malformed JSON column,
 * is logged and also yields an empty list, so one bad row discards every row read before it.
 */
internal fun getAnnouncementsByType(type: Int): ArrayList<AnnouncementRecord> {
    val db = DatabaseProvider.getInstance().openDatabase()
    val cursor = db.query(
        "announcement_table",
        null,
        "announcement_type=? ",
        arrayOf(type.toString()),
        null
    ) ?: return ArrayList<AnnouncementRecord>()
    // The finally block closes the cursor on every path, including the early return when there are
    // no rows.
    try {
        if (!cursor.moveToFirst()) {
            cursor.close()
            return ArrayList<AnnouncementRecord>()
        }
        val announcements = ArrayList<AnnouncementRecord>()
        do {
            val announcement = AnnouncementRecord()
            announcement.id = cursor.getLong(cursor.getColumnIndex("announcement_id"))
            announcement.type = cursor.getInt(cursor.getColumnIndex("announcement_type"))
            announcement.title = cursor.getString(cursor.getColumnIndex("announcement_title"))
            announcement.conditionsOperator =
                cursor.getString(cursor.getColumnIndex("conditions_operator"))
            announcement.isAnswered =
                cursor.getInt(cursor.getColumnIndex("answered")) == 1
            announcement.setDismissedAt(cursor.getInt(cursor.getColumnIndex("dismissed_at")))
            announcement.setShownAt(cursor.getInt(cursor.getColumnIndex("shown_at")))
            announcement.isCancelled =
                cursor.getInt(cursor.getColumnIndex("isCancelled")) == 1
            announcement.eventIndex =
                cursor.getInt(cursor.getColumnIndex("eventIndex"))
            announcement.isAlreadyShown = cursor.getInt(
                cursor.getColumnIndex("isAlreadyShown")
            ) == 1
            announcement.isPaused =
                cursor.getInt(cursor.getColumnIndex("paused")) == 1
            announcement.isPaused =
                cursor.getInt(cursor.getColumnIndex("paused")) == 1
            // The announcement and supportedLocales columns must hold JSON array text. Null or
            // non-array text makes JSONArray throw, and the catch below turns that into an empty
            // result.
            announcement.announcementJson = AnnouncementItem2.fromJson(
                JSONArray(
                    cursor.getString(
                        cursor.getColumnIndex("announcement")
                    )
                )
            )
            announcement.announceAssetsStatus = cursor.getInt(
                cursor.getColumnIndex("announceAssetsStatus")
            )
            announcement.locale.setLocales(
                JSONArray(
                    cursor.getString(
                        cursor.getColumnIndex("supportedLocales")
                    )
                )
            )
            announcement.locale.currentLocale =
                cursor.getString(cursor.getColumnIndex("currentLocale"))
            announcement.locale.setLocalized(
                cursor.getInt(cursor.getColumnIndex("isLocalized")) == 1
            )
            // targetAudiences is passed to AudienceTargeting.setValue as raw text and is not
            // parsed here.
            val targetAudience = AudienceTargeting()
            targetAudience.setValue(
                cursor.getString(
                    cursor.getColumnIndex("targetAudiences")
                )
            )
            announcement.targetAudience = targetAudience
            announcements.add(announcement)
        } while (cursor.moveToNext())
        FlowUtils.logInfo(
            "BELMETOR-Surveys",
            announcements.size.toString() + " announcements have been retrieved from DB"
        )
        return announcements
    } catch (e: Exception) {
        ServiceLocator2.logException("announcement conversion failed due to " + e.message, "BELMETOR-Surveys", e)
        return ArrayList<AnnouncementRecord>()
    } catch (e: OutOfMemoryError) {
        ServiceLocator2.logException("announcement conversion failed due to " + e.message, "BELMETOR-Surveys", e)
        return ArrayList<AnnouncementRecord>()
    } finally {
        cursor.close()
        synchronized(db) {}
    }
}

@Synchronized
internal fun updateAnnouncementValues(db: ActivityCallback3, id: Long, values: ContentValues) {
    val selectionArgs = arrayOf(id.toString())
    db.update(
        "announcement_table",
        values,
        "announcement_id=? ",
        selectionArgs
    )
    FlowUtils.logInfo("BELMETOR-Surveys", "announcement with id: $id has been updated in DB")
}

/**
 * Writes only currentLocale and the announcement JSON, each only when present, then delegates to
 * updateAnnouncementValues. No other column of the row is put into values.
 */
@Throws(JSONException::class)
internal fun updateAnnouncementDetails(db: ActivityCallback3, announcement: AnnouncementRecord) {
    val values = ContentValues()
    if (announcement.locale != null && announcement.locale.currentLocale != null) {
        values.put(
            "currentLocale",
            announcement.locale.currentLocale
        )
    }
    if (announcement.locale != null && announcement.announcementJson != null) {
        values.put(
            "announcement",
            AnnouncementItem2.toJson(announcement.announcementJson).toString()
        )
    }
    updateAnnouncementValues(db, announcement.id, values)
}

/**
 * Kotlin's non-null cast throws if getSystemService returns null for ACTIVITY_SERVICE.
 */
internal fun getActivityManager(context: Context): ActivityManager {
    return context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
}

/**
 * Copies each legacy file's entries into its paired target file. Only Boolean, Float, Int, Long
 * and String values are copied; other value types, such as string sets, are not carried over, yet
 * the legacy file is still cleared afterwards. Target keys with the same name are overwritten, and
 * other target keys are kept.
 */
internal fun migrateSharedPreferences(context: Context) {
    for (i in PREFS_NAMES.indices) {
        val legacyPrefs = context.getSharedPreferences(PREFS_NAMES[i], 0)
        val newPrefs = context.getSharedPreferences(PREFS_TARGET_NAMES[i], 0)
        val newEditor = newPrefs.edit()
        for (entry in legacyPrefs.all) {
            when (val value = entry.value) {
                is Boolean -> newEditor.putBoolean(entry.key, value as Boolean)
                is Float -> newEditor.putFloat(entry.key, value as Float)
                is Int -> newEditor.putInt(entry.key, value as Int)
                is Long -> newEditor.putLong(entry.key, value as Long)
                is String -> newEditor.putString(entry.key, value as String)
            }
        }
        // The target is committed before the legacy file is cleared, so an interruption between
        // the two steps leaves the entries in both files rather than in neither.
        newEditor.commit()
        val legacyEditor = legacyPrefs.edit()
        legacyEditor.clear()
        legacyEditor.commit()
    }
}

/**
 * Rewrites the string values of the named file in place using LegacyCipher, leaving non-string
 * values untouched. With isEncrypted true, a value that decrypt rejects (null) or returns
 * unchanged is encrypted, while one that decrypts to different text is kept as it is. With
 * isEncrypted false, every value that decrypts is replaced by its plaintext.
 */
internal fun migratePreferenceFile(context: Context, targetUserId: String, isEncrypted: Boolean) {
    FlowUtils.logDebug("BELMETOR-Core", "Migrating shared preferences file $targetUserId")
    val newPrefs = context.getSharedPreferences(targetUserId, 0)
    val editor = newPrefs.edit()
    for (entry in newPrefs.all.entries) {
        if (entry.value !is String) continue
        var str = entry.value as String
        if (isEncrypted) {
            val decrypted = LegacyCipher.decrypt(1, str)
            // Only values that are not already encrypted get encrypted
            if (decrypted == null || str == decrypted) {
                val encrypted = LegacyCipher.encrypt(1, str)
                // If encryption returns null, the plaintext is written back unchanged.
                if (encrypted != null) {
                    str = encrypted
                }
            }
        } else {
            val decrypted = LegacyCipher.decrypt(1, str)
            // A value that cannot be decrypted is treated as plaintext and kept.
            if (decrypted != null) {
                str = decrypted
            }
        }
        editor.putString(entry.key, str)
    }
    // commit() writes synchronously, so the rewritten values are stored by the time this function
    // returns.
    editor.commit()
}

/**
 * Writes only the paused column for the announcement's row, going through the shared
 * updateAnnouncementValues lock.
 */
internal fun updatePausedState(db: ActivityCallback3, announcement: AnnouncementRecord) {
    val values = ContentValues()
    values.put("paused", announcement.isPaused)
    updateAnnouncementValues(db, announcement.id, values)
}

/**
 * Updates every record inside one transaction. Because updateAnnouncement catches its own failures
 * and returns -1, a failed record does not stop the loop, and the transaction is still marked
 * successful, so the other updates are kept. endTransaction in finally runs whether or not the
 * loop throws.
 */
@Synchronized
internal fun saveAnnouncements(list: ArrayList<AnnouncementRecord>) {
    val db = DatabaseProvider.getInstance().openDatabase()
    try {
        db.beginTransaction()
        for (announcement in list) {
            updateAnnouncement(db, announcement)
        }
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
        synchronized(db) {}
    }
}

/**
 * Uses the same row mapping as getAnnouncementsByType, applied to the whole table, and also reads
 * surveyState through AnnouncementState.valueOf. An unknown or null state name throws, and the
 * catch turns that into an empty list for the whole table.
 */
internal fun getAllAnnouncements(): ArrayList<AnnouncementRecord> {
    val db = DatabaseProvider.getInstance().openDatabase()
    // Declared outside the try block so that finally can close the cursor on every path.
    var cursor: Cursor? = null
    try {
        cursor = db.query(
            "announcement_table",
            null,
            null,
            null,
            null
        ) ?: return ArrayList<AnnouncementRecord>()

        if (!cursor.moveToFirst()) {
            cursor.close()
            return ArrayList<AnnouncementRecord>()
        }
        val announcements = ArrayList<AnnouncementRecord>()
        do {
            val announcement = AnnouncementRecord()
            announcement.id = cursor.getLong(cursor.getColumnIndex("announcement_id"))
            announcement.type = cursor.getInt(cursor.getColumnIndex("announcement_type"))
            announcement.title = cursor.getString(cursor.getColumnIndex("announcement_title"))
            announcement.conditionsOperator =
                cursor.getString(cursor.getColumnIndex("conditions_operator"))
            announcement.isAnswered =
                cursor.getInt(cursor.getColumnIndex("answered")) == 1
            announcement.setDismissedAt(cursor.getInt(cursor.getColumnIndex("dismissed_at")))
            announcement.setShownAt(cursor.getInt(cursor.getColumnIndex("shown_at")))
            announcement.isCancelled =
                cursor.getInt(cursor.getColumnIndex("isCancelled")) == 1
            announcement.eventIndex =
                cursor.getInt(cursor.getColumnIndex("eventIndex"))
            announcement.isAlreadyShown =
                cursor.getInt(cursor.getColumnIndex("isAlreadyShown")) == 1
            announcement.isPaused =
                cursor.getInt(cursor.getColumnIndex("paused")) == 1
            announcement.announcementJson = AnnouncementItem2.fromJson(
                JSONArray(
                    cursor.getString(
                        cursor.getColumnIndex("announcement")
                    )
                )
            )
            announcement.announceAssetsStatus = cursor.getInt(
                cursor.getColumnIndex("announceAssetsStatus")
            )
            announcement.locale.setLocales(
                JSONArray(
                    cursor.getString(
                        cursor.getColumnIndex("supportedLocales")
                    )
                )
            )
            announcement.locale.currentLocale =
                cursor.getString(cursor.getColumnIndex("currentLocale"))
            announcement.locale.setLocalized(
                cursor.getInt(cursor.getColumnIndex("isLocalized")) == 1
            )
            announcement.state = AnnouncementState.valueOf(
                cursor.getString(
                    cursor.getColumnIndex(
                        "surveyState"
                    )
                )
            )
            val targetAudience = AudienceTargeting()
            targetAudience.setValue(
                cursor.getString(
                    cursor.getColumnIndex("targetAudiences")
                )
            )
            announcement.targetAudience = targetAudience
            announcements.add(announcement)
        } while (cursor.moveToNext())
        FlowUtils.logInfo(
            "BELMETOR-Surveys",
            announcements.size.toString() + " announcements have been retrieved from DB"
        )
        return announcements
    } catch (ex: Exception) {
        ViewVisibilityUtils.logError(0, " Retrieving announcements failed: " + ex.message, ex)
        return ArrayList<AnnouncementRecord>()
    } catch (ex: OutOfMemoryError) {
        ViewVisibilityUtils.logError(0, " Retrieving announcements failed: " + ex.message, ex)
        return ArrayList<AnnouncementRecord>()
    } finally {
        cursor?.close()
        synchronized(db) {}
    }
}

/**
 * Writes every column announcementToValues produces to the row with the record's id, and returns
 * the count db.update reports. Failures, including OutOfMemoryError, are logged and reported as -1
 * rather than thrown. Nothing in this function inserts a row.
 */
@Synchronized
internal fun updateAnnouncement(db: ActivityCallback3, announcement: AnnouncementRecord): Long {
    val selectionArgs = arrayOf(announcement.id.toString())
    return try {
        val rows = db.update(
            "announcement_table",
            announcementToValues(announcement),
            "announcement_id=? ",
            selectionArgs
        )
        FlowUtils.logInfo("BELMETOR-Surveys", "announcement id: " + announcement.id + " has been updated")
        rows
    } catch (ex: Exception) {
        ViewVisibilityUtils.logError(0, "announcement updating failed due to " + ex.message, ex)
        -1L
    } catch (ex: OutOfMemoryError) {
        ViewVisibilityUtils.logError(0, "announcement updating failed due to " + ex.message, ex)
        -1L
    }
}

/**
 * The single-record form of saveAnnouncements: one transaction around one updateAnnouncement call.
 */
@Synchronized
internal fun saveAnnouncement(announcement: AnnouncementRecord) {
    val db = DatabaseProvider.getInstance().openDatabase()
    try {
        db.beginTransaction()
        updateAnnouncement(db, announcement)
        db.setTransactionSuccessful()
    } finally {
        db.endTransaction()
        synchronized(db) {}
    }
}

/**
 * The given color is used only with the light theme; any other theme takes its color from a fixed
 * resource id instead. In both cases the HSV value channel is multiplied by 0.8, so a value of 1.0
 * becomes 0.8 and 0.5 becomes 0.4, while hue and saturation stay the same. System UI flags are
 * then reset to 0.
 */
internal fun setDimmedStatusBarColor(activity: AppCompatActivity, color: Int) {
    val statusBarColor: Int
    // The status bar uses the given (or default) color with its brightness lowered to 80%
    if (ThemeHolder.getColorTheme() == ColorTheme.InstabugColorThemeLight) {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[2] *= 0.8f
        statusBarColor = Color.HSVToColor(hsv)
    } else {
        val baseColor = ContextCompat.getColor(activity, 2131100232)
        val hsv = FloatArray(3)
        Color.colorToHSV(baseColor, hsv)
        hsv[2] *= 0.8f
        statusBarColor = Color.HSVToColor(hsv)
    }
    val window = activity.window
    window.addFlags(Int.MIN_VALUE)
    window.statusBarColor = statusBarColor
    activity.window.decorView.systemUiVisibility = 0
}

/**
 * Returns at once when proxy_notification_initialized is already true; this function only reads
 * that flag. The enabled value comes from the manifest meta-data key
 * firebase_messaging_notification_delegation_enabled, and it defaults to true when the key, the
 * metadata or the package cannot be found.
 */
internal fun initNotificationDelegation(context: Context) {
    val preferences = BelmetorHelper2.getMessagingPreferences(context)
    if (preferences.getBoolean("proxy_notification_initialized", false)) {
        return
    }
    var isEnabled = true
    try {
        val applicationContext = context.applicationContext
        val packageManager = applicationContext.packageManager
        if (packageManager != null) {
            val applicationInfo = packageManager.getApplicationInfo(
                applicationContext.packageName,
                PackageManager.GET_META_DATA
            )
            if (applicationInfo != null) {
                val metaData = applicationInfo.metaData
                if (metaData != null &&
                    metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                ) {
                    isEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                }
            }
        }
    } catch (e: PackageManager.NameNotFoundException) {
        isEnabled = true
    }
    // Below Android Q nothing is scheduled. On Q and later, MultiTaskRunnable runs synchronously
    // on the calling thread, because run() is called directly rather than posted.
    if (!PlatformVersion.isAtLeastQ()) {
        Tasks.forResult<Void>(null)
    } else {
        val task = TaskCompletionSource<Void>()
        MultiTaskRunnable(context, isEnabled, task, 2).run()
        task.task
    }
}

/**
 * Checks whether notifications of this application are delegated to Google Play services.
 * @param context the application context.
 * @return true if the notification delegate is Google Play services, false otherwise.
 */
fun isNotificationDelegatedToGms(context: Context): Boolean {
    // Notification delegates exist only from Android Q onward, so earlier versions report false.
    if (!PlatformVersion.isAtLeastQ()) {
        return false
    }
    val applicationInfo = context.applicationInfo

    // check that the caller is the application itself.
    if (Binder.getCallingUid() != applicationInfo.uid) {
        Log.e(
            "FirebaseMessaging",
            "error retrieving notification delegate for package " + context.packageName
        )
        return false
    }
    // Compares the delegate package name exactly. When no delegate is set, the value is null and
    // the result is false.
    val notificationDelegate = context
        .getSystemService(NotificationManager::class.java)!!
        .notificationDelegate
    return ("com.google.android.gms" == notificationDelegate)
}

/**
 * Searches two parallel arrays and returns values[i] for the first i whose entry equals key, where
 * a null key matches only a null entry. Only the first min(keys.size, values.size) pairs are
 * searched. Example: with keys ["a", null, "a"] and values ["1", "2", "3"], key "a" gives "1", key
 * null gives "2" and key "b" gives null.
 */
fun findMappedValue(key: String?, keys: Array<String?>, values: Array<String?>): String? {
    Preconditions.checkNotNull(keys)
    Preconditions.checkNotNull(values)
    val count = minOf(keys.size, values.size)
    for (i in 0 until count) {
        val candidate = keys[i]
        if (key == null && candidate == null || key != null && key == candidate) {
            return values[i]
        }
    }
    return null
}

/**
 * Looks up a string resource named google_app_id in packageName, or, when packageName is null or
 * empty, in the package that ResourcePackageResolver returns. A missing identifier (0) and a
 * NotFoundException both return null, so callers cannot tell the two cases apart.
 */
fun getGoogleAppId(context: Context, packageName: String?): String? {
    Preconditions.checkNotNull(context)
    val resources = context.resources
    val identifier = resources.getIdentifier(
        "google_app_id",
        "string",
        if (TextUtils.isEmpty(packageName)) ResourcePackageResolver.getPackageName(context) else packageName
    )
    if (identifier == 0) {
        return null
    }
    return try {
        resources.getString(identifier)
    } catch (e: Resources.NotFoundException) {
        null
    }
}

/**
 * Decodes a path whose segments are separated by two 0x01 characters; inside a segment
 * 0x01 0x10 stands for 0x00 and 0x01 0x11 for 0x01.
 */
fun decodePath(encoded: String): DocumentPath {
    // Handles one escape per loop step: each step finds the next 0x01 and acts on the character
    // after it. Example: "x", 0x01 0x10, "y", 0x01 0x01 first puts "x" plus 0x00 into the builder,
    // then reaches the separator and emits the single segment "x", 0x00, "y".
    val length = encoded.length
    Checks.hardAssert(length >= 2, "Invalid path \"%s\"", encoded)
    val segments: List<String>
    if (length == 2) {
        Checks.hardAssert(
            encoded[0] == '\u0001' && encoded[1] == '\u0001',
            "Non-empty path \"%s\" had length 2",
            encoded
        )
        segments = Collections.emptyList()
    } else {
        // The last index at which a 0x01 can still start a two-character escape. A 0x01 after this
        // index, or no 0x01 at all in the remaining text, means the input does not end with a
        // complete escape and is rejected.
        val lastStart = encoded.length - 2
        val result = ArrayList<String>()
        val builder = StringBuilder()
        var start = 0
        while (start < length) {
            val end = encoded.indexOf('\u0001', start)
            if (end < 0 || end > lastStart) {
                throw IllegalArgumentException("Invalid encoded resource path: \"$encoded\"")
            }
            val next = end + 1
            // The character after 0x01 decides the case: 0x01 ends a segment, 0x10 adds a 0x00,
            // and 0x11 adds a 0x01, because substring(start, next) includes that 0x01 itself. Any
            // other character is rejected.
            when (encoded[next]) {
                '\u0001' -> {
                    var segment = encoded.substring(start, end)
                    // Text gathered in the builder from earlier escapes in this segment is joined
                    // with the final piece, and the builder is reset so the next segment starts
                    // empty.
                    if (builder.length != 0) {
                        builder.append(segment)
                        segment = builder.toString()
                        builder.setLength(0)
                    }
                    result.add(segment)
                }
                '\u0010' -> {
                    builder.append(encoded.substring(start, end))
                    builder.append('\u0000')
                }
                '\u0011' -> builder.append(encoded.substring(start, next))
                else -> throw IllegalArgumentException("Invalid encoded resource path: \"$encoded\"")
            }
            start = end + 2
        }
        segments = result
    }
    if (segments.isEmpty()) {
        return DocumentPath.EMPTY
    }
    return DocumentPath(segments)
}

/**
 * Encodes the segments of a path; the counterpart of [decodePath].
 */
fun encodePath(path: SegmentedPath): String {
    // Escapes 0x00 and 0x01 inside each segment, adds a 0x01 0x01 pair before a segment whenever
    // the builder already holds text, and always ends with 0x01 0x01. Example: segments "a" and
    // "b" give a, 0x01 0x01, b, 0x01 0x01. An empty path gives only the final pair, which
    // decodePath turns back into DocumentPath.EMPTY.
    val builder = StringBuilder()
    val size = path.segments.size
    for (index in 0 until size) {
        if (builder.length > 0) {
            builder.append('\u0001')
            builder.append('\u0001')
        }
        val segment = path.getSegment(index)
        for (ch in segment) {
            when (ch) {
                '\u0000' -> {
                    builder.append('\u0001')
                    builder.append('\u0010')
                }
                '\u0001' -> {
                    builder.append('\u0001')
                    builder.append('\u0011')
                }
                else -> builder.append(ch)
            }
        }
    }
    return builder.append('\u0001').append('\u0001').toString()
}

/**
 * True when unknown keys are ignored globally in the json settings, or when the descriptor carries
 * an IgnoreUnknownKeysMarker annotation. When the global setting is on, the annotations are not
 * examined.
 */
fun ignoresUnknownKeys(json: JsonEncoderConfig, descriptor: SerialDescriptor): Boolean {
    if (json.settings.ignoreUnknownKeys) {
        return true
    }
    return descriptor.annotations.any { it is IgnoreUnknownKeysMarker }
}

/**
 * Returns the key and value types of a Map type. A raw type that is not a Map throws
 * IllegalArgumentException. When the resolved Map supertype is not parameterized, both types come
 * back as Object.
 */
fun getMapKeyAndValueTypes(context: Type, contextRawType: Class<*>): Array<Type> {
    // Properties is declared as Hashtable<Object, Object> but holds strings.
    if (context === Properties::class.java) {
        return arrayOf<Type>(
            String::class.java, String::class.java
        )
    }
    if (!Map::class.java.isAssignableFrom(contextRawType)) {
        throw IllegalArgumentException()
    }
    val mapType = TypeUtils2.resolve(
        context,
        contextRawType,
        TypeUtils2.getGenericSupertype(context, contextRawType, Map::class.java),
        LinkedHashSet<TypeVariable<*>>()
    )
    return if (mapType is ParameterizedType) {
        mapType.actualTypeArguments
    } else {
        arrayOf<Type>(Any::class.java, Any::class.java)
    }
}

/**
 * Compares types structurally across Type implementations, so a ParameterizedTypeImpl3 can equal a
 * JDK parameterized type with the same parts. A Class equals a GenericArrayType when their
 * component types match, so String[] matches a generic array of String. A non-array Class has a
 * null component type and never matches one.
 */
fun typesEqual(a: Type?, b: Type?): Boolean {
    if (a === b) return true // Also handles (a == null && b == null).

    return if (a is Class<*>) {
        if (b is GenericArrayType) {
            typesEqual(a.componentType, b.genericComponentType)
        } else a == b
    } else if (a is ParameterizedType) {
        if (b !is ParameterizedType) return false

        // A ParameterizedTypeImpl3 is read through its typeArguments property instead of
        // actualTypeArguments. The arguments are then compared with Arrays.equals, which uses each
        // element's own equals rather than calling typesEqual recursively.
        val aTypeArguments =
            if (a is ParameterizedTypeImpl3) a.typeArguments else a.actualTypeArguments
        val bTypeArguments =
            if (b is ParameterizedTypeImpl3) b.typeArguments else b.actualTypeArguments

        typesEqual(a.ownerType, b.ownerType) && a.rawType == b.rawType &&
                Arrays.equals(aTypeArguments, bTypeArguments)
    } else if (a is GenericArrayType) {
        if (b is Class<*>) {
            typesEqual(b.componentType, a.genericComponentType)
        } else if (b is GenericArrayType) {
            typesEqual(a.genericComponentType, b.genericComponentType)
        } else {
            false
        }
    } else if (a is WildcardType) {
        if (b !is WildcardType) return false

        // Both the upper and the lower bound arrays must match element by element under equals.
        Arrays.equals(a.upperBounds, b.upperBounds) &&
                Arrays.equals(a.lowerBounds, b.lowerBounds)
    } else if (a is TypeVariable<*>) {
        if (b !is TypeVariable<*>) return false

        // Type variables match only when they come from the identical generic declaration and have
        // the same name, so the T of two different classes is never equal.
        a.genericDeclaration === b.genericDeclaration &&
                a.name == b.name
    } else {
        // This isn't a Type we support.
        false
    }
}

/**
 * Returns the element type of a Collection type. A wildcard result is first replaced by its first
 * upper bound; then the first type argument of the parameterized result is returned, or Object
 * when the result is raw. A non-Collection raw class throws IllegalArgumentException, as does any
 * type getRawClass rejects.
 */
fun getCollectionItemType(type: Type): Type {
    val rawType = getRawClass(type)
    if (!Collection::class.java.isAssignableFrom(rawType)) {
        throw IllegalArgumentException()
    }
    var collectionType = TypeUtils2.resolve(
        type,
        rawType,
        TypeUtils2.getGenericSupertype(type, rawType, Collection::class.java),
        LinkedHashSet<TypeVariable<*>>()
    )
    if (collectionType is WildcardType) {
        collectionType = collectionType.upperBounds[0]
    }
    return if (collectionType is ParameterizedType) collectionType.actualTypeArguments[0] else Any::class.java
}

/**
 * The descriptor's own element names are tried first. The alternative-names map is consulted only
 * when that lookup gives UNKNOWN_NAME and useAlternativeNames is on. buildAlternativeNamesMap
 * builds that map once per descriptor, and it is kept in json.holder under CACHE_KEY. A name that
 * is also absent from the map still yields UNKNOWN_NAME.
 */
fun getJsonElementIndex(descriptor: SerialDescriptor, json: JsonEncoderConfig, name: String): Int {
    checkJsonDescriptor(json, descriptor)
    val index = descriptor.getElementIndex(name)
    if (index != CompositeDecoder.UNKNOWN_NAME || !json.settings.useAlternativeNames) {
        return index
    }

    // Unknown names are looked up in the alternative names map cached per descriptor
    val cache = json.holder
    val defaultValue = { buildAlternativeNamesMap(descriptor, json) }
    var alternativeNamesMap: Any? = cache.getCached(descriptor, CACHE_KEY)
    // On a cache miss the map is built and stored. Two callers that miss at the same time may both
    // build it, and the later store replaces the earlier one.
    if (alternativeNamesMap == null) {
        alternativeNamesMap = defaultValue()
        @Suppress("UNCHECKED_CAST")
        val descriptorMaps = cache.cacheMap as ConcurrentHashMap<SerialDescriptor, MutableMap<Any, Any?>>
        var keyMap = descriptorMaps[descriptor]
        if (keyMap == null) {
            keyMap = ConcurrentHashMap(2)
            descriptorMaps[descriptor] = keyMap
        }
        keyMap[CACHE_KEY] = alternativeNamesMap
    }
    return (alternativeNamesMap as Map<*, *>)[name] as Int? ?: CompositeDecoder.UNKNOWN_NAME
}

/**
 * Reports the position one character before the reader's current position. The Nothing return type
 * means this function never returns normally.
 */
fun trailingCommaError(reader: JsonTokenReader, entity: String): Nothing = reader.failAt(reader.currentPosition - 1, "Trailing comma before the end of JSON $entity",
        "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.")

/**
 * Passes position -1 to abbreviateInput, so an output of 200 or more characters is shown as its
 * last 60 characters after a "....." prefix.
 */
fun createNonFiniteEncodingException(output: String, value: Number): JsonEncodingException =
        JsonEncodingException(
            "Unexpected special floating-point value $value. By default, non-finite floating point " +
                    "values are prohibited because they do not conform JSON specification. It is possible to deserialize them using" +
                    " 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
                    "Current output: ${abbreviateInput(-1, output)}"
        )

/**
 * Fails through the reader's fail, splitting the advice into a message and a hint. It never
 * returns.
 */
fun JsonTokenReader.throwNonFiniteValue(result: Number): Nothing =
    this.fail(
        "Unexpected special floating-point value $result. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
        hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
    )

/**
 * Builds the same text as createNonFiniteEncodingException with the offending key added, and
 * returns it as a string for the caller to wrap.
 */
internal fun nonFiniteValueMessage(number: Number, key: String, output: String): String {
    return "Unexpected special floating-point value $number with key $key. By default, non-finite floating point " +
            "values are prohibited because they do not conform JSON specification. It is possible to deserialize them using" +
            " 'JsonBuilder.allowSpecialFloatingPointValues = true'\n" +
            "Current output: ${abbreviateInput(-1, output)}"
}

/**
 * A non-negative position is prefixed to the message: position 12 and message "x" give "Unexpected
 * JSON token at offset 12: x". A negative position leaves the message unchanged.
 */
fun createJsonDecodingException(position: Int, message: String): JsonDecodingException =
    JsonDecodingException(if (position >= 0) "Unexpected JSON token at offset $position: $message" else message)

/**
 * Builds the encoding error for a map key whose descriptor kind is not usable as a JSON key,
 * including the key's serial name, its kind and the builder flag named in the text.
 */
fun createKeyKindException(keyDescriptor: SerialDescriptor): JsonEncodingException =
    JsonEncodingException(
        "Value of type '${keyDescriptor.serialName}' can't be used in JSON as a key in the map. " +
                "It should have either primitive or enum kind, " +
                "but its kind is '${keyDescriptor.kind}'.\n" +
                "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
    )

/**
 * Appends the input, abbreviated around position, below the message. With position -1, the tail of
 * the input is shown and no offset prefix is added.
 */
fun createDecodingExceptionWithInput(message: String, input: CharSequence, position: Int): JsonDecodingException =
        createJsonDecodingException(position, "$message\nJSON input: ${abbreviateInput(position, input)}")

/**
 * Inputs shorter than 200 characters are returned whole. With position -1, the last 60 characters
 * are kept after a "....." prefix. Otherwise 30 characters on each side of position are kept, with
 * "....." marking each cut end. For an input of length 500, position 100 gives ".....", then
 * [70,130), then "....."; position 10 gives [0,40) then "....."; position 490 gives "....." then
 * [460,500).
 */
fun abbreviateInput(position: Int, input: CharSequence): CharSequence {
    if (input.length < 200) return input
    if (position == -1) { // no position, just print tail
        val start = input.length - 60
        // Always true here, because inputs shorter than 200 characters have already returned
        // above.
        if (start > 0) {
            return "....." + input.subSequence(start, input.length).toString()
        }
        return input
    }

    val head = position - 30
    val tail = position + 30

    // No marker is added on a side where the window reaches the edge of the input, and
    // out-of-range ends are clamped in the subSequence call below.
    val headPrefix = if (head <= 0) "" else "....."
    val tailPrefix = if (tail >= input.length) "" else "....."

    return headPrefix + input.subSequence(
        if (head < 0) 0 else head,
        if (tail > input.length) input.length else tail
    ).toString() + tailPrefix
}

/**
 * Performs the same lookup as getJsonElementIndex, but an unknown name throws
 * SerializationException. The message names the descriptor's serialName and the missing name,
 * followed by errorSuffix exactly as given.
 */
fun getJsonElementIndexOrThrow(
    descriptor: SerialDescriptor,
    json: JsonEncoderConfig,
    name: String,
    errorSuffix: String,
): Int {
    val index = getJsonElementIndex(descriptor, json, name)
    if (index != CompositeDecoder.UNKNOWN_NAME)
        return index
    throw SerializationException(descriptor.serialName + " does not contain element with name '" + name + "'" + errorSuffix)
}
