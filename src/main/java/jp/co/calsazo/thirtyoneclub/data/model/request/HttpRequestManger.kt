/*
 * Wraps the network apiService in suspend functions, one per server call, so callers go through a
 * single object rather than the service directly. Every method forwards its arguments in the same
 * order to an apiService function and returns that ApiResponse unchanged. No method keeps state,
 * catches errors or switches threads, so failures and dispatching depend on apiService and the
 * calling coroutine. A few methods adapt an argument or call a differently named apiService
 * function, noted at each.
 */
package jp.co.calsazo.thirtyoneclub.data.model.request

import jp.co.calsazo.thirtyoneclub.app.network.apiService
import jp.co.calsazo.thirtyoneclub.data.model.response.AnniversariesCouponsResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.AnniversariesIndexResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.AnniversaryGiftResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.ApiResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.CampaignStampsResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.CheckShopCodeResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponGetGiftResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponsCheckInResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.CouponsIndexResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.EmptyResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorCategoriesResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorSearchResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorTopResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorsDetailsResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.FlavorsFavoriteResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.HomeResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.LocationSearchResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.LoginRegisterResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.LogoutResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.LuckyBagsAddResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersEditResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersMenuResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersValidationCheckResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MembersViewResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MessageDetailResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MessagesResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.MobileOrderResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.NewArrivalResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.PointIndexResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.PointsBenefitsResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.PointsHistoryResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.PointsStampResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.ShopSearchResponse
import jp.co.calsazo.thirtyoneclub.data.model.response.WithdrawalResponse
import me.hgj.jetpackmvvm.network.model.ForceUpdateKind

/**
 * HttpRequest 管理クラス
 */
class HttpRequestManger {

    /**
     * Both credentials are non-null by type, but nothing here checks them for being empty.
     */
    suspend fun login(username: String, password: String): ApiResponse<LoginRegisterResponse> {
        return apiService.login(username, password)
    }

    /**
     * Takes no credentials yet yields the same LoginRegisterResponse type as login and register,
     * so callers can handle all three results alike.
     */
    suspend fun guestLogin(): ApiResponse<LoginRegisterResponse> {
        return apiService.guestLogin()
    }

    suspend fun logout(): ApiResponse<LogoutResponse> {
        return apiService.logout()
    }

    /**
     * The password is the only value sent; nothing here clears stored session data.
     */
    suspend fun withdrawal(password: String): ApiResponse<WithdrawalResponse> {
        return apiService.withdrawal(password)
    }

    /**
     * Takes the same first five fields as register, in the same order, so the same form values can
     * feed both calls.
     */
    suspend fun membersValidationCheck(
        email: String,
        password: String,
        birthdate: String,
        genderId: Int,
        zipcode: String,
    ): ApiResponse<MembersValidationCheckResponse> {
        return apiService.membersValidationCheck(
            email,
            password,
            birthdate,
            genderId,
            zipcode,
        )
    }

    /**
     * Arguments are passed by position, so this order must match apiService.register; swapping two
     * String fields such as email and zipcode would compile and still send the wrong values.
     */
    suspend fun register(
        email: String,
        password: String,
        birthdate: String,
        genderId: Int,
        zipcode: String,
        cellphone: String,
        magazine: Int,
    ): ApiResponse<LoginRegisterResponse> {
        return apiService.register(
            email,
            password,
            birthdate,
            genderId,
            zipcode,
            cellphone,
            magazine,
        )
    }

    suspend fun membersView(): ApiResponse<MembersViewResponse> {
        return apiService.membersView()
    }

    /**
     * genderId is a String here while register takes an Int, so callers must convert it; the
     * fields go out by position in this order.
     */
    suspend fun membersEdit(
        email: String,
        genderId: String,
        zipcode: String,
        password: String,
        magazine: Int,
    ): ApiResponse<MembersEditResponse> {
        return apiService.membersEdit(
            email,
            genderId,
            zipcode,
            password,
            magazine,
        )
    }

    suspend fun smsSend(cellphone: String): ApiResponse<EmptyResponse> {
        return apiService.smsSend(cellphone)
    }

    /**
     * Same as smsSend but also sends email.
     */
    suspend fun membersSmsSend(cellphone: String, email: String): ApiResponse<EmptyResponse> {
        return apiService.membersSmsSend(
            cellphone,
            email,
        )
    }

    /**
     * cellphone may be null and is forwarded as null; auth_code is required.
     */
    suspend fun smsAuth(cellphone: String?, auth_code: String): ApiResponse<EmptyResponse> {
        return apiService.smsAuth(
            cellphone,
            auth_code,
        )
    }

    /**
     * Like smsAuth with email added; cellphone is still nullable and passed on unchanged.
     */
    suspend fun membersAuth(cellphone: String?, auth_code: String, email: String): ApiResponse<EmptyResponse> {
        return apiService.membersAuth(
            cellphone,
            auth_code,
            email,
        )
    }

