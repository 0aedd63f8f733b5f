package maindata

import com.base.architecture.io.baseclasses.MainApplication

/** The application-wide data that MainViewModel is built on. */
class MainDataRepository(val application: MainApplication)
