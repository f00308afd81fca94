package jp.co.calsazo.thirtyoneclub.data.model.response

/**
 * Pairs an integer id with a collect flag; both properties can be reassigned after construction.
 */
class CollectBus(var id: Int, var collect: Boolean)
