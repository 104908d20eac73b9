// Stand-in for an obfuscated I/O-library file metadata record, only the constructor that app/nio/NioFileSystem.kt calls.
package app.nio;

import androidx.annotation.Nullable;

import okio.Path;

public final class q_2 {
    public final boolean isRegularFile;
    public final boolean isDirectory;
    @Nullable public final Path symlinkTarget;
    @Nullable public final Long size;
    @Nullable public final Long createdAtMillis;
    @Nullable public final Long lastModifiedAtMillis;
    @Nullable public final Long lastAccessedAtMillis;

    public q_2(boolean isRegularFile, boolean isDirectory, @Nullable Path symlinkTarget, @Nullable Long size,
            @Nullable Long createdAtMillis, @Nullable Long lastModifiedAtMillis, @Nullable Long lastAccessedAtMillis) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.symlinkTarget = symlinkTarget;
        this.size = size;
        this.createdAtMillis = createdAtMillis;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
        this.lastAccessedAtMillis = lastAccessedAtMillis;
    }
}
