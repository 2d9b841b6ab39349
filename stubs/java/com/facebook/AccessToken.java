// Stand-in for the Facebook SDK's access token (a sign-in service that can't be reached here).
package com.facebook;

/** The Facebook user id and the token that the log-in screen returned. */
public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
