/*
 * Shows the travelbook list over a slowly rotating background, with a header that fades out as the
 * app bar collapses. The view model is built in onCreate, and its close stream is relayed as the
 * 8030 result signal, which the hosting activity answers by finishing. onCreateView creates the
 * binding and list, and onViewCreated then attaches the view model and starts the animations. Both
 * lateinit fields must be set in that order.
 */
package com.brilabex.navi.travelbook

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.brilabex.navi.databinding.FragmentTravelbookBinding
import com.brilabex.navi.managers.ActionResultManager
import com.brilabex.navi.travelbook.viewmodel.TravelbookFragmentViewModel
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class TravelbookFragment : Fragment() {

    private lateinit var binding: FragmentTravelbookBinding
    private lateinit var viewModel: TravelbookFragmentViewModel

    private val disposables = CompositeDisposable()

    override fun onAttach(context: Context) {
        // Dagger-android injection has to happen before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider returns the instance already held for this fragment if there is one, so the
        // factory runs only when none exists, not again after a configuration change.
        viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return TravelbookFragmentViewModel() as T
            }
        }).get(TravelbookFragmentViewModel::class.java)

        // Subscribing in onCreate ties the close stream to the fragment's lifetime rather than its
        // view's, and it is cleared in onDestroy.
        disposables.add(viewModel.closeTravelbook()
                .subscribe { sendCloseSignal() })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTravelbookBinding.inflate(inflater, container, false)
        val layoutManager = LinearLayoutManager(context)
        binding.recyclerView.layoutManager = layoutManager
        // Dividers follow the layout manager's orientation, which is vertical by default.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(requireContext(), layoutManager.orientation))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        // Rotate background
        val anim = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        anim.interpolator = LinearInterpolator()
        // Pivoting at the view's centre with a linear interpolator gives a steady full turn every
        // 180000 ms, repeated forever.
        anim.duration = TimeUnit.MINUTES.toMillis(3)
        anim.repeatCount = Animation.INFINITE
        binding.rotatingBackground.startAnimation(anim)
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.collapsingToolbarHeader.alpha = 1f - Math.abs(verticalOffset.toFloat() / appBarLayout.totalScrollRange.toFloat()) * 1.1f
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the current subscriptions but leaves the container reusable.
        disposables.clear()
    }

    private fun sendCloseSignal() {
        // Emits on the signal for the same code that the hosting activity observes through
        // getResultObservableFor.
        ActionResultManager.getResultSignalFor<Any>(8030).onNext(Any())
    }
}
