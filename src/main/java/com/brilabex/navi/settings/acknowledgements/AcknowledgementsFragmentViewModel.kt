package com.brilabex.navi.settings.acknowledgements

import android.content.res.Resources
import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.navi.R

/**
 * ViewModel for [AcknowledgementsFragment].
 *
 * @property adapter An [AcknowledgementsAdapter] for entries.
 */
@Deprecated("Use OssLicensesMenuActivity instead. See https://developers.google.com/android/guides/opensource")
class AcknowledgementsFragmentViewModel(
	resources: Resources,
	@get:Bindable
	val adapter: AcknowledgementsAdapter = AcknowledgementsAdapter()
) : BindableViewModel() {

	init {
		val titles = resources.getStringArray(R.array.acknowledgements_titles)
		val licenses = resources.getStringArray(R.array.acknowledgements_lic)
		// Titles and licenses are paired by index, so differing array sizes would misalign every
		// entry; failing here stops the screen from opening.
		require(titles.size == licenses.size) { "Size of titles and licenses must be same!" }
		// For example, titles[2] is shown with licenses[2].
		val entries = titles.mapIndexed { idx, name ->
			AcknowledgementEntry(name, licenses[idx])
		}
		adapter.setItems(entries)
	}

	/**
	 * Holds two lines of text.
	 * @property title A title line.
	 * @property license A license line.
	 */
	class AcknowledgementEntry(val title: String, val license: String)
}
