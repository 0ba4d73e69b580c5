/*
 * Wraps each remote call of ApiService in a LiveData stream of Response states so that UI
 * observers can follow one request from start to finish. Every operation pairs a private
 * MutableLiveData with a read-only public LiveData and a suspend method that posts Loading, awaits
 * the API call, then posts Success with the body or Error. Callers start a request by calling the
 * suspend method and read results by observing the matching property. The user-scoped calls also
 * read the stored user id from UserData before calling the API. Each stream keeps only its latest
 * value, so a new call replaces whatever an observer saw before.
 */
package com.brilelor.research.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.brilelor.research.api.ApiService
import com.brilelor.research.db.UserData
import com.brilelor.research.models.BaseResponse
import com.brilelor.research.models.bannerdata.BannerDataList
import com.brilelor.research.models.dailyanalysisdata.DailyAnalysisList
import com.brilelor.research.models.indradaydata.IntradayDataList
import com.brilelor.research.models.linksdata.LinksDataList
import com.brilelor.research.models.livetradingdata.LiveTradingDataList
import com.brilelor.research.models.notificationsdata.NotificationDataList
import com.brilelor.research.models.plansdata.PlansDataList
import com.brilelor.research.models.userdata.UserDataList
import com.daltaro.app.repository.Response
import kotlinx.coroutines.CancellationException
import javax.inject.Inject

/**
 * Every stream lives on the instance. A caller that starts a request and an observer that reads
 * its result see the same values only when both use the same MainRepository object.
 */
class MainRepository @Inject constructor(private val apiService: ApiService) {


    /**
     * Only this class writes to this backing field, so every value in it comes from
     * getIntradayData.
     */
    private val intradayLiveData = MutableLiveData<Response<IntradayDataList>>()
    /**
     * The field is exposed as plain LiveData so observers cannot post values themselves and must
     * call getIntradayData to refresh it.
     */
    val intradayData: LiveData<Response<IntradayDataList>>
        get() = intradayLiveData

