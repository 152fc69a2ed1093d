/*
 * Wraps a directory passed to SpanDirectoryBase as "data-hub". createChild gives a
 * LaunchSessionScope named by hubName, or null when hubName is null, and listOldDirectories wraps
 * each filtered entry the same way.
 */
package unnamed

class DataHubOldDirectories(parent: DirectoryFile, private val hubName: String?) : SpanDirectoryBase(parent, "data-hub") {

	override fun createChild(): DirectoryFile? = hubName?.let { name ->
		LaunchSessionScope(this, name)
	}

	override fun listOldDirectories(): List<DirectoryFile> {
		// runCatching catches any exception thrown while listing, and a null listFiles result
		// becomes an empty list. The Result then goes to OutputStream0.logResultOrDefault with an
		// empty default.
		return runCatching {
					listFiles(
						DirectoryFilter(this, 1)
						)?.map { file -> 
							LaunchSessionScope(this, file.name)
						} ?: emptyList()
		}.let { result ->
			OutputStream0.logResultOrDefault(
				priority = 12,
				message = "Error while getting hub old directories.",
				result = result,
				defaultValue = listOf()
			)
		}
	}
}
