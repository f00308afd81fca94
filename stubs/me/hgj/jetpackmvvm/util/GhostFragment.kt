// Stand-in for JetpackMvvm's GhostFragment/ActivityMessenger (fork used by this app): a view-less fragment that starts an activity and hands its result to a callback.
package me.hgj.jetpackmvvm.util

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/** Source of request codes for GhostFragment launches. */
object ActivityMessenger {
    var sRequestCode = 0
}

class GhostFragment : Fragment() {

    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null

    /** Call before adding the fragment: once added it starts intent and, on return, calls callback with the result data. */
    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode and 0xffff
        this.intent = intent
        this.callback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            @Suppress("DEPRECATION")
            startActivityForResult(it, requestCode)
        }
    }

    @Deprecated("Deprecated in Fragment")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            callback?.invoke(data)
            callback = null
        }
    }
}
