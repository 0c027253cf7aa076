/*
 * Drives the feedback form by binding the view model into the layout and sending Send menu clicks
 * to it. It reacts to three view-model streams: feedback data opens an email chooser, a dialog
 * stream shows dialogs, and an exit signal finishes the activity. The subscriptions are made once
 * in onCreate and cleared in onDestroy. The view model is also registered as the back-press
 * listener in onCreate and unregistered in onDestroy. Injection happens in onAttach because
 * onCreate already uses backPressedClient.
 */
package com.brilabex.navi.settings.feedback

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.brilabex.navi.R
import com.brilabex.navi.databinding.FragmentGiveUsFeedbackBinding
import com.brilabex.navi.managers.backpressed.BackPressedClient
import com.brilabex.navi.settings.feedback.viewmodel.GiveUsFeedbackViewModel
import com.brilabex.navi.utils.GuiUtils
import com.brilabex.navi.utils.extensions.hideKeyboard
import com.brilabex.navi.utils.startActivityWithFadeAnimation
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class GiveUsFeedbackFragment : Fragment() {

	/**
	 * Injected in onAttach. It registers the view model for back presses in onCreate and
	 * unregisters it in onDestroy.
	 */
	@Inject lateinit var backPressedClient: BackPressedClient

	/**
	 * Holds the three view-model subscriptions until onDestroy clears them.
	 */
	private val disposables = CompositeDisposable()

	private lateinit var giveUsFeedbackViewModel: GiveUsFeedbackViewModel
	private lateinit var binding: FragmentGiveUsFeedbackBinding

	override fun onAttach(context: Context) {
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		setHasOptionsMenu(true)

		// Scoped to this fragment, so the same view model instance survives configuration changes.
		giveUsFeedbackViewModel = ViewModelProviders.of(this).get(GiveUsFeedbackViewModel::class.java)

		// On error a hint toast is shown and the observable is subscribed again
		disposables.add(giveUsFeedbackViewModel.getFeedbackDataObservable().doOnError { showEmptyMessageToast() }.retry().subscribe(Consumer { this.sendFeedbackEmail(it) }, FunctionConsumer(ErrorLogFunction.instance)))
		disposables.add(giveUsFeedbackViewModel.showDialog().subscribe { GuiUtils.showDialog(requireContext(), it) })
		disposables.add(giveUsFeedbackViewModel.exitSignal().subscribe { activity?.finish() })

		backPressedClient.registerBackPressedListener(giveUsFeedbackViewModel)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		inflater.inflate(R.menu.menu_send, menu)
		super.onCreateOptionsMenu(menu, inflater)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_give_us_feedback, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Set here because the binding exists only after onCreateView has run.
		binding.giveUsFeedbackViewModel = giveUsFeedbackViewModel
	}


	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.send -> {
				context?.let {
					// The safe call skips the send when the binding has no view model assigned.
					binding.giveUsFeedbackViewModel?.onSendClicked(it)
				}
				// The Send item counts as handled even when there is no context.
				true
			}
			else -> {
				super.onOptionsItemSelected(item)
			}
		}
	}

	private fun sendFeedbackEmail(data: GiveUsFeedbackViewModel.FeedbackData) {
		val emailIntent = Intent(Intent.ACTION_SENDTO)
		// The recipient from FeedbackData goes both into the mailto URI and into EXTRA_EMAIL.
		emailIntent.data = Uri.parse("mailto:${data.email}")
		emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(data.email))
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, data.subject)
		emailIntent.putExtra(Intent.EXTRA_TEXT, data.body)
		emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

		// The activity finishes only if the chooser starts. On ActivityNotFoundException the form
		// stays open and a toast is shown instead.
		try {
			requireContext().startActivityWithFadeAnimation(Intent.createChooser(emailIntent, getString(R.string.send_email)))
			activity?.finish()
		} catch (ex: ActivityNotFoundException) {
			Toast.makeText(context, R.string.no_email_client, Toast.LENGTH_LONG).show()
		}
	}

	private fun showEmptyMessageToast() {
		context?.let { Toast.makeText(it, R.string.please_leave_your_message, Toast.LENGTH_LONG).show() }
	}

	override fun onDestroyView() {
		// Hides the soft keyboard before the view is torn down.
		hideKeyboard()
		super.onDestroyView()
	}

	override fun onDestroy() {
		// Unregistering here matches the registration in onCreate.
		backPressedClient.unregisterBackPressedListener(giveUsFeedbackViewModel)
		disposables.clear()

		super.onDestroy()
	}
}
