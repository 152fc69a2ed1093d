/*
 * Models a quest as nested value classes: QuestDataModel wraps QuestDataContainer, which wraps one
 * Quest, whose resources hold Resources entries. Equality and hashing pass down that chain, so two
 * models match exactly when their quests match field by field. The explicit equals and hashCode
 * overrides replace the ones a data class would generate, so they alone decide which fields count.
 */
package com.obdavex.mva.model.quests

import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.group.Group
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.NextRelease
import com.obdavex.mva.database.entities.quest.QuestSettings
import com.obdavex.mva.database.entities.quest.UserProgress
import com.obdavex.mva.database.entities.webinar.WebinarDataModel

data class QuestDataModel(
	private var data: QuestDataContainer
) {
	/**
	 * Equal only when the wrapped quests are equal, and its hash is the quest's hash, so equal
	 * containers share a hash.
	 */
	data class QuestDataContainer(
		private var quest: Quest
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is QuestDataContainer) return false
	
			if (quest != other.quest) return false
	
			return true
		}
	
		override fun hashCode(): Int {
			return quest.hashCode()
		}
	}

	/**
	 * Every property is a var, so changing one after the quest is stored in a hash-based set or
	 * map changes its hash and the entry can no longer be found.
	 */
	data class Quest(
		private var id: Int,
		private var globalId: String,
		private var name: String,
		private var type: String,
		private var owned: Boolean,
		private var isFavourite: Boolean,
		private var membership: Boolean,
		private var community: Community?,
		private var questType: String?,
		private var coverAsset: ImageAsset?,
		private var wordmarkAsset: ImageAsset?,
		private var userProgress: UserProgress,
		private var settings: QuestSettings,
		private var pages: ArrayList<Page>?,
		private var groups: ArrayList<Group>,
		private var authors: ArrayList<Author>,
		private var releases: ArrayList<Release>,
		private var nextRelease: NextRelease?,
		private var daysCount: Int,
		private var description: String?,
		private var trailerAsset: MediaAsset?,
		private var trailerCoverAsset: ImageAsset?,
		private var webinars: ArrayList<WebinarDataModel.WebinarAPI>?,
		private var hasCompleteData: Boolean,
		private var enrollmentsCount: Int,
		private var slug: String?,
		private var trailerLoopingAsset: MediaAsset?,
		private var duration: Float,
		private var questRecentlyViewedAt: Long,
		private var languageCode: String?,
		private var language: String?,
		private var connectionsNetworkUrl: String?,
		private var connectionsNetworkWebviewUrl: String?,
		private var resources: List<Resources>?
	) {
		/**
		 * Compares all 34 properties in declaration order and returns false at the first mismatch,
		 * so differing ids end the check before any list is compared; a new constructor property
		 * is ignored here until a line is added.
		 */
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Quest) return false
	
			if (id != other.id) return false
			if (globalId != other.globalId) return false
			if (name != other.name) return false
			if (type != other.type) return false
			if (owned != other.owned) return false
			if (isFavourite != other.isFavourite) return false
			if (membership != other.membership) return false
			if (community != other.community) return false
			if (questType != other.questType) return false
			if (coverAsset != other.coverAsset) return false
			if (wordmarkAsset != other.wordmarkAsset) return false
			if (userProgress != other.userProgress) return false
			if (settings != other.settings) return false
			// A null list and an empty list are unequal; non-null lists compare element by
			// element.
			if (pages != other.pages) return false
			if (groups != other.groups) return false
			if (authors != other.authors) return false
			if (releases != other.releases) return false
			if (nextRelease != other.nextRelease) return false
			if (daysCount != other.daysCount) return false
			if (description != other.description) return false
			if (trailerAsset != other.trailerAsset) return false
			if (trailerCoverAsset != other.trailerCoverAsset) return false
			if (webinars != other.webinars) return false
			if (hasCompleteData != other.hasCompleteData) return false
			if (enrollmentsCount != other.enrollmentsCount) return false
			if (slug != other.slug) return false
			if (trailerLoopingAsset != other.trailerLoopingAsset) return false
			// compareTo treats two NaN durations as equal and 0.0 and -0.0 as different, matching
			// Float.hashCode below, whereas != would call NaN unequal to itself.
			if (duration.compareTo(other.duration) != 0) return false
			if (questRecentlyViewedAt != other.questRecentlyViewedAt) return false
			if (languageCode != other.languageCode) return false
			if (language != other.language) return false
			if (connectionsNetworkUrl != other.connectionsNetworkUrl) return false
			if (connectionsNetworkWebviewUrl != other.connectionsNetworkWebviewUrl) return false
			if (resources != other.resources) return false
	
			return true
		}
	
		override fun hashCode(): Int {
			// Starts from the raw id and folds in each property as 31 times the running value plus
			// its hash, letting Int overflow wrap; the fields match those in equals, so equal
			// quests get equal hashes.
			var result = id
			result = 31 * result + globalId.hashCode()
			result = 31 * result + name.hashCode()
			result = 31 * result + type.hashCode()
			// A Boolean adds 1231 for true and 1237 for false.
			result = 31 * result + owned.hashCode()
			result = 31 * result + isFavourite.hashCode()
			result = 31 * result + membership.hashCode()
			result = 31 * result + (community?.hashCode() ?: 0)
			result = 31 * result + (questType?.hashCode() ?: 0)
			result = 31 * result + (coverAsset?.hashCode() ?: 0)
			result = 31 * result + (wordmarkAsset?.hashCode() ?: 0)
			result = 31 * result + userProgress.hashCode()
			result = 31 * result + settings.hashCode()
			// A null property adds 0 while an empty ArrayList adds 1, so null and empty pages
			// differ here as they do in equals.
			result = 31 * result + (pages?.hashCode() ?: 0)
			result = 31 * result + groups.hashCode()
			result = 31 * result + authors.hashCode()
			result = 31 * result + releases.hashCode()
			result = 31 * result + (nextRelease?.hashCode() ?: 0)
			result = 31 * result + daysCount
			result = 31 * result + (description?.hashCode() ?: 0)
			result = 31 * result + (trailerAsset?.hashCode() ?: 0)
			result = 31 * result + (trailerCoverAsset?.hashCode() ?: 0)
			result = 31 * result + (webinars?.hashCode() ?: 0)
			result = 31 * result + hasCompleteData.hashCode()
			result = 31 * result + enrollmentsCount
			result = 31 * result + (slug?.hashCode() ?: 0)
			result = 31 * result + (trailerLoopingAsset?.hashCode() ?: 0)
			result = 31 * result + duration.hashCode()
			// The Long hash xors the upper and lower 32 bits of the timestamp together.
			result = 31 * result + questRecentlyViewedAt.hashCode()
			result = 31 * result + (languageCode?.hashCode() ?: 0)
			result = 31 * result + (language?.hashCode() ?: 0)
			result = 31 * result + (connectionsNetworkUrl?.hashCode() ?: 0)
			result = 31 * result + (connectionsNetworkWebviewUrl?.hashCode() ?: 0)
			result = 31 * result + (resources?.hashCode() ?: 0)
			return result
		}
	}

	/**
	 * Identity is the id string alone: two entries with the same id are equal and hash alike.
	 */
	data class Resources(
		private var id: String
	) {
		override fun equals(other: Any?): Boolean {
			if (this === other) return true
			if (other !is Resources) return false
	
			if (id != other.id) return false
	
			return true
		}

		override fun hashCode(): Int {
			return id.hashCode()
		}
	}

	/**
	 * Delegates to the container, so distinct model objects are equal when their quests match
	 * field for field.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is QuestDataModel) return false

		if (data != other.data) return false

		return true
	}

	override fun hashCode(): Int {
		return data.hashCode()
	}
}
