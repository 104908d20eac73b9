// Stand-in for an obfuscated sign-in result receiver, only the constructor that app/support/AuthBytes.kt calls.
package F4;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

public class l_2 extends BroadcastReceiver {
    public final FirebaseAuth.SignInFlow helper;
    public final Activity activity;
    /**
     * Empty onReceive never completes source here; the real receiver completes it with the sign-in
     * outcome.
     */
    public final TaskCompletionSource<AuthResult> source;
    public final FirebaseAuth auth;

    public l_2(FirebaseAuth.SignInFlow helper, Activity activity, TaskCompletionSource<AuthResult> source, FirebaseAuth auth) {
        this.helper = helper;
        this.activity = activity;
        this.source = source;
        this.auth = auth;
    }

    /** The stand-in receives no sign-in result. */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
