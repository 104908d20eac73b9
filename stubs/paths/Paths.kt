// Stand-in for an I/O-library path parser, only the top-level function that app/nio/NioFileSystem.kt calls.
package paths

import app.nio.FilePath

/** The string as a path; normalizing is not done here. */
fun parseFilePath(path: String, normalize: Boolean): FilePath = FilePath(path)
