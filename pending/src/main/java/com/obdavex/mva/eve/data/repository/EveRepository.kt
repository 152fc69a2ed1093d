package com.obdavex.mva.eve.data.repository

import com.obdavex.mva.eve.data.model.FeedbackType
import com.obdavex.mva.eve.domain.model.ChatSource
import com.obdavex.mva.eve.domain.model.EvePostConsumptionFlow
import com.obdavex.mva.eve.domain.model.EveRecommendationFilter
import kotlinx.coroutines.flow.Flow
import unnamed.SessionConfig

/**
 * Repository interface for EVE Chat data operations
 */
interface EveRepository {
    /**
     * Creates a new chat session
     * @return Chat session information
     */
    suspend fun createChatSession(
        userId: String,
        isVoice: Boolean,
        title: String,
        isPinned: Boolean,
        source: String,
        config: SessionConfig,
        locale: String
    ): Result<Any>

    /**
     * Fetches chat suggestions for a session
     * @return Chat suggestions response
     */
    suspend fun fetchSuggestions(
        source: ChatSource,
        sessionId: String,
    ): Result<Any>

    /**
     * Fetches chat prompts for a session
     * @return Chat prompts response
     */
    suspend fun fetchPrompts(
        source: ChatSource,
        sessionId: String,
    ): Result<Any>

    /**
     * Unlike fetchSuggestions and fetchPrompts, this one has no KDoc but takes the same source and
     * sessionId pair.
     */
    suspend fun fetchPostSuggestions(source: ChatSource, sessionId: String): Result<Any>
    /**
     * source, externalId and completed are nullable, so callers may record a post consumption
     * without supplying them.
     */
    suspend fun recordPostConsumption(
        flow: EvePostConsumptionFlow,
        postId: String,
        source: String?,
        externalId: String?,
        completed: Boolean?
    ): Result<Any>

    /**
     * Sends a chat message
     * @return Send message response
     */
    suspend fun sendMessage(
        sessionId: String,
        message: String,
        source: ChatSource,
    ): Result<Any>

    /**
     * Rates one message, identified by messageId inside sessionId. The accepted range of appRating
     * is not enforced by this signature.
     */
    suspend fun rateMessage(
        sessionId: String,
        appRating: Int,
        source: ChatSource,
        messageId: String,
    ): Result<Any>

    /**
     * Fetch Feedback History
     */
    suspend fun fetchFeedbackHistory(sessionId: String): Result<Any>

    /**
     * Submit Feedback
     */
    suspend fun submitFeedback(sessionId: String, feedbackType: FeedbackType, options: List<String>): Result<Any>
    /**
     * Takes the same parameters as submitFeedback. The two differ only by name, so callers choose
     * the one that matches the feedback target.
     */
    suspend fun submitSessionFeedback(sessionId: String, feedbackType: FeedbackType, options: List<String>): Result<Any>

    /**
     * Submit Session Selection
     */
    suspend fun submitPostSelection(sessionId: String, selectedPosts: List<String>): Result<Any>

    /**
     * Fetch Session Details
     */
    suspend fun fetchSession(sessionId: String): Result<Any>

    /**
     * Fetch a paginated subset of posts.
     */
    suspend fun fetchPostsPage(page: Int, pageSize: Int?): Result<Any>

    /**
     * Fetch recommendations for a filter.
     */
    suspend fun fetchRecommendations(
        page: Int?,
        limit: Int?,
        filter: EveRecommendationFilter
    ): Result<Any>

    /**
     * Fetch a paginated slice of recommendations.
     */
    suspend fun fetchRecommendationPage(
        page: Int,
        pageSize: Int?,
        totalItems: Int
    ): Result<Any>

    /**
     * Observe recommendations for a filter.
     */
    fun observeRecommendations(filter: EveRecommendationFilter): Flow<Any>

    /**
     * Load the most recent session
     */
    suspend fun loadLastSession(): EveChatSessionState

    /**
     * Fetch session state
     */
    suspend fun fetchSessionState(sessionId: String): EveChatSessionState?

    /**
     * Clear chat history
     */
    suspend fun clearHistory(): Result<Any>

    /**
     * Delete a chat session
     */
    suspend fun deleteSession(sessionId: String): Result<Any>

    /**
     * Clear all chat sessions
     */
    suspend fun clearAllSessions(): Result<Any>

    /**
     * Fetch paginated messages
     */
    suspend fun fetchMessagesPage(
        page: Int,
        source: ChatSource,
        sessionId: String
    ): Result<Any>

    /**
     * Send a message via the chat service
     *
     * @param sessionId Chat session ID
     * @param chatSource Chat source
     * @param eveContentId Optional content ID
     * @param ctaTitle The message text
     * @param language Language code
     * @param isCardInteraction Whether this is a card interaction
     * @param hasCard Whether card data is included
     * @param requestType Request type
     * @return Result indicating success or failure
     */
    suspend fun sendChatMessage(
        sessionId: String,
        chatSource: Int,
        eveContentId: Int?,
        ctaTitle: String,
        language: String,
        isCardInteraction: Boolean,
        hasCard: Boolean,
        requestType: String
    ): Result<Any>
}
