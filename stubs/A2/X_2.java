// Stand-in for an obfuscated track format type, only named by app/ait/parser/AitDescriptor.java.
package A2;

public class X_2 {
}
