/*
 * Collects static helpers used across the app: reminder alarm scheduling, permission checks,
 * mapping between network data and database entities, thin builders that wrap a Call2 in other
 * call types, small Compose views, color arithmetic, a bit-packed matrix built over a finite
 * field, and a decoder that turns key info into one of several private key types chosen by
 * algorithm OID. Reminder scheduling runs in a fixed order. rescheduleReminders loads reminders on
 * a background scope and passes them to scheduleReminders. That method checks
 * needsExactAlarmPermission, then calls scheduleReminder for each item, which uses
 * nextDayAlarmTime for times already past. The other helpers share no state, and getOrCreateCached
 * keeps its cache in the caller's coroutine context rather than here.
 */
package unnamed

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.core.app.AlarmManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.obdavex.connections.features.events.createevent.presentation.view.main.CreateEventFragment
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.R
import com.obdavex.mva.controller.reminders.AlarmBootReceiver
import com.obdavex.mva.controller.reminders.QuestReminderAlarmBroadcastReceiver
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.isNotificationChannelDisabled
import com.obdavex.mva.database.entities.community.newsfeed.createpost.RoleResponse
import com.obdavex.mva.database.entities.community.newsfeed.createpost.UserEntity
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworkEntity
import com.obdavex.mva.database.entities.reminders.QuestReminder
import com.obdavex.mva.forceupdate.domain.domain.AppVersionModel
import com.obdavex.mva.forceupdate.ui.AppUpdateBottomSheetFragment
import com.obdavex.mva.profile.languagesettings.presentation.ui.LanguageSearchActivity
import com.obdavex.mva.profile.settings.presentation.view.activity.ThemeSettingsActivity
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.ui.compose.reminder.data.repository.ReminderRepository
import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager
import java.io.IOException
import java.util.Calendar
import java.util.Date
import kotlin.math.roundToInt
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class AppHelpers2 : HelperContract {

    companion object {

        @JvmField
        val IMAGE_DESTINATION = PropKey("image-destination")

        @JvmField
        val IMAGE_REPLACEMENT_TEXT_IS_LINK = PropKey("image-replacement-text-is-link")

        @JvmField
        val IMAGE_SIZE = PropKey("image-size")

        @JvmStatic
        fun setLanguageSearchViewModelFactory(
            activity: LanguageSearchActivity,
            languageSearchViewModelFactory: LanguageSearchViewModelFactory,
        ) {
            // Assigns the factory straight onto the activity's property from a static helper.
            activity.languageSearchViewModelFactory = languageSearchViewModelFactory
        }

        /**
         * Below Android 14 the permission is not needed; from 14 on it has to be declared in the manifest.
         */
        @JvmStatic
        fun hasMediaProjectionPermission(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // GET_PERMISSIONS makes requestedPermissions list what the manifest declares. A
                // null package manager, package info or permission array turns the result into
                // null, and the comparison with true turns that into false.
                val packageInfo = context.packageManager?.getPackageInfo(
                    context.packageName, PackageManager.GET_PERMISSIONS
                )
                packageInfo?.requestedPermissions?.any {
                    it == Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION
                } == true
            } else true
        }

        @JvmStatic
        fun Call2.launchIn(scope: CoroutineContextOwner) {
            // Hands collection of this call to scope.launch, so this function returns without
            // collecting the call itself.
            scope.launch { this@launchIn.collect() }
        }

        @JvmStatic
        fun Call2.mapToWrapper(mapper: (Any?) -> Any?): MappedCall2 = MappedCall2(this, mapper)

        /**
         * Flattens nested data into plain columns: the type is stored by its kind's name, and a
         * missing image or media gives a null URL.
         */
        @JvmStatic
        fun MyNetworkData.toEntity(): MyNetworkEntity =
            MyNetworkEntity(
                id,
                title,
                type.kind.name,
                image?.media?.url,
                newPostCount,
                contentUpdateAt,
                isNew
            )

        /**
         * Maps the stored columns back field by field, in the same order toEntity writes them.
         */
        @JvmStatic
        fun MyNetworkEntity.toNetworkModel(): MyNetworkModel =
            MyNetworkModel(
                id,
                title,
                networkType,
                networkImage,
                newPostCount,
                contentUpdateAt,
                isNew
            )

        @JvmStatic
        fun Call2.wrapInScope(scope: ChannelScope, function: (Any?, Any?) -> Any?): MappedCall =
            MappedCall(this, scope, function)

        @JvmStatic
        fun rescheduleReminders(context: Context, repo: ReminderRepository) {
            // Loads the reminders and schedules them in a coroutine on the app-wide scope with the
            // IO scheduler. The list of scheduled copies is dropped, and if the exact alarm
            // permission is missing, the settings screen opens instead.
            GlobalAppScope.instance.launch(IoScheduler.instance) {
                scheduleReminders(context, repo.getReminders())
            }
        }

        /**
         * rememberSaveable creates the state once and restores it through MessageListState.saver
         * after recreation; a fresh state starts with both numeric arguments at 0.
         */
        @Composable
        @JvmStatic
        fun rememberMessagesLazyListState(
            messageOffsetHandler: MessageOffsetHandler
        ): MessageListState = rememberSaveable(
            saver = MessageListState.saver,
            init = {
                MessageListState(0, 0, messageOffsetHandler)
            }
        )

        @JvmStatic
        fun needsExactAlarmPermission(context: Context): Boolean {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager
            // Exact alarm permission exists only from Android 12 (API S). Below that, or when no
            // AlarmManager is returned, nothing is needed and the result is false.
            return if (alarmManager != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                !alarmManager.canScheduleExactAlarms()
            } else {
                false
            }
        }

        /**
         * Wraps this call in a RetryingCall whose retrier is built from retryPolicy.
         */
        @JvmStatic
        fun Call2.withRetryPolicy(
            scope: CoroutineScopeHolder,
            retryPolicy: AppContextProvider,
        ): RetryingCall = RetryingCall(this, scope, ApiCallRetrier(retryPolicy))

        /**
         * Returns the first role whose networkId matches. A null id returns null without
         * searching, and no match also gives null.
         */
        @JvmStatic
        fun UserEntity.findRoleByNetworkId(networkId: String?): RoleResponse? =
            if (networkId != null) roles.find { it.networkId == networkId } else
                null

        /**
         * Schedules an exact alarm for the reminder; a time already past is moved to the next day.
         * Returns null when no alarm manager is available.
         */
        @JvmStatic
        fun scheduleReminder(context: Context, reminder: QuestReminder): QuestReminder? {
            val manager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return null
            // Example: a reminder set for 08:00 yesterday becomes 08:00 tomorrow, even when
            // today's 08:00 is still ahead. A future time is kept as it is, seconds included.
            val date = if (reminder.date.time < Date().time) nextDayAlarmTime(reminder.date) else reminder.date
            val time = date.time
            val intent = Intent(context, QuestReminderAlarmBroadcastReceiver::class.java)
            intent.putExtra("quest_reminder", reminder)
            // The reminder id is the request code, so each id has its own PendingIntent.
            // FLAG_UPDATE_CURRENT replaces the extras of an existing one, so scheduling the same
            // id again replaces its alarm instead of adding a second.
            val broadcast = PendingIntent.getBroadcast(
                context,
                reminder.id,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device, and the
            // allow-while-idle variant can fire during Doze. From Android 12 this needs the exact
            // alarm permission, which scheduleReminders checks before it calls here.
            AlarmManagerCompat.setExactAndAllowWhileIdle(manager, AlarmManager.RTC_WAKEUP, time, broadcast)
            // Returns a copy with the possibly moved date and true as the third argument.
            return reminder.copy(reminder.id, date, true)
        }

        /**
         * Opens the exact alarm settings and returns null when that permission is missing,
         * otherwise enables the boot receiver and schedules every reminder.
         */
        @JvmStatic
        fun scheduleReminders(context: Context, reminders: List<QuestReminder>): ArrayList<QuestReminder>? {
            // When the permission is missing, the system settings screen for it is opened and
            // nothing is scheduled. FLAG_ACTIVITY_NEW_TASK is needed because the context may not
            // be an Activity.
            if (needsExactAlarmPermission(context)) {
                val intent = Intent()
                intent.action = "android.settings.REQUEST_SCHEDULE_EXACT_ALARM"
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
                return null
            }
            // Enables the AlarmBootReceiver component at runtime before any alarm is set;
            // DONT_KILL_APP keeps the change from stopping the app's process.
            val name = ComponentName(context, AlarmBootReceiver::class.java)
            context.packageManager.setComponentEnabledSetting(
                name,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
            // Reminders for which scheduleReminder returns null are left out, so the result can be
            // shorter than the input. An empty input gives an empty list.
            val list = ArrayList<QuestReminder>()
            for (item in reminders) {
                val reminder = scheduleReminder(context, item)
                if (reminder != null) {
                    list.add(reminder)
                }
            }
            return list
        }

        /**
         * Keeps one shared call per identifier in the scope's tag context, if the scope has one.
         */
        @JvmStatic
        fun Call2.getOrCreateCached(
            scope: CoroutineContextOwner,
            identifier: () -> Int,
        ): Call2 {
            // Without a TagContext element in the coroutine context, nothing is cached and the
            // call itself is returned.
            val tagContext = scope.coroutineContext[TagContext] ?: return this
            val source = tagContext.values
            // identifier is evaluated exactly once per lookup; equal ids share one wrapper.
            val id = identifier()
            var cached: Call2? = source[id]
            if (cached == null) {
                // The wrapper gets a callback that removes this id from the shared map; once that
                // callback runs, the next lookup with the id builds a fresh wrapper.
                cached = CoroutineCall2(scope, { this@getOrCreateCached }, { source.remove(id) })
                source[id] = cached
            }
            return cached
        }

        @JvmStatic
        fun showAppUpdateSheet(manager: FragmentManager, model: AppVersionModel) {
            // The sheet is added without a container view and tagged with its class's simple name.
            // commitAllowingStateLoss lets the transaction run even after the host saved its
            // state.
            manager.beginTransaction().apply {
                val sheetFragment = AppUpdateBottomSheetFragment().apply {
                    // The model travels in the fragment's arguments under APP_VERSION_MODEL.
                    arguments = bundleOf("APP_VERSION_MODEL" to model)
                }

                setReorderingAllowed(true)
                add(sheetFragment, AppUpdateBottomSheetFragment::class.simpleName)
            }.commitAllowingStateLoss()
        }

        /**
         * Shorthand for mapToWrapper with IconResources.identity as the mapper.
         */
        @JvmStatic
        fun Call2.mapDefault(): MappedCall2 = mapToWrapper(IconResources.identity)

        @JvmStatic
        fun trackReminderPermissionResponse(helper: AnalyticsHelper, responded: Boolean) {
            // Logs one event whose only parameter records the boolean it was given.
            val tracker = helper.analyticsTracker()
            val map = HashMap<String, Any>()
            map["notification_permission"] = responded
            tracker.logEvent("reminder_notification_permission_responded", map)
        }

        /**
         * Builds the same MappedCall2 as mapInScope, but with a predicate and a trailing 2 instead
         * of 1.
         */
        @JvmStatic
        fun Call2.filterIf(
            scope: CoroutineScopeHolder,
            precondition: (Any?) -> Boolean,
        ): MappedCall2 = MappedCall2(this, scope, precondition, 2)

        /**
         * Example: 10:15:42.500 becomes 10:15:00.000 on the same day, computed in the time zone of
         * Calendar.getInstance().
         */
        @JvmStatic
        fun Date.truncateSeconds(): Date = Calendar.getInstance()
            .apply {
                time = this@truncateSeconds
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            .time

        @Composable
        @JvmStatic
        fun showErrorView(error: ErrorState4, onRefresh: () -> Unit) {
            // Only NetworkError gets the no-network view; every other ErrorState4 falls back to
            // the generic view. Both views retry through onRefresh.
            if (error is NetworkError) {
                ErrorStateView.NoNetworkView(onClick = onRefresh)
            } else {
                ErrorStateView.ErrorView(onClick = onRefresh)
            }
        }

        /**
         * Passes every argument straight through; the name and request default to null.
         */
        @JvmStatic
        fun create(
            pathConstants: PathConstants,
            fileSystemProvider: FileSystemProvider,
            passedName: String? = null,
            apiRequest: ApiRequest? = null,
        ): PathwayMeta = PathwayMeta(pathConstants, fileSystemProvider, passedName, apiRequest)

        @Composable
        @JvmStatic
        fun NudgeView(nudge: Nudge, index: Int, onClose: NudgeCloseHandler) {
            // getOrNull yields a null step for an index outside nudge.steps instead of throwing,
            // and NudgeStepContent receives that null.
            val step = nudge.steps.getOrNull(index)
            NudgeContainer(nudge, index) {
                NudgeStepContent(step, nudge, index, onClose)
            }
        }

        @Composable
        @JvmStatic
        fun showPinDebuggingView(checked: Boolean, onToggleChanged: (Boolean) -> Unit) {
            // Wraps the pin debugging toggle in a collapsible row titled "Pin Debugging".
            CollapsibleRow("Pin Debugging") {
                PinDebuggingViewContent(
                    checked = checked,
                    onToggleChanged = onToggleChanged
                )
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun ArrayList<TraceEntry>.toJsonArray(): JSONArray {
            // Each entry becomes an object with short keys: n for the name, st for the start time,
            // dmus for the duration in microseconds, bg for the background flag.
            val array = JSONArray()
            for (entry in this) {
                val json = JSONObject()
                json.put("n", entry.name)
                json.put("st", entry.startTime)
                json.put("dmus", entry.durationMicros)
                // bg is true only when the entry both started and stayed in the background.
                json.put("bg", entry.startedInBackground && entry.stayedInBackground)
                // Attributes are only written when there are any.
                val attributes = entry.attributes.takeIf { it.isNotEmpty() }
                if (attributes != null) {
                    val attributesJson = JSONObject()
                    for (key in attributes.keys) {
                        // Values are put as they are. JSONObject.put can throw JSONException, for
                        // example on a NaN number, and the method passes it to the caller as it
                        // declares.
                        attributesJson.put(key, attributes[key])
                    }
                    json.put("att", attributesJson)
                }
                array.put(json)
            }
            return array
        }

        /**
         * Registers the new listener on the pager and returns it, so the caller keeps a reference
         * to it.
         */
        @JvmStatic
        fun addPageChangeListener(
            pager: MultiTouchViewPager,
            callbacks: ImageViewerCallbacks? = null,
            scrollHandler: PageScrollStateHandler? = null,
        ): ImageViewerPageChangeListener = ImageViewerPageChangeListener(
            callbacks,
            scrollHandler
        ).also { pager.addOnPageChangeListener(it) }

        /**
         * Multiplies each RGB channel by alpha, keeps the original alpha channel and clamps
         * results above 255. Example: alpha 0.5 on 0xFF804020 gives 0xFF402010 (128→64, 64→32,
         * 32→16).
         */
        @JvmStatic
        fun dimColor(alpha: Float, color: Int): Int {
            val a = Color.alpha(color)
            val r = (Color.red(color) * alpha).roundToInt()
            val g = (Color.green(color) * alpha).roundToInt()
            val b = (Color.blue(color) * alpha).roundToInt()
            return Color.argb(a, if (r > 255) 255 else r, if (g > 255) 255 else g, if (b > 255) 255 else b)
        }

        /**
         * Same arithmetic as dimColor. A factor above 1 brightens, and clamping caps each channel:
         * factor 1.5 on red 200 gives 300, stored as 255.
         */
        @JvmStatic
        fun scaleColor(factor: Float, color: Int): Int {
            val a = Color.alpha(color)
            val r = (Color.red(color) * factor).roundToInt()
            val g = (Color.green(color) * factor).roundToInt()
            val b = (Color.blue(color) * factor).roundToInt()
            return Color.argb(a, if (r > 255) 255 else r, if (g > 255) 255 else g, if (b > 255) 255 else b)
        }

        /**
         * Builds a bit-packed binary matrix with n = 2^m columns, one per field element, where m
         * is gf's degree. Each polynomial-derived row of field values expands into m binary rows.
         * Example: m = 3 gives 8 columns in one int per row, and a polynomial with three
         * coefficients and a nonzero leading one gives 2 value rows, so 6 binary rows.
         */
        @JvmStatic
        fun buildParityMatrix(
            gf: GaloisField,
            polynomial: GfPolynomial
        ): Bounds {
            val m = gf.degree
            val t = gf.polynomial
            val n = 1 shl m
            // rows is one less than the number of stored coefficients.
            val rows = polynomial.coefficients.size - 1
            val reducedRows = if (polynomial.coefficients[rows] == 0) -1 else rows
            val reducedEntries = Array(reducedRows) { IntArray(n) }
            val genPowers = Array(reducedRows) { IntArray(n) }
            // Evaluates the polynomial at every field element (Horner's scheme).
            for (i in 0 until n) {
                var g = polynomial.coefficients[polynomial.degree]
                for (l in polynomial.degree - 1 downTo 0) {
                    g = AnrEnvironment.multiply(g, i, polynomial.field.polynomial) xor polynomial.coefficients[l]
                }
                genPowers[0][i] = gf.reduce(g)
            }
            // Each later row multiplies the previous row's entry by the column's own element c,
            // using gf's polynomial as the modulus.
            for (r1 in 1 until reducedRows) {
                for (c1 in 0 until n) {
                    genPowers[r1][c1] = AnrEnvironment.multiply(genPowers[r1 - 1][c1], c1, t)
                }
            }
            // Entry (r, c) is the XOR over l = 0..r of genPowers[l][c] times coefficient
            // reducedRows + l − r. For r = 0 that is just genPowers[0][c] times the top
            // coefficient.
            for (r2 in 0 until reducedRows) {
                for (c2 in 0 until n) {
                    for (l in 0..r2) {
                        reducedEntries[r2][c2] = reducedEntries[r2][c2] xor
                                AnrEnvironment.multiply(genPowers[l][c2], polynomial.coefficientAt(reducedRows + l - r2), t)
                    }
                }
            }
            val k = Bounds()
            // Spreads each field element over m binary rows, packed 32 columns per int.
            val blocks = Array(reducedRows * m) { IntArray(n + 31 ushr 5) }
            for (c3 in 0 until n) {
                // Column c3 lands in word c3 / 32 at bit c3 mod 32; for example, column 40 is word
                // 1, bit 8.
                val blockIdx = c3 ushr 5
                val mask = 1 shl (c3 and 0x1F)
                for (r3 in 0 until reducedRows) {
                    val e = reducedEntries[r3][c3]
                    for (b in 0 until m) {
                        if (e ushr b and 1 != 0) {
                            // Bit b of a value in row r3 goes to binary row (r3 + 1)·m − b − 1, so
                            // the high bit comes first. With m = 3 and r3 = 0, bit 2 lands in row
                            // 0 and bit 0 in row 2.
                            val target = blocks[(r3 + 1) * m - b - 1]
                            target[blockIdx] = target[blockIdx] xor mask
                        }
                    }
                }
            }
            // Infix shr binds looser than +, so this reads (n + 31) shr 5, the same width the rows
            // were allocated with.
            if (blocks[0].size != n + 31 shr 5) throw ArithmeticException("Int array does not match given number of columns.")
            k.columns = n
            k.rows = blocks.size
            k.wordsPerRow = blocks[0].size
            // Clears the unused high bits of each row's last word. For n = 8 the mask is 0xFF;
            // when n is a multiple of 32 the mask is −1 and nothing is cleared.
            val lastWordMask = if (n and 0x1F == 0) -1 else (1 shl (n and 0x1F)) - 1
            for (r in 0 until k.rows) blocks[r][k.wordsPerRow - 1] = blocks[r][k.wordsPerRow - 1] and lastWordMask
            k.matrix = blocks
            return k
        }

        /**
         * Decodes a private key by testing the algorithm OID against a fixed sequence of known
         * identifiers and parsing the encoded key in the matching format. The first match wins,
         * and an OID that matches none throws RuntimeException. Branches return different key
         * types, so callers only see PrivateKeyParams.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createPrivateKey(keyInfo: KeyParameterHolder): PrivateKeyParams {
            val algorithmId = keyInfo.algorithmId
            val o = algorithmId.oid
            val base = PqcOids.xmss
            // The OID lies in the branch below the base OID.
            if (o.id.length > base.id.length && o.id[base.id.length] == '.' && o.id.startsWith(base.id)) {
                val encoded = OctetStringHolder.of(keyInfo.encodedKey()).octets
                // An OID missing from categoryMap makes !! throw NullPointerException.
                val kc = PqcNames.categoryMap[algorithmId.oid]!!
                val params = XmssPrivateKeyParams()
                // Only categories 5 and 6 are accepted, each with one exact encoded length. Any
                // other category or length throws IllegalArgumentException.
                val expectedSize = when (kc) {
                    5 -> 5224
                    6 -> 12392
                    else -> throw IllegalArgumentException("unknown security category: $kc")
                }
                if (encoded.size != expectedSize)
                    throw IllegalArgumentException("invalid key size for security category")
                params.category = kc
                params.keyData = ByteArrays.cloneOrNull(encoded)
                return params
            }
            if (o.matches(PqcOids.algorithmA)) {
                val `val` = OctetStringHolder.of(keyInfo.encodedKey()).octets
                // The algorithm parameters are turned into a name through DstuParams and PqcNames,
                // and that name is returned with the raw octets.
                val dstuID: String = PqcNames.nameOf(DstuParams.fromParameters(algorithmId.parameters))
                return PqcPublicKey(`val`, dstuID)
            }
            if (o.matches(PqcOids.shortArrayKey)) {
                val `val` = OctetStringHolder.of(keyInfo.encodedKey()).octets
                // Each byte pair becomes one short, low byte first: bytes 0x34, 0x12 give 0x1234.
                // An odd trailing byte is ignored because size / 2 rounds down.
                val d2 = ShortArray(`val`.size / 2)
                for (i in d2.indices) {
                    val lo = `val`[2 * i].toInt() and 0xFF
                    val hi = `val`[2 * i + 1].toInt() and 0xFF
                    d2[i] = (hi shl 8 or lo).toShort()
                }
                return ShortArrayKey(d2)
            }
            if (o.matches(HashSigOids.algorithmAppGt)) {
                val `val` = OctetStringHolder.of(keyInfo.encodedKey()).octets
                val pubKey = keyInfo.publicKey
                // The leading int holds the number of levels; the key data follows it.
                if (BigEndian.readInt(0, `val`) == 1) {
                    if (pubKey != null) {
                        val pubEnc = pubKey.encoded()
                        // With a count of 1, both the private and the public encoding drop their
                        // first 4 bytes before parsing. The public key is attached only when
                        // keyInfo carries one.
                        val privData = ByteArrays.copyRange(4, `val`.size, `val`)
                        val pubData = ByteArrays.copyRange(4, pubEnc.size, pubEnc)
                        val key = LevelPrivateKey.parse(privData)
                        key.publicKey = LevelPublicKey.parse(pubData)
                        return key
                    }
                    return LevelPrivateKey.parse(ByteArrays.copyRange(4, `val`.size, `val`))
                }
                // For any other count, only the private data drops its 4-byte prefix; the public
                // encoding is parsed whole.
                if (pubKey != null) {
                    val pubEnc = pubKey.encoded()
                    val key = HierarchicalPrivateKey.parse(ByteArrays.copyRange(4, `val`.size, `val`))
                    key.publicKey = HierarchicalPublicKey.parse(pubEnc)
                    return key
                }
                return HierarchicalPrivateKey.parse(ByteArrays.copyRange(4, `val`.size, `val`))
            }
            if (o.matches(PqcOids.bdsAppGt)) {
                // Tree height and digest come from the algorithm parameters; index, seed, prf,
                // root and state come from the ASN.1 sequence inside the key.
                val p1 = BdsParams.parse(algorithmId.parameters)
                val oid = p1.keyOid.oid
                val privEnc = keyInfo.encodedKey()
                var priv: BdsStateData? = null
                if (privEnc != null) {
                    priv = BdsStateData(Asn1Sequence.of(privEnc))
                }
                try {
                    val key = BdsKeyBuilder(BdsTree(p1.height, PqcNames.resolveDigest(oid)))
                    val index = priv!!.index
                    val aux = priv.aux
                    key.index = index
                    key.data = DerOidHelper.copy(ByteArrays.cloneOrNull(priv.stateData))
                    key.seed = DerOidHelper.copy(ByteArrays.cloneOrNull(priv.seed))
                    key.prf = DerOidHelper.copy(ByteArrays.cloneOrNull(priv.prf))
                    key.root = DerOidHelper.copy(ByteArrays.cloneOrNull(priv.root))
                    // A public key is taken from the state only when its version is nonzero.
                    if (priv.version != 0) {
                        key.publicKey = priv.publicKey
                    }
                    // Aux bytes, when present, are deserialized into a BdsAuxState and rebuilt
                    // with the key OID. A ClassNotFoundException there surfaces as IOException.
                    if (ByteArrays.cloneOrNull(aux) != null) {
                        val state = DerOidHelper.deserialize(
                            ByteArrays.cloneOrNull(aux),
                            BdsAuxState::class.java
                        ) as BdsAuxState
                        key.aux = BdsAuxState(state, oid)
                    }
                    return BdsPrivateKey(key)
                } catch (e: ClassNotFoundException) {
                    throw IOException("ClassNotFoundException processing BDS state: " + e.message)
                }
            }
            if (o.matches(OidConstants.bdsMt)) {
                val p2 = XmssMtParams.parse(algorithmId.parameters)
                val oid = p2.keyOid.oid
                try {
                    val privEnc = keyInfo.encodedKey()
                    var priv: MtStateData? = null
                    if (privEnc != null) {
                        priv = MtStateData(Asn1Sequence.of(privEnc))
                    }
                    // maxIndex holds the tree height from the parameters and sizes both the tree
                    // and the aux fallback below.
                    val maxIndex = p2.height
                    val key = MtKeyBuilder(MtTree(maxIndex, p2.layers, PqcNames.resolveDigest(oid)))
                    val index = priv!!.index
                    val aux = priv.aux
                    key.index = index
                    key.data = DerOidHelper.copy(ByteArrays.cloneOrNull(priv.stateData))
                    key.seed = DerOidHelper.copy(ByteArrays.cloneOrNull(priv.seed))
                    key.prf = DerOidHelper.copy(ByteArrays.cloneOrNull(priv.prf))
                    key.root = DerOidHelper.copy(ByteArrays.cloneOrNull(priv.root))
                    if (priv.version != 0) {
                        key.publicKey = priv.publicKey
                    }
                    if (ByteArrays.cloneOrNull(aux) != null) {
                        val state = (DerOidHelper.deserialize(
                            ByteArrays.cloneOrNull(aux),
                            MtAuxState::class.java
                        ) as MtAuxState).withDigest(oid)
                        // A stored aux index of 0 is replaced by a state rebuilt with 2^height −
                        // 1; height 10 gives 1023. Any other index keeps the deserialized state.
                        if (state.index == 0L) {
                            key.aux = MtAuxState(state, (1L shl maxIndex) - 1L)
                        } else {
                            key.aux = state
                        }
                    }
                    return BdsMtPrivateKey(key)
                } catch (e: ClassNotFoundException) {
                    throw IOException("ClassNotFoundException processing BDS state: " + e.message)
                }
            }
            // Every OID that reaches here and is not the xmss one throws, so the xmss format is
            // the final case.
            if (!o.matches(OidConstants.xmss)) {
                throw RuntimeException("algorithm identifier in private key not recognised")
            }
            val keyParams = XmssParams.parse(keyInfo.encodedKey())
            val height = keyParams.height
            val seed = keyParams.seed
            val idx = keyParams.index
            // Two separate GaloisField instances are built from the same seed: one is returned as
            // is, and the other backs the polynomial.
            val seedTree = GaloisField(seed)
            val seedExpand = GaloisField(seed)
            val monomial = GfPolynomial(seedExpand, keyParams.polynomialBytes)
            val base2 = XmssAuxParams(keyParams.key)
            val gmssAlgo: String = PqcNames.algorithmName(keyParams.algorithm.oid)
            return XmssPrivateKey(height, idx, seedTree, monomial, base2, gmssAlgo)
        }

        /**
         * Builds a MappedCall2 with a two-argument function; mapInScope is the one-argument form.
         */
        @JvmStatic
        fun Call2.mapWithScope(scope: CoroutineContextOwner, function: (Any?, Any?) -> Any?): MappedCall2 =
            MappedCall2(this, scope, function)

        @JvmStatic
        fun Call2.mapInScope(scope: CoroutineContextOwner, function: (Any?) -> Any?): MappedCall2 =
            MappedCall2(this, scope, function, 1)

        @JvmStatic
        fun Call2.enqueueWithErrorHandler(onError: (Throwable) -> Unit) {
            // Wraps onError in a DelegatingCallback and hands it to enqueue.
            enqueue(DelegatingCallback(onError))
        }

        @JvmStatic
        fun UserProfileData.fullName(): String {
            // Local copies allow the smart casts that the checks below rely on.
            val first = firstName
            val last = lastName
            if (first != null && last != null) {
                // Joins both names with one space, or returns whichever name is present.
                return "$first $last"
            }
            if (first == null && last != null) {
                return last
            }
            if (first != null && last == null) {
                return first
            }
            return first.toString()
        }

        @JvmStatic
        fun UserEntity.fullName(): String {
            if (firstName != null && lastName != null) {
                return "$firstName $lastName"
            }
            if (firstName == null && lastName != null) {
                // Each check reads the properties again, so !! is needed where no smart cast is
                // allowed.
                return lastName!!
            }
            if (firstName != null && lastName == null) {
                return firstName!!
            }
            return firstName.toString()
        }

        /**
         * A blank channel id is derived from the member ids.
         */
        @JvmStatic
        fun resolveChannelId(channelId: String, memberIds: List<String>): String =
            if (channelId.isBlank()) memberIds.joinToString(prefix = "!members-") else channelId

        @JvmStatic
        fun computeOffset(dimens: ChatDimens, index: Int, size: Int): DpOffset {
            // With more than two items, indices 0–3 move toward four corners: 0 gets (+h, +v), 1
            // (−h, +v), 2 (+h, −v), 3 (−h, −v). With exactly three items, index 1 stays at zero.
            // Two or fewer items, or an index above 3, give no offset.
            var offset = DpOffset(0.dp, 0.dp)
            if (size > 2) {
                when (index) {
                    0 -> offset = DpOffset(dimens.horizontal, dimens.vertical)
                    1 -> if (size != 3) offset = DpOffset(-dimens.horizontal, dimens.vertical)
                    2 -> offset = DpOffset(dimens.horizontal, -dimens.vertical)
                    3 -> offset = DpOffset(-dimens.horizontal, -dimens.vertical)
                }
            }
            return offset
        }

        /**
         * Looks in the request's local values, then the parent's defaults, then the key's default.
         * A stored null also falls through to the next source because of ?:.
         */
        @JvmStatic
        fun resolveLocalValue(
            p2a: ImageRequest,
            key: TypedDelegate<Any?>,
        ): Any? = p2a.local.values[key] ?: p2a.parent.defaults.values[key] ?: key.default

        /**
         * Same lookup as resolveLocalValue, but with one level: the extras, then the key's
         * default.
         */
        @JvmStatic
        fun resolveValue(i9e: ImageOptions2, key: TypedDelegate<Any?>): Any? =
            i9e.extras.values[key] ?: key.default

        /**
         * The same hour and minute on the day after today.
         */
        @JvmStatic
        fun nextDayAlarmTime(currentAlarmTime: Date): Date {
            val current = Calendar.getInstance()
            current.time = currentAlarmTime
            // Example: for 23:30 on any date, run at 10:00 on the 31st, the result is 23:30:00 on
            // the next month's 1st. Calendar.add rolls the month over, and only the input's hour
            // and minute are used.
            val next = Calendar.getInstance()
            next.add(Calendar.DAY_OF_MONTH, 1)
            next.set(Calendar.HOUR_OF_DAY, current.get(Calendar.HOUR_OF_DAY))
            next.set(Calendar.MINUTE, current.get(Calendar.MINUTE))
            next.set(Calendar.SECOND, 0)
            next.set(Calendar.MILLISECOND, 0)
            return next.time
        }

        @JvmStatic
        fun Resources.getSelectedStateText(selected: Boolean): String = when {
            selected -> getString(R.string.ib_selected)
            else -> getString(R.string.ib_unselected)
        }

        @JvmStatic
        fun checkReminderChannelOrDismiss(
            context: QuestDetailsComposeActivity,
            onDismiss: () -> Unit,
            onRequestPermission: (QuestDetailsComposeActivity) -> Unit
        ) {
            // Checks the channel with id "Reminder Channel". When it is disabled, a confirmation
            // dialog is shown and its trailing lambda calls onRequestPermission. Otherwise
            // onDismiss runs at once.
            val isChannelDisabled = context.isNotificationChannelDisabled("Reminder Channel")
            if (isChannelDisabled) {
                val message = context.getString(R.string.it_appears_your_notification_channel_is_disabled)
                DialogUtils.showConfirmationDialog(
                    context,
                    context.getString(R.string.enable_notification),
                    message,
                    context.getString(R.string.cancel),
                    context.getString(R.string.enable),
                ) {
                    onRequestPermission(context)
                }
            } else
                onDismiss()
        }

        /**
         * True when the level from LoginModule is 2 or more.
         */
        @JvmStatic
        fun isUserLevelTwoOrHigher(): Boolean = LoginModule.getUserLevel() >= 2

        @JvmStatic
        fun hasCalendarPermissions(context: Context): Boolean {
            // Both write and read calendar permissions must be granted; the first one missing
            // returns false.
            val eventProvider = arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
            for (s in eventProvider)
                if (ContextCompat.checkSelfPermission(
                        context,
                        s
                    ) != PackageManager.PERMISSION_GRANTED
                )
                    return false
            return true
        }

        @JvmStatic
        fun setAnalytics(activity: ThemeSettingsActivity, analytics: AnalyticsHelper) {
            // Assigns the analytics helper directly onto the activity's property.
            activity.analytics = analytics
        }

        @JvmStatic
        fun setCreateEventViewModelFactory(
            fragment: CreateEventFragment,
            createEventViewModelFactory: EventViewModelFactory,
        ) {
            // Assigns the factory directly onto the fragment's property.
            fragment.createEventViewModelFactory = createEventViewModelFactory
        }
    }
}
