// Stand-in for an obfuscated charset holder, only the member that app/ait/parser/AitSectionParser.java uses.
package q4;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class i_2 {
    public static final Charset a = StandardCharsets.US_ASCII;

    private i_2() {
    }
}
