/*
 * Builds the app's home screen, which offers navigation buttons, social and contact links, and an
 * auto-scrolling banner carousel. onCreateView inflates the binding, wires the buttons, registers
 * observers on two view-model streams and then requests banners and links. The links stream alone
 * switches the whole screen between loading, error and main layout, while the banners stream only
 * shows, hides or sizes the banner card. A main-thread Handler drives the carousel, and
 * setBannersData and onDestroyView share it. setBannersAdapter must run before any banner data
 * arrives, because setBannersData uses the adapter.
 */
package com.brilelor.research.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilelor.research.activities.ActDailyAnalysis
import com.brilelor.research.activities.ActIntradayCalls
import com.brilelor.research.activities.ActLiveTrading
import com.brilelor.research.activities.ActNews
import com.brilelor.research.activities.ActNotifications
import com.brilelor.research.activities.ActPlans
import com.brilelor.research.activities.ActWebView
import com.brilelor.research.activities.MainActivity
import com.brilelor.research.adapters.BannersListAdapter
import com.brilelor.research.databinding.FragmentHomeBinding
import com.brilelor.research.interfaces.OnItemClickListener
import com.brilelor.research.models.bannerdata.BannerDataList
import com.brilelor.research.models.linksdata.LinkData
import com.brilelor.research.utils.ClickListener
import com.brilelor.research.utils.Common
import com.brilelor.research.views.ErrorView
import com.daltaro.app.repository.Response

class FragmentHome : BaseFragment() {

    private lateinit var binding: FragmentHomeBinding
    private lateinit var bannersListAdapter: BannersListAdapter
    /**
     * These four links stay null until setLinksData fills them, so their buttons do nothing before
     * the links load.
     */
    private var whatsappLink: String? = null
    private var telegramLink: String? = null
    private var youtubeLink: String? = null
    private var connectWithExpertLink: String? = null

    /**
     * Index of the page the next auto-scroll tick moves to. The first tick targets page 0, so
     * three banners give the sequence 0, 1, 2, 0 and so on.
     */
    var currentPage = 0
    /**
     * Milliseconds both before the first auto-scroll tick and between later ticks.
     */
    val DELAY_MS: Long = 3000
    /**
     * Bound to the main looper so the scroll runnable touches the ViewPager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentHomeBinding.inflate(layoutInflater, container, false)

        // Setup runs only while the fragment is attached, since the listeners and adapter need the
        // activity or context.
        if (isAdded) {
            setListeners()
            setObservers()
            // The adapter is set before the requests so it exists when banner data is delivered.
            setBannersAdapter()
            getBannersData()
            getLinksData()
        }

        return binding.root
    }


    private fun setListeners() {

        // A retry requests both streams again, not only the links that drive the error view.
        binding.errorView.setTryAgainClickListener(object : ErrorView.TryAgainClickListener {
            override fun onClick() {
                getBannersData()
                getLinksData()
            }
        })

        ClickListener.setItemClickListener(binding.btnIntradayAnalysis, object : OnItemClickListener {
            override fun onItemClicked() {
                startActivity(Intent(activity, ActIntradayCalls::class.java))
            }
        })

        ClickListener.setItemClickListener(binding.btnStocksScreening, object: OnItemClickListener{
            override fun onItemClicked() {
                // The screening screen opens only when the host is MainActivity; any other host
                // makes the click a no-op.
                val activity = context as? MainActivity
                activity?.showStockScreeningFragment()
            }
        })

        ClickListener.setItemClickListener(binding.btnDailyAnalysis, object : OnItemClickListener {
            override fun onItemClicked() {
                startActivity(Intent(activity, ActDailyAnalysis::class.java))
            }
        })

        ClickListener.setItemClickListener(binding.btnLiveTrading, object : OnItemClickListener {
            override fun onItemClicked() {
                startActivity(Intent(activity, ActLiveTrading::class.java))
            }
        })

        ClickListener.setItemClickListener(binding.btnPlans, object : OnItemClickListener {
            override fun onItemClicked() {
                startActivity(Intent(activity, ActPlans::class.java))
            }
        })

        ClickListener.setItemClickListener(binding.btnMarketNews, object : OnItemClickListener {
            override fun onItemClicked() {
                startActivity(Intent(activity, ActNews::class.java))
            }
        })

        ClickListener.setItemClickListener(binding.btnNotifications, object : OnItemClickListener {
            override fun onItemClicked() {
                startActivity(Intent(activity, ActNotifications::class.java))
            }
        })

        ClickListener.setItemClickListener(binding.btnPaymentDetails, object : OnItemClickListener {
            override fun onItemClicked() {
                // Unlike the external links below, this one opens inside the app through
                // openWebView.
                openWebView("https://example-portal.example//payment-details/")
            }
        })

        ClickListener.setItemClickListener(binding.btnConnectWithExpert, object: OnItemClickListener{
            override fun onItemClicked() {
                // Opened through Common.openUrl rather than the in-app web view, and ignored while
                // the link has not loaded.
                connectWithExpertLink?.let {
                    Common.openUrl(context, it)
                }
            }
        })

        binding.btnYoutube.setOnClickListener {
            youtubeLink?.let {
                Common.openUrl(context, it)
            }
        }

        binding.btnWhatsapp.setOnClickListener {
            context?.let {
                // The event is tracked on every tap, even when the link is still null and nothing
                // opens.
                Common.trackCustomEvent(it, "whatsapp_btn")
            }
            whatsappLink?.let {
                Common.openUrl(context, it)
            }
        }

        binding.btnTelegram.setOnClickListener {
            context?.let {
                Common.trackCustomEvent(it, "telegram_btn")
            }
            telegramLink?.let {
                Common.openUrl(context, it)
            }
        }



    }

    /**
     * Starts ActWebView with the address passed as the "url" extra.
     */
    private fun openWebView(url: String) {
        startActivity(
            Intent(activity, ActWebView::class.java)
                .putExtra("url", url)
        )
    }

