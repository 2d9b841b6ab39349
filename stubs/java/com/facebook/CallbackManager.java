// Stand-in for the Facebook SDK's callback manager (a sign-in service that can't be reached here).
package com.facebook;

import android.content.Intent;

/** Receives the results of activities started by the SDK and hands them to the registered callbacks. */
public interface CallbackManager {

    /** Returns true if the request code belongs to a registered callback, which then got the result. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
