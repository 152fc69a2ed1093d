/*
 * Declares suspend calls for thread listing and lookup, messages, preferences, settings, profile
 * and feedback. Every one returns Any, so callers must work out the real result type themselves.
 */
package com.obdavex.mva.eve.data.remote

import com.obdavex.mva.eve.data.model.FeedbackType
import unnamed.ChatSource2
import unnamed.EvePostConsumptionFlow2

interface EveRemoteDataSource {
    suspend fun listThreadsPage(
        first: Int?,
        localTzOffsetMinutes: Int?,
        page: List<String?>,
    ): Any

    /**
     * threadId is typed EvePostConsumptionFlow2 rather than a string, and every other argument may
     * be null.
     */
    suspend fun updatePreferences(
        threadId: EvePostConsumptionFlow2,
        limit: String?,
        content: String?,
        chatContext: String?,
        freshnessHours: Boolean?,
    ): Any

    suspend fun getAllThreads(limit: Int): Any

    suspend fun renameThread(
        threadId: String,
        title: String,
    ): Any

    suspend fun fetchFeedbackOptions(): Any

    suspend fun getThreadStatus(gptId: String): Any

    suspend fun deleteThread(threadId: String): Any

    /**
     * Only chatContext and channel must be given. question, stream and first may be null, and page
     * is a Boolean.
     */
    suspend fun sendMessage(
        chatContext: String,
        question: String?,
        page: Boolean,
        channel: String,
        stream: ChatSource2?,
        first: String?,
    ): Any

    suspend fun getThreadById(threadId: String): Any

    suspend fun fetchUserProfile(): Any

    suspend fun getThreadSummary(gptId: String): Any

    suspend fun fetchSettings(): Any

    suspend fun deleteAllThreads(): Any

    /**
     * reason is a list whose items may be null.
     */
    suspend fun submitWrittenFeedback(
        messageId: String,
        feedback: FeedbackType,
        reason: List<String?>,
    ): Any

    /**
     * first comes before threadId, so positional callers must keep that order.
     */
    suspend fun getThreadMessages(
        first: Int,
        threadId: String,
    ): Any
}
