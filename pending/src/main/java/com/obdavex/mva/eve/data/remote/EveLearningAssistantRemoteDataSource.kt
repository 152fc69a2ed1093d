/*
 * Declares the assistant calls as one plain getter that returns SuccessResult6 and a set of
 * suspend functions for threads, messages, quota, context and feedback. Every suspend function is
 * declared to return Any, so callers must check or cast each result themselves.
 */
package com.obdavex.mva.eve.data.remote

import com.obdavex.mva.eve.data.model.FeedbackType
import unnamed.AssistantMode
import unnamed.SuccessResult6

/**
 * Remote data source interface for Eve Learning Assistant operations.
 */
interface EveLearningAssistantRemoteDataSource {

    // Thread Management
    fun getAssistantConfig(): SuccessResult6

    suspend fun createAssistantThread(context: String): Any

    suspend fun getAssistantThreadById(threadId: String): Any

    suspend fun deleteAssistantThread(threadId: String): Any

    suspend fun renameAssistantThread(threadId: String, title: String): Any

    // Message Management
    suspend fun sendAssistantMessage(
        threadId: String,
        page: Int,
        first: Int?,
        mode: AssistantMode,
        privateMode: Boolean,
        stream: Boolean,
        prompt: String,
    ): Any

    /**
     * Takes the same arguments as sendAssistantMessage except first, which it does not accept at
     * all.
     */
    suspend fun streamAssistantReply(
        threadId: String,
        page: Int,
        mode: AssistantMode,
        privateMode: Boolean,
        stream: Boolean,
        prompt: String,
    ): Any

    /**
     * Here first is a required Int, unlike the nullable first that sendAssistantMessage takes.
     */
    suspend fun getAssistantMessages(
        threadId: String,
        first: Int,
    ): Any

    // Quota Management
    suspend fun getAssistantQuota(
        title: Int,
        limit: Int,
    ): Any

    suspend fun getAssistantUsage(appVersion: Int): Any

    // Context Management
    suspend fun getAssistantThread(context: String): Any

    /**
     * The context list is a mutable ArrayList whose entries may be null.
     */
    suspend fun attachAssistantContext(
        threadId: String,
        context: ArrayList<Any?>,
    ): Any

    // Experience Management
    suspend fun rateAssistantMessage(
        rating: String?,
        ratingReason: String?,
    ): Any

    /**
     * Only feedback is required. content may be null, and title is a list whose items may be null.
     */
    suspend fun submitFeedback(
        content: String?,
        feedback: FeedbackType,
        title: List<Any?>,
    ): Any
}
