/*
 * An ApiResponse.Result subtype that holds no data.
 */
package jp.co.calsazo.thirtyoneclub.data.model.response

class EmptyResponse : ApiResponse.Result()
