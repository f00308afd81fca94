/*
 * Declares every request the app sends, for Retrofit, which builds the implementation from the
 * annotations. Each suspend method becomes one HTTP call, and its reply is parsed into ApiResponse
 * around the type in the signature. Callers must run inside a coroutine, and because the methods
 * return the body type, a non-2xx status is thrown as an HttpException instead of being returned.
 * No method takes headers, so the app, signature and token headers come from HeadInterceptor on
 * the client. The wire names come from the annotations, not from the Kotlin parameter names.
 */
package jp.co.calsazo.thirtyoneclub.app.network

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
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The server calls HttpRequestManger makes. Paths sit under api/1.0/ of the base URL; POST parameters
 * are form-encoded, and null optional parameters are left out of the request.
 */
interface ApiService {
    /**
     * The username argument goes out under the form name email, so login("user", "pw") posts
     * email=user&password=pw.
     */
    @FormUrlEncoded
    @POST("api/1.0/members/login")
    suspend fun login(
        @Field("email") username: String,
        @Field("password") password: String,
    ): ApiResponse<LoginRegisterResponse>

    @POST("api/1.0/guests/token")
    suspend fun guestLogin(): ApiResponse<LoginRegisterResponse>

    /**
     * This is also an empty-body POST, so only the headers added by HeadInterceptor identify who
     * is calling.
     */
    @POST("api/1.0/members/logout")
    suspend fun logout(): ApiResponse<LogoutResponse>

    @FormUrlEncoded
    @POST("api/1.0/members/withdrawal")
    suspend fun withdrawal(@Field("password") password: String): ApiResponse<WithdrawalResponse>

    /**
     * Sends the same first five fields as register, without cellphone and magazine, and parses
     * into its own response type.
     */
    @FormUrlEncoded
    @POST("api/1.0/members/validationCheck")
    suspend fun membersValidationCheck(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("birthdate") birthdate: String,
        @Field("gender_id") genderId: Int,
        @Field("zipcode") zipcode: String,
    ): ApiResponse<MembersValidationCheckResponse>

