/*
 * Program categories, stored in AuthorProgramEntity.type and part of its key.
 */
package com.obdavex.mva.database.entities.author

enum class AuthorProgramEntityType {
    QUEST, MASTERIES, CERTIFICATIONS
}
