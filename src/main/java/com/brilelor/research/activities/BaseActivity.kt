/*
 * Injects this activity from the application component during onCreate, then builds the shared
 * MainViewModel from the injected factory, so subclasses can use mainViewModel only after
 * super.onCreate returns. Subclasses also get helpers that launch detail screens with intent
 * extras, drive one reusable loading dialog, color the status bar, resolve theme-aware resources
 * and show toasts.
 */
package com.brilelor.research.activities

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.brilelor.research.MyApp
import com.brilelor.research.R
import com.brilelor.research.models.plansdata.PlanData
import com.brilelor.research.viewmodels.MainViewModel
import com.brilelor.research.viewmodels.MainViewModelFactory
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Set by the inject call in init; it must be filled before the ViewModelProvider lookup that
     * reads it.
     */
    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory

    /**
     * Reading this before BaseActivity.onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: MainViewModel

    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private var loadingDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * Pops back to the first entry, inclusive, which empties the whole back stack; it does nothing
     * when the stack is empty.
     */
    private fun clearBackStack() {
        val fragmentManager: FragmentManager = supportFragmentManager
        if (fragmentManager.backStackEntryCount > 0) {
            val entry = fragmentManager.getBackStackEntryAt(0)
            fragmentManager.popBackStack(
                entry.id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
    }

    /**
     * commit is asynchronous, so the fragment is removed when the manager runs its pending
     * transactions, not on return.
     */
    fun removeFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()
    }

    fun openImageViewActivity(imageUrl: String) {
        Intent(this, ActImageView::class.java).apply {
            putExtra("image_link", imageUrl)
            startActivity(this)
        }
    }

    fun openIntradayActivity() {
        Intent(this, ActIntradayCalls::class.java).apply {
            startActivity(this)
        }
    }

    /**
     * A null newsUrl launches nothing; a null newsTitle is still passed as the extra.
     */
    fun openNewsReadActivity(newsUrl: String?, newsTitle: String?) {
        newsUrl?.let {
            Intent(this, ActReadNews::class.java).apply {
                putExtra("news_url", it)
                putExtra("news_title", newsTitle)
                startActivity(this)
            }
        }
    }

    fun openPlanDetailsActivity(planData: PlanData) {
        Intent(this, ActPlanDetails::class.java).apply {
            putExtra("plan_details", planData)
            startActivity(this)
        }
    }

    /**
     * The injection must come before the provider call, because the provider reads the lateinit
     * factory.
     */
    private fun init() {
        (application as MyApp).applicationComponent.inject(this)
        // The provider is scoped to this activity, so the same MainViewModel instance outlives
        // configuration changes.
        mainViewModel = ViewModelProvider(this, mainViewModelFactory)[MainViewModel::class.java]
    }

    fun showLoadingDialog() {
        // Builds the dialog once and makes it non-cancelable, so the user cannot dismiss it; it
        // stays up until closeLoadingDialog runs.
        if (loadingDialog == null) {
            loadingDialog = Dialog(this).apply {
                setContentView(R.layout.dlg_loading)
                setCancelable(false)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
        }
        // The isShowing check stops repeated calls from showing the dialog again.
        if (loadingDialog?.isShowing == false) loadingDialog?.show()
    }

    fun closeLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden.
        if (loadingDialog?.isShowing == true) loadingDialog?.dismiss()
    }

    protected fun setStatusBarColorAsBlack() {
        // Any exception is swallowed, so on failure the status bar keeps its current color.
        try {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = getColorFromId(R.color.black)
        } catch (exception: Exception) {

        }
    }

    protected fun setStatusBarColorAsColorPrimary() {
        try {
            window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window?.statusBarColor = getColorFromId(R.color.colorPrimaryDark)
        } catch (exception: Exception) {

        }
    }


    protected fun getDrawableFromId(id: Int): Drawable? {
        // The theme is passed so theme-dependent resources resolve against this activity's theme.
        return ResourcesCompat.getDrawable(resources, id, theme)
    }

    protected fun getColorFromId(id: Int): Int {
        return ResourcesCompat.getColor(resources, id, theme)
    }

    fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    fun showLongToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun showErrorToast() {
        Toast.makeText(this, "Something went wrong! try again", Toast.LENGTH_SHORT).show()
    }

}
