// Stand-in for an obfuscated media-channel factory interface, only the member that app/support/AuthBytes.kt and ServiceFactory.kt implement.
package k3;

public interface d_2 {
    e a(int index) throws java.io.IOException;
}
