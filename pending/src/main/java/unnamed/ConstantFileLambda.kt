/*
 * FileFactory that ignores the node and always returns its one file.
 */
package unnamed

import java.io.File

internal class ConstantFileLambda(
    private val file: File,
) : FileFactory {

    override fun invoke(node: TreeNode): File {
        return file
    }
}
