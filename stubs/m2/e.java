// Stand-in for an obfuscated function interface, only the member that app/support/AuthBytes.kt implements.
package m2;

public interface e {
    Object apply(Object input);
}
