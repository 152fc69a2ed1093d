/*
 * Holds the person models in one sealed class: two Room entities, each parcelable and keyed by
 * auth0UserId, plus a paged list where PeopleData carries PersonContainer edges, each wrapping one
 * CxnPersonEntity node, with a count and an optional PageInfo.
 */
package com.obdavex.mva.database.entities.person

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import com.obdavex.mva.database.entities.paginations.PageInfo
import kotlinx.parcelize.Parcelize

sealed class PersonEntity {

    /**
     * Search hit row; uid, fullName and subtitle default to empty strings, not null.
     */
    @Entity
    @Parcelize
    data class PersonSearchResultEntity(
        @PrimaryKey val auth0UserId: String,
        val uid: String = "",
        val avatar: String? = null,
        var fullName: String = "",
        var subtitle: String = "",
        var primaryStatus: String? = null
    ) : Parcelable

    /**
     * id has no default, so callers must supply it along with auth0UserId.
     */
    @Entity
    @Parcelize
    data class CxnPersonEntity(
        @PrimaryKey val auth0UserId: String,
        val avatar: String? = null,
        var firstName: String? = null,
        var lastName: String? = null,
        val id: String,
        var primaryStatus: String? = null,
        val profession: String? = null,
        val spokenLanguages: List<IntroductionEntity.SpokenLanguage>? = null,
        val currentCity: IntroductionEntity.City? = null,
        var model: String? = null
    ) : Parcelable

    data class PeopleData(
        val edges: List<PersonContainer>,
        val count: Int,
        val pageInfo: PageInfo? = null
    )

    data class PersonContainer(
        val node: CxnPersonEntity,
    )
}
