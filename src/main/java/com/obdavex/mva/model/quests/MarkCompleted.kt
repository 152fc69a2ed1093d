/*
 * Bundles a Page, an MVUserProfile and a Tasks entry into one Parcelable value; @Parcelize
 * generates the parceling for all three properties.
 */
package com.obdavex.mva.model.quests

import android.os.Parcelable

import com.obdavex.loginmodule.model.MVUserProfile
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.page.Page

import kotlinx.parcelize.Parcelize

@Parcelize
data class MarkCompleted(
    var page: Page,
    var user: MVUserProfile,
    var task: Tasks
) : Parcelable
