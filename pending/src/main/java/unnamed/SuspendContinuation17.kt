/*
 * Loads messages through MessageListController's static loadMessages, passing null.
 */
package unnamed

internal suspend fun resumeMessages(controller: MessageListController) = MessageListController.loadMessages(controller, null)
