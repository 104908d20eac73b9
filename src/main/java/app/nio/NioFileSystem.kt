/*
 * Implements metadata lookup and atomic rename for okio paths by converting them to java.nio paths
 * and calling Files. The lookup reads a link's own attributes rather than following it, and
 * returns null when the file system refuses the read. The rename turns the two nio failures it
 * catches into java.io exceptions.
 */
package app.nio

import java.io.FileNotFoundException
import java.io.IOException
import java.nio.file.FileSystemException
import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.NoSuchFileException
import java.nio.file.StandardCopyOption
import java.nio.file.attribute.BasicFileAttributes
import java.nio.file.attribute.FileTime
import app.nio.q_2
import app.nio.y_2
import okio.Path
import okio.Path.Companion.toPath

class NioFileSystem : y_2() {

    /**
     * Any FileSystemException, including NoSuchFileException, yields null, while other
     * IOExceptions propagate to the caller.
     */
    override fun i(path: Path): q_2? {
        val nioPath = path.toNioPath()
        val attributes = try {
            Files.readAttributes(nioPath, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS)
        } catch (e: FileSystemException) {
            return null
        }

        // NOFOLLOW_LINKS means the attributes describe the link itself, so size is the link's size
        // and the target is read separately, only for links.
        val symlinkTarget = if (attributes.isSymbolicLink) {
            Files.readSymbolicLink(nioPath)
        } else {
            null
        }

        // Arguments: regular file, directory, symlink target, size, created, last modified, last accessed.
        return q_2(
            attributes.isRegularFile,
            attributes.isDirectory,
            symlinkTarget?.let { it.toString().toPath(false) },
            attributes.size(),
            attributes.creationTime()?.toMillisOrNull(),
            attributes.lastModifiedTime()?.toMillisOrNull(),
            attributes.lastAccessTime()?.toMillisOrNull(),
        )
    }

    /**
     * Replaces an existing target. A missing source becomes FileNotFoundException carrying the nio
     * message, an unsupported copy option becomes an IOException with a fixed message, and other
     * IOExceptions pass through unchanged.
     */
    @Throws(IOException::class)
    override fun a(source: Path, target: Path) {
        try {
            Files.move(
                source.toNioPath(),
                target.toNioPath(),
                StandardCopyOption.ATOMIC_MOVE,
                StandardCopyOption.REPLACE_EXISTING,
            )
        } catch (e: NoSuchFileException) {
            throw FileNotFoundException(e.message)
        } catch (e: UnsupportedOperationException) {
            throw IOException("atomic move not supported")
        }
    }

    override fun toString() = "NioSystemFileSystem"

    /**
     * A time of exactly 0 ms, the epoch, is reported as null, the same as a missing time. For
     * example, a last-access time the platform leaves at the epoch comes back as null instead of
     * 0.
     */
    private fun FileTime.toMillisOrNull(): Long? {
        val millis = toMillis()
        return if (millis == 0L) null else millis
    }
}
