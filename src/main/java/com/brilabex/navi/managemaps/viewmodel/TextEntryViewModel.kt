/*
 * A bindable holder for one line of formatted text, which starts empty until it is assigned.
 */
package com.brilabex.navi.managemaps.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.brilabex.navi.utils.FormattedString

class TextEntryViewModel : BaseObservable() {

    @get:Bindable
    var text: FormattedString = FormattedString.empty()
}
