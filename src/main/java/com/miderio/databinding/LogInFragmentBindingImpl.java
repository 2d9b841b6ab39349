/*
 * Binds the log-in fragment layout. mapBindings walks the root ScrollView once and fills a
 * seven-slot array, with the root in slot 0 and the six id-mapped views in slots 1 to 6. The
 * constructor then reorders those slots into the base fields. The layout has no variables or
 * observed fields, so the class tracks only one dirty flag, set by invalidateAll and cleared by
 * executeBindings.
 */
package com.miderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miderio.R;

public class LogInFragmentBindingImpl extends LogInFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view lands in the slot given here; for example, the sign-up text view ends up in
        // bindings[6].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_edit_text, 1);
        sViewsWithIds.put(R.id.password_edit_text, 2);
        sViewsWithIds.put(R.id.log_in_button, 3);
        sViewsWithIds.put(R.id.log_in_facebook_layout, 4);
        sViewsWithIds.put(R.id.forgot_password_text_view, 5);
        sViewsWithIds.put(R.id.sign_up_text_view, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LogInFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LogInFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters are in field-name order, so the slots are picked out of sequence: 1, 5,
        // 3, 4, 2, 6.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that executeBindings uses to clear it, so a
            // change made on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
