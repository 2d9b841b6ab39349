/*
 * Builds the book screen's binding from an inflated layout that includes a toolbar layout, and
 * keeps that inner binding in step with this one. mapBindings walks the tree once: the root goes
 * to slot 0, the included layout is bound with its own binding into slot 1, and each id in the
 * static table lands in slots 2 to 18. The constructor hands the slots to the abstract parent,
 * links the toolbar binding as contained, then marks both dirty. invalidateAll, hasPendingBindings
 * and executeBindings each handle their own flag first, then forward to the toolbar binding.
 */
package com.miderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.miderio.R;

public class BookFragmentBindingImpl extends BookFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the slot count passed to mapBindings: the root, the include, and the
        // 17 id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The include is a child of the root (slot 0); its binding goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"tool_bar_book"},
            new int[] {1},
            new int[] {R.layout.tool_bar_book});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_image_view, 2);
        sViewsWithIds.put(R.id.book_name_text_view, 3);
        sViewsWithIds.put(R.id.publisher_text_view, 4);
        sViewsWithIds.put(R.id.category_text_view, 5);
        sViewsWithIds.put(R.id.page_text_view, 6);
        sViewsWithIds.put(R.id.release_date_text_view, 7);
        sViewsWithIds.put(R.id.rating_view, 8);
        sViewsWithIds.put(R.id.read_button, 9);
        sViewsWithIds.put(R.id.download_progress_bar, 10);
        sViewsWithIds.put(R.id.delete_button, 11);
        sViewsWithIds.put(R.id.redownload_button, 12);
        sViewsWithIds.put(R.id.description_text_view, 13);
        sViewsWithIds.put(R.id.exclusive_video_layout, 14);
        sViewsWithIds.put(R.id.video_1_layout, 15);
        sViewsWithIds.put(R.id.video_2_layout, 16);
        sViewsWithIds.put(R.id.video_3_layout, 17);
        sViewsWithIds.put(R.id.video_4_layout, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BookFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: for example slot 3, the
        // book name view, comes first, while slot 1, the toolbar binding, is fourteenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.miderio.view.BookImageView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (ToolBarBookBinding) bindings[1]
            , (com.miderio.view.ExclusiveVideoLayout) bindings[15]
            , (com.miderio.view.ExclusiveVideoLayout) bindings[16]
            , (com.miderio.view.ExclusiveVideoLayout) bindings[17]
            , (com.miderio.view.ExclusiveVideoLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This must come before invalidateAll. Once the toolbar binding has this one as its
        // container, its rebind requests are forwarded here instead of being scheduled on their
        // own.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too, even when
        // this binding's own flag is clear.
        if (toolBar.hasPendingBindings()) {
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
        // Runs the toolbar binding's pending work inside this pass, so one rebind of the outer
        // binding also settles the inner one.
        executeBindingsOn(toolBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
