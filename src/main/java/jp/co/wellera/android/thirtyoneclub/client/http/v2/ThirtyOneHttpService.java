package jp.co.wellera.android.thirtyoneclub.client.http.v2;

import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.CheckShopResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetAppVersionResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorDetailResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetFlavorListResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetMessageListResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetParametersResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointHistoryResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserStampResult;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserZipcodeLocation;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.UseCouponResult;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service; paths are relative to the "/api/" base URL, and form-encoded calls need at
 * least one Field parameter.
 */
public interface ThirtyOneHttpService {

	/**
	 * Get parameters with current terminal and application
	 *
	 * @return GetParametersResult
	 */
	@GET("1.0/parameters/index")
	Call<GetParametersResult> getParameters();

	/**
	 * Check shop code
	 *
	 * @param shop_code
	 * @return CheckShopResult
	 */
	@FormUrlEncoded
	@POST("1.0/shops/check")
	Call<CheckShopResult> checkShopCode(@Field("shop_code") String shop_code);

	/**
	 * Use Coupon
	 *
	 * @param checkinId
	 * @return UseCouponResult
	 */
	@FormUrlEncoded
	@POST("1.0/coupons/checkin")
	Call<UseCouponResult> useCoupon(@Field("id") int checkinId);


	/**
	 * Use Coupon at shop
	 *
	 * @param checkinId
	 * @param shopCode
	 * @return UseCouponResult
	 */
	@FormUrlEncoded
	@POST("1.0/coupons/checkin")
	Call<UseCouponResult> useCoupon(@Field("id") int checkinId, @Field("shop_code") String shopCode);

	/**
	 * Use Coupon which has count
	 *
	 * @param checkinId
	 * @param shopCode
	 * @param count
	 * @return UseCouponResult
	 */
	@FormUrlEncoded
	@POST("1.0/coupons/checkin")
	Call<UseCouponResult> useCoupon(@Field("id") int checkinId,
									@Field("shop_code") String shopCode,
									@Field("count") int count);

	/**
	 * Check requirement for update application
	 *
	 * @param os_type
	 * @return GetAppVersionResult
	 */
	@FormUrlEncoded
	@POST("1.0/forceAppVersions/index")
	Call<GetAppVersionResult> getAppVersion(@Field("os_type") int os_type);

	/**
	 * Get user stamp
	 *
	 * @return GetUserStampResult
	 */
	@GET("1.0/points/stamp")
	Call<GetUserStampResult> getUserStamp();

	/**
	 * Get user point
	 *
	 * @return GetUserPointResult
	 */
	@GET("1.0/points/index")
	Call<GetUserPointResult> getUserPoint();

	/**
	 * Get user point history
	 *
	 * @param page
	 * @return GetUserPointHistoryResult
	 */
	@GET("1.0/points/historyPage/{page}")
	Call<GetUserPointHistoryResult> getUserPointHistory(@Path("page") int page);

	/**
	 * Get message list
	 *
	 * @return GetMessageListResult
	 */
	@POST("1.0/messages/index")
	Call<GetMessageListResult> getMessageList();

	/**
	 * Get flavor list
	 *
	 * @param type
	 * @return GetFlavorListResult
	 */
	@GET("1.0/flavors")
	Call<GetFlavorListResult> getFlavorList(@Query(value = "type") String type);

	/**
	 * Get favorite flavor list
	 *
	 * @return GetFlavorListResult
	 */
	@GET("1.0/members/flavors")
	Call<GetFlavorListResult> getFavoriteList();

	/**
	 * Add flavor id to favorite list
	 *
	 * @param flavorId
	 * @return GetFlavorDetailResult
	 */
	@FormUrlEncoded
	@POST("1.0/members/flavors")
	Call<GetFlavorDetailResult> addToFavorite(@Field("flavor_id") int flavorId);

	/**
	 * Delete flavor id from favorite list
	 *
	 * @param flavorId
	 * @return GetFlavorDetailResult
	 */
	@DELETE("1.0/members/flavors/{flavor_id}")
	Call<GetFlavorDetailResult> deleteFromFavorite(@Path("flavor_id") int flavorId);

	/**
	 * Get flavor detail
	 *
	 * @param flavorId
	 * @return GetFlavorDetailResult
	 */
	@GET("1.0/flavors/{flavor_id}")
	Call<GetFlavorDetailResult> getFlavorDetail(@Path("flavor_id") int flavorId);

	/**
	 * Update flavor favorite status
	 *
	 * @param flavorId
	 * @param isFavorite
	 * @return GetFlavorDetailResult
	 */
	@FormUrlEncoded
	@PUT("1.0/members/flavors/{flavor_id}")
	Call<GetFlavorDetailResult> updateFavorite(@Path("flavor_id") int flavorId, @Field("is_favorite") boolean isFavorite);

	/**
	 * Get user location by zip code
	 *
	 * @return GetUserZipcodeLocation
	 */
	@GET("1.0/locations/search")
	Call<GetUserZipcodeLocation> getUserZipcodeLocation();
}
