package com.base.architecture.io.datalayer.main_data

import app.ads.AdController
import app.di.BaseViewModel
import maindata.MainDataRepository

/** The main screen's view model. */
class MainViewModel(val mainData: MainDataRepository) : BaseViewModel() {
    /** Called when the network returns, after StartActivity marks an ad load as running; ends it. */
    fun refresh() {
        AdController.setAdLoading(false)
    }
}
