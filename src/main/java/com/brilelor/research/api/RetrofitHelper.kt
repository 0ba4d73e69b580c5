package com.brilelor.research.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    /**
     * The service's address; the system property "brilelor.api.url" points the app at another
     * server, such as the backend stand-in on this machine.
     */
    private const val BASE_URL = "https://api.stockdesk.example/api/"

    /**
     * Built on each call, so a changed base URL takes effect for the next component that asks.
     */
    fun getInstance(): Retrofit {
        // The base URL must end in "/", or Retrofit rejects it when building.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("brilelor.api.url", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
