// Stand-in for an I/O-library file path, only the member that app/nio/NioFileSystem.kt calls.
package app.nio

import java.nio.file.Path
import java.nio.file.Paths

class FilePath(val path: String) {
    fun toNioPath(): Path = Paths.get(path)

    override fun toString(): String = path
}
