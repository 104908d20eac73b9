// Stand-in for Firebase Authentication's provider sign-in screen (not served by any registry here), only as
// app/support/AuthBytes.kt names it: an empty activity.
package com.google.firebase.auth.internal;

import android.app.Activity;

/**
 * Empty in this stub; Firebase Auth's activity runs the provider sign-in in a browser.
 */
public class GenericIdpActivity extends Activity {
}
