/*
 * Chooses whether a junction view image is shown, and builds its drawable names, from navigation
 * sign updates. A settings listener toggles the NaviSignClient subscription with the junction-view
 * setting, and hides the view when the setting is off. Each update takes the first sign that is on
 * route, within DISTANCE_LIMIT and has a valid junction. A missing junction hides the view, an
 * equal one is ignored, and a new one rebuilds the names and shows them. onCleared removes both
 * listeners.
 */
package com.brilabex.navi.navigation.viewmodel

import androidx.databinding.Bindable
import com.brilabex.bindableviewmodel.BindableViewModel
import com.brilabex.kit.junctionview.BR
import com.brilabex.navi.managers.settings.SettingsManager
import com.brilabex.navi.navigation.NaviSignClient
import com.brilabex.navi.utils.TextUtils
import com.brilabex.sdk.navigation.NavigationManager
import com.brilabex.sdk.navigation.warnings.JunctionInfo
import com.brilabex.sdk.navigation.warnings.NaviSignInfo

class JunctionViewViewModel(
    private val naviSignClient: NaviSignClient,
    private val settingsManager: SettingsManager
) : BindableViewModel(), SettingsManager.OnSettingsChangedListener, NavigationManager.OnNaviSignListener {

    /**
     * Remembers the last junction that was shown, so that repeated equal updates cause no
     * rebinding.
     */
    private var currentJunctionInfo: JunctionInfo? = null

    @get:Bindable
    var backgroundImageResName: String = ""
        private set

    @get:Bindable
    var roadImageResName: String = ""
        private set

    @get:Bindable
    var directionImageResName: String = ""
        private set

    @get:Bindable
    var mirrored: Boolean = false
        private set

    @get:Bindable
    var visible: Boolean = false
        private set

    init {
        updateListening(settingsManager.isJunctionViewEnabled)
        // Listening is set up from the current setting before the settings listener is registered.
        settingsManager.registerSettingsChangeListener(this, 1)
    }

    /**
     * The key is not inspected; the enabled flag is re-read on every call.
     */
    override fun onPreferenceChanged(key: Int) {
        updateListening(settingsManager.isJunctionViewEnabled)
    }

    /**
     * After a click, the view stays hidden while updates keep reporting an equal JunctionInfo,
     * because equal ones return early.
     */
    fun onClick() {
        hide()
    }

    override fun onNaviSignChanged(naviSignInfoList: MutableList<out NaviSignInfo>) {
        val junctionInfo = findJunctionInfo(naviSignInfoList)
        if (junctionInfo == null) {
            hide()
            return
        } else if (junctionInfo == currentJunctionInfo) {
            return
        }
        currentJunctionInfo = junctionInfo
        updateJunction(junctionInfo)
    }

    private fun findJunctionInfo(naviSignInfo: List<NaviSignInfo>): JunctionInfo? {
        return naviSignInfo.firstOrNull {
            it.isOnRoute && isDistanceRelevant(it) && isValidJunction(it.junctionInfo)
        }?.junctionInfo
    }

    private fun isDistanceRelevant(info: NaviSignInfo): Boolean {
        // The range runs from 500 down to 0 inclusive, so distances 0 and 500 pass while -1 and
        // 501 fail.
        return info.distance in DISTANCE_LIMIT downTo 0
    }

    private fun isValidJunction(info: JunctionInfo): Boolean {
        // Junctions with these turn type or direction values are rejected, and so is a junction
        // with all three lane counts at zero.
        return if (info.turnType != 0 && info.turnType != 3 && info.turnDirection != 0) {
            info.fromLanesCount != 0 || info.toLeftLanesCount != 0 || info.toRightLanesCount != 0
        } else {
            false
        }
    }

    private fun updateJunction(info: JunctionInfo) {
        val isMergeType = info.turnType == 1
        val baseImageName = getImageSuffix(
            isMergeType, info.fromLanesCount, info.toRightLanesCount, info.toLeftLanesCount
        )
        // An empty suffix means no image exists for this lane combination, so the view is hidden
        // rather than keeping stale names.
        if (TextUtils.isEmpty(baseImageName)) {
            hide()
        } else {
            // For example, from 2, right 1, left 1, non-merge and areaType 1 gives "jw_b1_city"
            // and "ic_jw_2_1_1_b". With turnDirection 1, the direction name is "ic_jw_2_1_1_b_l".
            backgroundImageResName = "jw_$baseImageName${
                if (info.areaType == 1) {
                    "_city"
                } else {
                    ""
                }
            }"
            roadImageResName = "ic_jw_${info.fromLanesCount}_${info.toRightLanesCount}_${
            info.toLeftLanesCount}_${
            if (isMergeType) {
                "e"
            } else {
                "b"
            }}"
            // This name reuses roadImageResName, so the road name must be assigned first.
            directionImageResName = "${roadImageResName}${
                if (info.turnDirection == 1) {
                    "_l"
                } else {
                    "_r"
                }}"
            mirrored = info.isMirroring
            show()
        }
    }

    private fun updateListening(enabled: Boolean) {
        if (enabled) {
            naviSignClient.addOnNaviSignListener(this)
        } else {
            naviSignClient.removeOnNaviSignListener(this)
            hide()
        }
    }

    /**
     * show notifies all properties because the image names change with each new junction, also
     * while the view is already visible; hide changes only visible, so it notifies just that field.
     */
    private fun show() {
        visible = true
        notifyChange()
    }

    /**
     * The visible notification is sent only when the flag actually changes from true to false.
     */
    private fun hide() {
        if (visible) {
            visible = false
            notifyPropertyChanged(BR.visible)
        }
    }

    /**
     * Both listeners are removed before the base class is cleared.
     */
    override fun onCleared() {
        naviSignClient.removeOnNaviSignListener(this)
        settingsManager.unregisterSettingsChangeListener(this, 1)
        super.onCleared()
    }

    companion object {
        const val DISTANCE_LIMIT = 500
    }

    /**
     * For example, from 3, right 1 and left 2 gives 312, which maps to "b2", or to "e" for a
     * merge. Any combination not listed returns "".
     */
    private fun getImageSuffix(isMergeType: Boolean, fromLanesCount: Int, toRightLanesCount: Int, toLeftLanesCount: Int): String {
        // lane counts combined as decimal digits: from, to right, to left
        return when (fromLanesCount * 100 + toRightLanesCount * 10 + toLeftLanesCount) {
            111, 211, 212 -> if (!isMergeType) {
                "b1"
            } else {
                "e"
            }
            312, 313, 413, 414, 423, 514, 523, 524 -> if (!isMergeType) {
                "b2"
            } else {
                "e"
            }
            322, 422 -> if (!isMergeType) {
                "b3"
            } else {
                "e"
            }

            else -> {
                ""
            }
        }
    }
}
