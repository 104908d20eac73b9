package app.metadata;

import app.parcel.ParcelCreator;

import app.core.ControlBlock;
import app.core.DescriptorWriter;

import app.hash.HashUtils;

import android.os.Parcel;
import android.os.Parcelable;

import app.descriptor.AitDescriptorContract;

/**
 * Parcelable metadata entry holding one creation time in milliseconds; it carries no wrapped
 * format.
 */
public final class CreationTime implements AitDescriptorContract {
    public static final Parcelable.Creator<CreationTime> CREATOR = new ParcelCreator(1);
    public final long creationTimeMs;

    /**
     * Reads the single long that writeToParcel writes; the two must stay in step.
     */
    public CreationTime(Parcel parcel) {
        this(parcel.readLong());
    }

    public CreationTime(long creationTimeMs) {
        this.creationTimeMs = creationTimeMs;
    }

    /**
     * Both wrapped-format getters return null and populateMediaMetadata writes nothing.
     */
    @Override
    public final ControlBlock getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final void populateMediaMetadata(DescriptorWriter descriptorWriter) {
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

    /**
     * Equality and hash both depend only on creationTimeMs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CreationTime) && this.creationTimeMs == ((CreationTime) obj).creationTimeMs;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hashLong(this.creationTimeMs);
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
