/*
 * Hosts three tab fragments in one container and switches between them with hide and show
 * transactions driven by the bottom bar. On first creation all three are added, and two of them
 * are hidden. After recreation they are found again by tag, and the visible one is picked from the
 * tab id saved in onSaveInstanceState. The back button returns to the home tab before it finishes
 * the activity.
 */
package com.brilelor.research.activities

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.onesignal.OneSignal
import com.brilelor.research.R
import com.brilelor.research.databinding.ActivityMainBinding
import com.brilelor.research.fragments.FragmentAccount
import com.brilelor.research.fragments.FragmentHome
import com.brilelor.research.fragments.FragmentStockScreening
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainActivity : BaseActivity() {

    /**
     * These tags must match between the add calls and the findFragmentByTag lookups, or restoring
     * after recreation fails.
     */
    companion object {
        private const val FRAGMENT_HOME_TAG = "FragmentHome"
        private const val FRAGMENT_ACCOUNT = "FragmentAccount"
        private const val FRAGMENT_STOCK_SCREENING = "FragmentStockScreening"
    }


    private lateinit var fragmentHome: FragmentHome
    private lateinit var fragmentAccount: FragmentAccount
    private lateinit var fragmentStockScreening: FragmentStockScreening
    /**
     * Tracks which fragment showFragment must hide next; it must always point at one of the three
     * tab fragments.
     */
    private lateinit var currentVisibleFragment: Fragment
    private lateinit var binding: ActivityMainBinding

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the selected tab id so initFragments can restore currentVisibleFragment after
        // recreation.
        outState.putInt(
            "current_visible_fragment_id",
            binding.bottomBar.selectedItemId
        )
        super.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // For example, on the account tab a back press selects home and the listener
                    // shows fragmentHome; on the home tab it finishes.
                    if (binding.bottomBar.selectedItemId != R.id.home_btn) binding.bottomBar.selectedItemId =
                        R.id.home_btn
                    else finish()
                }
            })


        // The fragments must be initialized before the bar listener can call showFragment with
        // them.
        initFragments(savedInstanceState)
        setupBottomBar()
    }

    private fun setupBottomBar() {
        binding.bottomBar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.home_btn -> {
                    showFragment(fragmentHome)
                }
                R.id.stock_screening_btn -> {
                    showFragment(fragmentStockScreening)
                }
                R.id.account_btn -> {
                    showFragment(fragmentAccount)
                }
            }
            // Returning true lets the bar mark the tapped item as selected.
            true
        }
        // Ask for the notification permission in the background
        CoroutineScope( Dispatchers.IO).launch {
            OneSignal.Notifications.requestPermission(true)
        }
    }

    private fun initFragments(savedInstanceState: Bundle?) {

        // A null bundle means this is the first creation and no fragments exist yet.
        if (savedInstanceState == null) {
            fragmentHome = FragmentHome()
            fragmentAccount = FragmentAccount()
            fragmentStockScreening = FragmentStockScreening()

            currentVisibleFragment = fragmentHome

            supportFragmentManager.beginTransaction()
                .add(R.id.mainFragContainer, fragmentHome, FRAGMENT_HOME_TAG)
                .commit()
            // The hide happens in the same transaction as the add, so the account and screening
            // fragments are never shown on startup.
            supportFragmentManager.beginTransaction().add(R.id.mainFragContainer, fragmentAccount, FRAGMENT_ACCOUNT)
                .hide(fragmentAccount)
                .commit()
            supportFragmentManager.beginTransaction().add(R.id.mainFragContainer, fragmentStockScreening, FRAGMENT_STOCK_SCREENING)
                .hide(fragmentStockScreening)
                .commit()
        } else {
            // The casts assume the fragment manager restored all three fragments under these tags.
            fragmentHome = supportFragmentManager.findFragmentByTag(FRAGMENT_HOME_TAG) as FragmentHome
            fragmentAccount = supportFragmentManager.findFragmentByTag(FRAGMENT_ACCOUNT) as FragmentAccount
            fragmentStockScreening = supportFragmentManager.findFragmentByTag(FRAGMENT_STOCK_SCREENING) as FragmentStockScreening
            // getInt returns 0 when the key is missing; 0 matches no case, and
            // currentVisibleFragment is then left unset.
            when (savedInstanceState.getInt("current_visible_fragment_id")) {
                R.id.home_btn -> currentVisibleFragment = fragmentHome
                R.id.account_btn -> currentVisibleFragment = fragmentAccount
                R.id.stock_screening_btn -> currentVisibleFragment = fragmentStockScreening
            }
        }
    }

    fun showStockScreeningFragment() {
        // Selecting the tab, rather than calling showFragment directly, keeps the bar's highlight
        // in step and leaves the switch to the item-selected listener.
        binding.bottomBar.selectedItemId = R.id.stock_screening_btn
    }

    private fun showFragment(fragment: Fragment) {
        // The two transactions commit in order, so selecting the current tab again hides the
        // fragment and then shows it, and it ends up visible.
        supportFragmentManager.beginTransaction().hide(currentVisibleFragment).commit()
        supportFragmentManager.beginTransaction().show(fragment).commit()
        currentVisibleFragment = fragment
    }
}
