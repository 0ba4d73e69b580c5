/*
 * modelClass is never consulted: every call returns a new MainViewModel over the injected
 * repository. Because the cast is unchecked, a request for another type fails only where the
 * caller uses the result.
 */
package com.brilelor.research.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brilelor.research.repository.MainRepository
import javax.inject.Inject

class MainViewModelFactory @Inject constructor(private val repository: MainRepository) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MainViewModel(repository) as T
    }
}
