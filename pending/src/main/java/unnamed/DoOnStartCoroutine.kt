/*
 * Calls onStart on each of the owner's plugins in order, passing the three stored values, after
 * logging the plugin's class name.
 */
package unnamed

class DoOnStartCoroutine(
    private val owner: ChannelController,
    private val str1: String,
    private val str2: String,
    private val int: Int,
) {
    suspend fun run() {
        for (plugin in owner.plugins) {
            // Any element that is not a Plugin throws ClassCastException here.
            plugin as Plugin
            owner.chatLogger.v { "[getRepliesMore] #doOnStart; plugin: ${plugin::class.qualifiedName}" }
            plugin.onStart(str1 = str1, str2 = str2, int = int)
        }
    }
}
