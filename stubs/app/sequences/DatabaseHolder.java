// Stand-in for an obfuscated mapped-sequence holder, only the fields that app/sequences/MappingIterator.java reads.
package app.sequences;

public class DatabaseHolder {
    public final Object sequence;
    public final Object transform;

    public DatabaseHolder(Object sequence, Object transform) {
        this.sequence = sequence;
        this.transform = transform;
    }
}
