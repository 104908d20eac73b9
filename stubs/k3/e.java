// Stand-in for an obfuscated media-channel type, only as app/support/AuthBytes.kt and ServiceFactory.kt name it.
package k3;

public interface e {
}
