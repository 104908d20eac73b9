/*
 * Metadata entry carrying one creation time in milliseconds, parcelled as a single long; it wraps
 * no other format and adds nothing to MediaMetadata.
 */
package app.metadata;

import app.parcel.ParcelCreator;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;

import com.google.common.primitives.Longs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.Metadata;

public final class CreationTime implements Metadata.Entry {
    public static final Parcelable.Creator<CreationTime> CREATOR = new ParcelCreator(1);
    public final long creationTimeMs;

    public CreationTime(Parcel parcel) {
        // Reads exactly the one long that writeToParcel writes, so the two must change together.
        this(parcel.readLong());
    }

    public CreationTime(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    @Override
    public final Format getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        long time = this.creationTimeMs;
        sb.append("Creation time: ");
        // This value marks a creation time that was never set.
        sb.append(time == -2082844800000L ? "unset" : Long.valueOf(time));
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null or non-CreationTime argument fails the instanceof check and yields false.
            return (obj instanceof CreationTime) && this.creationTimeMs == ((CreationTime) obj).creationTimeMs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same single long that equals compares, which keeps the two consistent.
        return Longs.hashCode(this.creationTimeMs);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.creationTimeMs);
    }
}
