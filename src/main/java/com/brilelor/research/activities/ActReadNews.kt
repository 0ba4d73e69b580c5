/*
 * Shows a news page in a WebView. onCreate reads the required URL and optional title from the
 * launching Intent and sends the system back action through the WebView's history first.
 * loadWebView configures the WebView and loads the page. The WebView is made visible, and the
 * progress bar hidden, once a page's content is committed for drawing.
 */
package com.brilelor.research.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.brilelor.research.databinding.ActivityReadNewsBinding

class ActReadNews : AppCompatActivity() {
    private lateinit var binding: ActivityReadNewsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReadNewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Back steps through pages visited inside the WebView and closes the activity only when no
        // history is left.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                } else {
                    finish()
                }
            }
        })

        // A missing "news_url" makes the !! throw, and the catch rethrows it as a Throwable, so
        // onCreate does not complete. A missing title just leaves the toolbar title unchanged.
        try {
            val newsUrl = intent.getStringExtra("news_url")!!
            intent.getStringExtra("news_title")?.let {
                binding.toolbar.title = it
            }
            loadWebView(newsUrl)
        } catch (e: Exception) {
            throw Throwable("News url and title is required!")
        }

        binding.toolbar.setOnClickListener { finish() }
    }


    private fun loadWebView(url: String) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        binding.webView.loadUrl(url);
        registerForContextMenu(binding.webView);

        // Returning false keeps every link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }

            // This runs for each committed page, not only the first, and each time it applies the
            // same visibility settings.
            override fun onPageCommitVisible(view: WebView, url: String) {
                binding.webView.visibility = View.VISIBLE
                binding.webViewProgressBar.visibility = View.GONE
            }
        }
    }
}
