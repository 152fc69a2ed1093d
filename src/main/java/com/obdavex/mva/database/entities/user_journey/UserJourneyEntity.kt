/*
 * Defines the records that make up a user's journey of cards, all under one sealed base so callers
 * can match on them exhaustively. A UserJourney holds its cards and the current card. Each
 * JourneyCard carries a ContentAsset (playable media with renditions and captions) and optional
 * CardSettings. Every class is marked as a Room entity and made Parcelable through @Parcelize.
 */
package com.obdavex.mva.database.entities.user_journey

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.obdavex.module_videoplayer.mvplayer.model.Caption
import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import kotlinx.parcelize.Parcelize

sealed class UserJourneyEntity {
    @Parcelize
    @Entity
    data class UserJourney(
        @PrimaryKey(autoGenerate = true) var id: Int,
        var cards: List<JourneyCard>?,
        var currentCard: JourneyCard?,
        var startedAt: String?
    ) : UserJourneyEntity(), Parcelable

    /**
     * The id is a caller-supplied string, so two cards with the same id share one key.
     */
    @Parcelize
    @Entity
    data class JourneyCard(
        @PrimaryKey var id: String,
        var title: String,
        var subtitle: String,
        var description: String,
        var type: String,
        var position: Int,
        var contentAsset: ContentAsset,
        var smallCoverAsset: ImageAsset?,
        var largeCoverAsset: ImageAsset?,
        var settings: CardSettings?,
        var isCurrentCard: Boolean,
        var media: ChannelsEntity.Media
    ) : UserJourneyEntity(), Parcelable

    @Parcelize
    @Entity
    data class CardSettings(
        var startDate: String?,
        var themeColor: String?,
        var icon: String?
    ) : UserJourneyEntity(), Parcelable {
        @Ignore
        constructor() : this(
            "",
            "",
            "",
        )
    }

    @Parcelize
    @Entity
    data class ContentAsset(
        var url: String?,
        var name: String?,
        @PrimaryKey var id: Int,
        var contentType: String,
        var duration: Float,
        var renditions: List<Rendition>?,
        var captions: List<Caption>?
    ) : UserJourneyEntity(), Parcelable {
        @Ignore
        constructor() : this(
            "",
            "",
            0,
            "",
            0f,
            null,
            null,
        )
    }
}
