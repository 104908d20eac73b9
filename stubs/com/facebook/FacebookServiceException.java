// Stand-in for the Facebook SDK (com.facebook.android:facebook-core, not served by any registry here):
// its service exception, with the request error under its obfuscated field name, only as app/core/DispatchTask.kt uses it.
package com.facebook;

public class FacebookServiceException extends FacebookException {
    public final FacebookRequestError b;

    public FacebookServiceException(FacebookRequestError b, String message) {
        super(message);
        this.b = b;
    }
}
