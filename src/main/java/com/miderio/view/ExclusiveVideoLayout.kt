/*
 * Wraps the exclusive_video layout for one video and switches its controls between three looks:
 * not downloaded, downloading, and downloaded (play). Every constructor inflates the layout into
 * this view through data binding. The caller picks the thumbnail with initView and then calls one
 * of the three state methods whenever the download status changes. Each state method sets the same
 * nine properties of the bound views. So the methods can be called in any order without leaving
 * values from an earlier state behind.
 */
package com.miderio.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.miderio.R
import com.miderio.databinding.ExclusiveVideoBinding
import com.miderio.models.Book

class ExclusiveVideoLayout : RelativeLayout {
    /**
     * Set in every constructor, so it is ready once construction ends. Inflating with attachToRoot
     * true makes the layout's views children of this RelativeLayout.
     */
    lateinit var binding: ExclusiveVideoBinding

    constructor(context: Context?) : super(context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.exclusive_video, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.exclusive_video, this, true)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.exclusive_video, this, true)
    }

    /**
     * videoNo chooses one of the Book's four thumbnail URLs. Any value other than 1 to 4 matches
     * no branch and leaves the image view unchanged. centerInside scales the image down to fit
     * without cropping.
     */
    fun initView(book: Book, videoNo: Int) {
        when(videoNo) {
            1 -> Glide.with(this).load(book.getVideoThumbnailUrl()).centerInside().into(binding.thumbnailImageView)
            2 -> Glide.with(this).load(book.getVideo2ThumbnailUrl()).centerInside().into(binding.thumbnailImageView)
            3 -> Glide.with(this).load(book.getVideo3ThumbnailUrl()).centerInside().into(binding.thumbnailImageView)
            4 -> Glide.with(this).load(book.getVideo4ThumbnailUrl()).centerInside().into(binding.thumbnailImageView)
        }
    }

    /**
     * Look for a video that is not downloaded: the download control is enabled and shows the
     * download icon. Redownload and delete are disabled and greyed out.
     */
    fun initDownLoadState() {
        binding.progressVideoTextView.text = "Download"
        binding.downloadVideoImageView.isEnabled = true
        binding.downloadVideoImageView.setImageDrawable(ContextCompat.getDrawable(getContext()!!, R.drawable.ic_download))
        binding.redownloadVideoButton.isEnabled = false
        binding.deleteVideoButton.isEnabled = false
        binding.redownloadVideoTextView.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorGrey))
        binding.deleteVideoTextView.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorGrey))
        binding.redownloadVideoImageView.setColorFilter(ContextCompat.getColor(getContext()!!, R.color.colorGrey))
        binding.deleteVideoImageView.setColorFilter(ContextCompat.getColor(getContext()!!, R.color.colorGrey))
    }

    /**
     * Like the not-downloaded look, but the download control is also disabled, so it cannot be
     * pressed again while a download runs.
     */
    fun initDownloadingState() {
        binding.progressVideoTextView.text = "Downloading"
        binding.downloadVideoImageView.setImageDrawable(ContextCompat.getDrawable(getContext()!!, R.drawable.ic_download))
        binding.downloadVideoImageView.isEnabled = false
        binding.redownloadVideoButton.isEnabled = false
        binding.deleteVideoButton.isEnabled = false
        binding.redownloadVideoTextView.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorGrey))
        binding.deleteVideoTextView.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorGrey))
        binding.redownloadVideoImageView.setColorFilter(ContextCompat.getColor(getContext()!!, R.color.colorGrey))
        binding.deleteVideoImageView.setColorFilter(ContextCompat.getColor(getContext()!!, R.color.colorGrey))
    }

    /**
     * The same image view that started the download now shows the play icon and stays enabled.
     * Redownload and delete are enabled and tinted colorPrimaryDark instead of grey.
     */
    fun initDownloadedState() {
        binding.progressVideoTextView.text = "Play"
        binding.downloadVideoImageView.isEnabled = true
        binding.downloadVideoImageView.setImageDrawable(ContextCompat.getDrawable(getContext()!!, R.drawable.ic_play))
        binding.redownloadVideoButton.isEnabled = true
        binding.deleteVideoButton.isEnabled = true
        binding.redownloadVideoTextView.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorPrimaryDark))
        binding.deleteVideoTextView.setTextColor(ContextCompat.getColor(getContext()!!, R.color.colorPrimaryDark))
        binding.redownloadVideoImageView.setColorFilter(ContextCompat.getColor(getContext()!!, R.color.colorPrimaryDark))
        binding.deleteVideoImageView.setColorFilter(ContextCompat.getColor(getContext()!!, R.color.colorPrimaryDark))
    }
}
