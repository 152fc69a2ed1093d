/*
 * Completion state saved by constant name, so renaming one breaks existing rows.
 */
package com.obdavex.mva.database.entities.meditation.entities

enum class CompletionStatus {
    COMPLETE,
    INCOMPLETE,
    UNKNOWN
}
