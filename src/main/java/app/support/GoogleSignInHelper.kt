/*
 * Provides Google sign-in helpers and small interface adapters. GoogleSignInHelperInternals
 * chooses its zza value by variant, returns elapsed realtime from d, dismisses a dialog fragment
 * in j, and leaves all four AppsFlyer callbacks empty. The companion builds a sign-in intent from
 * the default GoogleSignInOptions, picking the intent's form from the client's mode, and reads a
 * GoogleSignInAccount back from the result intent, yielding null when none is available. It also
 * converts strings and files into app.nio.C_2 values by writing them into an okio buffer.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.appsflyer.AppsFlyerConversionListener
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.internal.I_2
import com.google.android.gms.internal.measurement.zznl
import com.google.android.gms.internal.measurement.zzns
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzok
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzqa

import java.io.File
import java.util.ArrayList
import java.util.HashSet

class GoogleSignInHelperInternals(@JvmField val variant: Int) : ValueSupplier, a1.a, AppsFlyerConversionListener, y2.a {

    override fun d(): Long {
        // elapsedRealtime is monotonic and keeps counting through deep sleep, unlike wall-clock
        // time.
        return SystemClock.elapsedRealtime()
    }

    override fun j(fragment: DialogFragment?) {
        // Both branches dismiss, so the variant changes nothing here, and a null fragment is
        // ignored.
        when (variant) {
            8 -> fragment?.dismiss()
            else -> fragment?.dismiss()
        }
    }

    /**
     * The four AppsFlyer callbacks are empty, so attribution and conversion events are dropped.
     */
    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
    }

    override fun onAttributionFailure(error: String?) {
    }

    override fun onConversionDataFail(error: String?) {
    }

    override fun onConversionDataSuccess(conversionData: MutableMap<String, Any>?) {
    }

    override fun zza(): Any {
        // Variants outside 0..6 fall through to zzok.zzb(); only variant 2 converts its result
        // with toInt().
        return when (variant) {
            0 -> zzoe.zzb()
            1 -> zzqa.zza()
            2 -> zznl.zza().toInt()
            3 -> zzpu.zze()
            4 -> zzns.zzb()
            5 -> zzpu.zzb()
            6 -> zzow.zzb()
            else -> zzok.zzb()
        }
    }

    companion object {

        /**
         * Rebuilds the default options with extra scopes, creates a client from them and returns
         * the intent that fits the client's mode; mode 0 throws NullPointerException.
         */
        @JvmStatic
        fun getGoogleSignInIntent(
            activity: FragmentActivity,
        ): Intent {
            val defaults = GoogleSignInOptions.s
            I_2.i(defaults)
            with(defaults) {
                // The set drops duplicates; scopes u and t are always added, and w is removed
                // whenever x is also present.
                val validatedScopes =
                    HashSet(b)
                val allRequestedScopes = GoogleSignInOptions.i(q)
                validatedScopes.add(GoogleSignInOptions.u)
                validatedScopes.add(GoogleSignInOptions.t)
                if (validatedScopes.contains(GoogleSignInOptions.x) &&
                    validatedScopes
                        .contains(GoogleSignInOptions.w)
                ) {
                    validatedScopes.remove(GoogleSignInOptions.w)
                }
                if (d && (c == null || !validatedScopes.isEmpty())) {
                    validatedScopes.add(GoogleSignInOptions.v)
                }
                val options = GoogleSignInOptions(
                    3,
                    ArrayList(validatedScopes),
                    c,
                    d,
                    e,
                    f,
                    i,
                    p,
                    allRequestedScopes,
                    r,
                )
                val client = M3.a(activity, I3.a.a, options, z6.c(24))
                val applicationContext: Context = client.applicationContext
                val mode = client.c()
                if (mode == 0) {
                    throw NullPointerException()
                }
                // The client's mode decides which sign-in intent is built.
                return when (mode - 1) {
                    // The mode is 1-based: mode 4 gives the plain intent, mode 3 the
                    // APPAUTH_SIGN_IN fallback action, and any other mode the NO_IMPL action.
                    3 -> N3.h.a(
                        applicationContext,
                        client.apiOptions,
                    )

                    2 -> {
                        val apiOptions = client.apiOptions
                        N3.h.a.a("getFallbackSignInIntent()")
                        N3.h.a(
                            applicationContext,
                            apiOptions,
                        ).apply {
                            action = "com.google.android.gms.auth.APPAUTH_SIGN_IN"
                        }
                    }

                    else -> {
                        val apiOptions = client.apiOptions
                        N3.h.a.a("getNoImplementationSignInIntent()")
                        N3.h.a(
                            applicationContext,
                            apiOptions,
                        ).apply {
                            action = "com.google.android.gms.auth.NO_IMPL"
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun String.resolveFromString(remote: Boolean): app.nio.C_2 {
            // Writes the string into a fresh okio.Buffer and passes it, together with the remote
            // flag, to r7.c.d.
            return r7.c.d(
                okio.Buffer().apply {
                    writeUtf8(this@resolveFromString)
                },
                remote,
            )
        }

        @JvmStatic
        fun File.resolveFromFile(): app.nio.C_2 {
            // Goes through the file's toString form and always passes remote as false.
            return toString().resolveFromString(remote = false)
        }

        @JvmStatic
        fun parseSignInResult(data: Intent?): GoogleSignInAccount? {
            // Yields null for a null intent, or when getResult throws ApiException, which is
            // logged; any other result is cast to GoogleSignInAccount.
            if (data == null) return null
            return try {
                val googleSignInAccount = V1.b_2.e(data).getResult(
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
