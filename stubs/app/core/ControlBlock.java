// Stand-in for a control block (a media track format), only the members that the moved media files and
// app/sorting/SwitchComparator.kt use.
package app.core;

public class ControlBlock {
    public String mimeType;
    public int priority;
}
