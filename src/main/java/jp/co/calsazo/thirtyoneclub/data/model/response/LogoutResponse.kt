/*
 * An ApiResponse.Result subtype for logout that adds no fields.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

class LogoutResponse : ApiResponse.Result()
