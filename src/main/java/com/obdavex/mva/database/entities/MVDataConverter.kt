/*
 * Converts values that Room cannot store directly into single text or number columns and back:
 * nested entities, lists and maps go to JSON text, dates go to epoch milliseconds, and remote-key
 * types go to a name/subtype string. Methods come in pairs, a writer taking the object and a
 * reader taking the stored text, and Room picks each one by its parameter and return types. Most
 * pairs use a new Gson instance per call, so no state is shared between calls. Some readers catch
 * parse failures and return a default instance or empty list, while the others let the exception
 * reach the Room query.
 */
package com.obdavex.mva.database.entities

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.obdavex.mva.core.common.Promotion
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.ResourceAsset
import com.obdavex.mva.database.entities.assets.video.AssetMarker
import com.obdavex.mva.database.entities.assets.video.AssetUserProgress
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.author.AuthorDetailsMetadataEntity
import com.obdavex.mva.database.entities.author.AuthorEntity
import com.obdavex.mva.database.entities.billing.BillingPaymentEntity
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.course.StandAloneCourseConsumptionEntity
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.database.entities.favourites.FavouriteEntity
import com.obdavex.mva.database.entities.onboarding.EveOnboardingRecommendationEntity
import com.obdavex.mva.database.entities.page.AdjacentPage
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.pathways.PathwayEntity
import com.obdavex.mva.database.entities.pathways.PathwayQuestEntity
import com.obdavex.mva.database.entities.quest.Category
import com.obdavex.mva.database.entities.quest.DelphiAssistant
import com.obdavex.mva.database.entities.quest.NextRelease
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestResourceEntity
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.database.entities.quest.UserProgress
import com.obdavex.mva.database.entities.remotekeys.RemoteKeys
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.SectionInfo
import com.obdavex.mva.database.entities.shorts.ShortsEntity
import kotlinx.serialization.json.Json as JsonEncoderConfig
import java.util.Date
import kotlinx.serialization.serializer

/**
 * Every reader must parse exactly the format its paired writer stores, so changing one side of a
 * pair without the other breaks rows that are already saved.
 */
