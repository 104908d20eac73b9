// Stand-in for an obfuscated request type, only as app/callbacks/FetchContinuation.java uses it (a field type).
package app.fetch;

public class FetchRequest {
}
