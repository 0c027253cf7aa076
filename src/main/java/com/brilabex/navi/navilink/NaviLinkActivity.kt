/*
 * Turns an incoming link into an Action by handing its data URL to the injected ActionModel, where
 * other screens can observe it. The activity never shows UI and always finishes. When it is its
 * task's root, it first starts the hard-coded package's launch intent in a new task.
 */
package com.brilabex.navi.navilink

import android.content.Intent
import android.os.Bundle
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.navilink.action.ActionModel
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import dagger.android.AndroidInjection
import javax.inject.Inject

class NaviLinkActivity : BrilabexCommonActivity() {

    @Inject
    lateinit var actionModel: ActionModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so that actionModel is set before anything in
        // the base class could use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        intent.dataString?.let {
            actionModel.setActionFromUrl(it)
        }
        // Only when nothing lies beneath this activity is the app launched; otherwise finishing
        // simply reveals the screen already below it.
        if (isTaskRoot) {
            packageManager.getLaunchIntentForPackage("cz.talriria.bor3")?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivityWithFadeAnimation(it)
            }
        }
        finish()
    }

}
