// Stand-in for a media-library audio processor type, only named by app/camera/ProcessorChain.java.
package app.mediautil;

public interface Processor {
}
