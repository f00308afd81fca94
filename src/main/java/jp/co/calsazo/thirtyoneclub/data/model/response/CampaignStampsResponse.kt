/*
 * Wraps a single, possibly null, campaign's data as an API result.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

data class CampaignStampsResponse(
    var campaign_data: CampaignData?) : ApiResponse.Result()
