// Stand-in for an obfuscated named-thread class, only the constructor that app/support/ServiceFactory.kt calls.
package a4;

public class e extends Thread {
    public e(String name) {
        super(name);
    }
}
