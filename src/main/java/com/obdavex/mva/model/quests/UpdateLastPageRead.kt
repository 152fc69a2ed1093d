/*
 * Parcelable pairing of a Page with a Quest; both properties are mutable and non-null.
 */
package com.obdavex.mva.model.quests

import android.os.Parcelable
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateLastPageRead(
    var page: Page,
    var quest: Quest
) : Parcelable
