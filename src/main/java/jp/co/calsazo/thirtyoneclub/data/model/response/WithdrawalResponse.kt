/*
 * Adds no members; everything it carries comes from ApiResponse.Result.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

class WithdrawalResponse : ApiResponse.Result()
