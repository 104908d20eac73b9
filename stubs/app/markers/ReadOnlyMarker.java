// Stand-in for the marker interface of read-only Kotlin collection types, as app/sequences/MappingIterator.java uses it.
package app.markers;

public interface ReadOnlyMarker {
}
