// Stand-in for an obfuscated metadata decoder base, only the member that app/ait/parser/AitSectionParser.java overrides.
package v4;

import java.nio.ByteBuffer;

import T2.c;
import T2.e;

public abstract class a {
    public abstract c l(e inputBuffer, ByteBuffer buffer);
}
