/*
 * Hosts the travelbook screen. On first creation it adds the travelbook fragment to the container,
 * and for its whole lifetime it listens for the 8030 result to finish itself with a fade.
 * Injection runs before super.onCreate, and the subscription is disposed in onDestroy.
 */
package com.brilabex.navi.travelbook

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilabex.navi.R
import com.brilabex.navi.BrilabexCommonActivity
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.AndroidInjection
import io.reactivex.disposables.CompositeDisposable

class TravelbookActivity : BrilabexCommonActivity() {

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes dependencies available before the superclass
        // restores any saved fragments.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_travelbook)

        // On recreation the fragment manager restores the fragment itself, so adding it again here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            BrilabexFragmentManager.getBuilder(supportFragmentManager, TravelbookFragment(), "fragment_travelbook", R.id.fragmentContainer)
                    .add()
        }

        // 8030: result code signalled when the travelbook is closed
        disposables.add(ActionResultManager.getResultObservableFor<Any>(8030)
                .subscribe { finish() })
    }

    override fun onDestroy() {
        // Disposing stops the lambda from calling finish on a destroyed activity and releases its
        // reference to this activity.
        disposables.dispose()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the fades replace the default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }
}
