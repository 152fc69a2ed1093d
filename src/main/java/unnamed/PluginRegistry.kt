/*
 * Holds plugins of any type in a copy-on-write list, so each iteration sees a snapshot while other
 * code adds or removes plugins.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

class PluginRegistry {
    val plugins = CopyOnWriteArrayList<Any>()
}
