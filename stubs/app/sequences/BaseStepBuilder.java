// Stand-in for an obfuscated base class, only the constructor that app/sequences/DefaultStepBuilder.java calls.
package app.sequences;

public class BaseStepBuilder {
    public BaseStepBuilder(int count) {
    }
}
