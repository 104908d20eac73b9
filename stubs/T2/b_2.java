// Stand-in for an obfuscated metadata entry type, only the members that app/ait/parser/AitDescriptor.java overrides.
package T2;

import android.os.Parcelable;

import A2.X_2;
import A2.o0_2;

public interface b_2 extends Parcelable {
    void c(o0_2 writer);

    byte[] g();

    X_2 e();
}
