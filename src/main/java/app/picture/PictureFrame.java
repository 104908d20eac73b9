package app.picture;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ControlBlock;
import app.core.DescriptorWriter;

import app.media.ByteReader;
import app.media.MediaUtil;

import app.parcel.CreatorFactory;

import app.metadata.AitDescriptorContract;

import java.util.Arrays;

import app.text.Charsets2;

public final class PictureFrame implements AitDescriptorContract {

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

    public static PictureFrame read(ByteReader byteReader) {
        int n = byteReader.readInt();
        int n2 = byteReader.readInt();
        String string = byteReader.readString(n2, Charsets2.US_ASCII);
        String string2 = byteReader.readString(byteReader.readInt(), Charsets2.UTF_8);
        int n3 = byteReader.readInt();
        int n4 = byteReader.readInt();
        int n5 = byteReader.readInt();
        int n6 = byteReader.readInt();
        int n7 = byteReader.readInt();
        byte[] arrby = new byte[n7];
        byteReader.readBytes(arrby, 0, n7);
        return new PictureFrame(n, string, string2, n3, n4, n5, n6, arrby);
    }

    @Override
    public final ControlBlock getWrappedMetadataFormat() {
        return null;
    }

    @Override
    public final byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override
    public final void writeTo(DescriptorWriter descriptorWriter) {
        byte[] arrby = this.pictureData;

        descriptorWriter.setPictureData(this.pictureType, arrby);
    }

    @Override
    public final boolean equals(Object object_) {
        PictureFrame pictureFrame2;
        if (this == object_) {
            return true;
        }
        if (object_ == null || PictureFrame.class != object_.getClass() || this.pictureType != (pictureFrame2 = (PictureFrame) object_).pictureType || !this.mimeType.equals(pictureFrame2.mimeType) || !this.description.equals(pictureFrame2.description) || this.width != pictureFrame2.width || this.height != pictureFrame2.height || this.depth != pictureFrame2.depth || this.colorCount != pictureFrame2.colorCount || !Arrays.equals(this.pictureData, pictureFrame2.pictureData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.pictureData) + (((((androidx.constraintlayout.core.motion.a.e(androidx.constraintlayout.core.motion.a.e((527 + this.pictureType) * 31, 31, this.mimeType), 31, this.description) + this.width) * 31 + this.height) * 31 + this.depth) * 31 + this.colorCount) * 31);
    }

    @Override
    public final String toString() {
        String string = this.mimeType;
        String string2 = this.description;
        StringBuilder stringBuilder = new StringBuilder(String.valueOf(string).length() + String.valueOf(string2).length() + 35);
        stringBuilder.append("Picture: mimeType=");
        stringBuilder.append(string);
        stringBuilder.append(", description=");
        stringBuilder.append(string2);
        return stringBuilder.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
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
        int n = MediaUtil.sdkInt;
        this.mimeType = parcel.readString();
        this.description = parcel.readString();
        this.width = parcel.readInt();
        this.height = parcel.readInt();
        this.depth = parcel.readInt();
        this.colorCount = parcel.readInt();
        this.pictureData = parcel.createByteArray();
    }

    static {
        CREATOR = new CreatorFactory(22);
    }
}
