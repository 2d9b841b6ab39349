// Stand-in for the PDF SDK's rich-media execute action (the SDK itself is a renderer no registry serves).
package com.pspdfkit.annotations.actions;

import androidx.annotation.NonNull;

import com.pspdfkit.annotations.RichMediaAnnotation;
import com.pspdfkit.document.PdfDocument;

import io.reactivex.Maybe;

/** Tells the media of one rich-media annotation (named by its object number) to play or pause. */
public final class RichMediaExecuteAction extends Action {

    public enum Command { PLAY, PAUSE }

    private final int annotationObjectNumber;
    @NonNull private final Command command;

    public RichMediaExecuteAction(int annotationObjectNumber, @NonNull Command command) {
        this.annotationObjectNumber = annotationObjectNumber;
        this.command = command;
    }

    public int getAnnotationObjectNumber() { return annotationObjectNumber; }

    @NonNull
    public Command getCommand() { return command; }

    /** The target annotation in the document, looked up on subscription; empty when it has none. */
    @NonNull
    public Maybe<RichMediaAnnotation> getRichMediaAnnotationAsync(@NonNull PdfDocument document) {
        return Maybe.fromCallable(() -> document.getRichMediaAnnotation(annotationObjectNumber));
    }

    @NonNull
    @Override
    public String toString() { return command + " annotation " + annotationObjectNumber; }
}
