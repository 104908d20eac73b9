/*
 * Starts Google and Apple sign-in and reads their results. getGoogleSignInIntent builds the intent
 * the caller launches, and parseSignInResult turns the intent that comes back into an account or
 * null. startAppleSignIn runs the FirebaseAuth OAuth flow for the apple.com provider and reports
 * only through the listeners it is given. The dismissDialog methods close a dialog fragment and do
 * nothing when given null.
 */
package app.support

// What the app reaches of the merged classes of AuthBytes.kt, GoogleSignInHelper.kt and ServiceFactory.kt: Google and Apple sign-in on
// the libraries' public API, and the dialog dismissers.

import android.content.Intent
import android.util.Log
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

class GoogleSignInHelper(@JvmField val variant: Int) {

    fun dismissDialog(fragment: DialogFragment?) {
        when (variant) {
            8 -> fragment?.dismiss()
            else -> fragment?.dismiss()
        }
    }

    companion object {

        @JvmStatic
        fun getGoogleSignInIntent(
            activity: FragmentActivity,
        ): Intent {
            // The default sign-in, asking for the e-mail and the profile as well.
            val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .build()
            // The client is bound to the activity. The caller launches this intent for a result
            // and passes the returned data to parseSignInResult.
            return GoogleSignIn.getClient(activity, options).signInIntent
        }

        @JvmStatic
        fun parseSignInResult(data: Intent?): GoogleSignInAccount? {
            // A null intent returns null without logging.
            if (data == null) return null
            return try {
                // Only ApiException is caught; it is logged and turned into null.
                val googleSignInAccount = GoogleSignIn.getSignedInAccountFromIntent(data).getResult(
                    ApiException::class.java,
                ) as GoogleSignInAccount
                Log.d("AuthGoogle", "account")
                googleSignInAccount
            } catch (e: ApiException) {
                Log.e("AuthGoogle", "handleSignInResult", e)
                null
            }
        }
    }
}

class AuthBytes(@JvmField val variant: Int) {

    companion object {

        @JvmStatic
        fun startAppleSignIn(
            activity: FragmentActivity,
            success: OnSuccessListener<AuthResult>,
            error: OnFailureListener,
        ) {
            // The default FirebaseAuth instance both builds the provider and runs the flow.
            val auth = FirebaseAuth.getInstance()
            // Asks the provider for the user's e-mail and name.
            val scopes = arrayListOf("email", "name")
            val provider = OAuthProvider.newBuilder("apple.com", auth).setScopes(scopes).build()
            // A sign-in still pending from an earlier start is finished instead of starting another.
            val task = auth.pendingAuthResult ?: auth.startActivityForSignInWithProvider(activity, provider)
            // Both listeners go on whichever task is used, so a resumed sign-in reports the same
            // way as a new one; nothing is returned to the caller.
            task.addOnSuccessListener(success).addOnFailureListener(error)
        }
    }
}

class ServiceFactory(@JvmField val variant: Int) {

    fun dismissDialog(fragment: DialogFragment?) {
        fragment?.dismiss()
    }
}
