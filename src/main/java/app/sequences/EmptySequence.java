/*
 * Singleton sequence with no elements that also serves as an indexed source returning itself.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

/** @noinspection rawtypes*/
public final class EmptySequence implements Sequence, IndexedSequenceSource {

    @NotNull
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Iterator iterator() {
        // Every iterator is the shared EmptyIterator, so hasNext is always false.
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence sequenceAt(int count) {
        // Any index, negative included, yields the same EMPTY instance.
        return EMPTY;
    }

}
