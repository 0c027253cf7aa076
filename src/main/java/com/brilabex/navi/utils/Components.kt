/*
 * Immutable value holders that each describe one UI element, such as a toast, a snackbar, a
 * dialog, a popup menu, a selection list or a guided highlight, by its resource ids, text, flags
 * and listener objects. The holders carry no behaviour: any click handling travels as listener
 * fields. Because they are data classes, equality and hashCode cover every constructor field, so
 * two descriptions match only when their listeners are also equal.
 */
package com.brilabex.navi.utils

import android.content.DialogInterface
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu

import com.brilabex.kit.R

import kotlin.jvm.JvmOverloads

/**
 * Serves only as a namespace; the nested classes are not inner, so they are built without any
 * Components instance.
 */
class Components {

    /**
     * Only the string resource id is stored, and it still has to be resolved against a Context;
     * isLong defaults to false.
     */
    data class ToastComponent(@StringRes val titleResId: Int, val isLong: Boolean = false)

    /**
     * Same as ToastComponent, but it holds ready text instead of a resource id.
     */
    data class ToastComponentWithText(val title: String, val isLong: Boolean = false)

    data class ToastComponentFormattedText(val title: FormattedString, val isLong: Boolean = false)

    data class InfoToastComponent(@DrawableRes val iconResId: Int, @StringRes val titleResId: Int)

    /**
     * The message is a resource id, while the reaction to the snackbar is left to the supplied
     * callback.
     */
    data class UndoSnackBarComponent(@StringRes val messageResId: Int, val callback: GuiUtils.UndoSnackBarCallback)

    data class EnableGpsSnackBarComponent(@StringRes val messageResId: Int, val callback: View.OnClickListener)

    /**
     * The denied permission is kept as a plain String rather than a resource id.
     */
    data class PermissionDeniedSnackBarComponent(val deniedPermission: String, val retryListener: PermissionsUtils.OnRetryListener)

    data class ActionSnackBarComponent(@StringRes val messageResId: Int, @StringRes val actionTitleResId: Int, val callback: View.OnClickListener)

    data class DialogComponent @JvmOverloads constructor(@StringRes val title: Int,
                                                         @StringRes val message: Int,
                                                         @StringRes val positiveButtonText: Int = 0,
                                                         val positiveButtonAction: DialogInterface.OnClickListener? = null,
                                                         @StringRes val negativeButtonText: Int = 0,
                                                         val negativeButtonAction: DialogInterface.OnClickListener? = null,
                                                         val cancelable: Boolean = true)

    data class DialogFormattedMessageComponent(@StringRes val title: Int,
                                               val message: FormattedString,
                                               @StringRes val positiveButtonText: Int,
                                               val positiveButtonAction: DialogInterface.OnClickListener?,
                                               @StringRes val negativeButtonText: Int,
                                               val negativeButtonAction: DialogInterface.OnClickListener?,
                                               val cancelable: Boolean = true)

    /**
     * Holds a request code and an optional identifier in place of listener objects; these default
     * to 0 and null.
     */
    data class DialogFragmentComponent @JvmOverloads constructor(@StringRes val title: Int,
                                                                 @StringRes val message: Int,
                                                                 @StringRes val positiveButtonText: Int = 0,
                                                                 @StringRes val negativeButtonText: Int = 0,
                                                                 val callbackRequestCode: Int = 0,
                                                                 val cancelable: Boolean = true,
                                                                 val dialogIdentifier: String? = null)

    /**
     * Equality includes the anchor View and the listener.
     */
    data class PopupMenuComponent(val anchorView: View,
                                  @MenuRes val popupMenu: Int,
                                  val clickListener: PopupMenu.OnMenuItemClickListener)

    /**
     * The duration defaults to 0.
     */
    data class SnackBarComponent(val message: FormattedString,
                                 val duration: Int = 0)

    /**
     * Nothing here checks that selectedItemIndex falls inside items, and items may be empty.
     */
    data class SelectComponent(val title: String?,
                               @StringRes val cancelButtonText: Int,
                               val items: List<Item>,
                               val selectedItemIndex: Int,
                               val selectComponentListener: SelectComponentListener) {

        // One of the two methods is called for the chosen Item, the other for cancelling.
        interface SelectComponentListener {
            fun onSelectClicked(selectedItem: Item)
            fun onCancelClicked()
        }

        // Two items are equal only when both title and value match.
        data class Item(val title: String, val value: String)
    }

    /**
     * The color defaults are resource ids from com.brilabex.kit.R, not color values. They still have
     * to be resolved against a Context.
     */
    data class EducationComponent(@IdRes val targetView: Int,
                                  @StringRes val title: Int,
                                  @StringRes val description: Int,
                                  @ColorRes val circleColor: Int = R.color.action,
                                  @ColorRes val titleColor: Int = R.color.catskill_white,
                                  @ColorRes val descriptionColor: Int = R.color.catskill_white)

}
