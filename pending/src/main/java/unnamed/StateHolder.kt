/*
 * One class serves many unrelated roles, chosen by the constructor that sets kind; the four
 * generic fields then hold objects specific to that role. Each method casts these fields to the
 * types its own role expects, so calling it on an instance built by another constructor fails with
 * ClassCastException. The roles include a shared recording singleton reached through instance,
 * app-launch tracking, cached preference values, a disk-cache editor, a toString builder kept as a
 * linked list of nodes, and a bounded key map whose changes are written by a background worker.
 * Within a role, the methods share state only through these fields.
 */
package unnamed

import com.instabug.library.internal.video.RequestPermissionActivity
import android.content.ContentValues
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import com.google.android.gms.common.internal.Preconditions
import java.util.Arrays
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

/**
 * Shared holder for several unrelated features; [kind] tells which one an instance serves
 * and how [value], [owner], [target] and [closed] are used.
 */
class StateHolder : SdkComponent, TrackingTrigger, Startable {
    /**
     * Holds the process-wide kind 3 holder and the permission-prompt entry point.
     */
    companion object {
        @JvmField
        var sInstance: StateHolder? = null

        @JvmStatic
        fun showPermissionPrompt() {
            // The prompt is skipped while features are locked or paused, or when tracking is off.
            if (FeatureFlags.get().locked || FeatureFlags.get().paused || !isTracking) {
                return
            }

            val activity = ActivityWatcher.instance.currentActivity()
            // There must be a foreground activity to launch from, and an ExcludedActivity is never
            // used as the host.
            if (activity != null && activity !is ExcludedActivity) {
                DiagnosticsManager.getInstance()
                if (DiagnosticsManager.isEnabled() && FeatureConfig.get().status === FeatureStatus.ENABLED) {
                    if (!AppStateHelper.hasAnyFeatureEnabled()) {
                        // start the request permission activity without a transition
                        activity.startActivity(
                            Intent(
                                activity,
                                RequestPermissionActivity::class.java
                            )
                        )
                        activity.overridePendingTransition(0, 0)
                    }
                }
            }
        }

        /**
         * Reads FeatureFlags on every access, so the result is never cached.
         */
        @JvmStatic
        val isTracking: Boolean
            get() = FeatureFlags.get().isEnabled

        /**
         * Creates the singleton on first access. It subscribes an ActivityTracker2 into owner,
         * then builds lifecycle callbacks into target and registers them before publishing.
         */
        @JvmStatic
        val instance: StateHolder
            get() {
                if (sInstance == null) {
                    val holder = StateHolder()
                    holder.target = null
                    holder.closed = false
                    holder.value = RecordingState()
                    // A new holder has a null owner, so the subscription is always created here;
                    // the check matches the one in startTracking.
                    val subscription = holder.owner as DisposableHandle?
                    if (subscription == null || subscription.isDisposed()) {
                        holder.owner = BackgroundTask.getInstance().subscribe(ActivityTracker2(holder, 1))
                    }
                    // target was just set to null, so the callbacks are always created and
                    // registered once per new holder.
                    if (holder.target as LifecycleCallbacks? == null) {
                        val callbacks = LifecycleCallbacksFactory.create(holder)
                        holder.target = callbacks
                        callbacks.register()
                    }
                    // The holder is stored only after it is fully set up, so later calls reuse it
                    // without repeating the registration.
                    sInstance = holder
                }
                return sInstance!!
            }
    }

    /**
     * Fixed at construction; toString and the role-specific methods rely on it.
     */
    @JvmField
    val kind: Int
    /**
     * Its meaning depends on the role: the closed editor for kind 2, the value-loaded flag for
     * kinds 6 and 10, omit-nulls for kind 5, the large capacity for kind 7, and a startup flag for
     * kinds 4 and 9.
     */
    @JvmField
    var closed: Boolean = false
    /**
     * The main role object, such as the repository, store, request, cache entry, list head or
     * key-map reference.
     */
    @JvmField
    var value: Any? = null
    /**
     * A secondary role object, such as the subscription, key, lazy config, write flags or pending
     * task.
     */
    @JvmField
    var owner: Any? = null
    @JvmField
    var target: Any? = null

