/*
 * Singleton-scoped Dagger component built from NetworkModule, which fills the @Inject fields of
 * the BaseActivity or BaseFragment passed to inject.
 */
package com.brilelor.research.dl

import com.brilelor.research.activities.BaseActivity
import com.brilelor.research.fragments.BaseFragment
import dagger.Component
import javax.inject.Singleton

@Component(modules = [NetworkModule::class])
@Singleton
interface ApplicationComponent {
    fun inject(baseActivity: BaseActivity)
    fun inject(baseFragment: BaseFragment)
}
