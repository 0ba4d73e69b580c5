/*
 * Acts as the screen-facing layer between the UI and the repository. Each request has a pair of
 * members: a method that starts the repository call in a background coroutine, and a read-only
 * property that returns the repository's LiveData for that result. Callers observe the property
 * and then call the method. The methods return nothing and never touch the LiveData themselves, so
 * the repository alone decides what each observer sees.
 */
package com.brilelor.research.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.research.models.BaseResponse
import com.brilelor.research.models.bannerdata.BannerDataList
import com.brilelor.research.models.dailyanalysisdata.DailyAnalysisList
import com.brilelor.research.models.indradaydata.IntradayDataList
import com.brilelor.research.models.linksdata.LinksDataList
import com.brilelor.research.models.livetradingdata.LiveTradingDataList
import com.brilelor.research.models.notificationsdata.NotificationDataList
import com.brilelor.research.models.plansdata.PlansDataList
import com.brilelor.research.models.userdata.UserDataList
import com.brilelor.research.repository.MainRepository
import com.daltaro.app.repository.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The repository is the only state held here and the only constructor argument. Creating this
 * ViewModel through a ViewModelProvider therefore needs a factory that supplies the repository.
 */
class MainViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * The custom getter reads the repository on every access and stores no field here. Observers
     * always attach to the repository's own LiveData instance, not to a copy kept by this class.
     */
    val intradayData: LiveData<Response<IntradayDataList>>
        get() = repository.intradayData

    fun getIntradayData() {
        // The coroutine runs on Dispatchers.IO, so the repository call stays off the main thread.
        // It belongs to viewModelScope, so it is cancelled once the ViewModel is cleared. The
        // method returns at once, and each call starts a new coroutine, so repeated calls can
        // overlap.
        viewModelScope.launch(Dispatchers.IO) {
            repository.getIntradayData()
        }
    }

    /**
     * Uses the same element type as intradayData, IntradayDataList, but comes from a separate
     * repository property, so the two results never mix.
     */
    val positionalData: LiveData<Response<IntradayDataList>>
        get() = repository.positionalData

    fun getPositionalData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPositionalData()
        }
    }

    val bannersData: LiveData<Response<BannerDataList>>
        get() = repository.bannersData

    fun getBannersData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getBannersData()
        }
    }

    val dailyAnalysisData: LiveData<Response<DailyAnalysisList>>
        get() = repository.dailyAnalysisData

    fun getDailyAnalysisData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getDailyAnalysisData()
        }
    }


    val liveTradingData: LiveData<Response<LiveTradingDataList>>
        get() = repository.liveTradingData

    fun getLiveTradingData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLiveTradingData()
        }
    }

    val plansData: LiveData<Response<PlansDataList>>
        get() = repository.plansData

    fun getPlansData() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getPlansData()
        }
    }


    val sendOtpData: LiveData<Response<BaseResponse>>
        get() = repository.sendOtpData

    /**
     * The phone number is forwarded exactly as given. No trimming or format check happens at this
     * layer.
     */
    fun sendOtp(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.sendOtp(phoneNumber)
        }
    }

    val validateOtpData: LiveData<Response<UserDataList>>
        get() = repository.validateOtpData

    /**
     * Nothing here checks that sendOtp ran earlier. Both strings go straight to the repository.
     */
    fun validateOtp(phoneNumber: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.validateOtp(phoneNumber, otp)
        }
    }

    val userStatusData: LiveData<Response<BaseResponse>>
        get() = repository.userStatusData

    /**
     * The flag is passed through unchanged, and its effect is decided entirely by the repository.
     */
    fun getUserStatus(countAppOpen: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserStatus(countAppOpen)
        }
    }

    val updateProfileData: LiveData<Response<BaseResponse>>
        get() = repository.updateProfileData

    fun updateUserProfile(name: String, notificationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateUserProfile(name, notificationId)
        }
    }

    val userDetailsData: LiveData<Response<UserDataList>>
        get() = repository.userDetailsData

    fun getUserDetails() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserDetails()
        }
    }

    val userNotificationsData: LiveData<Response<NotificationDataList>>
        get() = repository.userNotificationsData

    fun getUserNotifications() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getUserNotifications()
        }
    }


    val linksData: LiveData<Response<LinksDataList>>
        get() = repository.linksData

    fun getLinks() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.getLinks()
        }
    }

    val phoneNumberExistData: LiveData<Response<UserDataList>>
        get() = repository.phoneNumberExistData

    fun isPhoneNumberExist(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.isPhoneNumberExist(phoneNumber)
        }
    }

    val phonePasswordLoginData: LiveData<Response<UserDataList>>
        get() = repository.phonePasswordLoginData

    /**
     * All four parameters are Strings passed by position. Swapping two arguments at a call site
     * still compiles and would quietly send the wrong values.
     */
    fun phonePasswordLogin(phoneNumber: String,password: String,name: String,notificationId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.phonePasswordLogin(phoneNumber,password,name,notificationId)
        }
    }

    val passwordChangeData: LiveData<Response<BaseResponse>>
        get() = repository.passwordChangeData

    /**
     * Both values are forwarded as given. No confirmation or length check is done before the
     * repository call.
     */
    fun changePassword(phoneNumber: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.changePassword(phoneNumber,password)
        }
    }
}