    /**
     * Used by instance for the recording singleton.
     */
    constructor() {
        kind = 3
    }

    /**
     * The only constructor that takes kind from its caller, and so the only way to build the kind
     * 1 DatabaseInfo form that toString prints.
     */
    constructor(value: Any?, owner: Any?, target: Any?, closed: Boolean, kind: Int) {
        this.kind = kind
        this.value = value
        this.owner = owner
        this.target = target
        this.closed = closed
    }

    /**
     * App-launch tracking role, used by trackLaunch and recordAppLaunch.
     */
    constructor(
        appStartedInBackground: BackgroundStartCheck,
        flag: Boolean,
        appLaunchModelFactory: DiagnosticsManager
    ) {
        kind = 9
        closed = flag
        // The ServiceLocator class lock makes concurrent constructors share one repository instead
        // of each creating its own.
        val repository = synchronized(ServiceLocator::class.java) {
            if (ServiceLocator.appLaunchDataRepository == null) {
                ServiceLocator.appLaunchDataRepository = AppLaunchDataRepository()
            }
            ServiceLocator.appLaunchDataRepository
        }
        value = repository
        // Both providers are lazy, so their initializers run on the first read of .value, which
        // trackLaunch does for owner.
        owner = lazy(ProviderInitializers.CONFIG_INITIALIZER)
        target = lazy(ProviderInitializers.SECONDARY_INITIALIZER)
        // The check's result is cast to Boolean and inverted: true from the check means the app
        // did not start in the foreground.
        repository.startedInForeground = !(appStartedInBackground.invoke() as Boolean)
    }

    /**
     * Cached preference string: owner is the preference key, and getValue and setValue use it.
     * checkNotEmpty rejects a null or empty key with IllegalArgumentException.
     */
    constructor(store: PreferencesStore?, key: String?) {
        kind = 10
        this.value = store
        Preconditions.checkNotEmpty(key)
        this.owner = key
    }

    /**
     * Request role: withAttribute adds to value, and owner and target keep the client id and base
     * URL.
     */
    constructor(request: Request, clientId: String, baseURL: String) {
        kind = 0
        this.value = request
        this.owner = clientId
        this.target = baseURL
    }

    /**
     * Namespaced stored value: loadValue reads it into target.
     */
    constructor(namespace: String, storage: KeyValueStorage) {
        kind = 6
        this.owner = namespace
        this.value = storage
    }

    /**
     * Scheduled collection role, started through start().
     */
    constructor(config: CollectionConfig?, scheduler: TaskScheduler?, lifecycleSource: LifecycleSource?) {
        kind = 4
        this.target = config
        closed = false
        this.value = scheduler
        this.owner = lifecycleSource
    }

    /**
     * toString builder: value stays on the sentinel head and target follows the tail, so appends
     * take constant time and printing starts at head.next.
     */
    constructor(className: String?) {
        kind = 5
        val head = Node(3, false)
        value = head
        target = head
        closed = false
        this.owner = className
    }

    /**
     * The map holds 8192 keys when large and 1024 otherwise. The reference mark flags unsaved
     * changes, and owner holds the single pending write task.
     */
    constructor(metadata: UserMetadata?, large: Boolean) {
        kind = 7
        this.target = metadata
        owner = AtomicReference<Any?>(null)
        this.closed = large
        val keyMap = BoundedKeyMap(if (large) 8192 else 1024)
        value = AtomicMarkableReference(keyMap, false)
    }

    /**
     * Editor for one cache entry: owner records which of the two files have been handed out, so
     * file() accepts only index 0 or 1.
     */
    constructor(cache: DiskCache?, entry: CacheEntry?) {
        kind = 2
        this.target = cache
        this.value = entry
        owner = BooleanArray(2)
    }

