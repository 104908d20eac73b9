// Stand-in for an obfuscated I/O-library file system base, only the members that app/nio/NioFileSystem.kt overrides.
package app.nio;

import androidx.annotation.Nullable;

import java.io.IOException;

import okio.Path;

public abstract class y_2 {
    /** Metadata of the path, or null when it can't be read. */
    @Nullable
    public abstract q_2 i(Path path);

    /** Moves source to target atomically. */
    public abstract void a(Path source, Path target) throws IOException;
}
