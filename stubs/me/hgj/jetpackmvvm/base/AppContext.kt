// Stand-in for JetpackMvvm's getAppContext() (fork used by this app): the running Application as a Context.
package me.hgj.jetpackmvvm.base

import android.content.Context

fun getAppContext(): Context = appContext
