/*
 * Names the two sources a chat can come from.
 */
package com.obdavex.mva.eve.domain.model

enum class ChatSource {
    Eve,
    LearningAssistant
}
