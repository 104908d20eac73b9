// Stand-in for an obfuscated metadata builder type, only named by app/ait/parser/AitDescriptor.java.
package A2;

public class o0_2 {
}
