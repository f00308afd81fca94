package jp.co.calsazo.thirtyoneclub.data.model.bean

/**
 * クーポンのイベント通知クラスです
 */
class couponBus(var coupon: Coupon)
