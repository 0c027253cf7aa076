/*
 * Keeps the open or closed state and the current item list of an action menu. A stack of item
 * collections lets submenus be pushed over the root list and popped on back press or close.
 * Subclasses supply the title and the root items, and getItems builds the root lazily on first
 * read. A click either runs the item's action at once or closes the menu and holds the action
 * until the menu reports a closing state. An auto-close timer listener closes the menu and is
 * attached or detached whenever settings change.
 */
package com.brilabex.navi.viewmodel.quickmenu;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.databinding.Bindable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.brilabex.bindableviewmodel.BindableViewModel;
import com.brilabex.kit.actionmenuview.BR;
import com.brilabex.navi.interfaces.BackPressedListener;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.quickmenu.items.ActionMenuItem;
import com.brilabex.navi.utils.AutoCloseCountDownTimer;

import java.util.Collection;
import java.util.Stack;

public abstract class ActionMenuViewModel<M extends ActionMenuViewModel<M, I>,
		I extends ActionMenuItem<M, I>> extends BindableViewModel implements DefaultLifecycleObserver,
		BackPressedListener, SettingsManager.OnSettingsChangedListener {

	/**
	 * The same id is passed when registering and unregistering the settings listener, so both
	 * calls must keep using this field.
	 */
	private final int settingsListenerId = 5;

	/**
	 * Holds the action from a click that closes the menu; it runs and is cleared once
	 * onActionMenuStateChanged reports state 4 or 5.
	 */
	private Runnable pendingAction;
	@NonNull
	private final SettingsManager settingsManager;
	@NonNull
	private final AutoCloseCountDownTimer autoCloseTimer;
	@NonNull
	private final AutoCloseCountDownTimer.ListenerAdapter autoCloseListener;

	@NonNull
	private final Stack<Collection<? extends I>> subMenuStack = new Stack<>();

	private boolean actionMenuOpen = false;

	protected ActionMenuViewModel(@NonNull SettingsManager settingsManager,
								  @NonNull AutoCloseCountDownTimer autoCloseTimer) {
		this.settingsManager = settingsManager;
		// Registration happens in the constructor, so onCleared must undo it.
		this.settingsManager.registerSettingsChangeListener(this, settingsListenerId);
		this.autoCloseTimer = autoCloseTimer;
		autoCloseListener = new AutoCloseCountDownTimer.ListenerAdapter() {
			@Override
			public void onAutoCloseFinished() {
				onCloseActionMenu();
			}
		};
		// The timer listener starts attached only when the setting is on; onPreferenceChanged
		// keeps it in step afterwards.
		if (settingsManager.isAutocloseDialogEnabled()) {
			autoCloseTimer.registerListener(autoCloseListener);
		}
	}

	public int getTitle() {
		return getMenuTitle();
	}

	@StringRes
	protected abstract int getMenuTitle();

	protected abstract Collection<? extends I> createItems();

	@Bindable
	public Collection<? extends I> getItems() {
		// An empty stack, at first or after clearItems, is refilled from createItems, so the next
		// read rebuilds the root list.
		if (subMenuStack.isEmpty()) {
			subMenuStack.push(createItems());
		}
		return subMenuStack.peek();
	}

	protected void clearItems() {
		subMenuStack.clear();
	}

	public void onItemClick(ActionMenuItem item) {
		pendingAction = item.getActionRunnable(this);
		// Case 3 removes the item from the current list and falls through to case 0, so both close
		// the menu and keep pendingAction for later; cases 1 and 2 run it immediately.
		switch (item.getClickState()) {
			case 3:
				subMenuStack.peek().remove(item);
				notifyPropertyChanged(BR.items);
			case 0:
				actionMenuOpen = false;
				notifyPropertyChanged(BR.actionOpen);
				break;
			case 1:
				pendingAction.run();
				pendingAction = null;
				break;
			case 2:  // Keep the menu and stay opened
				pendingAction.run();
				pendingAction = null;
				notifyPropertyChanged(BR.items);
				break;
		}
	}

	public void onOpenActionMenu() {
		actionMenuOpen = true;
		notifyPropertyChanged(BR.actionOpen);
	}

	public void onCloseActionMenu() {
		actionMenuOpen = false;
		notifyPropertyChanged(BR.actionOpen);
	}

	@Bindable
	public boolean isActionOpen() {
		return actionMenuOpen;
	}

	public void addSubMenuItems(Collection<? extends I> subMenuItems) {
		subMenuStack.push(subMenuItems);
	}

	@CallSuper
	public void onActionMenuStateChanged(int state) {
		switch (state) {
			case 1:
			case 3:
				actionMenuOpen = true;
				break;
			case 4:
			case 5:
				actionMenuOpen = false;
				// The deferred click action runs here, after the menu reports closing, and one
				// submenu level is dropped so the parent list shows next time.
				if (pendingAction != null) {
					pendingAction.run();
					pendingAction = null;
				}
				if (subMenuStack.size() > 1) {
					subMenuStack.pop();
					notifyPropertyChanged(BR.items);
				}
				break;
			case 2:
				actionMenuOpen = !actionMenuOpen;
				break;
		}
	}

	@Override
	public boolean onBackPressed() {
		// Returns true when the press is used: it first pops a submenu level and closes the menu
		// only from the root list.
		if (actionMenuOpen) {
			if (subMenuStack.size() > 1) {
				subMenuStack.pop();
				notifyPropertyChanged(BR.items);
			} else {
				actionMenuOpen = false;
				notifyPropertyChanged(BR.actionOpen);
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public void onPreferenceChanged(int id) {
		if (settingsManager.isAutocloseDialogEnabled()) {
			autoCloseTimer.registerListener(autoCloseListener);
		} else {
			autoCloseTimer.unregisterListener(autoCloseListener);
		}
	}

	@Override
	public void onDestroy(@NonNull LifecycleOwner owner) {
		actionMenuOpen = false;
	}

	@Override
	protected void onCleared() {
		super.onCleared();

		autoCloseTimer.unregisterListener(autoCloseListener);
		settingsManager.unregisterSettingsChangeListener(this, settingsListenerId);
	}
}
