// Stand-in for an obfuscated metadata list, only the constructors that app/ait/parser/AitSectionParser.java calls.
package T2;

import java.util.List;

public class c {
    public final b_2[] a;

    public c(b_2... entries) {
        this.a = entries;
    }

    public c(List<? extends b_2> entries) {
        this.a = entries.toArray(new b_2[0]);
    }
}
