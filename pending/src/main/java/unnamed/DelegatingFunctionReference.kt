/*
 * Routes a one-argument call to one of many unrelated targets, picking the branch by the integer
 * kind fixed at construction. The bound receiver is cast to the type its branch expects, and the
 * argument to that target's parameter type, so a mismatched pair fails with ClassCastException.
 * Many branches forward the argument to a single method and return Unit or that method's result.
 * Branches 0, 7, 8, 13 and 14 carry their own logic for country search, session replay cleanup and
 * analytics.
 */
package unnamed

import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.onramp.domain.model.OutcomeQuest
import com.obdavex.mva.profile.editprofile.domain.model.Gender
import com.obdavex.mva.profile.editprofile.domain.model.Location
import com.obdavex.mva.profile.editprofile.domain.model.Profession
import com.obdavex.mva.programs.domain.model.NewReleaseQuest
import com.obdavex.mva.programs.domain.model.QuestCategory
import com.obdavex.profile.model.FieldType
import java.time.LocalDate
import java.util.HashMap
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

// Bound single-argument function reference; `kind` selects which target member is invoked.
class DelegatingFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The receiver is only known as Any? until it is cast here, so the caller must pair each kind
     * with a matching receiver. Numeric arguments are converted: kind 3 given the Int 42 calls
     * showVideoProgress(42.0).
     */
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> {
            val e = p0 as SearchEvent2
            val vm = receiver as CountryLoader
            // The dismiss holder is read once before dispatch, so the close and country-selected
            // branches post to the same holder.
            val cur = vm.dismissEvent
            // A keyword search and a cleared search both rerun searchCountries with false, the
            // cleared one with an empty string. Selecting a country stores it before posting the
            // dismiss event, and any other event subtype throws.
            when (e) {
                is SearchKeyword -> vm.searchCountries(e.keyword, false)
                is ClearSearchEvent -> vm.searchCountries("", false)
                is CloseSearchEvent -> cur.value = Event(true)
                is CountrySelected -> { vm.selectedCountry.value = e.countrySearchResult; cur.value = Event(true) }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        1 -> { (receiver as CreateOrEditPostActivity).saveImage(p0 as String); Unit }
        2 -> { (receiver as CreateOrEditPostActivity).saveVideo(p0 as String); Unit }
        3 -> { (receiver as CreateOrEditPostActivity).showVideoProgress((p0 as Number).toDouble()); Unit }
        4 -> { (receiver as CreateOrEditPostActivity).setVideoTimeStamp((p0 as Number).toLong()); Unit }
        5 -> { (receiver as LinkClickHandler).handleLink(p0 as String); Unit }
        // Kind 6 does exactly what kind 5 does.
        6 -> { (receiver as LinkClickHandler).handleLink(p0 as String); Unit }
        7 -> {
            val m = p0 as SessionMetadata
            val rec = receiver as SessionReplayCleaner
            // runCatching swallows any exception from fetching or checking files and turns it into
            // null, the same result as a session with nothing to sync.
            runCatching {
                val files = rec.sessionFilesStore.fetch(SessionFilesRequest(m.uuid, 2)).get() as SessionFiles?
                if (files == null) {
                    rec.deleteSessionFiles(m)
                    null
                } else {
                    // A session whose logs file and screenshots zip are both missing counts as
                    // having no files, and its files are deleted, as they are when the record is
                    // null. Only a session with at least one existing file comes back paired with
                    // its files.
                    val used = if (!files.logsCpFile.exists() && !files.screenshotsZipFile.exists()) null else files
                    if (used == null) {
                        rec.deleteSessionFiles(m)
                        null
                    } else Pair(m, used)
                }
            }.getOrNull()
        }
        8 -> {
            val pair = p0 as Pair<*, *>
            val rec = receiver as SessionReplayCleaner
            // The limiter is checked with the metadata, which is the pair's first element. Limited
            // sessions are skipped, as are any whose status is not READY_FOR_SYNC.
            if (!rec.rateLimiter.isLimited(pair.first)) {
                val m = pair.first as SessionMetadata
                val f = pair.second as SessionFiles
                if (m.status == "READY_FOR_SYNC") {
                    // Without a logs file the session goes straight to screenshot sync. Otherwise
                    // the logs are uploaded first, and the callback receives the outcome; a null
                    // request sends nothing.
                    if (!f.logsCpFile.exists()) {
                        rec.markReadyForScreenshotsSync(m, f)
                    } else {
                        val cb = SessionSyncCallback(m, rec, f, 0)
                        val req = RecorderCallback.buildUploadRequest(pair, ChatFilters.UPLOAD_FILTER, SessionFileTypes.SESSION_LOGS)
                        if (req != null) rec.networkManager.doRequestOnSameThread(2, req, cb)
                    }
                }
            }
            Unit
        }
        9 -> (receiver as DescriptorRendererImpl).escape(p0 as String)
        10 -> (receiver as DeserializedClassDescriptor).getValueClassPropertyType(p0 as Name)
        11 -> { (receiver as DiscoverEventsFragment).seeAllCategorizedEvents(p0 as EventCategoryUi); Unit }
        12 -> { (receiver as DiscoverNetworksFragment).seeAllNetworks(p0 as ChannelType); Unit }
        13 -> {
            val q = p0 as QuestCategory
            val vm = receiver as DiscoverViewModel2
            // For example, a category with id 7 named Sleep is tracked as quest_category_clicked
            // with {tab=discover, category_id=7, category_name=Sleep}.
            val map = HashMap<String, Any?>()
            map["tab"] = "discover"
            map["category_id"] = q.id
            map["category_name"] = q.name
            (vm.analytics as AnalyticsManager).tracker().trackEvent("quest_category_clicked", map)
            Unit
        }
        // A new-release card tap sends the quest's id, type, name, position and language, plus
        // fixed labels that place the card in the quests-new-releases section as enrolled.
        14 -> {
            val q = p0 as NewReleaseQuest
            val vm = receiver as DiscoverViewModel2
            val map = HashMap<String, Any?>()
            map["tab"] = "programs"
            map["sub_tab"] = "discover"
            map["quest_id"] = q.id
            map["quest_type"] = q.type
            map["quest_name"] = q.name
            map["card_position"] = q.pos
            map["quest_language"] = q.language
            map["card_section"] = "quest"
            map["quest_card_status"] = "enrolled"
            map["card_page_section"] = "quests-new-releases"
            (vm.analytics as AnalyticsManager).tracker().trackEvent("quest_card_clicked", map)
            Unit
        }
        15 -> { (receiver as DiscoverViewModel2).trackOutcomeQuest(p0 as OutcomeQuest); Unit }
        // Kinds 16 and up all read a profile field and differ only in the cast applied to its
        // value. Any kind above 28 falls to the final String? branch, and a value of another type
        // throws ClassCastException.
        16 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as String?
        17 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as List<*>?
        18 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as String?
        19 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as String?
        20 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as String?
        21 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as String?
        22 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as String?
        23 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as String?
        24 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as String?
        25 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as Location?
        26 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as LocalDate?
        27 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as Gender?
        28 -> (receiver as EditProfileUiState).getField(p0 as FieldType) as Profession?
        else -> (receiver as EditProfileUiState).getField(p0 as FieldType) as String?
    }

    /**
     * These helpers supply reflection metadata for the two-argument constructor. Kinds 13 to 15
     * name the matching DiscoverViewModel2 tracking methods, and every other kind reports
     * DeserializedClassDescriptor.getValueClassPropertyType, whatever its invoke branch calls.
     */
    companion object {
        private fun ownerFor(kind: Int): Class<*> = when (kind) {
            13, 14, 15 -> DiscoverViewModel2::class.java
            else -> DeserializedClassDescriptor::class.java
        }

        private fun nameFor(kind: Int): String = when (kind) {
            13 -> "trackQuestCategory"
            14 -> "trackNewRelease"
            15 -> "trackOutcomeQuest"
            else -> "getValueClassPropertyType"
        }

        private fun signatureFor(kind: Int): String = when (kind) {
            13 -> "trackQuestCategory(Lcom/obdavex/mva/programs/domain/model/QuestCategory;)V"
            14 -> "trackNewRelease(Lcom/obdavex/mva/programs/domain/model/NewReleaseQuest;)V"
            15 -> "trackOutcomeQuest(Lcom/obdavex/mva/onramp/domain/model/OutcomeQuest;)V"
            else -> "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;"
        }
    }

    constructor(o: Any?, kind: Int) : this(1, o, ownerFor(kind), nameFor(kind), signatureFor(kind), 0, kind)
    /**
     * Binds kind 9 with metadata naming the renderer's escape method, with arity 1 and flags 0 as
     * in the two-argument form.
     */
    constructor(impl: DescriptorRendererImpl) : this(1, impl, DescriptorRendererImpl::class.java, "escape", "escape(Ljava/lang/String;)Ljava/lang/String;", 0, 9)
}
