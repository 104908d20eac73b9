package app.support

import androidx.fragment.app.FragmentActivity

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider

class AuthBytes(@JvmField val variant: Int) {

    companion object {

        @JvmStatic
        fun startAppleSignIn(
            activity: FragmentActivity,
            success: OnSuccessListener<AuthResult>,
            error: OnFailureListener,
        ) {
            val auth = FirebaseAuth.getInstance()
            val scopes = arrayListOf("email", "name")
            val provider = OAuthProvider.newBuilder("apple.com", auth).setScopes(scopes).build()
            // A sign-in still pending from an earlier start is finished instead of starting another.
            val task = auth.pendingAuthResult ?: auth.startActivityForSignInWithProvider(activity, provider)
            task.addOnSuccessListener(success).addOnFailureListener(error)
        }
    }
}
