/*
 * Keeps only the directory's files whose name exactly matches an entry in idsList, in the order
 * files() returns them.
 */
package unnamed

import java.io.File

class ListedFileFilter(private val idsList: List<String>) : FileSelector<SpanDirectoryBase, List<File>> {
    override fun invoke(input: SpanDirectoryBase): List<File> = input.files().filter { file ->
        idsList.contains(file.name)
    }
}
