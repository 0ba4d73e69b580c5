/*
 * Shows one web page in a WebView. It switches among a loading bar, the web view and an error
 * view, and only one of them is visible at a time. onCreateView calls initWebView, which sets up
 * the settings and installs both clients before loading, so the first load's callbacks are caught.
 * Two flags are shared by the WebViewClient callbacks and the try-again listener. They decide
 * whether a finished load shows the page and whether a retry needs a new load.
 */
package com.brilelor.research.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.brilelor.research.databinding.FragmentStockScreeningBinding
import com.brilelor.research.views.ErrorView

class FragmentStockScreening : BaseFragment() {

    private lateinit var binding: FragmentStockScreeningBinding

    /**
     * Set when the main frame fails, so a later onPageFinished for the same load leaves the error
     * view up.
     */
    private var isGoneInError = false
    /**
     * True once the current load finishes without a main-frame error. onPageStarted clears it, and
     * try-again uses it to skip reloading.
     */
    private var isPageLoadedInitially = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentStockScreeningBinding.inflate(layoutInflater, container, false)

        // If the fragment is not attached, the layout is returned without the WebView being set up
        // or loaded.
        if (isAdded) {
            initWebView()
            binding.errorView.setTryAgainClickListener(object : ErrorView.TryAgainClickListener {
                override fun onClick() {
                    loadingVisible()
                    isGoneInError = false
                    // A page that has already finished loading is shown again without a reload.
                    // Otherwise the URL is loaded afresh, and onPageFinished replaces the loading
                    // bar.
                    if (isPageLoadedInitially)
                        webViewVisible()
                    else
                        binding.webView.loadUrl("https://widgets-host.example/trading_view_widget.html")
                }
            })
        }

        return binding.root
    }

    private fun initWebView() {
        loadingVisible()
        isGoneInError = false

        val settings = binding.webView.settings
        settings.allowFileAccess = true
        settings.allowContentAccess = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
        // Every load goes to the network instead of reusing a cached copy.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Swallow console output from the page
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                // Returning true marks each message as handled, so none goes on to default console
                // logging.
                return true
            }
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each new load starts with both flags cleared, so state from an earlier load
                // cannot hide an error or show a stale page.
                isGoneInError = false
                isPageLoadedInitially = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (!isGoneInError) {
                    isPageLoadedInitially = true
                    webViewVisible()
                }
            }

            // Links clicked inside the widget open in an external app
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let { url: Uri ->
                    try {
                        // A link that no installed app can open throws here, and the catch turns
                        // that into a toast.
                        startActivity(Intent(Intent.ACTION_VIEW, url))
                    } catch (e: Exception) {
                        showToast("Something went wrong!")
                    }
                }
                // Returns true for every link, whether it was opened or not, so the WebView never
                // follows a link itself.
                return true
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only a failure of the page itself shows the error view; a failed image, script
                // or frame inside it does not.
                if (!isPageLoadedInitially && request?.isForMainFrame == true) {
                    isGoneInError = true
                    errorVisible()
                }
            }
        }

        binding.webView.loadUrl("https://widgets-host.example/trading_view_widget.html")
    }

    /**
     * Each of these three helpers makes exactly one view visible and hides the other two.
     */
    private fun webViewVisible() {
        binding.webView.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
    }

    private fun loadingVisible() {
        binding.webView.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
    }

    private fun errorVisible() {
        binding.webView.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
    }
}
