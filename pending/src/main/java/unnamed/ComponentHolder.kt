/*
 * Wraps one collaborator object in LOCAL_DATE and exposes it through many unrelated callback and
 * factory interfaces. Each method casts LOCAL_DATE to the type it needs and delegates to it, so a
 * holder only works through the methods that match what it holds, and a casting method called on a
 * holder with a different collaborator fails at the cast. The int type is fixed by the constructor
 * and is read in this class only by toString and onPrimaryAction to pick a branch. The
 * chat-message methods filter incoming messages with the companion's timestamp helpers before
 * writing into the held state, and the companion also keeps a lazily created shared holder around
 * a network manager.
 */
package unnamed

import com.instabug.library.networkv2.NetworkManager
import com.instabug.survey.ui.SurveyActivity
import android.content.ContentResolver
import android.net.Uri
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.internal.cast.zzp
import com.google.android.gms.internal.cast.zzpb
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskCompletionSource
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.SyncStatus
import java.lang.ref.WeakReference
import java.util.EnumMap

/**
 * Holds a single collaborator in [LOCAL_DATE]; [type] selects which of the
 * implemented callbacks it serves.
 */
class ComponentHolder(
    @JvmField val LOCAL_DATE: Any?,
    @JvmField val type: Int
) : PayloadConsumer,
    ComponentFactoryProvider,
    UriDataSourceFactory,
    SurveyPopupListener,
    FeatureRequestListener,
    ResultCallback,
    MessagesStateUpdater,
    BarcodeWriter,
    ValueSupplier,
    OnFailureListener,
    OnSuccessListener<Void> {

    /**
     * Each of these constructors tags its collaborator with a fixed type code; within this class,
     * type is only read to choose branches in toString (0) and onPrimaryAction (6).
     */
    constructor(manager: DelegatingHandler) : this(manager, 13)

    constructor(configs: BugReportingConfigs) : this(configs, 12)

    constructor(mutableState: MessagesState) : this(mutableState, 2)

    constructor(logic: Logic) : this(logic, 1)

    // Type 7 wraps a network manager, every other type an EAN writer.
    constructor(type: Int) : this(if (type == 7) NetworkManager() else EanWriter(0), type)

    /**
     * Returns the raw collaborator without any cast, so it works for every type code.
     */
    override fun get(): Any? {
        return LOCAL_DATE
    }

    override fun accept(value: Any?) {
        // The value must be a String or null, otherwise this cast throws.
        val text = value as String?
        val handler = LOCAL_DATE as RemotePayloadHandler
        val payload = RemotePayloadHandler.parse(text)
        // The parse result is stored before the null check, so a null result overwrites any
        // payload set earlier, while handle runs only for a non-null one.
        handler.payload = payload
        if (payload != null) {
            handler.handle(payload)
        }
    }

    override fun onSecondaryAction() {
        // Does nothing when the held object's k is null.
        val presenter = (LOCAL_DATE as com.instabug.survey.ui.popup.c).k
        presenter?.onSecondaryAction()
    }

    /**
     * Follows a chain from the held object's k presenter through its weakly held view and that
     * view's l activity to the activity's h presenter, and starts the survey there; a null at any
     * link, including a cleared weak reference, ends the call silently.
     */
    override fun onSurveyRequested() {
        val presenter = (LOCAL_DATE as com.instabug.survey.ui.popup.c).k
        if (presenter != null) {
            val view = (presenter.viewReference as WeakReference<*>).get() as com.instabug.survey.ui.popup.b?
            if (view != null) {
                val survey = presenter.survey
                if (survey != null) {
                    // The view's l must be a SurveyActivity, otherwise this cast throws.
                    val activityPresenter = (view.l as SurveyActivity).h
                    if (activityPresenter != null) {
                        (activityPresenter as SurveyActivityPresenter).startSurvey(survey)
                    }
                }
            }
        }
    }

    /**
     * Chooses the mode from the view's concrete type, checked in this order: for example, a view
     * of the feedback type yields a manager built with mode 2, and any view outside the four
     * checked types yields null.
     */
    fun createReportingManager(view: com.instabug.bug.view.reporting.b): BugReportingManager? {
        val manager = LOCAL_DATE as DelegatingHandler
        if (view is com.instabug.bug.view.reporting.askquestion.a) {
            return BugReportingManager(view, manager, 0)
        }
        if (view is com.instabug.bug.view.reporting.bugreporting.a) {
            return BugReportingManager(view, manager, 1)
        }
        if (view is com.instabug.bug.view.reporting.feedback.a) {
            return BugReportingManager(view, manager, 2)
        }
        if (view is com.instabug.bug.view.reporting.frustratingexperience.a) {
            return BugReportingManager(view, manager, 3)
        }
        return null
    }

    /**
     * Trims the consent's key and description to the configured limits.
     * Returns null when the key is null or blank.
     */
    fun sanitizeConsent(consent: UserConsent, currentConsentKeys: Set<String>): UserConsent? {
        val configs = LOCAL_DATE as BugReportingConfigs
        val key = consent.key
        var validConsent: UserConsent? = consent
        var result: UserConsent? = null
        // A null or blank key sets validConsent to null, so every step below is skipped, result
        // stays null and the error at the end is logged.
        if (key == null || StringUtils3.isBlank(key)) {
            validConsent = null
        }
        if (validConsent != null) {
            val originalKey = validConsent.key
            val originalDescription = validConsent.description
            val trimmedKey = if (originalKey != null) StringUtils3.trim(originalKey).toString() else null
            val trimmedDescription =
                if (originalDescription != null) StringUtils3.trim(originalDescription).toString() else null
            // The original object is reused when trimming changed nothing; otherwise a copy
            // carries the trimmed values, so a key of " k " becomes "k".
            result = if (originalKey == trimmedKey && originalDescription == trimmedDescription) {
                validConsent
            } else {
                null
            }
            if (result == null) {
                result = validConsent.copy(key = trimmedKey, description = trimmedDescription)
            }
            var longKey = result.key
            if (longKey != null) {
                val length = longKey.length
                val maxKeyLength = DefaultBugReportingConfigs.MAX_KEY_LENGTH
                // Keys within the limit are cleared here so that only overlong keys are cut; a key
                // one character over MAX_KEY_LENGTH loses its last character.
                if (length <= maxKeyLength) {
                    longKey = null
                }
                if (longKey != null) {
                    val message =
                        "{BugReporting.addUserConsent} User consent key exceeded the maximum character limit (%s) so it will be trimmed."
                            .format(maxKeyLength)
                    Logger5.w("BELMETOR-BR", message)
                    result = result.copy(key = longKey.substring(0, maxKeyLength))
                }
            }
            val description = result.description
            if (description != null) {
                // A description that is blank after trimming is stored as null rather than as an
                // empty text.
                if (StringUtils3.isBlank(description)) {
                    result = result.copy(description = null)
                } else {
                    val length = description.length
                    val maxDescriptionLength = DefaultBugReportingConfigs.MAX_DESCRIPTION_LENGTH
                    if (length > maxDescriptionLength) {
                        val message =
                            "{BugReporting.addUserConsent} User consent description exceeded the maximum character limit (%s) so it will be trimmed."
                                .format(maxDescriptionLength)
                        Logger5.w("BELMETOR-BR", message)
                        result = result.copy(description = description.substring(0, maxDescriptionLength))
                    }
                }
            }
            // The cap applies only to keys not yet present: a consent whose final, trimmed and cut
            // key is already in currentConsentKeys passes even when the set is full.
            val size = currentConsentKeys.size
            // The configs must be a DefaultBugReportingConfigs, otherwise this cast throws.
            val defaultConfigs = configs as DefaultBugReportingConfigs
            if (size >= defaultConfigs.maxUserConsents() && !ListUtils.contains(currentConsentKeys, result.key)) {
                val message =
                    "{BugReporting.addUserConsent} User consent with key \"%s\" was dropped as max allowed user consents reached. Please note that you can add up to %s user consents."
                        .format(ListUtils.describe(currentConsentKeys), defaultConfigs.maxUserConsents())
                Logger5.w("BELMETOR-BR", message)
                // Returning here skips the null-key error log below, so a dropped consent logs
                // only the warning.
                return null
            }
        }
        // Only the null-or-blank-key path reaches this point with a null result.
        if (result == null) {
            Logger5.e(
                "BELMETOR-BR",
                "{BugReporting.addUserConsent} User consent wasn\u2019t added. key can't be null or empty."
            )
        }
        return result
    }

    /**
     * Builds a GET, non-multipart request that downloads into task.file, and hands it to the held
     * network manager's doRequestOnSameThread with a DownloadRequestCallback that carries the
     * caller's callback and the task.
     */
    fun downloadFile(task: FileDownloadTask, callback: DownloadCallback?) {
        Logger5.d("BELMETOR-Core", "Downloading file request")
        val url = task.url
        val file = task.file
        val builder = RequestBuilder()
        builder.url = url
        builder.method = "GET"
        builder.downloadedFile = file
        builder.isMultipart = false
        builder.isFileDownload = true
        val request = builder.build()
        (LOCAL_DATE as NetworkManager).doRequestOnSameThread(3, request, DownloadRequestCallback(callback, task, 4))
    }

    fun deleteMessage(message: Message) {
        val messagesState = LOCAL_DATE as MessagesState
        val itemsState = messagesState.itemsState
        // When itemsState is null the delete does nothing.
        if (itemsState != null) {
            val value = itemsState.value
            itemsState.setValue(MapUtils.withoutKey(message.id, value))
        }
    }

    /**
     * Stores the messages that are at least as recent as the ones already held.
     */
    fun upsertMessages(messages: List<Message>) {
        // Compares each incoming message with the held copy that has the same id: synced
        // (COMPLETED) messages are compared by server timestamps, all others by local ones.
        val messagesState = LOCAL_DATE as MessagesState
        val value = messagesState.itemsFlow.value
        // A message not yet held is compared against EPOCH_DATE, and ties pass because of <=; for
        // example, a held updatedAt of 100 drops an incoming 90 but keeps an incoming 100.
        val list = messages.filter { message ->
            val existing = value[message.id]
            if (message.syncStatus == SyncStatus.COMPLETED) {
                (existing?.let { getLatestTimestamp(it) } ?: MessageUtils2.EPOCH_DATE.time) <=
                    getLatestTimestamp(message)
            } else {
                (existing?.let { getLatestLocalTimestamp(it) } ?: MessageUtils2.EPOCH_DATE.time) <=
                    getLatestLocalTimestamp(message)
            }
        }
        // The filter used itemsFlow's value, while the write below merges into itemsState's value,
        // which is read only at this point.
        val itemsState = messagesState.itemsState
        if (itemsState != null) {
            val currentValue = itemsState.value
            // When the incoming list repeats an id, associateBy keeps the last of those messages.
            val map = list.associateBy { it.id }
            itemsState.setValue(MapUtils.merge(currentValue, map))
        }
    }

    /**
     * The result is ignored; the record is removed and the sync is updated with the same code as
     * in onFailure(Throwable), so both outcomes advance it the same way.
     */
    override fun onResult(result: Comparable<*>?) {
        BugRecordStore.remove(LOCAL_DATE as BugRecord)
        BugReportingSync.INSTANCE.update(1)
    }

    /**
     * Only UPC-A is accepted; the contents get a leading "0" and are encoded as EAN-13, so
     * "12345678901" is passed on as "012345678901".
     */
    override fun encode(contents: String?, format: BarcodeFormat?, hints: EnumMap<*, *>?): BarcodeMatrix? {
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got " + format)
        }
        return (LOCAL_DATE as EanWriter).encode("0" + contents, BarcodeFormat.EAN_13, hints)
    }

    override fun onFailure(e: Exception) {
        (LOCAL_DATE as TaskCompletionSource<*>).setException(e)
    }

    override fun onSuccess(result: Void?) {
        val button = LOCAL_DATE as MediaRouteButton
        // BUTTONS is shared, so it is changed only while holding MediaRouteHelper.LOCK; the button
        // is kept through a weak reference, so this list alone does not keep it alive.
        synchronized(MediaRouteHelper.LOCK) {
            MediaRouteHelper.BUTTONS.add(WeakReference(button))
        }
        zzp.zzd(zzpb.CAST_DEFAULT_MEDIA_ROUTER_DIALOG)
    }

    override fun toString(): String {
        // Type 0 expects the held object to be a ClassLoader or null; every other type uses the
        // default Object text.
        return when (type) {
            0 -> "ServiceLoaderComponentLoader{classLoader=" + (LOCAL_DATE as ClassLoader?) + "}"
            else -> super.toString()
        }
    }

    override fun create(registry: ComponentRegistry?): ComponentFactory {
        // The registry is ignored, and every call wraps this holder in a new
        // ComponentInstanceImpl.
        return ComponentInstanceImpl(this)
    }

    override fun onPrimaryAction() {
        // Type 6 calls r() on the held object; every other type assumes a popup holder with the k
        // presenter, so it throws at the cast for any other collaborator.
        when (type) {
            6 -> (LOCAL_DATE as com.instabug.featuresrequest.ui.newfeature.b).r()
            else -> {
                val presenter = (LOCAL_DATE as com.instabug.survey.ui.popup.c).k
                presenter?.onPrimaryAction()
            }
        }
    }

    override fun onFailure(t: Throwable) {
        // After a failure the sync is still updated, just as on the success path in onResult.
        Logger5.e("BELMETOR-BR", "Deleting attachment file failed due to: " + t.message, t)
        BugReportingSync.INSTANCE.update(1)
    }

    override fun create(uri: Uri?): UriDataSource {
        // Every call builds a new data source over the held ContentResolver.
        return ContentUriDataSource(1, uri, LOCAL_DATE as ContentResolver)
    }

    companion object {
        @JvmField
        var sharedInstance: ComponentHolder? = null

        @JvmStatic
        fun getInstance(): ComponentHolder {
            if (sharedInstance == null) {
                sharedInstance = ComponentHolder(7)
            }
            return sharedInstance!!
        }

        /** Latest of the locally recorded created, updated and deleted times. */
        @JvmStatic
        fun getLatestLocalTimestamp(message: Message): Long {
            // The latest of the present times wins: createdLocallyAt 10, updatedLocallyAt null and
            // deletedAt 25 give 25, and when all three are null the result is EPOCH_DATE.
            return listOfNotNull(message.createdLocallyAt, message.updatedLocallyAt, message.deletedAt)
                .maxOfOrNull { it.time } ?: MessageUtils2.EPOCH_DATE.time
        }

        /** Latest of the created, updated and deleted times. */
        @JvmStatic
        fun getLatestTimestamp(message: Message): Long {
            // deletedAt is counted here as well as in the local variant, so a deletion moves both
            // timestamps forward.
            return listOfNotNull(message.createdAt, message.updatedAt, message.deletedAt)
                .maxOfOrNull { it.time } ?: MessageUtils2.EPOCH_DATE.time
        }
    }
}
