/*
 * Collects unrelated helpers in one class: AuthBytesInternals implements three interfaces, picking
 * the value zza returns by the variant given at construction, and pairs two k3.H_2 instances whose
 * ports differ by one. Its companion turns strings and byte arrays into q7.m_2 byte strings by
 * Base64, hex or UTF-8, clamps buffer sizes, tests a path name's extension and starts an Apple
 * sign-in through FirebaseAuth. The sign-in first reuses a pending result younger than an hour.
 * Otherwise it registers a local broadcast receiver, commits the app name to shared preferences
 * and launches GenericIdpActivity. Every branch hands its task to the caller's success and failure
 * listeners.
 */
package app.support

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.I_2
import com.google.android.gms.internal.firebase_auth_api.zzadg
import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzny
import com.google.android.gms.internal.measurement.zzoe
import com.google.android.gms.internal.measurement.zzow
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.internal.GenericIdpActivity

import java.io.IOException
import java.util.ArrayList

/**
 * The variant is fixed at construction and only zza reads it; the other overrides behave the same
 * for every variant.
 */
class AuthBytesInternals(@JvmField val variant: Int) : ValueSupplier, k3.d_2, m2.e {

    /**
     * firstChannel is set up from H5.I_2.o(0), and e() then gives its port; secondChannel takes
     * the neighbouring port, so the two form an even/odd pair. The even-port instance is returned,
     * with the odd one stored in its b field. For example, port 5000 pairs with 5001 and
     * firstChannel is returned; port 5001 pairs with 5000 and secondChannel is returned.
     */
    @Throws(UdpDataSourceException::class)
    override fun a(index: Int): k3.e {
        val firstChannel = k3.H_2()
        val secondChannel = k3.H_2()
        try {
            firstChannel.a_2.g(H5.I_2.o(0))
            val port = firstChannel.e()
            // An even port is paired with the next one, an odd port with the previous one.
            val pairedPort = if (port % 2 == 0) {
                port + 1
            } else {
                port - 1
            }
            secondChannel.a_2.g(H5.I_2.o(pairedPort))
            return if (port % 2 == 0) {
                firstChannel.b = secondChannel
                firstChannel
            } else {
                secondChannel.b = firstChannel
                secondChannel
            }
        } catch (e: IOException) {
            // On an I/O failure both instances go through H5.I_2.c before the exception is
            // rethrown, whichever of them had been set up.
            H5.I_2.c(firstChannel)
            H5.I_2.c(secondChannel)
            throw e
        }
    }

    override fun apply(input: Any?): Any? {
        // The input must be a zzlk; any other type throws ClassCastException.
        return (input as zzlk).zzh()
    }

    override fun zza(): Any {
        // Any variant outside 0..6 falls through to zzow.zzc(); variants 2 and 6 convert their
        // result with toInt().
        return when (variant) {
            0 -> zzpn.zzc()
            1 -> zzoe.zzd()
            2 -> zzng.zzaf().toInt()
            3 -> zzny.zzb()
            4 -> zzpu.zzc()
            5 -> zzpu.zzd()
            6 -> zzng.zzan().toInt()
            else -> zzow.zzc()
        }
    }

