package app.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun signOutCoroutine(viewModel: MainViewModel, activity: FragmentActivity) {
    with(viewModel) {
        // The indicator stays visible until logOut hides it on success.
        showLoading()
        delay(500)
        // Sign out of the provider the user signed in with, then log out
        when (tokenGateway.getTokens()) {
            1 -> {
                // Google sign-out completes asynchronously, so the log-out waits for it and is
                // launched in viewModelScope.
                val listener = OnCompleteListener<Void> {
                    viewModelScope.launch { logOutCoroutine(viewModel) }
                }
                val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestEmail()
                    .requestProfile()
                    .build()
                GoogleSignIn.getClient(activity, options).signOut().addOnCompleteListener(listener)
            }
            2 -> {
                FirebaseAuth.getInstance().signOut()
                logOut()
            }
            // Types without a provider session just log out.
            0 -> logOut()
            else -> logOut()
        }
    }
}
