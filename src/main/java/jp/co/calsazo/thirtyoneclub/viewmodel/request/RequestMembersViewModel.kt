/*
 * Runs member account calls (field validation, login, registration, device registration, profile
 * view and profile edit) as coroutine requests on httpRequestCoroutine and posts each outcome into
 * its own LiveData. Each method hands the library's request helper three things: its API call, its
 * target LiveData and a dialog flag. The helper then fills that LiveData with ResultState values
 * for an observer. The methods share no other state, so none depends on another having run first.
 */
package jp.co.calsazo.thirtyoneclub.viewmodel.request

import androidx.lifecycle.MutableLiveData
import jp.co.calsazo.thirtyoneclub.data.model.request.httpRequestCoroutine
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.LoginRegisterResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersEditResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersValidationCheckResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersViewResponse
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.request
import me.hgj.jetpackmvvm.state.ResultState

class RequestMembersViewModel : BaseViewModel() {
    /**
     * Each field is written only by its matching method below, through request, and an observer
     * reads the result state from it.
     */
    var resultMembersValidationCheck = MutableLiveData<ResultState<MembersValidationCheckResponse>>()
    var loginResult = MutableLiveData<ResultState<LoginRegisterResponse>>()
    var registerResult = MutableLiveData<ResultState<LoginRegisterResponse>>()
    var resultMemberDevice = MutableLiveData<ResultState<EmptyResponse>>()
    val membersViewResult = MutableLiveData<ResultState<MembersViewResponse>>()
    var editResult = MutableLiveData<ResultState<MembersEditResponse>>()

    /**
     * Sends the registration fields for server-side checking without the cellphone and magazine
     * values that only registerReq adds.
     */
    fun requestMembersValidation(
        email: String,
        password: String,
        birthdate: String,
        genderId: Int,
        zipcode: String
    ) {
        request(
            { httpRequestCoroutine.membersValidationCheck(email, password, birthdate, genderId, zipcode) },
            resultMembersValidationCheck,
            true
        )
    }

    fun loginReq(username: String, password: String) {
        request(
            { httpRequestCoroutine.login(username, password) },
            loginResult,
            true
        )
    }

    fun registerReq(
        email: String,
        password: String,
        birthdate: String,
        genderId: Int,
        zipcode: String,
        cellphone: String,
        magazine: Int
    ) {
        request(
            {
                httpRequestCoroutine.register(
                    email,
                    password,
                    birthdate,
                    genderId,
                    zipcode,
                    cellphone,
                    magazine
                )
            },
            registerResult,
            true
        )
    }

    /**
     * The only call that passes false as the request helper's dialog flag; every other method here
     * passes true.
     */
    fun requestMembersDevice(token: String, badge: Int, alert: Int, sound: Int) {
        request({ httpRequestCoroutine.memberDevices(token, badge, alert, sound) }, resultMemberDevice, false)
    }

    fun membersViewReq() {
        request(
            { httpRequestCoroutine.membersView() },
            membersViewResult,
            true
        )
    }

    fun editReq(
        email: String,
        genderId: Int,
        zipcode: String,
        password: String,
        magazine: Int
    ) {
        // genderId is converted to a String here, while the validation and register calls pass it
        // as an Int.
        request(
            { httpRequestCoroutine.membersEdit(email, genderId.toString(), zipcode, password, magazine) },
            editResult,
            true
        )
    }
}
