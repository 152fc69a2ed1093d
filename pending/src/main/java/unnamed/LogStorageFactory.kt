package unnamed

// 0 selects the general log directory, any other value the network log directory.
class LogStorageFactory(
    val storageType: Int
) : DirectorySelector {
    /**
     * Only 0 picks ibg-logs. Every other value, negative ones included, picks network-logs.
     */
    override fun invoke(launchDirectory: LaunchSessionScope): File = when (storageType) {
        0 -> File(launchDirectory, directoryName = "ibg-logs")
        else -> File(launchDirectory, directoryName = "network-logs")
    }
}
