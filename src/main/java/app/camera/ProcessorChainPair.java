/*
 * Bundles two processor chains with an int mode; sharesChain records at construction whether both
 * are the same object, by reference.
 */
package app.camera;

public final class ProcessorChainPair {
    public final ProcessorChain leftChain;
    public final int mode;
    public final ProcessorChain rightChain;
    public final boolean sharesChain;

    public ProcessorChainPair(ProcessorChain leftChain, ProcessorChain rightChain, int mode) {
        this.leftChain = leftChain;
        this.rightChain = rightChain;
        this.mode = mode;
        this.sharesChain = leftChain == rightChain;
    }
}
