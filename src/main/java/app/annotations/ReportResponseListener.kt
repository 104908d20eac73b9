/*
 * Acts on an E_2 response for a fixed list of reports. When the response's c is null and its d
 * JSON holds "success" as true, each report's a goes to f.a. The constructor's type picks the
 * handler, and type 0 wraps the same check in a guard and a catch-all.
 */
package app.annotations

import H1.E_2
import H1.w_2
import Z1.e
import Z1.f
import org.json.JSONException

class ReportResponseListener(private val _validReports: MutableList<e>, private val type: Int) : w_2 {
    override fun a(response: E_2) {
        when (type) {
            0 -> onResponse1(response)
            else -> onResponse2(response)
        }
    }

    private fun onResponse1(response: E_2) {
        val reports = _validReports
        // Does nothing when c2.a.b returns true for a2.c; any other throwable goes to c2.a.a.
        if (!c2.a.b(a2.c::class.java)) {
            try {
                try {
                    if (response.c == null) {
                        val d = response.d
                        // org.json's getBoolean throws JSONException when "success" is missing or
                        // is not a boolean, so such a response sends nothing.
                        if (d?.getBoolean("success") == true) {
                            for (event in reports) {
                                f.a(event.a)
                            }
                        }
                    }
                } catch (ignored: JSONException) {
                    //ignore
                }
            } catch (t: Throwable) {
                c2.a.a(t, a2.c::class.java)
            }
        }
    }

    fun onResponse2(response: E_2) {
        val reports = _validReports
        try {
            if (response.c == null) {
                val d = response.d
                if (d?.getBoolean("success") == true) {
                    for (event in reports) {
                        f.a(event.a)
                    }
                }
            }
        } catch (ignored: JSONException) {
            //ignore
        }
    }
}
