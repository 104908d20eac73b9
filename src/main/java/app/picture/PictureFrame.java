/*
 * Models one embedded picture from media metadata. read parses it from a byte stream, the Parcel
 * constructor and writeToParcel move it across a Parcel, and populateMediaMetadata offers its
 * bytes as artwork. Equality and hashing cover every field and compare the picture bytes by
 * content, while toString shows only the MIME type and description.
 */
package app.picture;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;

import com.google.android.exoplayer2.util.ParsableByteArray;

import app.parcel.CreatorFactory;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;

import com.google.common.base.Charsets;

public final class PictureFrame implements Metadata.Entry {

    public static final Parcelable.Creator<PictureFrame> CREATOR;
    public final int colorCount;
    public final int depth;
    public final String description;
    public final int height;
    public final String mimeType;
    public final int pictureType;
    public final byte[] pictureData;

    public final int width;

    public PictureFrame(int pictureType, String mimeType, String description, int width, int height, int depth, int colorCount, byte[] pictureData) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.colorCount = colorCount;
        this.pictureData = pictureData;
    }

    /**
     * Parses fields in a fixed order: type, a length-prefixed US-ASCII MIME type, a
     * length-prefixed UTF-8 description, width, height, depth, colour count, then a
     * length-prefixed payload. Each int is a big-endian four-byte value from
     * ParsableByteArray.readInt.
     */
    public static PictureFrame read(ParsableByteArray byteReader) {
        int pictureType = byteReader.readInt();
        int mimeTypeLength = byteReader.readInt();
        // Example: a length of 10 followed by the ten ASCII bytes of image/jpeg yields that
        // string.
        String mimeType = byteReader.readString(mimeTypeLength, Charsets.US_ASCII);
        String description = byteReader.readString(byteReader.readInt(), Charsets.UTF_8);
        int width = byteReader.readInt();
        int height = byteReader.readInt();
        int depth = byteReader.readInt();
        int colorCount = byteReader.readInt();
        int pictureDataLength = byteReader.readInt();
        // A negative length makes this allocation throw NegativeArraySizeException.
        byte[] pictureData = new byte[pictureDataLength];
        byteReader.readBytes(pictureData, 0, pictureDataLength);
        return new PictureFrame(pictureType, mimeType, description, width, height, depth, colorCount, pictureData);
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
        // Passes the raw bytes and picture type along; the builder decides whether they become the
        // artwork.
        builder.maybeSetArtworkData(this.pictureData, this.pictureType);
    }

    @Override
    public final boolean equals(Object other) {
        PictureFrame frame;
        if (this == other) {
            return true;
        }
        // Every field is compared, and pictureData is compared by content with Arrays.equals, so
        // two frames holding equal copies of the bytes are equal.
        if (other == null || PictureFrame.class != other.getClass() || this.pictureType != (frame = (PictureFrame) other).pictureType || !this.mimeType.equals(frame.mimeType) || !this.description.equals(frame.description) || this.width != frame.width || this.height != frame.height || this.depth != frame.depth || this.colorCount != frame.colorCount || !Arrays.equals(this.pictureData, frame.pictureData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: every field feeds a 31-multiplier chain that starts at 527 (17
        // times 31) plus pictureType, and the content hash of pictureData is added last, so equal
        // frames hash alike.
        return Arrays.hashCode(this.pictureData) + (((((androidx.constraintlayout.core.motion.a.e(androidx.constraintlayout.core.motion.a.e((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colorCount) * 31);
    }

    @Override
    public final String toString() {
        String mimeType = this.mimeType;
        String description = this.description;
        // Capacity example: the fixed texts take 18 plus 14 characters, so a mimeType of 10 and a
        // description of 5 start the builder at 50, three more than needed. A null field counts as
        // the four characters of "null".
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(mimeType).length() + String.valueOf(description).length() + 35);
        stringBuilder.append("Picture: mimeType=");
        stringBuilder.append(mimeType);
        stringBuilder.append(", description=");
        stringBuilder.append(description);
        return stringBuilder.toString();
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The write order must match the Parcel constructor's read order exactly; swapping any two
        // writes shifts every later field.
        parcel.writeInt(this.pictureType);
        parcel.writeString(this.mimeType);
        parcel.writeString(this.description);
        parcel.writeInt(this.width);
        parcel.writeInt(this.height);
        parcel.writeInt(this.depth);
        parcel.writeInt(this.colorCount);
        parcel.writeByteArray(this.pictureData);
    }

    public PictureFrame(Parcel parcel) {
        this.pictureType = parcel.readInt();
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colorCount = parcel.readInt();
        // createByteArray reads back the length and bytes that writeByteArray stored.
        this.pictureData = parcel.createByteArray();
    }

    static {
        CREATOR = new CreatorFactory(22);
    }
}
