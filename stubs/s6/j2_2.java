// Stand-in for an obfuscated resource-pool interface, only the members that app/support/ServiceFactory.kt implements.
package s6;

public interface j2_2<T> {
    T b();

    void f(T instance);
}
