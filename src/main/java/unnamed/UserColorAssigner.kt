/*
 * Gives each user a palette color per channel, cycling through the seven colors in the order users
 * are first requested, and returns the stored color on every later call.
 */
package unnamed

import com.obdavex.mva.core.R

object UserColorAssigner {
    @JvmField
    val palette = listOf(
        R.color.teal_set,
        R.color.blue_set,
        R.color.green_set,
        R.color.orange_set,
        R.color.red_set,
        R.color.pink_set,
        R.color.aqua_set
    )

    @JvmField
    val colorsByChannelUser = mutableMapOf<String, MutableMap<String, Int>>()
    @JvmField
    val nextColorIndexByChannel = mutableMapOf<String, Int>()

    @JvmStatic
    fun getUserColor(channelId: String, userId: String): Int {
        val userColorMap = colorsByChannelUser.getOrPut(channelId) { mutableMapOf() }
        userColorMap[userId]?.let {
            return it
        }

        // With no entry the index starts at -1, so a channel's first user gets index 0 and its
        // eighth user wraps back to index 0.
        val currentIndex = nextColorIndexByChannel.getOrDefault(channelId, -1)
        val newIndex = (currentIndex + 1) % palette.size
        val newColor = palette[newIndex]

        userColorMap[userId] = newColor
        colorsByChannelUser[channelId] = userColorMap
        nextColorIndexByChannel[channelId] = newIndex

        return newColor
    }
}
