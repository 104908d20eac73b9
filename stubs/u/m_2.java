// Stand-in for an obfuscated image-library options class, only the member that app/uri/DataMapper.kt reads.
package u;

import android.content.Context;

public class m_2 {
    public final Context a;

    public m_2(Context a) {
        this.a = a;
    }
}
