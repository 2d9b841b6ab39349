// Stand-in for the PDF SDK's action sender (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.actions;

/** What sent an action: an annotation or a form element. */
public interface ActionSender {
}
