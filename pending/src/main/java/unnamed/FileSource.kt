/*
 * Wraps a File as one kind of EventImage2 and exposes it.
 */
package unnamed

import java.io.File

internal class FileSource(val file: File) : EventImage2()
