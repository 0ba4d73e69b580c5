/*
 * Declares the server endpoints for Retrofit. Each suspend function maps to one relative path and
 * returns the raw Response, so a status outside 2xx does not throw; callers check the status and
 * read the body themselves. Only transport or decoding failures surface as exceptions.
 */
package com.brilelor.research.api

import com.brilelor.research.models.BaseResponse
import com.brilelor.research.models.bannerdata.BannerDataList
import com.brilelor.research.models.dailyanalysisdata.DailyAnalysisList
import com.brilelor.research.models.indradaydata.IntradayDataList
import com.brilelor.research.models.linksdata.LinksDataList
import com.brilelor.research.models.livetradingdata.LiveTradingDataList
import com.brilelor.research.models.notificationsdata.NotificationDataList
import com.brilelor.research.models.plansdata.PlansDataList
import com.brilelor.research.models.userdata.UserDataList
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * The service's HTTP API. Lists are plain GETs; every call that sends user input posts it as a
 * form.
 */
interface ApiService {

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's path instead
     * of at the host root.
     */
    @GET("intraday_calls")
    suspend fun getIntradayData(): Response<IntradayDataList>

    /**
     * Decodes into the same model as getIntradayData, so one model type covers both lists.
     */
    @GET("positional_calls")
    suspend fun getPositionalData(): Response<IntradayDataList>

    @GET("banners")
    suspend fun getBannersData(): Response<BannerDataList>

    @GET("daily_analysis")
    suspend fun getDailyAnalysisData(): Response<DailyAnalysisList>

    @GET("live_trading")
    suspend fun getLiveTradingData(): Response<LiveTradingDataList>

    @GET("plans")
    suspend fun getPlansData(): Response<PlansDataList>

    @FormUrlEncoded
    @POST("send_otp")
    suspend fun sendOtp(@Field("phone_number") phoneNumber: String): Response<BaseResponse>

    @FormUrlEncoded
    @POST("validate_otp")
    suspend fun validateOtp(
        @Field("phone_number") phoneNumber: String,
        @Field("otp") otp: String
    ): Response<UserDataList>

    /**
     * The Boolean is sent as its text, "true" or "false", in the form body.
     */
    @FormUrlEncoded
    @POST("user_status")
    suspend fun getUserStatus(
        @Field("user_id") userId: String,
        @Field("count_app_open") countAppOpen: Boolean
    ): Response<BaseResponse>

    /**
     * All three fields are non-null Strings, so a caller with no notification id still has to send
     * some string.
     */
    @FormUrlEncoded
    @POST("update_profile")
    suspend fun updateUserProfile(
        @Field("user_id") userId: String,
        @Field("name") name: String,
        @Field("notification_id") notificationId: String
    ): Response<BaseResponse>

    @FormUrlEncoded
    @POST("user_details")
    suspend fun getUserDetails(@Field("user_id") userId: String): Response<UserDataList>

    @FormUrlEncoded
    @POST("notifications")
    suspend fun getUserNotifications(@Field("user_id") userId: String): Response<NotificationDataList>

    @GET("links")
    suspend fun getLinks(): Response<LinksDataList>

    /**
     * The answer comes back as a UserDataList body rather than a status flag, so the caller
     * inspects the returned list.
     */
    @FormUrlEncoded
    @POST("phone_number_exist")
    suspend fun isPhoneNumberExist(@Field("phone_number") phoneNumber: String): Response<UserDataList>

    /**
     * Sends the name and notification id along with the credentials in one form post and gets the
     * user record back in the same reply.
     */
    @FormUrlEncoded
    @POST("phone_password_login")
    suspend fun phonePasswordLogin(
        @Field("phone_number") phoneNumber: String,
        @Field("password") password: String,
        @Field("name") name: String,
        @Field("notification_id") notificationId: String
    ): Response<UserDataList>

    /**
     * Keyed by phone number rather than user id, unlike update_profile.
     */
    @FormUrlEncoded
    @POST("change_password")
    suspend fun changePassword(
        @Field("phone_number") phoneNumber: String,
        @Field("password") password: String
    ): Response<BaseResponse>
}
