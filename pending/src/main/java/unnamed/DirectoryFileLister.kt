/*
 * Lists a directory's entries for cleanup and also serves as a key, token and split strategy. The
 * one stored string is returned by both getToken and getKey, and listFilesToDelete uses it as the
 * directory path. Splitting is handed to a SeparatorIterator built with this object.
 */
package unnamed

import java.io.File
import java.util.LinkedList

class DirectoryFileLister : KeyProvider, TokenProvider, SplitStrategy {

    private val token: String?

    constructor(token: String?, flag: Boolean) {
        this.token = token
    }

    constructor(token: String) {
        this.token = token
    }

    constructor() {
        token = null
    }

    override fun split(splitter: TextSplitter, sequence: CharSequence): Iterator<String> {
        return SeparatorIterator(this, splitter, sequence, 1)
    }

    override fun getToken(): String? {
        return token
    }

    /**
     * Returns one FileAgeCalculator per entry directly inside the token directory, without going
     * into subfolders. A null token makes the !! throw; that error, like any other exception here,
     * is logged, and the empty list is returned. A missing directory also gives an empty list,
     * because listFiles returns null and the exists check fails.
     */
    fun listFilesToDelete(): LinkedList<FileAgeCalculator> {
        val fileDates = LinkedList<FileAgeCalculator>()
        try {
            val file = File(token!!)
            val files = file.listFiles()
            if (file.exists() && files != null) {
                for (temp in files) {
                    fileDates.add(FileAgeCalculator(temp))
                }
            }
        } catch (e: Exception) {
            Logger5.error("BELMETOR-Core", "Error while getting files to delete", e)
        }
        return fileDates
    }

    override fun getKey(): String? {
        return token
    }
}
