/*
 * Base fragment that, in onCreate, injects a MainViewModelFactory through the application's
 * component and uses it to get a fragment-scoped MainViewModel. It also has toast helpers that do
 * nothing while the fragment is detached.
 */
package com.brilelor.research.fragments

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.brilelor.research.MyApp
import com.brilelor.research.viewmodels.MainViewModel
import com.brilelor.research.viewmodels.MainViewModelFactory
import javax.inject.Inject

abstract class BaseFragment: Fragment() {

    @Inject
    lateinit var mainViewModelFactory: MainViewModelFactory
    lateinit var mainViewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    private fun init() {
        // If no activity is attached, injection is skipped and mainViewModel stays uninitialized,
        // so a later read of it throws.
        activity?.let {
            val application = it.application as MyApp
            // This must run before the next line, which reads the lateinit factory.
            application.applicationComponent.inject(this)
            mainViewModel = ViewModelProvider(this, mainViewModelFactory)[MainViewModel::class.java]

        }
    }


    fun showToast(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }

    fun showErrorToast() {
        activity?.let {
            Toast.makeText(it, "Something went wrong! try again", Toast.LENGTH_SHORT).show()
        }
    }
}
