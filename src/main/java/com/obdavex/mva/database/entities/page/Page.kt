/*
 * Page is a Room table row for one page of a quest, and it can also be passed between Android
 * components as a Parcelable. The parceling code is written by hand: writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order, so any new field has to
 * be added to both at the same position. The nested IDao reads and writes Page rows.
 * getAudioSections turns the page's audio sections into SectionModel objects.
 */
package com.obdavex.mva.database.entities.page

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Dao
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.TypeConverters
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.database.entities.MVDataConverter
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.database.entities.section.SectionUtils
import kotlinx.parcelize.parcelableCreator

@Entity
data class Page (
	@PrimaryKey
	var id:Int = 0,
	val questId:Int = 0,
	val name:String = "",
	val position:Int = 0,
	val duration:Float = 0.0f,
	val type:String? = "",
	val locked:Boolean = false,
	val groupName:String? = "",

	@TypeConverters(MVDataConverter::class)
	val tasks:List<Tasks>? = null,

	val completed:Boolean = false,

	@TypeConverters(ImageAsset.Companion:: class)
	val coverAsset : ImageAsset? = null,

	@TypeConverters(AdjacentPage.Companion::class)
	val nextPage: AdjacentPage? = null,

	@TypeConverters(AdjacentPage.Companion::class)
	val previousPage: AdjacentPage? = null,

	@TypeConverters(Section.Companion::class)
	val sections: List<Section>?  = null,

	val hasCompleteData: Boolean = false,

	val preview: Boolean = false,

	val isFavourite : Boolean = false,

	val globalId: String ? = null,

	var description: String = "",

	@TypeConverters(MVDataConverter::class)
	val authorNames: List<String>? = null,
)  : Parcelable {

	/**
	 * Nullable nested values are each written after an int flag, 1 if present and 0 if null. For
	 * lists, the flag is followed by the list size and then the elements. For example, two tasks
	 * are written as 1, 2, task, task.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeInt(questId)
		parcel.writeString(name)
		parcel.writeInt(position)
		parcel.writeFloat(duration)
		parcel.writeString(type)
		// Booleans are written as ints, 1 for true and 0 for false. createFromParcel reads them
		// back with != 0.
		parcel.writeInt(if (locked) 1 else 0)
		parcel.writeString(groupName)
		if (tasks == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(tasks.size)
			tasks.forEach { it.writeToParcel(parcel,flags) }
		}
		parcel.writeInt(if(completed) 1 else 0)
		if (coverAsset == null){
			parcel.writeInt(0)
		}else {
			parcel.writeInt(1)
			coverAsset.writeToParcel(parcel, flags)
		}
		if (nextPage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			nextPage.writeToParcel(parcel, flags)
		}
		if (previousPage == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			previousPage.writeToParcel(parcel, flags)
		}
		if (sections == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sections.size)
			sections.forEach { it.writeToParcel(parcel, flags) }
		}
		parcel.writeInt(if(hasCompleteData) 1 else 0)
		parcel.writeInt(if(preview) 1 else 0)
		parcel.writeInt(if(isFavourite) 1 else 0)
		parcel.writeString(globalId)
		parcel.writeString(description)
		// writeStringList also accepts null, and createStringArrayList reads it back as null, so
		// no presence flag is needed here.
		parcel.writeStringList(authorNames)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Every constructor field is compared. duration uses Float.compareTo, so NaN equals NaN, while
	 * 0.0f and -0.0f count as different.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Page) return false

		if (id != other.id) return false
		if (questId != other.questId) return false
		if (name != other.name) return false
		if (position != other.position) return false
		if (duration.compareTo(other.duration) != 0) return false
		if (type != other.type) return false
		if (locked != other.locked) return false
		if (groupName != other.groupName) return false
		if (tasks != other.tasks) return false
		if (completed != other.completed) return false
		if (coverAsset != other.coverAsset) return false
		if (nextPage != other.nextPage) return false
		if (previousPage != other.previousPage) return false
		if (sections != other.sections) return false
		if (hasCompleteData != other.hasCompleteData) return false
		if (preview != other.preview) return false
		if (isFavourite != other.isFavourite) return false
		if (globalId != other.globalId) return false
		if (description != other.description) return false
		if (authorNames != other.authorNames) return false

		return true
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Page> = Creator()
	}

	class Creator : Parcelable.Creator<Page> {
		/**
		 * Arguments are positional and follow the constructor order. name and description use !!,
		 * so a null string read at either position throws a NullPointerException.
		 */
		override fun createFromParcel(parcel: Parcel): Page {
			// Lists and nested objects are read in the same layout writeToParcel writes them
			return Page(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readFloat(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString(),
				if (parcel.readInt() != 0) {
					// The size is read only when the presence flag was non-zero, which mirrors the
					// layout written by writeToParcel.
					val size = parcel.readInt()
					ArrayList<Tasks>(size).also { list -> repeat(size) { list.add(parcelableCreator<Tasks>().createFromParcel(parcel)) } }
				} else null,
				parcel.readInt() != 0,
				if (parcel.readInt() != 0) ImageAsset.CREATOR.createFromParcel(parcel) else null,
				if (parcel.readInt() != 0) AdjacentPage.CREATOR.createFromParcel(parcel) else null,
				if (parcel.readInt() != 0) AdjacentPage.CREATOR.createFromParcel(parcel) else null,
				if (parcel.readInt() != 0) {
					val size = parcel.readInt()
					ArrayList<Section>(size).also { list -> repeat(size) { list.add(Section.CREATOR.createFromParcel(parcel)) } }
				} else null,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString()!!,
				parcel.createStringArrayList()
			)
		}

		/**
		 * Returns an array of the requested length with every slot set to null.
		 */
		override fun newArray(size: Int): Array<Page?> {
			return arrayOfNulls(size)
		}
	}

	// Class that defines the Room DAO for Pages
	@Dao
	interface IDao {

		/**
		 * With REPLACE, a page whose id already exists overwrites the stored row. The returned
		 * LongArray holds one row id per inserted page.
		 */
		@Insert(onConflict = OnConflictStrategy.REPLACE)
		fun addQuestPages(pages: MutableList<Page>) : LongArray

		/**
		 * Rows are sorted by type first and then by position within each type. In SQLite ascending
		 * order, rows with a null type come first.
		 */
		@Query("select * from Page where questId = :id order by type ASC,position ASC")
		fun getPagesWithQuestId(id: Int): MutableList<Page>

		@Insert(onConflict = OnConflictStrategy.REPLACE)
		fun addItem(item: Page) : Long

		/**
		 * This is also a REPLACE insert, so a page with an unknown id is inserted rather than
		 * ignored.
		 */
		@Insert(onConflict = OnConflictStrategy.REPLACE)
		fun updateItem(item: Page) : Long

		@Query("delete from Page where id = :id")
		fun deletedItem(id : Int)

		@Query("delete from Page")
		fun clear()

		@Query("select * from Page where id=:id")
		fun getPage(id: Int) : Page

		/**
		 * Returns null when no row has the given id.
		 */
		@Query("select * from Page where id=:id")
		fun getPageById(id: Int) : Page?

		@Query("select * from Page where questId = :id order by position ASC")
		fun getPagesWithQuestIdFlow(id: Int): kotlinx.coroutines.flow.Flow<MutableList<Page>>

		/**
		 * Changes only the isFavourite column, leaving the rest of the row as it is.
		 */
		@Query("update page set isFavourite = :isFavourite where id = :pageId")
		fun updatePageFavourite(pageId:Int,isFavourite:Boolean)

		/**
		 * Only the listed columns are overwritten. Other columns such as name, position,
		 * completed, coverAsset and description keep their stored values.
		 */
		@Query("UPDATE PAGE SET sections = :sections ,tasks = :tasks , type = :type , nextPage = :nextPage, " +
			"previousPage = :previousPage, preview =:preview, isFavourite =:isFavourite, globalId =:globalId WHERE id = :id")
		fun updatePageForConsumption(sections: MutableList<Section>?,
									 tasks: MutableList<Tasks>?, type: String?, nextPage: AdjacentPage?, previousPage: AdjacentPage? ,id: Int,
									 preview: Boolean, isFavourite : Boolean, globalId: String?)

	}


	/**
	 * Keeps only sections whose type is exactly "audio", in their original order, and converts
	 * each one with SectionUtils.generateSectionModel. Returns an empty list when sections is
	 * null.
	 */
	fun getAudioSections(): List<SectionModel> {
		return arrayListOf<SectionModel>().apply {
			sections?.forEach {
				if (it.type == "audio") {
					add(SectionUtils.generateSectionModel(it))
				}
			}
		}
	}
}
