/*
 * Defines a closed set of parcelable singleton kinds of quest resource, so a kind can be passed in
 * an Android Parcel and matched exhaustively. Each kind gives its own label through toString. The
 * three getters at the end map every kind to a drawable id or a pair of floats with exhaustive
 * when branches, so adding a kind stops compilation until each getter handles it.
 */
package com.obdavex.mva.core.models.quest

import android.os.Parcelable
import com.obdavex.mva.core.R
import kotlinx.parcelize.Parcelize

sealed class QuestResourceDataType : Parcelable {
    @Parcelize
    object AUTHOR : QuestResourceDataType() {
        override fun toString(): String {
            return "author avatar"
        }
    }

    @Parcelize
    object MEDITATION : QuestResourceDataType() {
        override fun toString(): String {
            return "meditation"
        }
    }

    @Parcelize
    object AUDIO : QuestResourceDataType() {
        override fun toString(): String {
            return "audio"
        }
    }

    @Parcelize
    object TITLE : QuestResourceDataType() {
        override fun toString(): String {
            return ""
        }
    }

    @Parcelize
    object COURSE : QuestResourceDataType() {
        override fun toString(): String {
            return "course"
        }
    }

    @Parcelize
    object LESSON : QuestResourceDataType() {
        override fun toString(): String {
            return "lesson"
        }
    }

    @Parcelize
    object VIDEO : QuestResourceDataType() {
        override fun toString(): String {
            return "video"
        }
    }

    @Parcelize
    object SOUND : QuestResourceDataType() {
        override fun toString(): String {
            return "sound"
        }
    }

    @Parcelize
    object PDF : QuestResourceDataType() {
        override fun toString(): String {
            return "pdf"
        }
    }

    @Parcelize
    object WORKBOOK : QuestResourceDataType() {
        /**
         * WORKBOOK's label is "file", not a form of its own name, so code that shows or compares
         * labels sees it under that word.
         */
        override fun toString(): String {
            return "file"
        }
    }

    /**
     * Groups kinds by icon: an arrow-right for AUTHOR and COURSE, a play icon for the six playable
     * kinds, and an arrow-down for PDF and WORKBOOK.
     */
    val actionIcon: Int
        get() = when (this) {
            AUTHOR, COURSE -> R.drawable.ic_arrow_right_circle
            TITLE, MEDITATION, AUDIO, SOUND, LESSON, VIDEO -> R.drawable.ic_play_circle
            PDF, WORKBOOK -> R.drawable.ic_arrow_down_circle
        }

    /**
     * Returns one fixed pair per group of kinds; for example, LESSON and VIDEO both give
     * (1.7777778, 1).
     */
    val posterAspectRatio: Pair<Float, Float>
        get() = when (this) {
            AUTHOR, MEDITATION, AUDIO, SOUND -> Pair(1f, 0.45f)
            TITLE, PDF, WORKBOOK, COURSE -> Pair(0.6666667f, 0.3f)
            LESSON, VIDEO -> Pair(1.7777778f, 1f)
        }

    /**
     * Every kind has its own branch, but some share a drawable; for example, WORKBOOK and PDF both
     * give ic_file.
     */
    val typeIcon: Int
        get() = when (this) {
            COURSE -> R.drawable.ic_book_closed
            MEDITATION -> R.drawable.ic_spiritual
            AUDIO -> R.drawable.ic_audio
            LESSON -> R.drawable.ic_tracks
            VIDEO -> R.drawable.ico_play
            SOUND -> R.drawable.ic_sound
            TITLE -> R.drawable.ic_sound
            WORKBOOK -> R.drawable.ic_file
            PDF -> R.drawable.ic_file
            AUTHOR -> R.drawable.ic_user_sparkle
        }
}
