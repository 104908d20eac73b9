// Stand-in for an obfuscated factory interface, only the members that app/support/ServiceFactory.kt implements.
package j3;

import A3.K_2;

public interface o_2 {
    K_2 e(l_2 base, i_2 extra);

    K_2 l();
}
