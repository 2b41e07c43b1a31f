package app.browser

import app.session.TrackingViewModel

/** Suspending action that calls [TrackingViewModel.connect] with [host] and [serial]. */
fun connectAction(viewModel: TrackingViewModel, host: String, serial: String): suspend () -> Any? = {
    viewModel.connect(host, serial)
}
