// Stand-in for the Facebook SDK (com.facebook.android:facebook-core, not served by any registry here):
// its base exception, only as app/core/DispatchTask.kt catches it.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
