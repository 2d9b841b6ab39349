// Stand-in for the PDF SDK's rich-media annotation (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations;

/** A video or sound placed on a page, named by its object number in the PDF. */
public final class RichMediaAnnotation {
    private final int objectNumber;
    private final int pageIndex;

    public RichMediaAnnotation(int objectNumber, int pageIndex) {
        this.objectNumber = objectNumber;
        this.pageIndex = pageIndex;
    }

    public int getObjectNumber() { return objectNumber; }

    public int getPageIndex() { return pageIndex; }
}
