/*
 * Binds the forgot-password layout. On construction, mapBindings walks the root view once and
 * fills a four-slot array: the root in slot 0, the tool_bar_back include's binding in slot 1, and
 * the email field and submit button in slots 2 and 3. The constructor then hands these to the base
 * fields. The layout has no variables or observed fields, so one dirty flag is all that is
 * tracked. Each invalidate, pending check and execute is passed on to the tool bar binding when it
 * is present.
 */
package com.miderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miderio.R;

public class ForgotPasswordActivityBindingImpl extends ForgotPasswordActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include is a child of the root (slot 0); its binding goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"tool_bar_back"},
            new int[] {1},
            new int[] {R.layout.tool_bar_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_edit_text, 2);
        sViewsWithIds.put(R.id.submit_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ForgotPasswordActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order rather than slot order, so the slots are taken
        // as 2, 3, then 1. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            , (ToolBarBackBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // toolBar is nullable in the base type, so each use is guarded. Without the include, only
        // the local flag is managed.
        if (this.toolBar != null) {
            setContainedBinding(this.toolBar);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        if (toolBar != null) {
            toolBar.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tool bar counts too, so both bindings must be flushed before this
        // returns false.
        if (toolBar != null && toolBar.hasPendingBindings()) {
            return true;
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
        if (toolBar != null) {
            executeBindingsOn(toolBar);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
