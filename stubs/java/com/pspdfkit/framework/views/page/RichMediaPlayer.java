// Stand-in for the PDF SDK's page media player (the SDK itself is a renderer no registry serves).
package com.pspdfkit.framework.views.page;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pspdfkit.annotations.actions.RichMediaExecuteAction;

/** Plays the rich media of one page; it keeps the play state, not real sound or video. */
public final class RichMediaPlayer {
    private boolean playing;
    private int playingAnnotation = -1;
    @Nullable private RichMediaExecuteAction lastAction;

    /** Carries out an action: PLAY starts the target's media, PAUSE pauses it if it is playing. */
    public void a(@NonNull RichMediaExecuteAction action) {
        lastAction = action;
        switch (action.getCommand()) {
            case PLAY:
                playing = true;
                playingAnnotation = action.getAnnotationObjectNumber();
                break;
            case PAUSE:
                if (playingAnnotation == action.getAnnotationObjectNumber()) {
                    playing = false;
                }
                break;
        }
    }

    public boolean isPlaying() { return playing; }

    /** The object number of the annotation whose media plays or was last played, or -1. */
    public int getPlayingAnnotation() { return playingAnnotation; }

    @Nullable
    public RichMediaExecuteAction getLastAction() { return lastAction; }
}
