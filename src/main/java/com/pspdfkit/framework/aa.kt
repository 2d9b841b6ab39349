/*
 * Resolves a rich media action's annotation asynchronously, then on the main thread passes the
 * action to the mediaPlayer of the view that a.a returns for the annotation's page index.
 */
package com.pspdfkit.framework

import com.pspdfkit.annotations.RichMediaAnnotation
import com.pspdfkit.annotations.actions.Action
import com.pspdfkit.annotations.actions.ActionSender
import com.pspdfkit.annotations.actions.RichMediaExecuteAction
import com.pspdfkit.framework.views.document.DocumentView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

class aa(documentView: DocumentView) : q {

    internal val a: DocumentView = documentView

    // Forwards the rich media action to the media player of the annotation's page.
    override fun a(action: Action, sender: ActionSender?): Boolean {
        // Any other Action type throws ClassCastException here.
        val richMediaAction = action as RichMediaExecuteAction
        // With no document loaded there is nothing to look up, so the action is reported as not
        // handled.
        val document = a.document ?: return false
        richMediaAction.getRichMediaAnnotationAsync(document).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Consumer<RichMediaAnnotation> {
            override fun accept(richMediaAnnotation: RichMediaAnnotation) {
                val view = a.a(richMediaAnnotation.pageIndex)
                val richMediaPlayer = view?.mediaPlayer
                richMediaPlayer?.a(richMediaAction)
            }
        }, Consumer<Throwable> { })
        // True only means the lookup started; lookup errors are dropped by the empty consumer, and
        // a missing view or player skips playback.
        return true
    }
}
