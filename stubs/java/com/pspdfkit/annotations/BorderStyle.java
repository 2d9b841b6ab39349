// Stand-in for the PDF SDK's border styles (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations;

public enum BorderStyle {
    NONE, SOLID, DASHED, BEVELED, INSET, UNDERLINE
}
