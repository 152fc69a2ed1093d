@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.File
import kotlin.io.FileTreeWalk
import kotlin.io.FileWalkDirection

// FileTreeWalk's constructor is internal to the standard library.
internal fun File.walk(direction: FileWalkDirection): FileTreeWalk = FileTreeWalk(this, direction)
