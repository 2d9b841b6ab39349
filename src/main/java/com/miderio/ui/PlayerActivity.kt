/*
 * Plays a video chosen by name in a VideoView with media controls. onCreate reads the name from
 * the intent extras and resolves it to a path through FileManager. Playback starts as soon as the
 * view reports it is prepared, and tapping the back image finishes the activity.
 */
package com.miderio.ui

import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import androidx.databinding.DataBindingUtil
import com.miderio.R
import com.miderio.databinding.PlayerActivityBinding
import com.miderio.ui.base.BaseActivity
import com.miderio.util.FileManager
import com.miderio.util.VIDEO_NAME_KEY

class PlayerActivity : BaseActivity() {

    lateinit var binding: PlayerActivityBinding
    private lateinit var mediaController: MediaController
    lateinit var videoName: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.player_activity)
        // Routing show() to show(0) keeps the controls on screen until they are hidden explicitly
        // instead of timing out.
        mediaController = object : MediaController(this) {
            override fun show() {
                super.show(0)
            }
        }
        mediaController.requestFocus()

        // Both non-null assertions throw if the launching intent has no extras or no string under
        // VIDEO_NAME_KEY.
        videoName = intent.extras!!.getString(VIDEO_NAME_KEY)!!

        binding.videoView.setMediaController(mediaController)
        val fileManager = FileManager.newInstance(this)
        val videoUri = Uri.parse(fileManager.getVideoPath(videoName))
        binding.videoView.setVideoURI(videoUri)

        binding.videoView.setOnPreparedListener { mp -> mp.start() }
        binding.backImageView.setOnClickListener { finish() }
    }

}