    /**
     * Writes one app_launch row, then one app_launch_attributes row per attribute, each linked by
     * the new id. id stays -1 when there is no database manager or no event, and in that case the
     * launch counter is left alone.
     */
    fun recordAppLaunch(sessionId: String?, appLaunchEvent: EventRecord?) {
        val launchCache = ServiceLocator.getAppLaunchCache()
        val store = launchCache.key as AppLaunchStore
        val id: Long
        if (store.databaseManager as DatabaseManager? != null && appLaunchEvent != null) {
            Logger.debug("inserting app launch")
            val db = (store.databaseManager as DatabaseManager).openDatabase()
            val values = ContentValues()
            values.put("session_id", sessionId)
            val name = appLaunchEvent.name
            // A null name or screen name is left out of the row instead of being written as null.
            if (name != null) {
                values.put("name", name)
            }
            val screenName = appLaunchEvent.screenName
            if (screenName != null) {
                values.put("screen_name", screenName)
            }
            values.put("start_time", appLaunchEvent.startTime)
            values.put("duration", appLaunchEvent.duration)
            id = db.insert("app_launch", values)
            val attributes = appLaunchEvent.attributes
            if (attributes != null) {
                for (entry in attributes.entries) {
                    val attributeValues = ContentValues()
                    attributeValues.put("app_launch_id", id)
                    // Attribute keys and values are cast to String, so any other type throws
                    // ClassCastException.
                    attributeValues.put("attribute_key", entry.key as String?)
                    attributeValues.put("attribute_value", entry.value as String?)
                    db.insert("app_launch_attributes", attributeValues)
                }
            }
            synchronized(db) {}
            Logger.debug("inserting app launch done with id $id")
        } else {
            id = -1L
        }
        val counter = launchCache.value as LaunchCountTracker?
        if (counter != null && id != -1L) {
            val databaseManager = ServiceLocator.getDatabaseManager()
            if (databaseManager != null) {
                // counter.lock makes the row setup and the increment run together, without another
                // launch in between.
                synchronized(counter.lock) {
                    val db = databaseManager.openDatabase()
                    LaunchCountTracker.ensureRow(db, sessionId)
                    counter.increment(db, sessionId, "app_launch_total_count", 1)
                    synchronized(db) {}
                }
            }
        }
        // The cache is notified even when nothing was inserted (id -1), and the repository's last
        // launch is cleared afterwards.
        launchCache.onAppLaunchStored(sessionId, appLaunchEvent, id)
        (value as AppLaunchDataRepository).lastAppLaunch = null
    }

    /**
     * Type must be "hot", "cold" or "warm"; any other type, or a disabled gate, returns before
     * anything is recorded. Missing preferences count as disabled. For example, "warm" with
     * isWarmLaunchEnabled false records nothing.
     */
    fun trackLaunch(screenName: String, type: String) {
        val repository = value as AppLaunchDataRepository
        val config = (owner as Lazy<*>).value as AppLaunchConfig
        val sdkSettings = config.sdkSettings
        val preferences = config.preferences

        when (type) {
            "hot" -> if (!((preferences?.getBoolean("HOT_LAUNCHES_ENABLED", false) ?: false) &&
                        (sdkSettings.read("HOT_LAUNCHES_SDK_ENABLED") as Boolean) &&
                        config.isEnabled())
            ) return
            "cold" -> if (!((preferences?.getBoolean("LAUNCHES_ENABLED", false) ?: false) &&
                        (sdkSettings.read("COLD_LAUNCHES_SDK_ENABLED") as Boolean) &&
                        config.isEnabled())
            ) return
            "warm" -> if (!(config.isEnabled() && config.isWarmLaunchEnabled())) return
            else -> return
        }

        val stages = MapUtils.copy(repository.appLaunchStages)
        val activityStart = AppLaunchStage.ACTIVITY_START
        val record: EventRecord?
        if (stages[activityStart] != null) {
            record = EventRecord()
            record.screenName = screenName
            record.name = type
            when (type) {
                "warm" -> {
                    // A warm launch spans activity creation to activity start.
                    DiagnosticsManager.applyStages(
                        record,
                        stages[AppLaunchStage.ACTIVITY_CREATION] as StageTiming?,
                        stages[activityStart] as StageTiming?
                    )
                    record.attributes = DiagnosticsManager.buildAttributes(stages, repository)
                }
                "cold" -> {
                    // A cold launch spans app creation to activity start.
                    val appCreation = AppLaunchStage.APP_CREATION
                    DiagnosticsManager.applyStages(
                        record,
                        stages[appCreation] as StageTiming?,
                        stages[activityStart] as StageTiming?
                    )
                    val attributes = DiagnosticsManager.buildAttributes(stages, repository)
                    val appCreationTiming = stages[appCreation] as StageTiming?
                    attributes["ap_on_c_mus_st"] =
                        (if (appCreationTiming != null) appCreationTiming.timestamp else 0L).toString()
                    attributes["ap_on_c_mus"] =
                        (if (appCreationTiming != null) appCreationTiming.end - appCreationTiming.start else 0L).toString()
                    record.attributes = attributes
                }
                "hot" -> {
                    // A hot launch has only the activity-start stage, so it serves as both bounds.
                    DiagnosticsManager.applyStages(
                        record,
                        stages[activityStart] as StageTiming?,
                        stages[activityStart] as StageTiming?
                    )
                    record.attributes = DiagnosticsManager.buildHotAttributes(stages, repository)
                }
            }
        } else {
            record = null
        }
        // lastAppLaunch is set first, and recordAppLaunch clears it after saving; it stays set
        // only when there is no current session id.
        if (record != null) {
            repository.lastAppLaunch = record
            val session = (ServiceLocator.getSessionManager() as SessionProvider).currentSession()
            val sessionId = session?.id
            if (sessionId != null) {
                recordAppLaunch(sessionId, record)
            }
        }
    }

