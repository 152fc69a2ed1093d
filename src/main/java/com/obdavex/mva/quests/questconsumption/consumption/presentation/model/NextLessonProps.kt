/*
 * Moves the data a lesson screen needs (ids, quest settings, display strings, access flags, and an
 * optional release and community) through a Parcel. Booleans are stored as 1 or 0 ints. Nullable
 * fields rely on the Parcel's own null markers. The constructor reads the values in the same order
 * that writeToParcel writes them.
 */
package com.obdavex.mva.quests.questconsumption.consumption.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.Release
import com.obdavex.mva.database.entities.community.Community
import com.obdavex.mva.database.entities.quest.QuestSettings

data class NextLessonProps(
    val lessonId: Int,
    val isPreview: Boolean,
    val questId: Int,
    val settings: QuestSettings,
    val questCoverAssetUrl: String,
    val name: String,
    val type: String,
    val locked: Boolean,
    val currentReleaseFromUserProgress: Release?,
    val community: Community?,
    val showSuccessSnackBar: Boolean,
    val questOwned: Boolean,
    val questEnrolledAt: String?,
    val questLanguage: String,
    val membershipQuest: Boolean,
) : Parcelable {
    /**
     * Any nonzero int reads as true. The !! on settings and on the required strings throws
     * NullPointerException if a null was written there. The release and community may come back as
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readParcelable<QuestSettings>(NextLessonProps::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readParcelable(NextLessonProps::class.java.classLoader),
        parcel.readParcelable(NextLessonProps::class.java.classLoader),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lessonId)
        parcel.writeInt(if (isPreview) 1 else 0)
        parcel.writeInt(questId)
        // writeParcelable stores the class name first, which is why the reader passes this class's
        // loader, and it stores a null marker when the value is null.
        parcel.writeParcelable(settings, flags)
        parcel.writeString(questCoverAssetUrl)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(if (locked) 1 else 0)
        // The release and community may be null, and a null writes only the marker, which reads
        // back as null.
        parcel.writeParcelable(currentReleaseFromUserProgress, flags)
        parcel.writeParcelable(community, flags)
        parcel.writeInt(if (showSuccessSnackBar) 1 else 0)
        parcel.writeInt(if (questOwned) 1 else 0)
        // This is the only nullable string, and it is the one string the reader takes without !!.
        parcel.writeString(questEnrolledAt)
        parcel.writeString(questLanguage)
        parcel.writeInt(if (membershipQuest) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The platform calls this to rebuild instances, and LessonCompletionWidgetProps calls it
     * directly to read its nested block.
     */
    companion object CREATOR : Parcelable.Creator<NextLessonProps> {
        override fun createFromParcel(parcel: Parcel): NextLessonProps {
            return NextLessonProps(parcel)
        }

        override fun newArray(size: Int): Array<NextLessonProps?> {
            return arrayOfNulls(size)
        }
    }
}
