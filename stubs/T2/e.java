// Stand-in for an obfuscated metadata input buffer, only named by app/ait/parser/AitSectionParser.java.
package T2;

public class e {
}
