/*
 * Concrete step builder whose two constructors both pass 0 to BaseStepBuilder and ignore any
 * count.
 */
package app.sequences;

public class DefaultStepBuilder extends BaseStepBuilder {

    public DefaultStepBuilder() {
        super(0);
    }

    public DefaultStepBuilder(int count) {
        super(0);
    }

}
