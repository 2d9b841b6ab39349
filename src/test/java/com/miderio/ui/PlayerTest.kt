/*
 * Checks PlayerActivity. Its VideoView plays the path FileManager gives for the video name passed
 * in the intent, playback starts once the view reports the media prepared, and the back view
 * finishes the screen.
 */
package com.miderio.ui

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.VideoView
import com.miderio.R
import com.miderio.util.FileManager
import com.miderio.util.VIDEO_NAME_KEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The video player. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest {

    @Test
    fun playsTheDownloadedVideoAndBackClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, PlayerActivity::class.java).putExtra(VIDEO_NAME_KEY, "Video1 (1)")
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val video = player.findViewById<VideoView>(R.id.video_view)
        assertEquals(FileManager.newInstance(app).getVideoPath("Video1 (1)"), shadowOf(video).videoURIString)

        // Robolectric's ShadowMediaPlayer needs media info registered for a data source before
        // prepare() succeeds. Here the duration is 2000 ms and the preparation delay is 0.
        val source = DataSource.toDataSource("video")
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(2000, 0))
        val media = MediaPlayer().apply { setDataSource("video"); prepare() }
        // The prepared listener is fired by hand with this player. isPlaying then shows that the
        // activity started playback in that callback.
        shadowOf(video).onPreparedListener.onPrepared(media)
        assertTrue(media.isPlaying)

        player.findViewById<View>(R.id.back_image_view).performClick()
        assertTrue(player.isFinishing)
    }
}
