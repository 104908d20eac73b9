// Stand-in for an obfuscated result class, only the constructor that app/support/ServiceFactory.kt calls.
package j3;

import A3.K_2;

public class n_2 implements K_2 {
    public final l_2 base;
    public final i_2 extra;

    public n_2(l_2 base, i_2 extra) {
        this.base = base;
        this.extra = extra;
    }
}
