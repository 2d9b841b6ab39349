// Stand-in for the Facebook SDK's log-in screen (a sign-in service that can't be reached here).
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A plain screen built in code: the Facebook user id and token to sign in with, "Continue"
 * (RESULT_OK with both as extras) and "Cancel" (RESULT_CANCELED).
 */
public class FacebookActivity extends Activity {
    public static final String EXTRA_PERMISSIONS = "com.facebook.PERMISSIONS";
    public static final String EXTRA_USER_ID = "com.facebook.USER_ID";
    public static final String EXTRA_TOKEN = "com.facebook.TOKEN";

    /**
     * The real FacebookActivity hosts the SDK's own log-in screens; this stub asks for a user id
     * and token typed by hand, and Continue returns them trimmed even when blank.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        ArrayList<String> permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        title.setText(permissions == null || permissions.isEmpty()
                ? "Log in with Facebook"
                : "Log in with Facebook (" + TextUtils.join(", ", permissions) + ")");
        layout.addView(title);

        EditText userIdField = new EditText(this);
        userIdField.setHint("Facebook user id");
        userIdField.setSingleLine();
        layout.addView(userIdField);

        EditText tokenField = new EditText(this);
        tokenField.setHint("Access token");
        tokenField.setSingleLine();
        layout.addView(tokenField);

        Button continueButton = new Button(this);
        continueButton.setText("Continue");
        continueButton.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra(EXTRA_USER_ID, userIdField.getText().toString().trim());
            data.putExtra(EXTRA_TOKEN, tokenField.getText().toString().trim());
            setResult(RESULT_OK, data);
            finish();
        });
        layout.addView(continueButton);

        Button cancelButton = new Button(this);
        cancelButton.setText("Cancel");
        cancelButton.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        layout.addView(cancelButton);

        setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
