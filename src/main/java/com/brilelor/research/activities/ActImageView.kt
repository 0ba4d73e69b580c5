/*
 * Shows a zoomable image loaded with Glide from the "image_link" intent extra, with a back button
 * that closes the screen.
 */
package com.brilelor.research.activities

import android.os.Bundle
import com.bumptech.glide.Glide
import com.brilelor.research.databinding.ActivityImageViewBinding

class ActImageView : BaseActivity() {
    private lateinit var binding: ActivityImageViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColorAsBlack()

        try {
            // A missing extra makes !! throw, and the catch rethrows any exception from this block
            // as a Throwable saying the URL is required.
            Glide.with(applicationContext).load(intent.getStringExtra("image_link")!!)
                .into(binding.zoomImageView)
        } catch (e: Exception) {
            throw Throwable("Image url is required!")
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
    }
}
