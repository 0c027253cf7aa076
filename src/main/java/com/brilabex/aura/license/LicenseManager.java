/*
 * Caches license answers from native LicenseInfo calls in static fields, so each native query runs
 * once until clear() resets everything. Trial flag and days are fetched together into one pair,
 * and premium status and the validity timestamp have their own nullable fields. Feature licenses
 * share a SparseArray keyed by small ids and are filled lazily through loadAndCacheLicense.
 */
package com.brilabex.aura.license;

import android.annotation.SuppressLint;
import android.util.Pair;
import android.util.SparseArray;

public class LicenseManager {

	/**
	 * Null means not loaded yet; first holds the trial flag and second the days left.
	 */
	private static Pair<Boolean, Integer> sIsTrialDays;

	private static Boolean sHasPremiumLicense;

	@SuppressLint("UseSparseArrays")
	private static SparseArray<Boolean> sLicenses = new SparseArray<>();

	private static Integer sValidityTimestamp;

	public static boolean isTrial() {
		loadAndCacheTrialDays();
		//noinspection ConstantConditions
		return sIsTrialDays.first;
	}

	/**
	 * A non-trial license never counts as expired, whatever the day count. For example, a trial
	 * with -2 days is expired, while a trial with 0 days is not.
	 */
	public static boolean isTrialExpired() {
		loadAndCacheTrialDays();
		return sIsTrialDays.first && sIsTrialDays.second < 0;// negative trial days mean the trial has ended
	}

	public static int getTrialDays() {
		loadAndCacheTrialDays();
		return sIsTrialDays.second;
	}

	/**
	 * Loads both values in one pass, so isTrial, isTrialExpired and getTrialDays agree on the same
	 * snapshot until clear().
	 */
	private static void loadAndCacheTrialDays() {
		if (sIsTrialDays == null) {
			boolean isTrial = LicenseInfo.nativeIsTrial().getValue();
			int daysToTrialEnd = LicenseInfo.nativeGetTrialDays().getValue();

			sIsTrialDays = new Pair<>(isTrial, daysToTrialEnd);
		}
	}

	public static int getValidityTimestamp() {
		return loadAndCacheValidityTimestamp();
	}

	private static int loadAndCacheValidityTimestamp() {
		if (sValidityTimestamp == null) {
			sValidityTimestamp = LicenseInfo.nativeGetValidityTimestamp();
		}
		return sValidityTimestamp;
	}

	public static boolean hasPremiumLicense() {
		return loadAndCachePremiumLicense();
	}

	private static boolean loadAndCachePremiumLicense() {
		if (sHasPremiumLicense == null) {
			sHasPremiumLicense = LicenseInfo.nativeHasPremiumLicense();
		}
		return sHasPremiumLicense;
	}

	public static boolean hasFuelPricesLicense() {
		return loadAndCacheLicense(0, LicenseInfo::nativeHasFuelPricesLicense);
	}

	public static boolean hasTrafficLicense() {
		return loadAndCacheLicense(1, LicenseInfo::nativeHasTrafficLicense);
	}

	public static boolean hasDeferredTrafficLicense() {
		return loadAndCacheLicense(6, LicenseInfo::nativeHasDeferredTrafficLicense);
	}

	public static boolean hasSpeedcamLicense() {
		return loadAndCacheLicense(2, LicenseInfo::nativeHasSpeedcamLicense);
	}

	public static boolean hasDashCamLicense() {
		return loadAndCacheLicense(4, LicenseInfo::nativeIsBlackBoxAllowed);
	}

	public static boolean hasLocationShareLicense() {
		return loadAndCacheLicense(3, LicenseInfo::nativeHasLocationShareLicense);
	}

	public static boolean hasAugmentedRealityLicense() {
		return loadAndCacheLicense(5, LicenseInfo::nativeHasAugmentedRealityLicense);
	}

	public static boolean hasGMeterLicense() {
		return loadAndCacheLicense(7, LicenseInfo::nativeHasGMeterLicense);
	}

	public static boolean hasHudLicense() {
		return loadAndCacheLicense(8, LicenseInfo::nativeHasHudLicense);
	}

	/**
	 * Without this reset, later getters keep returning the first values they read.
	 */
	public static void clear() {
		sIsTrialDays = null;
		sHasPremiumLicense = null;
		sValidityTimestamp = null;
		sLicenses.clear();
	}

	/**
	 * Each getter passes its own id, and the ids 0 to 8 are all distinct; reusing an id would make
	 * two licenses share one cached answer. A missing entry reads as null, which triggers the load
	 * and stores the result.
	 */
	private static boolean loadAndCacheLicense(final int licenseId, final LoadCallback<Boolean> callback) {
		Boolean result = sLicenses.get(licenseId);
		if (result == null) {
			sLicenses.put(licenseId, result = callback.load());
		}
		return result;
	}

	private interface LoadCallback<T> {
		T load();
	}
}
