// Stand-in for the PDF SDK's action executor interface (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.annotations.actions.Action;
import com.pspdfkit.annotations.actions.ActionSender;

/** Carries out one kind of action. */
public interface q {
    /** Returns whether the action was taken on (not whether it finished). */
    boolean a(@NonNull Action action, @Nullable ActionSender sender);
}
