/*
 * Hosts the contacts screen: it injects ContactsManager on attach and builds a
 * ContactsFragmentViewModel from it through a custom factory. It then binds that model to the
 * inflated layout. Two streams from the model drive navigation, one popping the back stack and one
 * opening the system contacts list. Their subscriptions last from onCreate until onDestroy.
 */
package com.brilabex.navi.contacts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.contacts.viewmodel.ContactsFragmentViewModel
import com.brilabex.navi.databinding.FragmentContactsBinding
import com.brilabex.navi.managers.contacts.ContactsManager
import com.brilabex.navi.utils.fragments.BrilabexFragmentManager
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ContactsFragment : Fragment() {

	private lateinit var binding: FragmentContactsBinding
	private lateinit var viewModel: ContactsFragmentViewModel

	@Inject
	lateinit var contactsManager: ContactsManager

	private val compositeDisposable = CompositeDisposable()

	override fun onAttach(context: Context) {
		// Injection comes before super.onAttach so that contactsManager is already set when the
		// factory in onCreate reads it.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The factory ignores modelClass and always returns a ContactsFragmentViewModel. The
		// provider calls it only when no model is stored for this fragment, so one instance
		// outlives configuration changes.
		viewModel = ViewModelProviders.of(this,
			object : ViewModelProvider.Factory {
				override fun <T : ViewModel> create(modelClass: Class<T>): T {
					return ContactsFragmentViewModel(contactsManager) as T
				}
			}).get(ContactsFragmentViewModel::class.java)

		// Subscribing in onCreate rather than onCreateView registers each handler once per
		// fragment, not once per recreated view.
		compositeDisposable.addAll(
			viewModel.closeContacts.subscribe { notification ->
				BrilabexFragmentManager.popBackstack(fragmentManager)
			},
			viewModel.goToPhoneBook.subscribe { notification ->
				startActivity(Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI))
			}
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = FragmentContactsBinding.inflate(inflater, container, false)
		binding.viewModel = viewModel

		return binding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		// clear() disposes both subscriptions, so the model's streams stop reaching this destroyed
		// fragment.
		compositeDisposable.clear()
	}

	companion object {
		@JvmStatic
		fun newInstance(): ContactsFragment {
			return ContactsFragment()
		}
	}


}
