// Stand-in for the Facebook SDK's login manager (a sign-in service that can't be reached here).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.CallbackManagerImpl;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Log-in opens {@link FacebookActivity} for a result from the given fragment; the result, handed
 * by the fragment to its {@link CallbackManager}, reaches the registered callback.
 */
public final class LoginManager {
    /** The request code of the log-in screen (fits the 16 bits a fragment may use). */
    public static final int REQUEST_CODE = 0xFACE;

    private static LoginManager instance;

    /** The session of the last successful log-in, until log-out. */
    private AccessToken currentAccessToken;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE,
                (resultCode, data) -> onLogInResult(resultCode, data, callback));
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        Intent intent = new Intent(fragment.requireContext(), FacebookActivity.class);
        intent.putStringArrayListExtra(FacebookActivity.EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public void logOut() {
        currentAccessToken = null;
    }

    private void onLogInResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String userId = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_USER_ID);
        String token = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_TOKEN);
        if (resultCode != Activity.RESULT_OK || isEmpty(userId) || isEmpty(token)) {
            callback.onCancel();
            return;
        }
        currentAccessToken = new AccessToken(token, userId);
        callback.onSuccess(new LoginResult(currentAccessToken));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
