// Stand-in for an obfuscated sign-in client class, only the members that app/support/GoogleSignInHelper.kt uses.
package M3;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a {
    private final Context applicationContext;
    private final GoogleSignInOptions apiOptions;

    public a(Activity activity, I3.a api, GoogleSignInOptions options, z6.c settings) {
        this.applicationContext = activity.getApplicationContext();
        this.apiOptions = options;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public GoogleSignInOptions getApiOptions() {
        return apiOptions;
    }

    /** The sign-in mode, counted from 1; the stand-in always gives 4, the default sign-in. */
    public int c() {
        return 4;
    }
}
