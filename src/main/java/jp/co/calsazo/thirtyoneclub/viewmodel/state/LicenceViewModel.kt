package jp.co.calsazo.thirtyoneclub.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Holds no state of its own; it only inherits what BaseViewModel provides.
 */
class LicenceViewModel : BaseViewModel()
