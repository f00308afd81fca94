package jp.co.calsazo.thirtyoneclub.extension

/**
 * An interface that marks a class as an Event.
 */
interface Event
