/*
 * A process-wide singleton that caches the home and work memos, whether each should be offered,
 * the latest route-duration result for each, and the colours and string used to draw them.
 * shouldShowHome and shouldShowWork reread the memos from MemoManager and decide visibility from
 * the stored preferences and native distances. computeRouteDuration starts a native computation,
 * guarded by a per-target in-flight flag; updateRouteDuration later stores the result and clears
 * the flag. Refreshing a memo whose position changed or was removed drops its cached result and
 * flag.
 */
package com.brilabex.aura.search;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.preference.PreferenceManager;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.helper.CrashlyticsHelper;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.interfaces.RouteDurationListener;
import com.brilabex.aura.map.MapControlsManager;
import com.brilabex.aura.map.MemoManager;
import com.brilabex.aura.map.data.MemoItem;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.route.RouteManager;

import cz.talriria.bor3.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class HomeWorkHelper {

    /**
     * Loaded in update with a default of true; these flags matter only when the matching memo is
     * not set.
     */
    private boolean mShouldShowHome;
    private boolean mShouldShowWork;

    /**
     * Last memos read by refreshHome and refreshWork; null when MemoManager returned none.
     */
    private MemoItem mHome;
    private MemoItem mWork;

    /**
     * Marks a duration request as in flight so only one runs per target. It is cleared in
     * updateRouteDuration and when the memo is moved or removed.
     */
    private AtomicBoolean mHomeComputing = new AtomicBoolean(false);
    private RouteDurationListener.RouteDurationResult mHomeDurationResult;

    /**
     * Same role as mHomeComputing, for the work memo.
     */
    private AtomicBoolean mWorkComputing = new AtomicBoolean(false);
    private RouteDurationListener.RouteDurationResult mWorkDurationResult;

    private final int mNoneTrafficColor;
    private final int mMediumTrafficColor;
    private final int mHighTrafficColor;

    private final ColorStateList mMemoSetIconBgTint;
    private final ColorStateList mMemoNotSetIconBgTint;
    private final int mMemoSetIconTint;
    private final int mMemoNotSetIconTint;

    /**
     * Created lazily in getInstance; the resource fields are resolved once, so later resource
     * changes are not picked up.
     */
    private static HomeWorkHelper sHomeWorkHelper;
    private final String mTrafficDelayedSubtitle;

    private HomeWorkHelper(Context context) {
        // Reads both show flags from the default SharedPreferences.
        update(context);

        mTrafficDelayedSubtitle = ResourceManager.getCoreString(context, R.string.anui_search_fts_subtitle_duration_with_delay);

        mNoneTrafficColor = UiUtils.getColor(context, R.color.bgTrafficNone);
        mMediumTrafficColor = UiUtils.getColor(context, R.color.bgTrafficMedium);
        mHighTrafficColor = UiUtils.getColor(context, R.color.bgTrafficHigh);

        mMemoSetIconBgTint = ColorStateList.valueOf(UiUtils.getColor(context, R.color.azure_radiance));
        mMemoNotSetIconBgTint = ColorStateList.valueOf(UiUtils.getColor(context, R.color.wild_sand));
        mMemoSetIconTint = UiUtils.getColor(context, R.color.white);
        mMemoNotSetIconTint = UiUtils.getColor(context, R.color.azure_radiance);
    }

    public static synchronized HomeWorkHelper getInstance(Context context) {
        if (sHomeWorkHelper == null) {
            // Built from the application context, so the singleton does not hold the caller's
            // context.
            sHomeWorkHelper = new HomeWorkHelper(context.getApplicationContext());
        }
        return sHomeWorkHelper;
    }

    private void update(final Context context) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        mShouldShowHome = preferences.getBoolean("PREFERENCES_SHOULD_SHOW_HOME", true);
        mShouldShowWork = preferences.getBoolean("PREFERENCES_SHOULD_SHOW_WORK", true);
    }

    public void refreshHome() {
        MemoItem home = MemoManager.nativeGetHome();
        // The cached duration belongs to the old position, so a moved or removed home drops it and
        // clears the in-flight flag, which allows a new computation.
        if (shouldResetDuration(mHome, home)) {
            mHomeDurationResult = null;
            mHomeComputing.set(false);
        }
        mHome = home;
    }

    public void refreshWork() {
        MemoItem work = MemoManager.nativeGetWork();
        if (shouldResetDuration(mWork, work)) {
            mWorkDurationResult = null;
            mWorkComputing.set(false);
        }
        mWork = work;
    }

    private boolean shouldResetDuration(MemoItem oldMemoItem, MemoItem newMemoItem) {
        final boolean isRemoved = (newMemoItem == null) && (oldMemoItem != null);
        // Positions are compared with equals. Old at A and new at B resets, old at A and new at A
        // does not, and two nulls do not.
        final boolean isDifferent = (newMemoItem != null) && ((oldMemoItem == null) || !newMemoItem.getLongPosition().equals(oldMemoItem.getLongPosition()));
        return isRemoved || isDifferent;
    }

    /**
     * Home is checked first, so a position that is both home and work returns the home result.
     */
    public RouteDurationListener.RouteDurationResult getDurationResult(LongPosition longPosition) {
        if (isHome(longPosition)) {
            return mHomeDurationResult;
        }

        if (isWork(longPosition)) {
            return mWorkDurationResult;
        }

        return null;
    }

    public MemoItem getHome() {
        return mHome;
    }

    public MemoItem getWork() {
        return mWork;
    }

    public boolean shouldShowHome() {
        refreshHome();

        // An unset home is hidden only when its flag is off; a set home ignores the flag.
        if ((mHome == null) && !mShouldShowHome) {
            return false;
        }

        if (mHome != null) {
            final long homeDistance = MapControlsManager.nativeGetPointsDistance(mHome.getLongPosition());
            // A distance of -1 shows the home; otherwise it shows only beyond 1000, so 1500 shows
            // and 800 hides.
            return (homeDistance == -1) || (homeDistance > 1000);
        }

        return true;
    }

    public boolean shouldShowWork() {
        refreshWork();

        if ((mWork == null) && !mShouldShowWork) {
            return false;
        }

        if (mWork != null) {
            final long workDistance = MapControlsManager.nativeGetPointsDistance(mWork.getLongPosition());
            // A work memo at a distance of 1000 or less is hidden.
            if ((workDistance != -1) && (workDistance <= 1000)) {
                return false;
            }

            // With home set, work shows only if its distance is not -1 and home is within 1000;
            // for example, work 5000 with home 300 shows, while home 2000 hides. This refresh can
            // also reset the home duration cache.
            refreshHome();
            if (mHome != null) {
                if (workDistance == -1) {
                    return false;
                }

                final long homeDistance = MapControlsManager.nativeGetPointsDistance(mHome.getLongPosition());
                return homeDistance <= 1000;
            }
        }
        // Reached when work is unset and its flag is on, or when work is set and no home exists.
        return true;
    }

    public void setShouldShowHome(Context context, boolean value) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // apply writes in the background; the field is updated at once so later checks see the new
        // value.
        preferences.edit()
            .putBoolean("PREFERENCES_SHOULD_SHOW_HOME", value)
            .apply();
        mShouldShowHome = value;
    }

    public void setShouldShowWork(Context context, boolean value) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        preferences.edit()
            .putBoolean("PREFERENCES_SHOULD_SHOW_WORK", value)
            .apply();
        mShouldShowWork = value;
    }

    public boolean isHome(LongPosition longPosition) {
        // longPosition must be non-null when home is set, because equals is called on it.
        return (mHome != null) && longPosition.equals(mHome.getLongPosition());
    }

    public boolean isWork(LongPosition longPosition) {
        return (mWork != null) && longPosition.equals(mWork.getLongPosition());
    }

    public void updateRouteDuration(RouteDurationListener.RouteDurationResult result) {
        final LongPosition longPosition = result.getDestination();

        // This is not an else-if, so a destination equal to both memos stores the result for both;
        // results for other destinations are ignored.
        if (isHome(longPosition)) {
            mHomeDurationResult = result;
            mHomeComputing.set(false);
        }

        if (isWork(longPosition)) {
            mWorkDurationResult = result;
            mWorkComputing.set(false);
        }
    }

    public void computeRouteDuration(LongPosition longPosition) {
        // compareAndSet lets only the first caller through until the flag is cleared. When home
        // and work share a position, only the home flag is checked.
        if (isHome(longPosition)) {
            if (!mHomeComputing.compareAndSet(false, true)) {
                return;
            }
        } else if (isWork(longPosition)) {
            if (!mWorkComputing.compareAndSet(false, true)) {
                return;
            }
        } else {
            // After logging, execution continues and starts the computation with no flag set.
            CrashlyticsHelper.logException("HomeWorkHelper", "",
                new IllegalStateException("Computing duration for route that is neither home, nor work"));
        }

        RouteManager.nativeComputeRouteDurationAsync(longPosition);
    }

    /**
     * The colour getters return values resolved once in the constructor.
     */
    public int getNoneTrafficColor() {
        return mNoneTrafficColor;
    }

    public int getMediumTrafficColor() {
        return mMediumTrafficColor;
    }

    public int getHighTrafficColor() {
        return mHighTrafficColor;
    }

    public String getTrafficDelayedSubtitle() {
        return mTrafficDelayedSubtitle;
    }

    public ColorStateList getMemoSetIconBgTint() {
        return mMemoSetIconBgTint;
    }

    public ColorStateList getMemoNotSetIconBgTint() {
        return mMemoNotSetIconBgTint;
    }

    public int getMemoSetIconTint() {
        return mMemoSetIconTint;
    }

    public int getMemoNotSetIconTint() {
        return mMemoNotSetIconTint;
    }
}