    private fun getLinksData() {
        mainViewModel.getLinks()
    }

    private fun getBannersData() {
        mainViewModel.getBannersData()
    }

    /**
     * Picks the banner layout from the payload. An "image" payload gets a 16:9 ratio, so a pager
     * 1080 px wide becomes about 608 px tall. Any other payload wraps its content, and is shown
     * only if the first item allows access.
     */
    private fun setBannersData(data: BannerDataList) {
        // An empty list hides the card; a later payload that is shown makes it visible again.
        if (data.data.isEmpty()) {
            binding.cvBanners.visibility = View.GONE
        } else {
            if (data.additional_data == "image") {
                val params = binding.bannersViewPager.layoutParams as ConstraintLayout.LayoutParams
                params.dimensionRatio = "H,16:9"
                // A height of 0 lets the ConstraintLayout ratio set the height from the width.
                binding.bannersViewPager.layoutParams.height = 0
            } else {
                if (data.data[0].can_user_access_call) {
                    val params = binding.bannersViewPager.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = null
                    binding.bannersViewPager.layoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                } else {
                    binding.cvBanners.visibility = View.GONE
                    // Returning here leaves the adapter contents and any auto-scroll already
                    // posted as they were.
                    return
                }
            }

            binding.cvBanners.visibility = View.VISIBLE
            bannersListAdapter.setData(data)


            // Auto-scroll through the banners, wrapping back to the first one. Each new payload
            // replaces the previous self-reposting runnable and starts again from the first page;
            // onDestroyView removes it with the view.
            handler.removeCallbacksAndMessages(null)
            currentPage = 0
            // Auto-scroll starts only when there are at least two banners, so a single banner
            // stays still.
            if (data.data.isNotEmpty() && data.data.size > 1) {
                // The runnable captures this payload's data, so its wrap point follows this list's
                // size and re-posts itself until the handler is cleared.
                handler.postDelayed(object : Runnable {
                    override fun run() {
                        binding.bannersViewPager.setCurrentItem(currentPage, true)
                        currentPage++
                        if (currentPage == data.data.size) {
                            currentPage = 0
                        }
                        handler.postDelayed(this, DELAY_MS)
                    }
                }, DELAY_MS)
            }
        }
    }

    override fun onDestroyView() {
        // Callbacks are removed before the view goes away, so a pending tick cannot reach the
        // destroyed binding.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Names are matched case-insensitively. Unknown names are ignored, and a repeated name keeps
     * its last link.
     */
    private fun setLinksData(data: List<LinkData>) {
        for (link in data) {
            when(link.name.lowercase()){
                "whatsapp" -> whatsappLink = link.link
                "telegram" -> telegramLink = link.link
                "youtube" -> youtubeLink = link.link
                "connect_with_expert_link" -> connectWithExpertLink = link.link
            }
        }
        // The main layout is shown even for an empty list, which leaves all four links null.
        mainLayoutVisible()
    }

    private fun setObservers() {
        // Banner errors and loading states are ignored. Only a successful response with status
        // "success" changes the card, and observing through viewLifecycleOwner stops delivery once
        // the view is destroyed.
        mainViewModel.bannersData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Error -> {}
                is Response.Loading -> {}
                is Response.Success -> {
                    response.data?.let {
                        if (it.status == "success") {
                            setBannersData(it)
                        }
                    }
                }
            }
        }

        // This stream decides which of the loading, error and main states the whole screen shows.
        mainViewModel.linksData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Response.Error -> {
                    errorViewVisible()
                }
                is Response.Loading -> {
                    loadingVisible()
                }
                is Response.Success -> {
                    response.data?.let {
                        if (it.status == "success") {
                            setLinksData(it.data)
                        } else {
                            // A reply that arrives but lacks status "success" is treated as an
                            // error, and its message is shown in a toast.
                            errorViewVisible()
                            showToast(it.message)
                        }
                    }
                }
            }
        }
    }

    private fun setBannersAdapter() {
        // The adapter is created only when an activity is present, and setBannersData depends on
        // it having been set here.
        activity?.let {
            bannersListAdapter = BannersListAdapter(it)
            binding.bannersViewPager.adapter = bannersListAdapter
        }
    }

    /**
     * Each of the three state helpers shows exactly one of the main layout, the loading bar or the
     * error view, and none of them shows noDataFoundView.
     */
    private fun mainLayoutVisible() {
        binding.mainLayout.visibility = View.VISIBLE
        binding.loadingBar.visibility = View.GONE
        binding.errorView.visibility = View.GONE
        binding.noDataFoundView.visibility = View.GONE
    }

    private fun loadingVisible() {
        binding.mainLayout.visibility = View.GONE
        binding.loadingBar.visibility = View.VISIBLE
        binding.errorView.visibility = View.GONE
        binding.noDataFoundView.visibility = View.GONE
    }

    private fun errorViewVisible() {
        binding.mainLayout.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
        binding.errorView.visibility = View.VISIBLE
        binding.noDataFoundView.visibility = View.GONE
    }

}
