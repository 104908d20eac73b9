// Stand-in for an obfuscated dialog-dismisser interface, only the member that app/support/GoogleSignInHelper.kt and ServiceFactory.kt implement.
package a1;

import androidx.fragment.app.DialogFragment;

public interface a {
    void j(DialogFragment fragment);
}
