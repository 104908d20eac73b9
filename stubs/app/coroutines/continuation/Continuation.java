// Stand-in for an obfuscated continuation type, only as app/sync2/RemoveKey{Action,Job,Task}.java use it (a type name).
package app.coroutines.continuation;

public interface Continuation {
}
