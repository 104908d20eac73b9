/*
 * Lazily maps the elements of a DatabaseHolder's sequence. The underlying iterator is taken once
 * at construction, and each next applies the holder's transform to exactly one element.
 */
package app.sequences;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {

    public final Iterator iterator;
    public final DatabaseHolder source;

    public MappingIterator(DatabaseHolder source_) {
        this.source = source_;
        // source.sequence must be a Sequence; it is iterated once for each MappingIterator.
        this.iterator = ((Sequence) source_.sequence).iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        // transform must be a Function1; it runs on every call, and results are not cached.
        return ((Function1) source.transform).invoke(iterator.next());
    }

    @Override
    public final void remove() {
        // Read-only: removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
