/*
 * Runs email verification requests against the account service on IO coroutines and reports each
 * outcome as an EmailResponsePayload on LiveData. Every request goes through safelyAwaitResponse,
 * which turns HTTP errors and exceptions into a Result, so each launch block only picks which
 * LiveData to post to. Resend outcomes go to resendResult, while code and token verification both
 * post to verificationResult. verifyEmail must be set before verifyEmail(code) is called.
 */
package com.pridalin.android.view.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pridalin.android.ApplicationClass
import com.pridalin.android.model.entity.VerifyEmail
import com.pridalin.android.model.entity.VerifyEmailWithToken
import com.pridalin.android.rest.RetrofitUtil
import com.pridalin.android.rest.model.entity.ErrorContract
import com.pridalin.android.rest.service.AccountService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse
import java.io.IOException

class EmailVerificationViewModel : ViewModel() {

    /**
     * Read inside the coroutine of verifyEmail(code), outside safelyAwaitResponse's try. If it was
     * never assigned, the lateinit access throws there instead of posting a failure.
     */
    lateinit var verifyEmail: String

    val resendResult = MutableLiveData<EmailResponsePayload>()
    val verificationResult = MutableLiveData<EmailResponsePayload>()

    class EmailVerificationException(message: String) : Throwable(message)

    /**
     * A non-2xx response becomes a failure carrying the parsed error reason. IOException is caught
     * before the general Exception branch, so network failures map to the no-connection reason.
     * Any other exception is passed through unchanged.
     */
    private suspend fun safelyAwaitResponse(call: Call<ResponseBody>): Result<Response<ResponseBody>> =
        try {
            val response = call.awaitResponse()
            if (response.isSuccessful) {
                Result.success(response)
            } else {
                val error = RetrofitUtil.parseError(response)
                Result.failure(EmailVerificationException(error.reason))
            }
        } catch (exception: IOException) {
            Result.failure(EmailVerificationException(ErrorContract.NO_INTERNET_CONNECTION))
        } catch (exception: Exception) {
            Result.failure(exception)
        }

    fun resendEmailVerification() {

        // postValue is used because this block runs on Dispatchers.IO, off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            safelyAwaitResponse(ApplicationClass.restClient!!.createService(AccountService::class.java).resendEmailVerification()).let { result ->

                result.onSuccess {
                    resendResult.postValue(EmailResponsePayload(true))
                }.onFailure {
                    // it.message can be null for a passed-through exception that carries no
                    // message.
                    resendResult.postValue(EmailResponsePayload(false, error = it.message))
                }

            }
        }


    }

    fun verifyEmail(code: String) {

        viewModelScope.launch(Dispatchers.IO) {
            safelyAwaitResponse(ApplicationClass.restClient!!.createService(AccountService::class.java).sendEmailVerification(VerifyEmail(code, verifyEmail))).let { result ->

                result.onSuccess {
                    verificationResult.postValue(EmailResponsePayload(true))
                }.onFailure {
                    verificationResult.postValue(EmailResponsePayload(false, error = it.message))
                }

            }
        }
    }

    fun verifyEmailWithToken(token: String?) {

        viewModelScope.launch(Dispatchers.IO) {
            safelyAwaitResponse(ApplicationClass.restClient!!.createService(AccountService::class.java).sendEmailVerificationWithToken(VerifyEmailWithToken(token))).let { result ->

                result.onSuccess {
                    verificationResult.postValue(EmailResponsePayload(true))
                }.onFailure {
                    verificationResult.postValue(EmailResponsePayload(false, error = it.message))
                }

            }
        }

    }

}
