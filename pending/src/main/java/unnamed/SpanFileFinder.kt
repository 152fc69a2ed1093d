/*
 * Picks the span file named spanId. The directory's active file is preferred, then the first
 * matching span file, otherwise null.
 */
package unnamed

class SpanFileFinder(
	private val spanId: String
) : SpanSelector {

	override fun invoke(dir: Any): Any? {
		val directoryDir = dir as SpanDirectoryBase
		return directoryDir.getActiveFile()?.takeIf { it.name == spanId }
			?: directoryDir.getSpanFiles().firstOrNull { (it as NamedFile).name == spanId } as NamedFile?
	}
}
