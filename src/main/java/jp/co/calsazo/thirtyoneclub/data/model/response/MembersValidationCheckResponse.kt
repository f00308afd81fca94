package jp.co.calsazo.thirtyoneclub.data.model.response

/*
 * Response model for Members validation check API
 */
data class MembersValidationCheckResponse(
        val validateResult: Boolean?
) : ApiResponse.Result()