    suspend fun cellphonesRegister(cellphone: String): ApiResponse<EmptyResponse> {
        return apiService.cellphonesRegister(cellphone)
    }

    /**
     * Same as cellphonesRegister with email added.
     */
    suspend fun cellphonesRegister2(cellphone: String, email: String): ApiResponse<EmptyResponse> {
        return apiService.cellphonesRegister2(cellphone, email)
    }

    suspend fun cellphonesResult(cellphone: String): ApiResponse<EmptyResponse> {
        return apiService.cellphonesResult(cellphone)
    }

    /**
     * Same as cellphonesResult with email added.
     */
    suspend fun cellphonesResult2(cellphone: String, email: String): ApiResponse<EmptyResponse> {
        return apiService.cellphonesResult2(cellphone, email)
    }

    /**
     * id and first go through as plain Ints; nothing here limits their values.
     */
    suspend fun myShopsAdd(id: Int, first: Int): ApiResponse<EmptyResponse> {
        return apiService.myShopsAdd(
            id,
            first,
        )
    }

    suspend fun myShopsDelete(id: Int, type: Int): ApiResponse<EmptyResponse> {
        return apiService.myShopsDelete(
            id,
            type,
        )
    }

    /**
     * Returns the same ShopSearchResponse type as shopsSearch, so one handler can display both
     * results.
     */
    suspend fun myShopsIndex(): ApiResponse<ShopSearchResponse> {
        return apiService.myShopsIndex()
    }

    /**
     * latitude and longitude are required, while myLatitude and myLongitude may be null and are
     * forwarded as they are; all four are Doubles, so swapping any two would compile silently.
     */
    suspend fun shopsSearch(
        latitude: Double,
        longitude: Double,
        keyword: String,
        myLatitude: Double?,
        myLongitude: Double?,
    ): ApiResponse<ShopSearchResponse> {
        return apiService.shopsSearch(
            latitude,
            longitude,
            keyword,
            myLatitude,
            myLongitude,
        )
    }

    suspend fun locationSearch(): ApiResponse<LocationSearchResponse> {
        return apiService.locationSearch()
    }

    /**
     * lastItemId is nullable and forwarded unchanged along with perPage.
     */
    suspend fun noticesIndex(
        lastItemId: Long?,
        perPage: Int,
    ): ApiResponse<MessagesResponse> {
        return apiService.noticesIndex(
            lastItemId,
            perPage,
        )
    }

    suspend fun noticeDetail(id: Int): ApiResponse<MessageDetailResponse> {
        return apiService.noticeDetail(id)
    }

    /**
     * id is a String here, while noticeDetail takes an Int.
     */
    suspend fun countOpenPush(id: String): ApiResponse<EmptyResponse> {
        return apiService.countOpenPush(id)
    }

    /**
     * Returns the same MessagesResponse type as noticesIndex but sends no arguments.
     */
    suspend fun messagesIndex(): ApiResponse<MessagesResponse> {
        return apiService.messagesIndex()
    }

    /**
     * Calls apiService.flavorsTop, not a function named flavorsIndex.
     */
    suspend fun flavorsIndex(): ApiResponse<FlavorTopResponse> {
        return apiService.flavorsTop()
    }

    /**
     * Sends the caller's map as given, so its keys and nullable values make up the whole request;
     * nothing is added or removed here.
     */
    suspend fun flavorSearch(
        map: Map<String, Any?>,
    ): ApiResponse<FlavorSearchResponse> {
        return apiService.flavorSearch(map)
    }

    suspend fun flavorsCategories(page: Int): ApiResponse<FlavorCategoriesResponse> {
        return apiService.flavorsCategories(page)
    }

    suspend fun flavorsDetails(id: Int): ApiResponse<FlavorsDetailsResponse> {
        return apiService.flavorsDetails(id)
    }

    /**
     * Both coordinates are nullable and forwarded as they are, even when only one is set.
     */
    suspend fun homes(latitude: Double?, longitude: Double?): ApiResponse<HomeResponse> {
        return apiService.homes(latitude, longitude)
    }

    suspend fun couponsIndex(): ApiResponse<CouponsIndexResponse> {
        return apiService.couponsIndex()
    }

    /**
     * Converts couponId to its decimal string, e.g. 42 becomes "42", because
     * apiService.getCouponGiftUrl takes a String.
     */
    suspend fun getCouponGiftUrl(couponId: Int): ApiResponse<CouponGetGiftResponse> {
        return apiService.getCouponGiftUrl(couponId.toString())
    }

    /**
     * As with flavorSearch, the map is forwarded untouched.
     */
    suspend fun couponsCheckin(map: Map<String, Any?>): ApiResponse<CouponsCheckInResponse> {
        return apiService.couponsCheckin(map)
    }

    /**
     * shopCode is a String here, unlike anniversariesCheckin, which takes an Int.
     */
    suspend fun checkShopCode(shopCode: String): ApiResponse<CheckShopCodeResponse> {
        return apiService.checkShopCode(shopCode)
    }

