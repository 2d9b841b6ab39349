// Stand-in for the PDF SDK's PDF action (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.actions;

/** Something a PDF asks the viewer to do, e.g. when a link or button is tapped. */
public abstract class Action {
}
