/*
 * Robolectric tests that attach a document holding rich-media annotations to a DocumentView and
 * check which page media players end up with a play action. The tests expect delivery to wait for
 * the main looper, so each one idles it before reading any player. The expected return is false
 * without a document and true with one, even for an object number that matches no annotation.
 */
package com.pspdfkit.framework;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pspdfkit.annotations.RichMediaAnnotation;
import com.pspdfkit.annotations.actions.Action;
import com.pspdfkit.annotations.actions.RichMediaExecuteAction;
import com.pspdfkit.document.PdfDocument;
import com.pspdfkit.framework.views.document.DocumentView;
import com.pspdfkit.framework.views.page.RichMediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** aa hands a rich-media execute action to the media player of its annotation's page. */
@RunWith(RobolectricTestRunner.class)
public class RichMediaActionTest {
    private final DocumentView documentView = new DocumentView(RuntimeEnvironment.getApplication());
    private final PdfDocument document = new PdfDocument("media.pdf", 2048, 3);

    private static RichMediaExecuteAction play(int annotation) {
        return new RichMediaExecuteAction(annotation, RichMediaExecuteAction.Command.PLAY);
    }

    @Test
    public void theActionReachesItsPagesPlayerOnTheMainThread() {
        document.addRichMediaAnnotation(new RichMediaAnnotation(12, 2));
        documentView.setDocument(document);
        RichMediaExecuteAction action = play(12);
        // The call is expected to return before any player has the action, which is why the player
        // is still empty just below.
        assertTrue(new aa(documentView).a(action, null));
        RichMediaPlayer page2 = documentView.a(2).getMediaPlayer();
        assertNull(page2.getLastAction());
        // Idling Robolectric's main looper runs the posted work; without it getLastAction would
        // stay null.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(action, page2.getLastAction());
        assertTrue(page2.isPlaying());
        // Pages 0 and 1 must stay untouched, since the annotation was placed on page index 2 only.
        assertNull(documentView.a(0).getMediaPlayer().getLastAction());
        assertNull(documentView.a(1).getMediaPlayer().getLastAction());
    }

    @Test
    public void withoutADocumentOrATargetNoPlayerIsReached() {
        // No document has been set yet, so false is expected.
        assertFalse(new aa(documentView).a(play(12), null));
        documentView.setDocument(document);
        // JUnit makes a new test instance per test, so this document holds no annotations at all;
        // the unknown object number 99 still gives true, and the loop below checks that no page
        // received it.
        assertTrue(new aa(documentView).a(play(99), null));
        shadowOf(Looper.getMainLooper()).idle();
        for (int page = 0; page < document.getPageCount(); page++) {
            assertNull(documentView.a(page).getMediaPlayer().getLastAction());
        }
    }

    @Test
    public void otherActionsAreRejected() {
        documentView.setDocument(document);
        // An Action that is not a RichMediaExecuteAction is expected to fail with
        // ClassCastException rather than return false.
        assertThrows(ClassCastException.class, () -> new aa(documentView).a(new Action() { }, null));
    }
}
