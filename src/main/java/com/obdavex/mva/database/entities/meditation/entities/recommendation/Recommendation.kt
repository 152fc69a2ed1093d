/*
 * Room entity for one recommendation, holding its id, a duration bucket label and an OVResource;
 * @Keep keeps it through shrinking.
 */
package com.obdavex.mva.database.entities.meditation.entities.recommendation

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.meditation.entities.OVResource

@Keep
@Entity
data class Recommendation(
    @PrimaryKey
    var id: Long,
    val durationBucket: String,
    val resource: OVResource
)