    suspend fun favoriteFlavorList(): ApiResponse<FlavorsFavoriteResponse> {
        return apiService.favoriteFlavorList()
    }

    suspend fun favoriteFlavorAdd(id: Int): ApiResponse<EmptyResponse> {
        return apiService.favoriteFlavorAdd(id)
    }

    suspend fun favoriteFlavorDelete(id: Int): ApiResponse<EmptyResponse> {
        return apiService.favoriteFlavorDelete(id)
    }

    /**
     * Sends token, badge, alert and sound in that order; the three flags share the Int type, so
     * reordering them would compile and send wrong values.
     */
    suspend fun memberDevices(
        token: String,
        badge: Int,
        alert: Int,
        sound: Int
    ): ApiResponse<EmptyResponse> {
        return apiService.memberDevices(token, badge, alert, sound)
    }

    /**
     * This and the next four calls take no arguments and return the response unchanged.
     */
    suspend fun pointsIndex(): ApiResponse<PointIndexResponse> {
        return apiService.pointsIndex()
    }

    suspend fun pointsStamp(): ApiResponse<PointsStampResponse> {
        return apiService.pointsStamp()
    }

    suspend fun pointsHistory(): ApiResponse<PointsHistoryResponse> {
        return apiService.pointsHistory()
    }

    suspend fun pointsBenefits(): ApiResponse<PointsBenefitsResponse> {
        return apiService.pointsBenefits()
    }

    suspend fun membersMenu(): ApiResponse<MembersMenuResponse> {
        return apiService.membersMenu()
    }

    suspend fun noticesNewArrival(): ApiResponse<NewArrivalResponse> {
        return apiService.noticesNewArrival()
    }

    suspend fun anniversariesIndex(): ApiResponse<AnniversariesIndexResponse> {
        return apiService.anniversariesIndex()
    }

    /**
     * name and date are required here; anniversariesEdit makes both nullable.
     */
    suspend fun anniversariesAdd(name: String, date: String): ApiResponse<EmptyResponse> {
        return apiService.anniversariesAdd(name, date)
    }

    /**
     * name and date may be null and are forwarded as null; id is a String, as in every anniversary
     * call.
     */
    suspend fun anniversariesEdit(
        id: String,
        name: String?,
        date: String?
    ): ApiResponse<EmptyResponse> {
        return apiService.anniversariesEdit(id, name, date)
    }

    suspend fun anniversariesDelete(id: String): ApiResponse<EmptyResponse> {
        return apiService.anniversariesDelete(id)
    }

    suspend fun anniversariesCoupons(id: String): ApiResponse<AnniversariesCouponsResponse> {
        return apiService.anniversariesCoupons(id)
    }

    /**
     * Calls apiService.anniversariesGiftList, not a function named anniversariesGifts.
     */
    suspend fun anniversariesGifts(id: String): ApiResponse<AnniversaryGiftResponse> {
        return apiService.anniversariesGiftList(id)
    }

    /**
     * giftId is an Int while anniversaryId is a String, matching the other anniversary calls.
     */
    suspend fun anniversariesGetGift(
        giftId: Int,
        anniversaryId: String
    ): ApiResponse<EmptyResponse> {
        return apiService.anniversariesGetGift(giftId, anniversaryId)
    }

    /**
     * shopCode is an Int here while checkShopCode takes a String, so callers holding a text code
     * must convert it first.
     */
    suspend fun anniversariesCheckin(
        couponId: Int,
        shopCode: Int,
        anniversaryId: String
    ): ApiResponse<EmptyResponse> {
        return apiService.anniversariesCheckin(couponId, shopCode, anniversaryId)
    }

    /**
     * All three campaign stamp calls return CampaignStampsResponse, so their results can be
     * handled by the same code.
     */
    suspend fun campaignStampsIndex(): ApiResponse<CampaignStampsResponse> {
        return apiService.campaignStampsIndex()
    }

    /**
     * The url string is forwarded unchanged.
     */
    suspend fun campaignStampsAdd(url: String): ApiResponse<CampaignStampsResponse> {
        return apiService.campaignStampsAdd(url)
    }

    suspend fun campaignStampsIncentive(): ApiResponse<CampaignStampsResponse> {
        return apiService.campaignStampsIncentive()
    }

    suspend fun luckyBagsAdd(url: String): ApiResponse<LuckyBagsAddResponse> {
        return apiService.luckyBagsAdd(url)
    }

    /**
     * Sends only kind.kind, not the ForceUpdateKind itself, to apiService.checkForceUpdateApp.
     */
    suspend fun checkForceUpdate(kind: ForceUpdateKind): ApiResponse<EmptyResponse> {
        return apiService.checkForceUpdateApp(kind.kind)
    }

    /**
     * Takes no arguments and returns the MobileOrderResponse unchanged.
     */
    suspend fun getMobileOrderToken(): ApiResponse<MobileOrderResponse> {
        return apiService.getMobileOrderToken()
    }

}
