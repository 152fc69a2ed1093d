/*
 * Names the two sections that, together with id, form each CoachQuest row's key.
 */
package com.obdavex.mva.database.entities.quest

enum class CoachSection {
    EVER_COACH, CERTIFICATIONS
}
