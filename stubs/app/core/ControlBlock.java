// Stand-in for a media-library track format, only the member that the moved media files use.
package app.core;

public class ControlBlock {
    public String mimeType;
}
