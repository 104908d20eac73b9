// Stand-in for an obfuscated coroutine-scope type, only as app/sync2/RemoveKey{Action,Job,Task}.java use it (a type name).
package app.coroutines;

public interface CoroutineScope {
}
