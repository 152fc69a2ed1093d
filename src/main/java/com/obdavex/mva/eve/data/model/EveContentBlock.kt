/*
 * Models the ordered pieces of a message body: plain text, or text paired with a lesson, resource
 * or quest it points to.
 */
package com.obdavex.mva.eve.data.model

sealed class EveContentBlock {
    /**
     * Every subtype must supply this position; nothing here sorts blocks, so callers must arrange
     * them by order to render them in sequence.
     */
    abstract val order: Int

    data class Text(
        override val order: Int,
        val content: String
    ) : EveContentBlock()
    
    data class PageReference(
        override val order: Int,
        val content: String,
        val page: EveLesson
    ) : EveContentBlock()
    
    data class ResourceReference(
        override val order: Int,
        val content: String,
        val resource: EveResource
    ) : EveContentBlock()
    
    data class QuestReference(
        override val order: Int,
        val content: String,
        val quest: EveQuest
    ) : EveContentBlock()
}
