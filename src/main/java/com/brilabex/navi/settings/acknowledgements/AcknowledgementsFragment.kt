/*
 * Shows the acknowledgements list in a fragment. onCreate gets the view model through a factory
 * that hands it this fragment's resources, and that view model loads the title and license arrays
 * into its adapter. onViewCreated then binds the model into the layout inflated in onCreateView.
 * Both lateinit fields must be set before onViewCreated reads them.
 */
package com.brilabex.navi.settings.acknowledgements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilabex.navi.databinding.FragmentAcknowledgementsBinding

@Deprecated("Use OssLicensesMenuActivity instead. See https://developers.google.com/android/guides/opensource")
class AcknowledgementsFragment : Fragment() {

	private lateinit var viewModel: AcknowledgementsFragmentViewModel
	private lateinit var binding: FragmentAcknowledgementsBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The factory ignores modelClass and always builds an AcknowledgementsFragmentViewModel.
		// The provider calls it only when no instance is stored yet for this fragment.
		viewModel = ViewModelProviders.of(this, object : ViewModelProvider.Factory {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				return AcknowledgementsFragmentViewModel(resources) as T
			}
		}).get(AcknowledgementsFragmentViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentAcknowledgementsBinding.inflate(inflater, container, false)
		val layoutManager = LinearLayoutManager(context)
		binding.recyclerView.layoutManager = layoutManager
		binding.recyclerView.addItemDecoration(DividerItemDecoration(context, layoutManager.orientation))
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.viewModel = viewModel
	}
}
