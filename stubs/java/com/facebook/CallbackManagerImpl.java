// Stand-in for the Facebook SDK's callback manager (a sign-in service that can't be reached here).
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/** Keeps one result handler per request code; the login manager registers its own. */
public final class CallbackManagerImpl implements CallbackManager {

    public interface Callback {
        void onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.onActivityResult(resultCode, data);
        return true;
    }
}
