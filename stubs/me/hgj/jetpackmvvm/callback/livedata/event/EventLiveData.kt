// Stand-in for JetpackMvvm's EventLiveData (fork used by this app): a one-off event channel observed by a fragment's view or an activity.
package me.hgj.jetpackmvvm.callback.livedata.event

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

open class EventLiveData<T> : UnPeekLiveData<T>() {

    /** Observes for as long as the fragment's view lives. */
    fun observeInFragment(fragment: Fragment, observer: Observer<T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }

    fun observeInActivity(activity: ComponentActivity, observer: Observer<T>) {
        observe(activity, observer)
    }
}