    fun addIntAttribute(value: Int, key: String?) {
        addStringAttribute(key, value.toString())
    }

    fun addLongAttribute(value: Long, key: String?) {
        addStringAttribute(key, value.toString())
    }

    /**
     * A plain Node: toString drops it when its value is null and nulls are omitted.
     */
    fun addObjectAttribute(key: String?, value: Any?) {
        val attr = Node(3, false)
        (target as Node).next = attr
        target = attr
        attr.value = value
        attr.key = key
    }

    /**
     * The subscription is renewed only when missing or disposed, and DeferredTask(3) runs 700 ms
     * later. Handler() binds to the calling thread's Looper, so this must run on a Looper thread.
     */
    override fun startTracking() {
        if (isTracking && !FeatureFlags.get().trackingSuspended) {
            val subscription = owner as DisposableHandle?
            if (subscription == null || subscription.isDisposed()) {
                owner = BackgroundTask.getInstance().subscribe(ActivityTracker2(this, 1))
            }
            Handler().postDelayed(
                DeferredTask(3),
                700L
            )
        }
    }

    fun addBooleanAttribute(key: String?, value: Boolean) {
        addStringAttribute(key, value.toString())
    }

    /**
     * Returns this so calls can be chained on the kind 0 request role.
     */
    fun withAttribute(
        name: String,
        value: String
    ): StateHolder {
        (this.value as Request).add(name, value)
        return this
    }

    /**
     * An UnconditionalNode is printed by toString even when its value is null.
     */
    fun addStringAttribute(key: String?, value: String?) {
        val attr: Node = UnconditionalNode(3, false)
        (target as Node).next = attr
        target = attr
        attr.value = value
        attr.key = key
    }

