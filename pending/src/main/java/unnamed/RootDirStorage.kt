/*
 * Abstract storage over a root directory, passed straight to DirectoryStorage.
 */
package unnamed

import java.io.File

abstract class RootDirStorage(rootDir: File) : DirectoryStorage(rootDir)