class MVDataConverter {
    @TypeConverter
    fun fromSection(value: List<Section>): String {
        // With no type token, Gson uses the runtime class of the list, so an empty list is stored
        // as [] and each element is written from its own runtime class.
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun convertQuestResourceListToString(list: ArrayList<QuestResourceEntity>): String {
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop, so Gson knows each element is a QuestResourceEntity.
        val type = object : TypeToken<ArrayList<QuestResourceEntity>>() {}.type
        val json = Gson().toJson(list, type)
        return json
    }

    @TypeConverter
    fun convertSeriesToString(list: List<ChannelsEntity.Series>): String {
        val type = object : TypeToken<List<ChannelsEntity.Series>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun convertToQuestResourceList(data: String): ArrayList<QuestResourceEntity> {
        // The token asks for a List, and Gson builds an ArrayList for the List interface, which is
        // why the result fits the ArrayList return type.
        return Gson().fromJson(data, object : TypeToken<List<QuestResourceEntity>>() {}.type)
    }

    @TypeConverter
    fun convertToSeriesList(data: String): List<ChannelsEntity.Series> {
        return Gson().fromJson(data, object : TypeToken<List<ChannelsEntity.Series>>() {}.type)
    }

    @TypeConverter
    fun fromSectionString(value: String): List<Section> {
        val listType = object : TypeToken<List<Section>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromLongString(value: String): Long {
        // Reads back the JSON number text written by fromLongCard, so the stored text 42 returns
        // 42L.
        val listType = object : TypeToken<Long>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromMasterclass(value: Quest.Masterclass?): String {
        // A null masterclass is stored as the text null, and fromMasterclassString turns that text
        // back into null.
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromMasterclassString(value: String): Quest.Masterclass? {
        val listType = object : TypeToken<Quest.Masterclass>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromQuest(value: Quest): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromQuestString(value: String): Quest {
        // Any Throwable, including malformed JSON or a field of the wrong JSON type, is logged and
        // swallowed here, so a bad quest column never fails the surrounding query.
        return try {
            val listType = object : TypeToken<Quest>() {}.type
            Gson().fromJson(value, listType)
        } catch (e: Throwable) {
            e.printStackTrace()
            // Supply a non-null default "empty" quest.
            Quest()
        }
    }

    @TypeConverter
    fun fromAuthor(value: Author?): String? {
        // Gson turns a null author into the text null, so this writer returns a non-null string
        // even though its return type allows null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun fromAuthorString(value: String): Author? {
        val listType = object : TypeToken<Author>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromCoverAsset(coverAsset: ImageAsset?): String {
        val json = Gson().toJson(coverAsset)
        return json
    }

    @TypeConverter
    fun fromCoverAssetString(value: String): ImageAsset? {
        // Only Exception is caught, so Errors still propagate; the text null parses to null
        // without an exception and is returned as null, not as a default ImageAsset.
        return try {
            val listType = object : TypeToken<ImageAsset>() {}.type
            Gson().fromJson(value, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            ImageAsset()
        }
    }

    @TypeConverter
    fun fromResourceAsset(resourceAsset: ResourceAsset?): String {
        val json = Gson().toJson(resourceAsset)
        return json
    }

    @TypeConverter
    fun fromResourceAssetString(value: String): ResourceAsset? {
        // As with the cover asset, malformed text gives an empty ResourceAsset, while the text
        // null gives null.
        return try {
            val listType = object : TypeToken<ResourceAsset>() {}.type
            Gson().fromJson(value, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            ResourceAsset()
        }
    }

    @TypeConverter
    fun fromUserProgress(value: UserProgress?): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromUserProgressString(value: String): UserProgress {
        return try {
            val listType = object : TypeToken<UserProgress>() {}.type
            // The elvis swaps a null parse result, such as from the text null, for an empty
            // UserProgress, so this reader never hands null to the entity.
            Gson().fromJson(value, listType) ?: UserProgress()
        } catch (e: Exception) {
            e.printStackTrace()
            UserProgress()
        }
    }

    @TypeConverter
    fun fromReleaseString(value: String): NextRelease? {
        val listType = object : TypeToken<NextRelease>() {}.type
        // No catch here, so malformed release text throws out of the Room read; the text null
        // gives null.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromLongCard(value: Long): String {
        // The let block adds nothing; the Long is written as a plain JSON number, so 42L is stored
        // as 42.
        value.let {
            val json = Gson().toJson(value)
            return json
        }
    }

    @TypeConverter
    fun toDelphiAssistant(value: String): DelphiAssistant? {
        // No catch, so invalid text throws and fails the query; the text null gives null.
        return Gson().fromJson(value, object : TypeToken<DelphiAssistant>() {}.type)
    }

    @TypeConverter
    fun fromDelphiAssistant(value: DelphiAssistant): String {
        // Parameter is non-null, so a null assistant cannot be written through this converter.
        value.let {
            val json = Gson().toJson(value)
            return json
        }
    }

    @TypeConverter
    fun fromCategory(value: Category?): String? {
        // Null is stored as the text null rather than SQL NULL.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun fromCategoryString(value: String): Category? {
        val listType = object : TypeToken<Category>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromCategoryList(list: List<Category>): String {
        // The list token keeps the element type, so each element is written as a Category.
        val type = object : TypeToken<List<Category>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun fromCategoryListString(value: String): List<Category> {
        val listType = object : TypeToken<List<Category>>() {}.type
        // An element of the wrong shape throws, because there is no catch.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAuthorList(list: ArrayList<Author>): String {
        val type = object : TypeToken<ArrayList<Author>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun fromIntList(list: ArrayList<Int>): String {
        val type = object : TypeToken<ArrayList<Int>>() {}.type
        // Stores the ints as a JSON array, so [1, 2] becomes the text [1,2].
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun fromString(value: String): ArrayList<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        // Reads a JSON array of strings, so ["a","b"] gives an ArrayList of two entries.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayListString(list: ArrayList<String>): String {
        val type = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun fromInt(value: String): ArrayList<Int> {
        // Reads the text [1,2] back into an ArrayList holding 1 and 2; the list token is what
        // makes Gson produce ArrayList elements of Int.
        val listType = object : TypeToken<List<Int>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAuthorListString(value: String): ArrayList<Author> {
        val listType = object : TypeToken<List<Author>>() {}.type
        // Pairs with fromAuthorList, which writes the same JSON array format.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAPI_Course_MetaList(list: ArrayList<CourseMeta>): String {
        val type = object : TypeToken<ArrayList<CourseMeta>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun fromAPI_Course_MetaListString(value: String): ArrayList<CourseMeta> {
        // Pairs with fromAPI_Course_MetaList; Gson fills an ArrayList for the List token.
        val listType = object : TypeToken<List<CourseMeta>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAPIAuthorList(list: ArrayList<APIAuthor>): String {
        val type = object : TypeToken<ArrayList<APIAuthor>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun fromAPIAuthorListString(value: String): ArrayList<APIAuthor> {
        // Pairs with fromAPIAuthorList on the same JSON array format.
        val listType = object : TypeToken<List<APIAuthor>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromReleaseList(value: List<Release>?): String {
        // A null list is stored as the text null, and fromReleaseListString reads that text back
        // as null.
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun convertAuthorListToString(list: List<Author>): String {
        // Takes List, not ArrayList, so Room uses this writer for List<Author> fields and
        // fromAuthorList for ArrayList<Author> fields.
        val type = object : TypeToken<List<Author>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun convertToAuthorList(data: String): List<Author> {
        return Gson().fromJson(data, object : TypeToken<List<Author>>() {}.type)
    }

    @TypeConverter
    fun fromPrimaryAsset(value: MediaAsset?): String {
        // A null asset is stored as the text null.
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromPrimaryAssetString(value: String): MediaAsset? {
        return try {
            val listType = object : TypeToken<MediaAsset>() {}.type
            // Any Throwable during parsing is logged and replaced by an empty MediaAsset, so a bad
            // asset column does not fail the query.
            Gson().fromJson(value, listType)
        } catch (e: Throwable) {
            e.printStackTrace()
            MediaAsset()
        }
    }

    @TypeConverter
    fun fromQuestSettings(value: QuestSettings): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun fromQuestSettingsString(value: String): QuestSettings {
        return try {
            val listType = object : TypeToken<QuestSettings>() {}.type
            // Parse failures give a default QuestSettings, so the non-null return type holds on
            // bad text.
            Gson().fromJson(value, listType)
        } catch (e: Exception) {
            e.printStackTrace()
            QuestSettings()
        }
    }

    @TypeConverter
    fun fromRelease(value: NextRelease?): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromReleaseListString(value: String): List<Release>? {
        val listType = object : TypeToken<List<Release>>() {}.type
        return try {
            // Malformed text gives an empty list without logging; valid text null still gives null
            // because Gson returns null for it without throwing.
            Gson().fromJson(value, listType)
        } catch (e: Throwable) {
            emptyList()
        }
    }

    @TypeConverter
    fun fromAuthorEntityCategories(value: List<AuthorEntity.Category>): String {
        // Written without a type token, so each element is serialized from its runtime class.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toAuthorEntityCategory(value: String): List<AuthorEntity.Category>? {
        // No catch, so malformed text throws out of the query.
        return Gson().fromJson(value, object : TypeToken<List<AuthorEntity.Category>>() {}.type)
    }

    @TypeConverter
    fun fromAuthorDetailsMetadata(value: Map<AuthorDetailsMetadataEntity.Type, Int>?): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun toAuthorDetailsMetadata(value: String?): Map<AuthorDetailsMetadataEntity.Type, Int> {
        // A null or blank column reads as no metadata and skips Gson entirely, so an empty column
        // never reaches the parser.
        if (value.isNullOrBlank()) return emptyMap()

        // The map keys are enum values, and Gson writes them as JSON property names through its
        // enum handling and reads them back the same way.
        val type = object : TypeToken<Map<AuthorDetailsMetadataEntity.Type, Int>>() {}.type
        return Gson().fromJson(value, type)
    }

    @TypeConverter
    fun convertToMediaContentListString(data: String): ArrayList<ChannelsEntity.MediaContent> {
        // Gson fills an ArrayList for the List token, which matches the ArrayList return type.
        return Gson().fromJson(data, object : TypeToken<List<ChannelsEntity.MediaContent>>() {}.type)
    }

    @TypeConverter
    fun fromMediaContent(list: ArrayList<ChannelsEntity.MediaContent>): String {
        val type = object : TypeToken<ArrayList<ChannelsEntity.MediaContent>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun fromChannel(value: ChannelsEntity.Channel): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun convertToChannel(value: String): ChannelsEntity.Channel {
        // Pairs with fromChannel; no catch, so bad text throws.
        return Gson().fromJson(value, object : TypeToken<ChannelsEntity.Channel>() {}.type)
    }

    @TypeConverter
    fun fromChannelMedia(value: ChannelsEntity.Media): String {
        val json = Gson().toJson(value)
        return json
    }

    /**
     * Overloads the single-media writer by parameter type, so Room uses this one for
     * List<ChannelsEntity.Media> fields.
     */
    @TypeConverter
    fun fromChannelMedia(list: List<ChannelsEntity.Media>): String {
        val type = object : TypeToken<List<ChannelsEntity.Media>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun convertToChannelMedia(value: String): ChannelsEntity.Media {
        return Gson().fromJson(value, object : TypeToken<ChannelsEntity.Media>() {}.type)
    }

    @TypeConverter
    fun convertToChannelMediaListString(data: String): List<ChannelsEntity.Media> {
        // Reads the JSON array written by the list overload of fromChannelMedia.
        val type = object : TypeToken<List<ChannelsEntity.Media>>() {}.type
        return Gson().fromJson(data, type)
    }

    @TypeConverter
    fun fromSectionInfo(value: SectionInfo): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromSectionInfo(value: String): SectionInfo? {
        return try {
            val listType = object : TypeToken<SectionInfo>() {}.type
            Gson().fromJson(value, listType)
        } catch (e: Throwable) {
            e.printStackTrace()
            SectionInfo()
        }
    }

    @TypeConverter
    fun fromAPICommunity(value: Community?): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromAPICommunityString(value: String): Community? {
        val listType = object : TypeToken<Community>() {}.type
        // The text null gives null; there is no catch for malformed text.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromTasks(value: List<Tasks>): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromTaskListString(value: String): List<Tasks> {
        val listType = object : TypeToken<List<Tasks>>() {}.type
        // Pairs with fromTasks; no catch.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromLongListString(value: String): List<Long> {
        val listType = object : TypeToken<List<Long>>() {}.type
        // Reads a JSON array of numbers, so [1,2] gives a list of 1L and 2L.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromLongList(value: List<Long>): String {
        val type = object : TypeToken<List<Long>>() {}.type
        return Gson().toJson(value, type)
    }

    @TypeConverter
    fun fromBillingPaymentEntity(value: BillingPaymentEntity?): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromBillingPaymentEntityString(value: String): BillingPaymentEntity? {
        val listType = object : TypeToken<BillingPaymentEntity>() {}.type
        // No catch, so a malformed payment column throws out of the query.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromAssetMarker(value: List<AssetMarker>): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromAssetMarkerString(value: String): List<AssetMarker>? {
        return try {
            val listType = object : TypeToken<List<AssetMarker>>() {}.type
            // Failures give an empty marker list after logging, so playback data with bad markers
            // still loads.
            Gson().fromJson(value, listType)
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }
    }

    @TypeConverter
    fun fromAssetUserProgress(value: AssetUserProgress?): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromAssetUserProgressString(value: String): AssetUserProgress? {
        return try {
            // Any Throwable gives an empty AssetUserProgress after logging.
            val listType = object : TypeToken<AssetUserProgress>() {}.type
            Gson().fromJson(value, listType)
        } catch (e: Throwable) {
            e.printStackTrace()
            AssetUserProgress()
        }
    }

    @TypeConverter
    fun fromQuestRelease(value: Release?): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun toQuestRelease(value: String): Release? {
        // Pairs with fromQuestRelease; the text null gives null.
        return Gson().fromJson(value, object : TypeToken<Release>() {}.type)
    }

    @TypeConverter
    fun fromCourseProgress(value: CourseProgress): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromCourseProgressString(value: String): CourseProgress {
        val listType = object : TypeToken<CourseProgress>() {}.type
        // No catch, so malformed progress text throws out of the query.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromCourseProgressList(value: ArrayList<CourseProgress>): String {
        val type = object : TypeToken<ArrayList<CourseProgress>>() {}.type
        return Gson().toJson(value, type)
    }

    @TypeConverter
    fun fromCourseProgressStringList(value: String): ArrayList<CourseProgress> {
        val listType = object : TypeToken<List<CourseProgress>>() {}.type
        // Gson builds an ArrayList for the List token, which fits the ArrayList return type.
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromStandAloneCourseConsumptionEntityLesson(value: List<StandAloneCourseConsumptionEntity.ContentEntity>): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromStandAloneCourseConsumptionEntityLessonString(value: String): List<StandAloneCourseConsumptionEntity.ContentEntity> {
        return try {
            // Failures give an empty content list after logging instead of failing the query.
            val listType = object : TypeToken<List<StandAloneCourseConsumptionEntity.ContentEntity>>() {}.type
            Gson().fromJson(value, listType)
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }
    }

    @TypeConverter
    fun convertToPathwayProgramList(data: String?): List<PathwayEntity.Program> {
        // A null or blank column reads as an empty list without calling Gson.
        return if (data.isNullOrBlank()) {
            emptyList()
        } else {
            Gson().fromJson(data, object : TypeToken<List<PathwayEntity.Program>>() {}.type)
        }
    }

    @TypeConverter
    fun fromPathwayProgramList(list: List<PathwayEntity.Program>): String {
        val type = object : TypeToken<List<PathwayEntity.Program>>() {}.type
        return Gson().toJson(list, type)
    }

    @TypeConverter
    fun toDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time

    @TypeConverter
    fun fromAdjacentPageString(value: String?): AdjacentPage {
        return try {
            val listType = object : TypeToken<AdjacentPage>() {}.type
            // A null column gives a default AdjacentPage; any parse failure also gives a default,
            // so this reader never returns null for null input.
            if (value == null) AdjacentPage() else Gson().fromJson(value, listType)
        } catch (_: Throwable) {
            AdjacentPage()
        }
    }

    @TypeConverter
    fun fromAdjacentPage(value: AdjacentPage?): String = try {
        // Null is stored as an empty string rather than the text null, and serialization failures
        // also give an empty string.
        value?.let { Gson().toJson(it) } ?: ""
    } catch (_: Throwable) {
        ""
    }

    @TypeConverter
    fun fromPageString(value: String): Page {
        val listType = object : TypeToken<Page>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun fromPage(value: Page): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromPageList(value: List<Page>): String {
        // A serialization failure stores an empty string instead of throwing.
        return try {
            val type = object : TypeToken<List<Page>>() {}.type
            Gson().toJson(value, type)
        } catch (_: Throwable) {
            ""
        }
    }

    @TypeConverter
    fun fromPageArrayListString(value: String?): ArrayList<Page>? {
        return try {
            val listType = object : TypeToken<ArrayList<Page>>() {}.type
            // Gson returns null for a null input string; a parse failure gives an empty ArrayList.
            Gson().fromJson(value, listType)
        } catch (_: Throwable) {
            arrayListOf()
        }
    }

    @TypeConverter
    fun fromPageArrayList(value: ArrayList<Page>?): String? {
        return try {
            // An ArrayList is a List, so the List token serializes it as the same JSON array that
            // the ArrayList reader parses.
            val type = object : TypeToken<List<Page>>() {}.type
            Gson().toJson(value, type)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    @TypeConverter
    fun fromPageListString(value: String): List<Page> {
        return try {
            val listType = object : TypeToken<List<Page>>() {}.type
            // Parse failures give an empty list without logging.
            Gson().fromJson(value, listType)
        } catch (_: Throwable) {
            emptyList()
        }
    }

    @TypeConverter
    fun fromQuestAccess(value: Quest.Access?): String {
        // A null access value is stored as the text null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toQuestAccess(value: String): Quest.Access? {
        // The text null reads back as null; no catch for malformed text.
        return Gson().fromJson(value, object : TypeToken<Quest.Access>() {}.type)
    }

    @TypeConverter
    fun fromPathwayQuestPageList(value: List<PathwayQuestEntity.Page>): String {
        val type = object : TypeToken<List<PathwayQuestEntity.Page>>() {}.type
        return Gson().toJson(value, type)
    }

    @TypeConverter
    fun convertToPathwayQuestPageList(data: String?): List<PathwayQuestEntity.Page> {
        // A null or blank column reads as an empty list without calling Gson.
        return if (data.isNullOrBlank()) {
            emptyList()
        } else {
            Gson().fromJson(data, object : TypeToken<List<PathwayQuestEntity.Page>>() {}.type)
        }
    }

    @TypeConverter
    fun fromPromotionRemote(value: Promotion.Remote?): String? {
        // Null stays null, so the column holds SQL NULL rather than the text null written by most
        // Gson writers here.
        return value?.let { Gson().toJson(it) }
    }

    @TypeConverter
    fun toPromotionRemote(value: String?): Promotion.Remote? {
        // Null or blank text reads as null, matching the writer above.
        return if (value.isNullOrBlank()) {
            null
        } else {
            val type = object : TypeToken<Promotion.Remote>() {}.type
            Gson().fromJson(value, type)
        }
    }

    @TypeConverter
    fun fromEveOnboardingRecommendationContent(value: EveOnboardingRecommendationEntity.Content): String {
        // This pair uses kotlinx.serialization with its default Json configuration instead of
        // Gson, so the stored format is what the class's generated serializer writes.
        return JsonEncoderConfig.Default.encodeToString(
            serializer<EveOnboardingRecommendationEntity.Content>(),
            value
        )
    }

    @TypeConverter
    fun toEveOnboardingRecommendationContent(value: String?): EveOnboardingRecommendationEntity.Content? {
        // A null column gives null without decoding.
        return value?.let {
            // Json.Default rejects keys the class does not declare, and a decode failure throws a
            // SerializationException out of the query because nothing catches it.
            JsonEncoderConfig.Default.decodeFromString(
                serializer<EveOnboardingRecommendationEntity.Content>(),
                value
            )
        }
    }

    @TypeConverter
    fun fromFavouriteQuest(value: FavouriteEntity.Quest?): String {
        // A null favourite quest is stored as the text null.
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toFavouriteQuest(value: String): FavouriteEntity.Quest? {
        // The text null reads back as null; no catch.
        return Gson().fromJson(value, object : TypeToken<FavouriteEntity.Quest>() {}.type)
    }

    @TypeConverter
    fun fromFavouriteLesson(value: FavouriteEntity.Lesson?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toFavouriteLesson(value: String): FavouriteEntity.Lesson? {
        // Same pattern as the other favourite readers: null text gives null, bad text throws.
        return Gson().fromJson(value, object : TypeToken<FavouriteEntity.Lesson>() {}.type)
    }

    @TypeConverter
    fun fromFavoriteResource(value: FavouriteEntity.Resource?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toFavoriteResource(value: String): FavouriteEntity.Resource? {
        // Pairs with fromFavoriteResource.
        return Gson().fromJson(value, object : TypeToken<FavouriteEntity.Resource>() {}.type)
    }

    @TypeConverter
    fun fromFavouriteChannel(value: FavouriteEntity.Channel?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun toFavouriteChannel(value: String): FavouriteEntity.Channel? {
        // Pairs with fromFavouriteChannel.
        return Gson().fromJson(value, object : TypeToken<FavouriteEntity.Channel>() {}.type)
    }

    @TypeConverter
    fun fromLessonsList(value: List<Lesson>?): String {
        // With the list token, a null list is stored as the text null and each element is written
        // as a Lesson.
        return Gson().toJson(value, object : TypeToken<List<Lesson>>() {}.type)
    }

    @TypeConverter
    fun toLessonsList(value: String): List<Lesson>? {
        // The text null gives null; malformed text throws.
        return Gson().fromJson(value, object : TypeToken<List<Lesson>>() {}.type)
    }

    @TypeConverter
    fun fromShortsEntityMediaAsset(value: ShortsEntity.MediaAsset?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun fromShortsEntityMediaAssetString(value: String): ShortsEntity.MediaAsset? {
        // Pairs with fromShortsEntityMediaAsset; no catch.
        return Gson().fromJson(value, object : TypeToken<ShortsEntity.MediaAsset>() {}.type)
    }

    @TypeConverter
    fun fromRendition(value: List<Rendition>): String {
        val json = Gson().toJson(value)
        return json
    }

    @TypeConverter
    fun fromRenditionString(value: String): List<Rendition>? {
        return try {
            val listType = object : TypeToken<List<Rendition>>() {}.type
            // Failures give an empty rendition list after logging.
            Gson().fromJson(value, listType)
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }
    }

    @TypeConverter
    fun fromShortsEntityQuest(value: ShortsEntity.Quest?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun fromShortsEntityQuestString(value: String): ShortsEntity.Quest? {
        // Pairs with fromShortsEntityQuest; the text null gives null.
        return Gson().fromJson(value, object : TypeToken<ShortsEntity.Quest>() {}.type)
    }

    @TypeConverter
    fun fromShortsEntityAuthor(value: ShortsEntity.Author?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun fromShortsEntityAuthorString(value: String): ShortsEntity.Author? {
        // Pairs with fromShortsEntityAuthor; no catch.
        return Gson().fromJson(value, object : TypeToken<ShortsEntity.Author>() {}.type)
    }

    @TypeConverter
    fun fromRemoteKeyType(type: RemoteKeys.Type): String {
        return buildString {
            // Uses the runtime class's simple name; the !! throws for a class with no simple name,
            // such as an anonymous one.
            append(type::class.simpleName!!)

            // The subtype is appended only when it is non-null and not blank, so a class C with
            // subtype a/b is stored as C/a/b, while a null or blank subtype stores just C.
            type.subtype?.takeUnless(String::isBlank)?.let { subtype ->
                append('/')
                append(subtype)
            }
        }
    }

    @TypeConverter
    fun toRemoteKeyType(value: String): RemoteKeys.Type {
        // The limit of 2 splits only at the first slash, so C/a/b gives C and a/b, and a bare C
        // gives one part.
        val parts = value.split("/", limit = 2)
        val name = parts.first()

        // Only classes nested directly in RemoteKeys.Type are searched, so a type can be read back
        // only if its simple name matches one of them; any other name throws.
        val type = RemoteKeys.Type::class.nestedClasses.find { it.simpleName == name }
            ?: throw IllegalArgumentException("$name not found")

        // Object declarations return their single instance, and any subtype text after the slash
        // is ignored for them.
        type.objectInstance?.let { return it as RemoteKeys.Type }

        // Class subtypes take all text after the first '/', including any further '/'. A class
        // stored without a '/' had a blank subtype, which is written as just the name.
        val subtype = parts.getOrNull(1) ?: ""

        // A class must have a constructor taking exactly one String parameter, which receives the
        // subtype; otherwise reading throws.
        val constructor = type.constructors.firstOrNull { constructor ->
            constructor.parameters.size == 1 && constructor.parameters[0].type.classifier == String::class
        } ?: throw IllegalArgumentException("$name must have exactly one String constructor")

        // Calls that constructor reflectively with the subtype, which is empty when no slash was
        // stored.
        return constructor.call(subtype) as RemoteKeys.Type
    }
}
