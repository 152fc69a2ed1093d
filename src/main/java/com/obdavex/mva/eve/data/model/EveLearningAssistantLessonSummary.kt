/*
 * Carries a numbered lesson summary with its title and content. It implements Parcelable by hand
 * so it can travel through Android bundles and intents. The parcel constructor rebuilds an
 * instance from the same fields that writeToParcel writes.
 */
package com.obdavex.mva.eve.data.model

import android.os.Parcel
import android.os.Parcelable

data class EveLearningAssistantLessonSummary(
    val number: Int,
    val title: String,
    val content: String,
) : Parcelable {
    /**
     * Fields must be read in the exact order writeToParcel writes them (int, then title, then
     * content), or values shift; a null string fails the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(number)
        parcel.writeString(title)
        parcel.writeString(content)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object {
        /**
         * The Android parcel system looks up a static CREATOR field, which this annotation exposes
         * from the companion object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EveLearningAssistantLessonSummary> = object : Parcelable.Creator<EveLearningAssistantLessonSummary> {
            override fun createFromParcel(parcel: Parcel): EveLearningAssistantLessonSummary = EveLearningAssistantLessonSummary(parcel)

            override fun newArray(size: Int): Array<EveLearningAssistantLessonSummary?> = arrayOfNulls(size)
        }
    }
}
