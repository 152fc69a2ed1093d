package unnamed

import java.io.File
import kotlin.io.AccessDeniedException

/**
 * Walks one directory: yields its children first, then the directory itself,
 * and finally calls `onLeave` for it.
 *
 * @param rootDir the directory walked by this iterator.
 */
class DirectoryIterator(private val walker: FileTreeIterator, rootDir: File) : RootDirStorage(rootDir) {
    /** A current list of files. */
    private var children: Array<File>? = null

    /** A current file counter. */
    private var childIndex: Int = 0

    /** True once the directory itself has been returned. */
    private var rootVisited: Boolean = false

    /**
     * Set once listing fails, so later calls skip straight to yielding the root and calling
     * onLeave.
     */
    private var listFailed = false

    /** Go to the next file or break when there are no more files. */
    override fun computeNext(): File? {
        val next = rootDir
        val walk = walker.walk

        if (!listFailed) {
            // Files for current directory have not been listed yet
            if (children == null) {
                // Invoke onEnter for directories
                // only when it was the first visit to this directory.
                val onEnter = walk.onEnter

                // A false result from onEnter skips this directory entirely: nothing is yielded
                // and onLeave is never called.
                if (null != onEnter && !onEnter(next)) {
                    return null
                }

                // Get children from the directory
                children = next.listFiles()

                // If list is null that means there was an I/O error and need to call onFail
                if (children == null) {
                    // Listing failure is reported to onFail; the directory itself is still yielded
                    // afterwards.
                    walk.onFail?.invoke(next, AccessDeniedException(rootDir, null, "Cannot list files in a directory"))
                    listFailed = true
                }
            }

            // If list of children files (obtained from directory) is not null, try to yield next child
            children?.let { child ->
                // There are still some files available, yield next
                if (childIndex < child.size) {
                    // Post-increment returns the current child and advances, so each child is
                    // yielded once.
                    return child[childIndex++]
                }
            }
        }

        // All children of directory have already been yielded, yield a root directory if not visited
        if (!rootVisited) {
            // Marked before returning so the following call reaches onLeave.
            rootVisited = true
            return next
        }

        val onLeave = walk.onLeave
        // Called only after the directory itself was yielded.
        onLeave?.invoke(next)
        return null
    }
}
