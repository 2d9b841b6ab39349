// Stand-in for the PDF SDK's document (the SDK itself is a renderer no registry serves).
package com.pspdfkit.document;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.annotations.RichMediaAnnotation;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A PDF's name, size and page count, and its rich-media annotations. Nothing is rendered. */
public final class PdfDocument {
    /** A page object; "/Type /Pages" (the page tree) does not match. */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page\\b");

    @NonNull private final String name;
    private final long size;
    private final int pageCount;
    private final List<RichMediaAnnotation> richMediaAnnotations = new ArrayList<>();

    public PdfDocument(@NonNull String name, long size, int pageCount) {
        this.name = name;
        this.size = size;
        this.pageCount = pageCount;
    }

    /**
     * Reads a PDF file, counting its page objects (at least one: pages kept in compressed object
     * streams are not seen). Throws for a missing file or one that is not a PDF.
     */
    @NonNull
    public static PdfDocument open(@NonNull File file) throws IOException {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getName() + " was not found");
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        if (!text.startsWith("%PDF-")) {
            throw new IOException(file.getName() + " is not a PDF");
        }
        int pages = 0;
        for (Matcher matcher = PAGE.matcher(text); matcher.find(); ) {
            pages++;
        }
        return new PdfDocument(file.getName(), bytes.length, Math.max(pages, 1));
    }

    @NonNull
    public String getName() { return name; }

    public long getSize() { return size; }

    public int getPageCount() { return pageCount; }

    public void addRichMediaAnnotation(@NonNull RichMediaAnnotation annotation) {
        if (annotation.getPageIndex() < 0 || annotation.getPageIndex() >= pageCount) {
            throw new IllegalArgumentException("Page " + annotation.getPageIndex() + " is not in a " + pageCount + "-page document");
        }
        richMediaAnnotations.add(annotation);
    }

    @Nullable
    public RichMediaAnnotation getRichMediaAnnotation(int objectNumber) {
        for (RichMediaAnnotation annotation : richMediaAnnotations) {
            if (annotation.getObjectNumber() == objectNumber) {
                return annotation;
            }
        }
        return null;
    }
}