    /**
     * Results go out through the stream rather than being returned. Waiting for this call to
     * finish does not hand back data; the outcome has to be read from intradayData.
     */
    suspend fun getIntradayData() {
        // Loading is posted with postValue, like the later Success or Error. postValue delivers on
        // the main thread and only the newest pending value is dispatched, so a fast reply can
        // replace Loading before any observer sees it.
        intradayLiveData.postValue(Response.Loading())
        try {
            val response = apiService.getIntradayData()
            // Only a null body is treated as failure here, and the status code is never checked.
            // Any reply that produced a body becomes Success, even if the body itself describes an
            // error.
            if (response.body() != null) {
                intradayLiveData.postValue(Response.Success(response.body()))
            } else {
                // A missing body always yields this fixed text, so observers cannot tell the cause
                // apart from other empty replies.
                intradayLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // The catch covers network failures and parsing failures from the call.
            // Exception.message can be null, so the Error may carry no text and observers must
            // handle a null message. A coroutine CancellationException is rethrown, so a
            // cancelled scope stops without posting an Error.
            intradayLiveData.postValue(Response.Error(e.message))
        }
    }


    /**
     * The positional stream uses the same IntradayDataList model as the intraday one. It has its
     * own backing field, so loading one never overwrites the other.
     */
    private val positionalLiveData = MutableLiveData<Response<IntradayDataList>>()
    val positionalData: LiveData<Response<IntradayDataList>>
        get() = positionalLiveData

    /**
     * The flow is the same as getIntradayData: Loading, then Success with the body, or Error with
     * the fixed text or the exception message. Cancellation is rethrown.
     */
    suspend fun getPositionalData() {
        positionalLiveData.postValue(Response.Loading())
        try {
            val response = apiService.getPositionalData()
            if (response.body() != null) {
                positionalLiveData.postValue(Response.Success(response.body()))
            } else {
                positionalLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            positionalLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * The backing stream for banner results, written only by getBannersData.
     */
    private val bannersLiveData = MutableLiveData<Response<BannerDataList>>()
    val bannersData: LiveData<Response<BannerDataList>>
        get() = bannersLiveData

    /**
     * Follows the same Loading, then Success or Error sequence. The exposed body is whatever the
     * API returned, with no filtering or checks.
     */
    suspend fun getBannersData() {
        bannersLiveData.postValue(Response.Loading())
        try {
            val response = apiService.getBannersData()
            if (response.body() != null) {
                bannersLiveData.postValue(Response.Success(response.body()))
            } else {
                bannersLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            bannersLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * The backing stream for daily analysis results, written only by getDailyAnalysisData.
     */
    private val dailyAnalysisLiveData = MutableLiveData<Response<DailyAnalysisList>>()
    val dailyAnalysisData: LiveData<Response<DailyAnalysisList>>
        get() = dailyAnalysisLiveData

    /**
     * Same posting order as the other fetches. A second call while one is in flight posts a new
     * Loading, and either reply may land last.
     */
    suspend fun getDailyAnalysisData() {
        dailyAnalysisLiveData.postValue(Response.Loading())
        try {
            val response = apiService.getDailyAnalysisData()
            if (response.body() != null) {
                dailyAnalysisLiveData.postValue(Response.Success(response.body()))
            } else {
                dailyAnalysisLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            dailyAnalysisLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * The backing stream for live trading results, written only by getLiveTradingData.
     */
    private val liveTradingLiveData = MutableLiveData<Response<LiveTradingDataList>>()
    val liveTradingData: LiveData<Response<LiveTradingDataList>>
        get() = liveTradingLiveData

    /**
     * Same pattern. Observers see the raw LiveTradingDataList on Success and nothing more is
     * parsed here.
     */
    suspend fun getLiveTradingData() {
        liveTradingLiveData.postValue(Response.Loading())
        try {
            val response = apiService.getLiveTradingData()
            if (response.body() != null) {
                liveTradingLiveData.postValue(Response.Success(response.body()))
            } else {
                liveTradingLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            liveTradingLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * The backing stream for plans results, written only by getPlansData.
     */
    private val plansLiveData = MutableLiveData<Response<PlansDataList>>()
    val plansData: LiveData<Response<PlansDataList>>
        get() = plansLiveData

    /**
     * Same Loading, then Success or Error sequence, with no parameters sent to the API.
     */
    suspend fun getPlansData() {
        plansLiveData.postValue(Response.Loading())
        try {
            val response = apiService.getPlansData()
            if (response.body() != null) {
                plansLiveData.postValue(Response.Success(response.body()))
            } else {
                plansLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            plansLiveData.postValue(Response.Error(e.message))
        }
    }




    /**
     * OTP sending reports only a BaseResponse, so observers learn the outcome from that body, not
     * from user data.
     */
    private val sendOtpLiveData = MutableLiveData<Response<BaseResponse>>()
    val sendOtpData: LiveData<Response<BaseResponse>>
        get() = sendOtpLiveData

    /**
     * phoneNumber is forwarded unchanged with no format check here. Whether the number is accepted
     * is decided by the API reply.
     */
    suspend fun sendOtp(phoneNumber: String) {
        sendOtpLiveData.postValue(Response.Loading())
        try {
            val response = apiService.sendOtp(phoneNumber)
            if (response.body() != null) {
                sendOtpLiveData.postValue(Response.Success(response.body()))
            } else {
                sendOtpLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            sendOtpLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * OTP validation returns UserDataList, the same model as the user details, phone-exists and
     * phone-password streams. Each still has its own field, so results never mix between them.
     */
    private val validateOtpLiveData = MutableLiveData<Response<UserDataList>>()
    val validateOtpData: LiveData<Response<UserDataList>>
        get() = validateOtpLiveData

    /**
     * Both strings are passed to the API in the order phoneNumber, otp. A null body posts the
     * generic Error, whatever the server meant.
     */
    suspend fun validateOtp(phoneNumber: String, otp: String) {
        validateOtpLiveData.postValue(Response.Loading())
        try {
            val response = apiService.validateOtp(phoneNumber, otp)
            if (response.body() != null) {
                validateOtpLiveData.postValue(Response.Success(response.body()))
            } else {
                validateOtpLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            validateOtpLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * This stream receives the status reply for the stored user.
     */
    private val userStatusLiveData = MutableLiveData<Response<BaseResponse>>()
    val userStatusData: LiveData<Response<BaseResponse>>
        get() = userStatusLiveData

    /**
     * countAppOpen is forwarded as is alongside the stored user id. The flag's meaning is decided
     * by the API, not here.
     */
    suspend fun getUserStatus(countAppOpen: Boolean) {
        userStatusLiveData.postValue(Response.Loading())
        try {
            // The id is read inside the try on every call, so a changed id is picked up next time.
            // If UserData.getUserId throws, the failure is posted as an Error instead of escaping
            // the method.
            val userId = UserData.getUserId()
            val response = apiService.getUserStatus(userId,countAppOpen)
            if (response.body() != null) {
                userStatusLiveData.postValue(Response.Success(response.body()))
            } else {
                userStatusLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            userStatusLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * This stream receives the reply to profile updates for the stored user.
     */
    private val updateProfileLiveData = MutableLiveData<Response<BaseResponse>>()
    val updateProfileData: LiveData<Response<BaseResponse>>
        get() = updateProfileLiveData

    /**
     * Sends the stored user id, then name, then notificationId. The values are not checked or
     * trimmed before sending.
     */
    suspend fun  updateUserProfile(name: String, notificationId: String) {
        updateProfileLiveData.postValue(Response.Loading())
        try {
            // Read inside the try, as in getUserStatus, so an id lookup failure ends as an Error
            // on this stream.
            val userId = UserData.getUserId()
            val response = apiService.updateUserProfile(userId,name,notificationId)
            if (response.body() != null) {
                updateProfileLiveData.postValue(Response.Success(response.body()))
            } else {
                updateProfileLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            updateProfileLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * Holds the stored user's details, separate from the login and OTP streams that share the same
     * model.
     */
    private val userDetailsLiveData = MutableLiveData<Response<UserDataList>>()
    val userDetailsData: LiveData<Response<UserDataList>>
        get() = userDetailsLiveData

    /**
     * Fetches details for whatever id UserData currently returns. If the id is missing or stale,
     * the API reply decides the result.
     */
    suspend fun getUserDetails() {
        userDetailsLiveData.postValue(Response.Loading())
        try {
            val userId = UserData.getUserId()
            val response = apiService.getUserDetails(userId)
            if (response.body() != null) {
                userDetailsLiveData.postValue(Response.Success(response.body()))
            } else {
                userDetailsLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            userDetailsLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * The backing stream for the stored user's notifications.
     */
    private val userNotificationsLiveData = MutableLiveData<Response<NotificationDataList>>()
    val userNotificationsData: LiveData<Response<NotificationDataList>>
        get() = userNotificationsLiveData

    /**
     * Looks up the user id at call time, then follows the same Loading, then Success or Error
     * sequence.
     */
    suspend fun getUserNotifications() {
        userNotificationsLiveData.postValue(Response.Loading())
        try {
            val userId = UserData.getUserId()
            val response = apiService.getUserNotifications(userId)
            if (response.body() != null) {
                userNotificationsLiveData.postValue(Response.Success(response.body()))
            } else {
                userNotificationsLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            userNotificationsLiveData.postValue(Response.Error(e.message))
        }
    }



    /**
     * The backing stream for links results, written only by getLinks.
     */
    private val linksLiveData = MutableLiveData<Response<LinksDataList>>()
    val linksData: LiveData<Response<LinksDataList>>
        get() = linksLiveData

    /**
     * Takes no user id or arguments. The result is the same for any caller unless the API varies
     * it.
     */
    suspend fun getLinks() {
        linksLiveData.postValue(Response.Loading())
        try {
            val response = apiService.getLinks()
            if (response.body() != null) {
                linksLiveData.postValue(Response.Success(response.body()))
            } else {
                linksLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            linksLiveData.postValue(Response.Error(e.message))
        }
    }


    /**
     * Despite the question-like name, this stream carries a UserDataList, not a Boolean. Observers
     * must read existence from the body.
     */
    private val phoneNumberExistLiveData = MutableLiveData<Response<UserDataList>>()
    val phoneNumberExistData: LiveData<Response<UserDataList>>
        get() = phoneNumberExistLiveData

    /**
     * Posts Success whenever a body arrives, so a "not found" answer still shows up as Success
     * with that body.
     */
    suspend fun isPhoneNumberExist(phoneNumber:String) {
        phoneNumberExistLiveData.postValue(Response.Loading())
        try {
            val response = apiService.isPhoneNumberExist(phoneNumber)
            if (response.body() != null) {
                phoneNumberExistLiveData.postValue(Response.Success(response.body()))
            } else {
                phoneNumberExistLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            phoneNumberExistLiveData.postValue(Response.Error(e.message))
        }
    }


    /**
     * The backing stream for phone and password logins.
     */
    private val phonePasswordLoginLiveData = MutableLiveData<Response<UserDataList>>()
    val phonePasswordLoginData: LiveData<Response<UserDataList>>
        get() = phonePasswordLoginLiveData

    /**
     * The four strings are forwarded in the order phoneNumber, password, name, notificationId.
     * This matches the API call below, so reordering parameters here changes what the server
     * receives.
     */
    suspend fun phonePasswordLogin(phoneNumber:String, password: String,name:String,notificationId:String) {
        phonePasswordLoginLiveData.postValue(Response.Loading())
        try {
            val response = apiService.phonePasswordLogin(phoneNumber,password,name,notificationId)
            if (response.body() != null) {
                phonePasswordLoginLiveData.postValue(Response.Success(response.body()))
            } else {
                phonePasswordLoginLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            phonePasswordLoginLiveData.postValue(Response.Error(e.message))
        }
    }


    /**
     * The backing stream for password change replies.
     */
    private val passwordChangeLiveData = MutableLiveData<Response<BaseResponse>>()
    val passwordChangeData: LiveData<Response<BaseResponse>>
        get() = passwordChangeLiveData

    /**
     * The password change is keyed by the given phoneNumber, not by the stored user id that the
     * profile methods read from UserData.
     */
    suspend fun changePassword(phoneNumber:String, password: String) {
        passwordChangeLiveData.postValue(Response.Loading())
        try {
            val response = apiService.changePassword(phoneNumber,password)
            if (response.body() != null) {
                passwordChangeLiveData.postValue(Response.Success(response.body()))
            } else {
                passwordChangeLiveData.postValue(Response.Error("Something went wrong!"))
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            // As elsewhere, the exception message may be null, so the Error may carry no text.
            passwordChangeLiveData.postValue(Response.Error(e.message))
        }
    }




}
