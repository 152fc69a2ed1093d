/*
 * Moves a completion widget's state between Android components by writing it into a Parcel and
 * rebuilding it. writeToParcel and the Parcel constructor must handle the fields in exactly the
 * same order, because a Parcel stores values by position and not by name. The nested
 * NextLessonProps is written last and read back through its own CREATOR. The platform rebuilds
 * instances through the companion CREATOR.
 */
package com.obdavex.mva.quests.questconsumption.consumption.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.core.models.progress.UnlockedAchievementBadge
import com.obdavex.mva.database.entities.quest.Category

data class LessonCompletionWidgetProps(
    val categories: List<Category>,
    val achievements: List<UnlockedAchievementBadge>,
    val questId: Int,
    val pageId: Long,
    val lessonPosition: Int?,
    val type: CompletionType,
    val nextLessonProps: NextLessonProps
) : Parcelable {
    /**
     * Written as its name string, so renaming a constant makes valueOf throw
     * IllegalArgumentException on a Parcel written under the old name.
     */
    enum class CompletionType {
        QUEST, LESSON
    }

    // Lists are stored as a size followed by each element; lessonPosition as a presence flag followed by the value.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        MutableList(parcel.readInt()) {
            // Runs once per element, for the count read just before it, which writeToParcel wrote
            // first.
            parcel.readParcelable<Category>(LessonCompletionWidgetProps::class.java.classLoader)
        } as List<Category>,
        MutableList(parcel.readInt()) {
            // This list follows the categories list, so its count comes after every category
            // entry.
            parcel.readParcelable<UnlockedAchievementBadge>(LessonCompletionWidgetProps::class.java.classLoader)
        } as List<UnlockedAchievementBadge>,
        parcel.readInt(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        CompletionType.valueOf(parcel.readString()!!),
        NextLessonProps.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categories.size)
        for (category in categories) {
            parcel.writeParcelable(category, flags)
        }
        parcel.writeInt(achievements.size)
        for (achievement in achievements) {
            parcel.writeParcelable(achievement, flags)
        }
        parcel.writeInt(questId)
        parcel.writeLong(pageId)
        // For example, a position of 3 writes 1 and then 3, while null writes only 0.
        if (lessonPosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lessonPosition)
        }
        parcel.writeString(type.name)
        // This call writes no class header, so the reader must call NextLessonProps.CREATOR
        // directly and the block must stay last.
        nextLessonProps.writeToParcel(parcel, flags)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LessonCompletionWidgetProps> {
        override fun createFromParcel(parcel: Parcel): LessonCompletionWidgetProps {
            return LessonCompletionWidgetProps(parcel)
        }

        override fun newArray(size: Int): Array<LessonCompletionWidgetProps?> {
            return arrayOfNulls(size)
        }

    }
}