    /**
     * Runs under the cache lock. The edit is completed only if this holder is still the entry's
     * current editor, but the editor is closed either way, so a second commit throws.
     */
    fun commit(success: Boolean) {
        val cache = target as DiskCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            if ((value as CacheEntry).currentEditor == this) {
                DiskCache.completeEdit(cache, this, success)
            }
            closed = true
        }
    }

    /**
     * Under the cache lock, marks index as written and creates an empty file if none exists, so
     * the caller always gets an existing path. The sink is closed at once.
     */
    fun file(index: Int): FilePath {
        val cache = target as DiskCache
        synchronized(cache) {
            if (closed) {
                throw IllegalStateException("editor is closed")
            }
            (owner as BooleanArray)[index] = true
            val file = (value as CacheEntry).dirtyFiles[index] as FilePath
            val fileSystem = cache.fileSystem
            if (!fileSystem.exists(file)) {
                IoUtils.closeQuietly(fileSystem.sink(file, false))
            }
            return file
        }
    }

    /**
     * Reads the "value" entry from the private SharedPreferences named by owner, decodes it into
     * target (null when absent), and sets closed to mark it loaded.
     */
    fun loadValue() {
        val storage = value as KeyValueStorage
        val key = owner as String
        val stored: String? = synchronized(storage) {
            val sharedPreferences = storage.context.getSharedPreferences(key, 0)
            sharedPreferences.getString("value", null)
        }
        target = if (stored != null) StringDecoder.INSTANCE.invoke(stored) else null
        closed = true
    }

    /**
     * Returns false when the map refuses the pair. Otherwise it marks the map dirty, and the first
     * thread to claim the empty pending slot submits the write task to the serial disk worker.
     */
    @Suppress("UNCHECKED_CAST")
    fun offerItem(item: String?, item2: String?): Boolean {
        synchronized(this) {
            if (!((value as AtomicMarkableReference<*>).reference as BoundedKeyMap).put(item, item2)) {
                return false
            }

            val reference = value as AtomicMarkableReference<BoundedKeyMap>
            reference.set(reference.reference, true)
        }

        val bgTask = BoundTask(this, 13)
        val pending = owner as AtomicReference<Any?>

        // Only the thread that sets the pending task submits it
        do {
            if (pending.compareAndSet(null, bgTask)) {
                (((target as UserMetadata).backgroundWorkers as WorkerSet).diskWriteWorker as SerialWorker)
                    .submit(bgTask)
                return true
            }
        } while (pending.get() == null)

        return true
    }

    /**
     * An interval of -1 turns scheduling off; closed picks the flagged delay over the default.
     */
    override fun start() {
        if ((target as CollectionConfig).settings.interval != -1L) {
            val delay: Long = if (closed) CollectionConfig.DELAY_FLAGGED else CollectionConfig.DELAY_DEFAULT
            (this.value as TaskScheduler).schedule(
                TaskType.GARBAGE_COLLECTION,
                delay,
                BoundAction(this, 27)
            )
        }
    }

    override fun toString(): String {
        when (this.kind) {
            1 -> {
                val dbName = this.value as DatabaseId
                return "DatabaseInfo(" + "databaseId:" + dbName + " host:" + (this.target as String?) + ")"

            }

            // Walks the list from the node after the head. With omitNulls set, null values of
            // plain nodes are skipped. Example output: Name{a=1, b=null}.
            5 -> {
                val omitNulls: Boolean = this.closed

                val builder = StringBuilder(32)
                builder.append(this.owner as String?)
                builder.append('{')
                var separator = ""

                var e: Node? = (value as Node).next as Node?
                while (e != null) {
                    val nodeValue: Any? = e.value
                    if (e is UnconditionalNode || nodeValue != null || !omitNulls) {
                        builder.append(separator)
                        val name: String? = e.key as String?
                        if (name != null) {
                            builder.append(name).append('=')
                        }
                        // Wrapping the array before deepToString and cutting the outer brackets
                        // prints its contents: an int array 1,2 gives "[[1, 2]]", which becomes
                        // "[1, 2]".
                        if (nodeValue != null && nodeValue.javaClass.isArray) {
                            val arrayString: String =
                                Arrays.deepToString(arrayOf<Any>(nodeValue))
                            builder.append(arrayString, 1, arrayString.length - 1)
                        } else {
                            builder.append(nodeValue)
                        }
                        separator = ", "
                    }
                    e = e.next as Node?
                }
                return builder.append('}').toString()

            }

            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Reads the preference once and caches it in target, including a null result; later calls
     * return the cache.
     */
    fun getValue(): String? {
        if (!closed) {
            closed = true
            target = (value as PreferencesStore).getPreferences().getString(owner as String, null)
        }

        return target as String?
    }

    /**
     * apply() writes asynchronously, while target is updated at once so getValue sees the new
     * value immediately.
     */
    fun setValue(newValue: String?) {
        val editor: SharedPreferences.Editor =
            (value as PreferencesStore).getPreferences().edit()
        editor.putString(owner as String, newValue)
        editor.apply()
        target = newValue
    }
}
