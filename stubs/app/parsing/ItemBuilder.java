// Stand-in for an obfuscated builder type, only as app/callbacks/ParseTextContinuation.java uses it (a field type).
package app.parsing;

public class ItemBuilder {
}
