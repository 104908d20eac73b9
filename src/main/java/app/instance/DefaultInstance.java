/*
 * Provides one shared instance of a class with no fields or behaviour of its own.
 */
package app.instance;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
