/*
 * Wraps one Quest in a data class that Parcelize makes Parcelable.
 */
package com.obdavex.mva.model.quests

import android.os.Parcelable
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.parcelize.Parcelize

@Parcelize
data class EnrollUser(
    var quest: Quest,
) : Parcelable