    /**
     * genderId and magazine are Ints and are written as decimal text, for example
     * gender_id=2&magazine=1.
     */
    @FormUrlEncoded
    @POST("api/1.0/members/add")
    suspend fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("birthdate") birthdate: String,
        @Field("gender_id") genderId: Int,
        @Field("zipcode") zipcode: String,
        @Field("cellphone") cellphone: String,
        @Field("magazine") magazine: Int,
    ): ApiResponse<LoginRegisterResponse>

    @GET("api/1.0/members/view")
    suspend fun membersView(): ApiResponse<MembersViewResponse>

    /**
     * Unlike register, gender_id is a String here, so the caller passes it as text. The password
     * is non-null, so it is sent with every edit, even when it is empty.
     */
    @FormUrlEncoded
    @POST("api/1.0/members/edit")
    suspend fun membersEdit(
        @Field("email") email: String,
        @Field("gender_id") genderId: String,
        @Field("zipcode") zipcode: String,
        @Field("password") password: String,
        @Field("magazine") magazine: Int,
    ): ApiResponse<MembersEditResponse>

    /**
     * sms/send takes only the number, while members/smsSend below sends the number plus email.
     * smsAuth, cellphonesRegister and cellphonesResult follow the same pairing.
     */
    @FormUrlEncoded
    @POST("api/1.0/sms/send")
    suspend fun smsSend(@Field("cellphone") cellphone: String): ApiResponse<EmptyResponse>

    @FormUrlEncoded
    @POST("api/1.0/members/smsSend")
    suspend fun membersSmsSend(
        @Field("cellphone") cellphone: String,
        @Field("email") email: String,
    ): ApiResponse<EmptyResponse>

    /**
     * cellphone is nullable; when it is null the body carries only auth_code, for example
     * auth_code=123456.
     */
    @FormUrlEncoded
    @POST("api/1.0/sms/auth")
    suspend fun smsAuth(
        @Field("cellphone") cellphone: String?,
        @Field("auth_code") auth_code: String,
    ): ApiResponse<EmptyResponse>

    @FormUrlEncoded
    @POST("api/1.0/members/smsAuth")
    suspend fun membersAuth(
        @Field("cellphone") cellphone: String?,
        @Field("auth_code") auth_code: String,
        @Field("email") email: String,
    ): ApiResponse<EmptyResponse>

    @FormUrlEncoded
    @POST("api/1.0/cellphones/register")
    suspend fun cellphonesRegister(@Field("cellphone") cellphone: String): ApiResponse<EmptyResponse>

    /**
     * The 2 suffix marks the members/ path variant, which adds the email field to the same
     * cellphone field.
     */
    @FormUrlEncoded
    @POST("api/1.0/members/cellphonesRegister")
    suspend fun cellphonesRegister2(
        @Field("cellphone") cellphone: String,
        @Field("email") email: String,
    ): ApiResponse<EmptyResponse>

    @FormUrlEncoded
    @POST("api/1.0/cellphones/result")
    suspend fun cellphonesResult(@Field("cellphone") cellphone: String): ApiResponse<EmptyResponse>

    @FormUrlEncoded
    @POST("api/1.0/members/cellphonesResult")
    suspend fun cellphonesResult2(
        @Field("cellphone") cellphone: String,
        @Field("email") email: String,
    ): ApiResponse<EmptyResponse>

    /**
     * Both values are Ints sent as text, for example id=12&first=1.
     */
    @FormUrlEncoded
    @POST("api/1.0/myShops/add")
    suspend fun myShopsAdd(
        @Field("id") id: Int,
        @Field("first") first: Int,
    ): ApiResponse<EmptyResponse>

    @FormUrlEncoded
    @POST("api/1.0/myShops/delete")
    suspend fun myShopsDelete(
        @Field("id") id: Int,
        @Field("type") type: Int,
    ): ApiResponse<EmptyResponse>

    @GET("api/1.0/myShops/index")
    suspend fun myShopsIndex(): ApiResponse<ShopSearchResponse>

    /**
     * latitude, longitude and keyword are always sent, with an empty keyword going out as
     * keyword=. my_latitude and my_longitude drop out when they are null, so a search without the
     * device position posts only the first three fields.
     */
    @FormUrlEncoded
    @POST("api/1.0/shops/search")
    suspend fun shopsSearch(
        @Field("latitude") latitude: Double,
        @Field("longitude") longitude: Double,
        @Field("keyword") keyword: String,
        @Field("my_latitude") myLatitude: Double?,
        @Field("my_longitude") myLongitude: Double?,
    ): ApiResponse<ShopSearchResponse>

    @GET("api/1.0/locations/search")
    suspend fun locationSearch(): ApiResponse<LocationSearchResponse>

    /**
     * This is a GET, so the paging values go in the query. noticesIndex(null, 20) requests
     * notices/index?per_page=20, and noticesIndex(88, 20) requests ?last_item_id=88&per_page=20.
     */
    @GET("api/1.0/notices/index")
    suspend fun noticesIndex(
        @Query("last_item_id") lastItemId: Long?,
        @Query("per_page") perPage: Int,
    ): ApiResponse<MessagesResponse>

    @GET("api/1.0/notices/view/{id}")
    suspend fun noticeDetail(@Path("id") id: Int): ApiResponse<MessageDetailResponse>

    /**
     * Here the notice id is a String form field, while noticeDetail takes an Int path value.
     */
    @FormUrlEncoded
    @POST("api/1.0/notices/countOpenPush")
    suspend fun countOpenPush(@Field("id") id: String): ApiResponse<EmptyResponse>

    /**
     * messages/index is an empty-body POST, unlike the GET to notices/index, yet both parse into
     * MessagesResponse.
     */
    @POST("api/1.0/messages/index")
    suspend fun messagesIndex(): ApiResponse<MessagesResponse>

    @GET("api/1.0/flavors/top")
    suspend fun flavorsTop(): ApiResponse<FlavorTopResponse>

    @GET("api/1.0/flavors/search")
    suspend fun flavorSearch(@QueryMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<FlavorSearchResponse>

    @GET("api/1.0/flavors/categories/{page}")
    suspend fun flavorsCategories(@Path("page") page: Int): ApiResponse<FlavorCategoriesResponse>

    /**
     * The flavor id forms the last path segment, so flavorsDetails(7) requests api/1.0/flavors/7.
     */
    @GET("api/1.0/flavors/{flavor_id}")
    suspend fun flavorsDetails(@Path("flavor_id") id: Int): ApiResponse<FlavorsDetailsResponse>

    /**
     * Both coordinates are optional query values, so homes(null, null) requests api/1.0/homes with
     * no query string.
     */
    @GET("api/1.0/homes")
    suspend fun homes(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
    ): ApiResponse<HomeResponse>

    @GET("api/1.0/coupons/index")
    suspend fun couponsIndex(): ApiResponse<CouponsIndexResponse>

    /**
     * The String id is percent-encoded into the path, so a space becomes %20 instead of splitting
     * the URL.
     */
    @GET("api/1.0/coupons/gift/{id}")
    suspend fun getCouponGiftUrl(@Path("id") couponId: String): ApiResponse<CouponGetGiftResponse>

    /**
     * Each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("api/1.0/coupons/checkin")
    suspend fun couponsCheckin(@FieldMap map: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<CouponsCheckInResponse>

    @FormUrlEncoded
    @POST("api/1.0/shops/check")
    suspend fun checkShopCode(@Field("shop_code") shopCode: String): ApiResponse<CheckShopCodeResponse>

    /**
     * The same members/flavors path is read with GET and added to with POST; with the id appended,
     * the item is removed with DELETE.
     */
    @GET("api/1.0/members/flavors")
    suspend fun favoriteFlavorList(): ApiResponse<FlavorsFavoriteResponse>

    @FormUrlEncoded
    @POST("api/1.0/members/flavors")
    suspend fun favoriteFlavorAdd(@Field("flavor_id") id: Int): ApiResponse<EmptyResponse>

    @DELETE("api/1.0/members/flavors/{flavor_id}")
    suspend fun favoriteFlavorDelete(@Path("flavor_id") id: Int): ApiResponse<EmptyResponse>

    /**
     * Sends the push token and three Int settings, each as its own form field.
     */
    @FormUrlEncoded
    @POST("api/1.0/members/devices")
    suspend fun memberDevices(
        @Field("token") token: String,
        @Field("badge") badge: Int,
        @Field("alert") alert: Int,
        @Field("sound") sound: Int,
    ): ApiResponse<EmptyResponse>

    @GET("api/1.0/points/index")
    suspend fun pointsIndex(): ApiResponse<PointIndexResponse>

    @GET("api/1.0/points/stamp")
    suspend fun pointsStamp(): ApiResponse<PointsStampResponse>

    @GET("api/1.0/points/history")
    suspend fun pointsHistory(): ApiResponse<PointsHistoryResponse>

    @GET("api/1.0/points/benefits")
    suspend fun pointsBenefits(): ApiResponse<PointsBenefitsResponse>

    @GET("api/1.0/members/menu")
    suspend fun membersMenu(): ApiResponse<MembersMenuResponse>

    @GET("api/1.0/notices/newArrival")
    suspend fun noticesNewArrival(): ApiResponse<NewArrivalResponse>

    @GET("api/1.0/anniversaries/index")
    suspend fun anniversariesIndex(): ApiResponse<AnniversariesIndexResponse>

    @FormUrlEncoded
    @POST("api/1.0/anniversaries/add")
    suspend fun anniversariesAdd(
        @Field("name") name: String,
        @Field("date") date: String,
    ): ApiResponse<EmptyResponse>

    /**
     * id is always sent, while name and date may be null, so anniversariesEdit("5", "x", null)
     * posts only id=5&name=x.
     */
    @FormUrlEncoded
    @POST("api/1.0/anniversaries/edit")
    suspend fun anniversariesEdit(
        @Field("id") id: String,
        @Field("name") name: String?,
        @Field("date") date: String?,
    ): ApiResponse<EmptyResponse>

    @FormUrlEncoded
    @POST("api/1.0/anniversaries/delete")
    suspend fun anniversariesDelete(@Field("id") id: String): ApiResponse<EmptyResponse>

    @GET("api/1.0/anniversaries/coupons/{id}")
    suspend fun anniversariesCoupons(@Path("id") id: String): ApiResponse<AnniversariesCouponsResponse>

    @GET("api/1.0/anniversaries/gifts/{id}")
    suspend fun anniversariesGiftList(@Path("id") id: String): ApiResponse<AnniversaryGiftResponse>

    @FormUrlEncoded
    @POST("api/1.0/anniversaries/getGift")
    suspend fun anniversariesGetGift(
        @Field("gift_id") giftId: Int,
        @Field("anniversary_id") anniversaryId: String,
    ): ApiResponse<EmptyResponse>

    /**
     * shop_code is an Int here, while checkShopCode sends its shop_code as a String.
     */
    @FormUrlEncoded
    @POST("api/1.0/anniversaries/checkin")
    suspend fun anniversariesCheckin(
        @Field("coupon_id") couponId: Int,
        @Field("shop_code") shopCode: Int,
        @Field("anniversary_id") anniversaryId: String,
    ): ApiResponse<EmptyResponse>

    @GET("api/1.0/campaignStamps/index")
    suspend fun campaignStampsIndex(): ApiResponse<CampaignStampsResponse>

    /**
     * Both campaignStampsAdd and luckyBagsAdd post a single url field. The stamp add, incentive
     * and index calls all parse into CampaignStampsResponse.
     */
    @FormUrlEncoded
    @POST("api/1.0/campaignStamps/add")
    suspend fun campaignStampsAdd(@Field("url") url: String): ApiResponse<CampaignStampsResponse>

    @POST("api/1.0/campaignStamps/incentive")
    suspend fun campaignStampsIncentive(): ApiResponse<CampaignStampsResponse>

    @FormUrlEncoded
    @POST("api/1.0/luckyBags/add")
    suspend fun luckyBagsAdd(@Field("url") url: String): ApiResponse<LuckyBagsAddResponse>

    /**
     * Returns EmptyResponse, so any result the caller uses comes from the ApiResponse wrapper and
     * not from a typed body.
     */
    @FormUrlEncoded
    @POST("api/1.0/forceAppVersions/index")
    suspend fun checkForceUpdateApp(@Field("kind") kind: String): ApiResponse<EmptyResponse>

    /**
     * A GET with no parameters. Nothing in this interface caches the returned token, so each call
     * makes a new request.
     */
    @GET("api/1.0/mobileOrders/token")
    suspend fun getMobileOrderToken(): ApiResponse<MobileOrderResponse>
}
