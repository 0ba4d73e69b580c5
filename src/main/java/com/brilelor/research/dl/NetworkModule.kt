/*
 * Dagger module that supplies two singletons: a Retrofit with a fixed base URL and a Gson
 * converter, and an ApiService created from the Retrofit returned by RetrofitHelper.getInstance().
 */
package com.brilelor.research.dl

import com.brilelor.research.api.ApiService
import com.brilelor.research.api.RetrofitHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Singleton
    @Provides
    fun providesRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.stockdesk.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun providesApiService(): ApiService {
        return RetrofitHelper.getInstance().create(ApiService::class.java)
    }

}
