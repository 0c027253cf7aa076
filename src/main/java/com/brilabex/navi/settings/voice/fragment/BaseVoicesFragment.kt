/*
 * Base for voice settings screens that hold the injected connectivity and voice managers, inflate
 * the voices management layout and set up its list as a vertical linear list with dividers. The
 * base never injects itself, so subclasses must inject before reading the managers. binding exists
 * only after onCreateView.
 */
package com.brilabex.navi.settings.voice.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.brilabex.navi.databinding.FragmentVoicesManagementBinding
import com.brilabex.navi.managers.network.ConnectivityManager
import com.brilabex.navi.managers.voice.VoiceManager
import com.brilabex.navi.utils.Components
import com.brilabex.navi.utils.GuiUtils

import javax.inject.Inject

abstract class BaseVoicesFragment : Fragment() {

    @Inject lateinit var connectivityManager: ConnectivityManager
    @Inject lateinit var voiceManager: VoiceManager
    /**
     * lateinit, so reading it before onCreateView throws UninitializedPropertyAccessException.
     */
    protected lateinit var binding: FragmentVoicesManagementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentVoicesManagementBinding.inflate(inflater, container, false)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BaseVoicesFragment.context)
            addItemDecoration(DividerItemDecoration(this@BaseVoicesFragment.context, DividerItemDecoration.VERTICAL))
        }

        return binding.root
    }

    fun showConnectionSnackBar(component: Components.ActionSnackBarComponent) {
        // getView() is null before onCreateView and after onDestroyView, so the snackbar is
        // skipped then.
        view?.let { GuiUtils.showActionSnackBar(it, component) }
    }
}
