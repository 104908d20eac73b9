// Stand-in for a media-library metadata builder, only the member that app/picture/PictureFrame.java uses.
package app.core;

public class DescriptorWriter {
    public int pictureType;
    public byte[] pictureData;

    public DescriptorWriter setPictureData(int pictureType, byte[] pictureData) {
        this.pictureType = pictureType;
        this.pictureData = pictureData;
        return this;
    }
}
