/*
 * Reads entry 6 as a count. If it is absent, settings stay untouched; 0 disables both modes, 1
 * enables only the basic mode, and 2 or more also enables the extended mode.
 */
package unnamed

class ModesHandler : MapCallback {
    override fun onMap(modesMap: Map<Int, Any>) {
        val count = modesMap[6] as Int?
        count?.also {
            val mode = DeviceMonitor.settings()
            mode.enabled = it > 0
            mode.extendedEnabled = it > 1
        }
    }
}
