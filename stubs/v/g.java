// Stand-in for an obfuscated image-loader enum, the scale of an image into its target: as app/chat/BitmapDecodeTask.kt uses it.
package v;

public enum g {
    FILL,
    FIT
}
