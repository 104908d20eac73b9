// Stand-in for a media-library byte reader, only the members that app/camera/CameraMotionRenderer.java uses.
package app.mediautil;

public class ByteReader {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    public void reset(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Reads four bytes, big-endian. */
    public int readInt() {
        int value = (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
        position += 4;
        return value;
    }
}
