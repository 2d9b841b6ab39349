/*
 * Binds a merge layout whose two top-level views sit directly in the parent, so the binding works
 * from an array of roots rather than a single root. mapBindings scans both roots, putting them in
 * slots 0 and 1 and the nine id-mapped views in slots 2 to 10. The first root becomes the
 * binding's root for ViewDataBinding, and setRootTag marks every root in the array. The only state
 * is a dirty flag that each rebind clears, since no expression is bound.
 */
package com.miderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miderio.R;

/**
 * Binds the views that a merge layout added to its parent: the roots are the merge's
 * children, tagged layout/exclusive_video_0, layout/exclusive_video_1, ...
 */
public class ExclusiveVideoBindingImpl extends ExclusiveVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are the merge's roots, found by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.thumbnail_image_view, 2);
        sViewsWithIds.put(R.id.download_video_image_view, 3);
        sViewsWithIds.put(R.id.progress_video_text_view, 4);
        sViewsWithIds.put(R.id.redownload_video_button, 5);
        sViewsWithIds.put(R.id.redownload_video_image_view, 6);
        sViewsWithIds.put(R.id.redownload_video_text_view, 7);
        sViewsWithIds.put(R.id.delete_video_button, 8);
        sViewsWithIds.put(R.id.delete_video_image_view, 9);
        sViewsWithIds.put(R.id.delete_video_text_view, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ExclusiveVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 11 slots: the two roots plus the nine ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExclusiveVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] is passed up, so getRoot returns the first root alone; the second root is
        // held only in mboundView1.
        super(bindingComponent, root[0], 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both roots have their plain tags cleared after mapping, where single-root layouts clear
        // only slot 0.
        this.mboundView1.setTag(null);
        // The array overload tags each root with this binding, so a lookup from either root finds
        // it.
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
        // Clearing the flag is the whole rebind: the layout binds no expressions, so no view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
