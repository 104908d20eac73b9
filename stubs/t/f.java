// Stand-in for an obfuscated service interface, only the members that app/support/ServiceFactory.kt implements.
package t;

public interface f {
    boolean c();

    void shutdown();
}
