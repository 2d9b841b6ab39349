package com.miderio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for a layout-sw600dp/confirm_dialog_fragment root. No tablet layout exists, so it binds
 * the same views as the default layout.
 */
public class ConfirmDialogFragmentBindingSw600dpImpl extends ConfirmDialogFragmentBindingImpl {

    public ConfirmDialogFragmentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
