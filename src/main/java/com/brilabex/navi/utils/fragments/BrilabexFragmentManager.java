/*
 * Static helpers wrap a FragmentManager to build and commit fragment transactions and to pop its
 * back stack. getBuilder() returns a FragmentBuilder holding the fragment, its tag and its target
 * container. Optional setters record back-stack, reordering, animation, transition and commit
 * options, and nothing touches the manager until add() or replace() runs. Those build one
 * transaction and pass it to commitTransaction, which chooses commit, commitNow or their
 * state-loss variants from the saved-state flag. The tag doubles as the back-stack entry name,
 * which is what clearBackStack matches.
 */
package com.brilabex.navi.utils.fragments;

import android.annotation.TargetApi;
import android.os.Build;
import android.transition.Transition;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class BrilabexFragmentManager {

	public static <T extends Fragment> FragmentBuilder<T> getBuilder(FragmentManager fragmentManager, @NonNull T fragment,
	                                                                 @NonNull String tag, @Container int container) {
		return new FragmentBuilder<>(fragmentManager, fragment, tag, container);
	}

	public static boolean clearBackStack(FragmentManager fragmentManager) {
		return clearBackStack(fragmentManager, null);
	}

	public static boolean clearBackStack(FragmentManager fragmentManager, @Nullable String tag) {
		return clearBackStack(fragmentManager, tag, false, 0);
	}

	public static boolean clearBackStack(FragmentManager fragmentManager, @Nullable String tag, boolean immediate, int flags) {
		// A null name with POP_BACK_STACK_INCLUSIVE pops every entry; with a tag and no inclusive
		// flag, the entries above the named one are popped and it stays.
		if (tag == null) {
			flags |= FragmentManager.POP_BACK_STACK_INCLUSIVE;
		}
		try {
			// The immediate pop returns whether anything was popped; the queued pop returns true
			// only to say it was scheduled. Popping after state is saved throws
			// IllegalStateException, which is reported here as false.
			if (immediate) {
				return fragmentManager.popBackStackImmediate(tag, flags);
			} else {
				fragmentManager.popBackStack(tag, flags);
				return true;
			}
		} catch (IllegalStateException e) {
			return false;
		}
	}

	/**
	 * Does nothing when no manager is given.
	 */
	public static void popBackstack(@Nullable FragmentManager fragmentManager) {
		if (fragmentManager != null) {
			fragmentManager.popBackStack();
		}
	}

	public static boolean popBackStackImmediate(@Nullable FragmentManager fragmentManager) {
		return fragmentManager != null && fragmentManager.popBackStackImmediate();
	}

	/**
	 * Unchecked cast: returns null when no fragment has the tag, and a mismatched type fails with
	 * ClassCastException where the caller assigns it.
	 */
	public static <T extends Fragment> T findFragmentByTag(FragmentManager fragmentManager, String tag) {
		return (T) fragmentManager.findFragmentByTag(tag);
	}

	public static final class FragmentBuilder<T extends Fragment> {
		@NonNull
        private final FragmentManager fragmentManager;
		@NonNull
		private final T fragment;
		/**
		 * Index 0 is the enter animation and index 1 the exit animation; both start as NONE.
		 */
		@AnimRes
		private final int[] animations;
		@FragmentTag
		@NonNull
		private final String tag;
		@Container
		private final int container;

		private boolean addToBackStack = false;
		private boolean allowReordering = false;
		private Transition transition;
		private boolean commitNow = false;
		private boolean allowStateLoss = false;

		private FragmentBuilder(@NonNull FragmentManager fragmentManager, @NonNull T fragment,
		                        @FragmentTag @NonNull String tag, @Container int container) {
			this.fragmentManager = fragmentManager;
			this.fragment = fragment;
			this.tag = tag;
			this.container = container;
			animations = new int[] {FragmentAnim.NONE, FragmentAnim.NONE};
		}

		public FragmentBuilder<T> addToBackStack() {
			addToBackStack = true;
			return this;
		}

		public FragmentBuilder<T> allowReordering() {
			allowReordering = true;
			return this;
		}

		public FragmentBuilder<T> setStartAnimation(@FragmentAnim int startAnimation) {
			animations[0] = startAnimation;
			return this;
		}

		public FragmentBuilder<T> setEndAnimation(@FragmentAnim int endAnimation) {
			animations[1] = endAnimation;
			return this;
		}

		public FragmentBuilder<T> setAnimations(@FragmentAnim int startAnimation, @FragmentAnim int endAnimation) {
			animations[0] = startAnimation;
			animations[1] = endAnimation;
			return this;
		}

		public FragmentBuilder<T> setCommitNow() {
			this.commitNow = true;
			return this;
		}

		public FragmentBuilder<T> setAllowStateLoss(boolean allowStateLoss) {
			this.allowStateLoss = allowStateLoss;
			return this;
		}

		/**
		 * Below KitKat the transition is ignored and stays null; only replace() applies it.
		 */
		@TargetApi(Build.VERSION_CODES.KITKAT)
		public FragmentBuilder setTransition(@Nullable Transition transition) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
				this.transition = transition;
			}
			return this;
		}

		@NonNull
		public T add() {
			performAdd(container, fragment, tag, addToBackStack, allowReordering, animations[0],
					animations[1], commitNow);
			return fragment;
		}

		@NonNull
		public T replace() {
			performReplace(container, fragment, tag, addToBackStack, allowReordering, animations[0],
					animations[1], transition, commitNow);
			return fragment;
		}

		private void performAdd(@Container int container, Fragment fragment, @FragmentTag String tag,
		                        boolean backStack, boolean allowOptimization, @AnimRes int startAnim,
		                        @AnimRes int endAnim, boolean commitNow) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setReorderingAllowed(allowOptimization);
			// Custom animations are set only if at least one of them is not NONE;
			// setStartAnimation(FADE_IN) alone gives setCustomAnimations(FADE_IN, 0).
			if (startAnim != FragmentAnim.NONE || endAnim != FragmentAnim.NONE) {
				transaction.setCustomAnimations(startAnim, endAnim);
			}
			transaction.add(container, fragment, tag);

			if (backStack) {
				transaction.addToBackStack(tag);
			}

			// commitNow() cannot be used on a transaction added to the back stack, so in that case
			// it is committed normally and the queue is flushed at once by
			// executePendingTransactions().
			commitTransaction(commitNow && !backStack, transaction, fragmentManager, allowStateLoss);
			if (commitNow && backStack) {
				fragmentManager.executePendingTransactions();
			}
		}

		private void performReplace(@Container int container, Fragment fragment, @FragmentTag String tag,
		                            boolean backStack, boolean allowOptimization, @AnimRes int startAnim,
		                            @AnimRes int endAnim, @Nullable Transition transition, boolean commitNow) {
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			transaction.setReorderingAllowed(allowOptimization);
			if (startAnim != FragmentAnim.NONE || endAnim != FragmentAnim.NONE) {
				transaction.setCustomAnimations(startAnim, endAnim);
			}
			// The transition is set on the fragment as its enter transition, not on the
			// transaction.
			if (transition != null) {
				fragment.setEnterTransition(transition);
			}
			transaction.replace(container, fragment, tag);

			if (backStack) {
				transaction.addToBackStack(tag);
			}

			commitTransaction(commitNow && !backStack, transaction, fragmentManager, allowStateLoss);
			if (commitNow && backStack) {
				fragmentManager.executePendingTransactions();
			}
		}

		private static void commitTransaction(boolean commitNow, FragmentTransaction transaction,
		                                      FragmentManager fragmentManager, boolean allowStateLoss) {
			// Once state is saved, a commit happens only with allowStateLoss; otherwise the
			// transaction is dropped without error.
			if (!fragmentManager.isStateSaved()) {
				if (commitNow) {
					transaction.commitNow();
				} else {
					transaction.commit();
				}
			} else {
				if (allowStateLoss) {
					if (commitNow) {
						transaction.commitNowAllowingStateLoss();
					} else {
						transaction.commitAllowingStateLoss();
					}
				}
			}
		}
	}
}
