/*
 * Calls onDoOnStart on each of the controller's plugins in order, logging each plugin's class name
 * first.
 */
package unnamed

import io.getstream.chat.android.models.User

internal suspend fun pluginDoOnStart(controller: ChatClient2, channelType: String, channelId: String, messageId: String, user: User?) {
    controller.plugins.forEach { plugin ->
        controller.logger.v { "[deleteReaction] #doOnStart; plugin: ${plugin::class.qualifiedName}" }
        // A null user throws NullPointerException at the first plugin, and an empty plugin list
        // never reaches this line.
        plugin.onDoOnStart(channelType, channelId, messageId, user!!)
    }
}
