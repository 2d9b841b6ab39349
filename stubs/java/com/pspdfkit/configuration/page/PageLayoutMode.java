// Stand-in for the PDF SDK's page layout modes (the SDK itself is a renderer no registry serves).
package com.pspdfkit.configuration.page;

/** One page at a time, two side by side, or two in landscape and one in portrait. */
public enum PageLayoutMode {
    SINGLE, DOUBLE, AUTO
}
