// Stand-in for a media-library charset holder, only the members that app/picture/PictureFrame.java uses.
package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets2 {
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Charsets2() {
    }
}
