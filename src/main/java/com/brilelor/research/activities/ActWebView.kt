/*
 * Loads the address passed in the "url" extra into a WebView with JavaScript turned on, and keeps
 * a progress bar showing until the first page becomes visible. Back presses step through the page
 * history before the screen closes, while the toolbar's navigation button closes it at once.
 */
package com.brilelor.research.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.brilelor.research.databinding.ActivityWebViewBinding

/**
 * Shows the page given in the "url" extra, like ActReadNews.
 */
class ActWebView : AppCompatActivity() {
    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before any page loads, so the back gesture first walks back through visited
        // pages and finishes the activity only when there is no history left.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) binding.webView.goBack() else finish()
            }
        })
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Without the extra, onCreate throws here and nothing is loaded.
        val url = intent.getStringExtra("url") ?: throw Throwable("Url is required!")
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs again on each later page commit; setting the same visibilities a second time
            // changes nothing.
            override fun onPageCommitVisible(view: WebView, url: String) {
                binding.webView.visibility = View.VISIBLE
                binding.webViewProgressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(url)
    }
}
