// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth, not served by any registry here):
// what a sign-in asks for (kept, not acted on).
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false, null);

    // The obfuscated names below are what app/support/GoogleSignInHelper.kt uses: the default options, the
    // scopes it adds, and the fields it copies into new options.
    public static final GoogleSignInOptions s = DEFAULT_SIGN_IN;
    public static final Scope t = new Scope("t");
    public static final Scope u = new Scope("u");
    public static final Scope v = new Scope("v");
    public static final Scope w = new Scope("w");
    public static final Scope x = new Scope("x");

    public ArrayList<Scope> b = new ArrayList<>();
    @Nullable public Account c;
    public boolean d;
    public boolean e;
    public boolean f;
    @Nullable public String i;
    @Nullable public String p;
    public List<Object> q = new ArrayList<>();
    @Nullable public String r;

    private final boolean email;
    private final boolean profile;
    @Nullable private final String serverClientId;

    private GoogleSignInOptions(boolean email, boolean profile, @Nullable String serverClientId) {
        this.email = email;
        this.profile = profile;
        this.serverClientId = serverClientId;
    }

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, @Nullable Account account, boolean d, boolean e,
            boolean f, @Nullable String i, @Nullable String p, Map<Integer, Object> extensions, @Nullable String r) {
        this(false, false, i);
        this.b = scopes;
        this.c = account;
        this.d = d;
        this.e = e;
        this.f = f;
        this.i = i;
        this.p = p;
        this.q = new ArrayList<>(extensions.values());
        this.r = r;
    }

    /** The extensions keyed by their position in the list. */
    public static Map<Integer, Object> i(List<Object> extensions) {
        Map<Integer, Object> map = new HashMap<>();
        for (int index = 0; index < extensions.size(); index++) map.put(index, extensions.get(index));
        return map;
    }

    public static final class Builder {
        private boolean email;
        private boolean profile;
        @Nullable private String serverClientId;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            profile = options.profile;
            serverClientId = options.serverClientId;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, profile, serverClientId);
        }
    }
}
