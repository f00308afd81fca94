package jp.co.calsazo.thirtyoneclub.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class FlavorViewModel : BaseViewModel()
