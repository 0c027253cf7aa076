package com.brilabex.navi.views.navigation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

import com.brilabex.kit.signpostview.R
import com.brilabex.navi.navigation.viewmodel.signposts.RoadSignInfo

/**
 * The route number badges of a signpost, in sign order, one label each.
 */
class RoadSignsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setData(data: List<RoadSignInfo.Data>) {
        removeAllViews()
        val margin = resources.getDimensionPixelSize(R.dimen.roadSignMargin)
        data.forEach { sign ->
            addView(TextView(context).apply {
                text = sign.text
                gravity = Gravity.CENTER
                setBackgroundResource(sign.backgroundRes)
                setTextColor(ContextCompat.getColor(context, sign.textColorRes))
            }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { marginEnd = margin })
        }
        visibility = if (data.isEmpty()) GONE else VISIBLE
    }
}
