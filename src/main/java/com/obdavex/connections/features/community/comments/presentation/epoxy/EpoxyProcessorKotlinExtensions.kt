/*
 * Kotlin DSL helpers for Epoxy controllers that create a generated comment or mention model, run
 * the caller's setup lambda on it, then add it.
 */
package com.obdavex.connections.features.community.comments.presentation.epoxy

import com.airbnb.epoxy.ModelCollector

/**
 * Epoxy Processor Kotlin Extensions
 *
 */

inline fun ModelCollector.commentHolder(modelInitializer: CommentHolderBuilder.() -> Unit) {
  add(CommentHolder_().apply(modelInitializer))
}

inline fun ModelCollector.mentionCommentsHolder(modelInitializer: MentionCommentsHolderBuilder.() -> Unit) {
  add(MentionCommentsHolder_().apply(modelInitializer))
}
