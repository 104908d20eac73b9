/*
 * A sequence that can also hand out another sequence chosen by an int argument.
 */
package app.sequences;

import kotlin.sequences.Sequence;

/** @noinspection rawtypes*/
public interface IndexedSequenceSource extends Sequence {

    Sequence sequenceAt(int count);

}