    companion object {

        /** Returns true unless the name of this path ends with ".class". */
        @JvmStatic
        fun app.nio.C_2.isNotClassFile(): Boolean {
            // The comparison ignores case, so "Foo.CLASS" counts as a class file and yields false.
            return !b().endsWith(
                ".class",
                ignoreCase = true,
            )
        }

        /**
         * Clamps the requested size to 4096..1048576 before pairing it with a fresh okio.Buffer:
         * 100 becomes 4096, 2000000 becomes 1048576 and 8192 stays as it is.
         */
        @JvmStatic
        fun newBuffer(requestedSize: Int): t6.w_2 {
            return t6.w_2(
                okio.Buffer(),
                Math.min(
                    1024 * 1024,
                    Math.max(
                        4096,
                        requestedSize,
                    ),
                ),
            )
        }

        /**
         * Requests the apple.com provider with the email and name scopes, which travel to the
         * sign-in activity inside the builder's bundle. Results reach the caller through the given
         * listeners in all three branches: a recent pending task, a freshly launched activity or
         * an immediate failure.
         */
        @JvmStatic
        fun startAppleSignIn(
            activity: FragmentActivity,
            success: OnSuccessListener<AuthResult>,
            error: OnFailureListener,
        ) {
            val instance = FirebaseAuth.getInstance()
            I_2.e("apple.com")
            I_2.i(instance)
            val builder = E4.n_2(instance)
            val scopes = arrayListOf("email", "name")
            val scopesCopy = ArrayList(scopes)
            val params: Bundle = builder.a
            params.putStringArrayList(
                "com.google.firebase.auth.KEY_PROVIDER_SCOPES",
                scopesCopy,
            )
            val pendingResult = FirebaseAuth.getInstance().o.a
            // A pending result is reused only while it is younger than one hour.
            val pendingTask: Task<AuthResult>? =
                if (System.currentTimeMillis() - pendingResult.b < 3600000L) {
                    pendingResult.a
                } else {
                    null
                }
            if (pendingTask != null) {
                pendingTask.addOnSuccessListener(success).addOnFailureListener(error)
            } else {
                val auth = FirebaseAuth.getInstance()
                I_2.i(activity)
                val source = TaskCompletionSource<AuthResult>()
                val helper = auth.o.b
                val task: Task<AuthResult>
                // helper.b marks a receiver as already registered; while it is set, no new flow is
                // launched and the task fails at once with status 17057.
                if (!helper.b) {
                    val receiver = F4.l_2(helper, activity, source, auth)
                    helper.c = receiver
                    LocalBroadcastManager.getInstance(activity)
                        .registerReceiver(
                            receiver,
                            IntentFilter("com.google.firebase.auth.ACTION_RECEIVE_FIREBASE_AUTH_INTENT"),
                        )
                    // The flag is set right after registration, so a second call made before the
                    // flow ends takes the failing branch.
                    helper.b = true
                    val applicationContext: Context = activity.applicationContext
                    I_2.i(applicationContext)
                    // commit() writes synchronously, so the app name is stored before the activity
                    // is started.
                    val editor: SharedPreferences.Editor = applicationContext.getSharedPreferences(
                        "com.google.firebase.auth.internal.ProcessDeathHelper",
                        0,
                    ).edit()
                    val app = auth.a
                    app.a()
                    editor.putString("firebaseAppName", app.b)
                    editor.commit()
                    // The intent is pinned to GenericIdpActivity inside this package and carries
                    // the scope bundle built above.
                    val intent = Intent("com.google.firebase.auth.internal.NONGMSCORE_SIGN_IN")
                    intent.setClass(activity, GenericIdpActivity::class.java)
                    intent.setPackage(activity.packageName)
                    intent.putExtras(params)
                    activity.startActivity(intent)
                    // This task completes through source, which was passed to the receiver
                    // registered above.
                    task = source.task
                } else {
                    task = Tasks.forException(zzadg.zza(Status(17057, null, null)))
                }
                task.addOnSuccessListener(success).addOnFailureListener(error)
            }
        }

        @JvmStatic
        fun String.decodeBase64(): q7.m_2? {
            // Ignore padding, whitespace; fail on other characters.
            var endIndex = length
            loop@ while (endIndex > 0) {
                when (this[endIndex - 1]) {
                    '=', '\n', '\r', ' ', '\t' -> endIndex--
                    else -> break@loop
                }
            }

            // Sized for the upper bound of 3 bytes per 4 characters, so 8 significant characters
            // allocate 6 bytes. Embedded whitespace can make this too large, and the final copy
            // trims it.
            val out = ByteArray((endIndex * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0

            var word = 0
            for (pos in 0 until endIndex) {
                val c = this[pos]

                // Both the standard and the URL-safe alphabets are accepted: '+' and '-' give 62,
                // '/' and '_' give 63. Whitespace inside the text is skipped and not counted.
                val bits = when (c) {
                    in 'A'..'Z' -> c - 'A'
                    in 'a'..'z' -> c - 'a' + 26
                    in '0'..'9' -> c - '0' + 52
                    '+', '-' -> '>'.code
                    '/', '_' -> '?'.code
                    '\n', '\r', ' ', '\t' -> continue
                    else -> return null
                }

                // Append this char's 6 bits to the word.
                word = ((word shl 6) or bits)

                inCount++
                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                if (inCount % 4 == 0) {
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }

            // A remainder of 1 holds only 6 bits, too few for a byte, so the input is rejected.
            // Example: "QQ" leaves 0x410, which is shifted left 12 to 0x410000 and yields the
            // single byte 0x41.
            when (inCount % 4) {
                1 -> return null

                2 -> { // One byte of output.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }

                3 -> { // Two bytes of output.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }

            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return q7.m_2(
                out,
            )

            // Copy the decoded bytes to a new, right-sized array.
            return q7.m_2(
                out.copyOf(outCount),
            )
        }

        @JvmStatic
        fun String.decodeHex(): q7.m_2 {
            // An odd length makes require throw IllegalArgumentException. Each pair of characters
            // becomes one byte, with the first digit, as converted by r7.b_2.a, in the high
            // nibble; digits 1 and 15 give 0x1F.
            require(length % 2 == 0) { "Unexpected hex string: $this" }

            val result = ByteArray(length / 2)
            for (i in result.indices) {
                val d1 = r7.b_2.a(this[i * 2]) shl 4
                val d2 = r7.b_2.a(this[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }

            return q7.m_2(result)
        }

        @JvmStatic
        fun String.encodeUtf8(): q7.m_2 {
            // toByteArray() without arguments encodes as UTF-8, and the source string is kept in c
            // on the result.
            val bytes = toByteArray()
            val result = q7.m_2(bytes)
            result.c = this
            return result
        }

        /** Copies these bytes into a new byte string. */
        @JvmStatic
        fun ByteArray.wrapBytes(): q7.m_2 {
            q7.b_2.e(size.toLong(), 0L, size.toLong())
            // copyOfRange makes a new array, so later writes to this array do not reach the
            // result.
            return q7.m_2(copyOfRange(0, size))
        }
    }
}
