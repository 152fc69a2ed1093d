/*
 * A file system built on java.nio.file. move renames in one atomic step and overwrites any
 * existing target, turning NIO errors into java.io ones. metadata reads basic attributes without
 * following links, so a symlink describes itself and its target is read separately. It reports a
 * path it cannot read as null rather than throwing.
 */
package unnamed

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.Path
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime

/**
 * A file system that delegates to [java.nio.file.Files].
 */
internal class NioFileSystem : FileSystemBase() {
    override fun move(source: PathRef, target: PathRef) {
        try {
            Files.move(
                source.toNioPath(),
                target.toNioPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
        } catch (e: NoSuchFileException) {
            // Callers see FileNotFoundException when the source, or the target's parent, is
            // missing.
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }

    override fun metadata(path: PathRef): FileMetadata? {
        val nioPath = path.toNioPath()
        // NOFOLLOW_LINKS makes a symlink report its own attributes. Any FileSystemException, not
        // only a missing path, becomes null.
        val nioAttributes = try {
            // A path whose attributes can't be read is reported as missing.
            Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        } catch (e: FileSystemException) {
            return null
        }
        val symlinkTargetNio: Path? = if (nioAttributes.isSymbolicLink) {
            Files.readSymbolicLink(nioPath)
        } else {
            null // No symlink.
        }
        val symlink: PathRef? = if (symlinkTargetNio != null) {
            // normalize = false keeps the link text as stored, including relative segments such as
            // "..".
            symlinkTargetNio.toString().toPath(normalize = false)
        } else {
            null
        }
        return FileMetadata(
            isRegularFile = nioAttributes.isRegularFile,
            isDirectory = nioAttributes.isDirectory,
            symlinkTarget = symlink,
            size = nioAttributes.size(),
            createdAtMillis = nioAttributes.creationTime()?.toMillisOrNull(),
            lastModifiedAtMillis = nioAttributes.lastModifiedTime()?.toMillisOrNull(),
            lastAccessedAtMillis = nioAttributes.lastAccessTime()?.toMillisOrNull(),
        )
    }

    /**
     * A time of exactly 0 ms, which is the epoch, becomes null, so that timestamp appears absent.
     */
    private fun FileTime.toMillisOrNull(): Long? = toMillis().takeIf { it != 0L }

    override fun toString(): String = "NioSystemFileSystem"
}
