// Stand-in for an obfuscated I/O class: the path of a file, as app/plantdescription/ClassPathZipScanner.kt uses it.
package app.support;

import app.nio.C_2;
import java.io.File;

public final class E_2 {
    private E_2() {}

    public static C_2 c(File file) {
        return new C_2(file.toString());
    }
}
