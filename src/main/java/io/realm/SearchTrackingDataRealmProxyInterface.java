/*
 * Accessor contract for a Realm-persisted search-tracking record. Each stored field has a
 * realmGet$ and realmSet$ pair, through which Realm reads and writes the object's fields. The
 * fields cover the search session and input text, and the chosen result's position, title, type,
 * ISO, source and adapter position. They also cover the navigating and wants-location flags, the
 * actual and end positions, map and app versions, the route finish reason and a timestamp.
 */
package io.realm;

import com.brilabex.aura.utils.RealmString;

import java.util.Date;

public interface SearchTrackingDataRealmProxyInterface {
    public String realmGet$mSessionId();
    public void realmSet$mSessionId(String value);
    public String realmGet$mInputString();
    public void realmSet$mInputString(String value);
    /**
     * Positions are kept as separate int X and Y values, not as one composite object.
     */
    public int realmGet$mResultPositionX();
    public void realmSet$mResultPositionX(int value);
    public int realmGet$mResultPositionY();
    public void realmSet$mResultPositionY(int value);
    public String realmGet$mResultTitle();
    public void realmSet$mResultTitle(String value);
    public String realmGet$mResultType();
    public void realmSet$mResultType(String value);
    public String realmGet$mResultISO();
    public void realmSet$mResultISO(String value);
    public String realmGet$mResultSource();
    public void realmSet$mResultSource(String value);
    public boolean realmGet$mIsNavigating();
    public void realmSet$mIsNavigating(boolean value);
    public boolean realmGet$mWantsLocationData();
    public void realmSet$mWantsLocationData(boolean value);
    public int realmGet$mActualPositionX();
    public void realmSet$mActualPositionX(int value);
    public int realmGet$mActualPositionY();
    public void realmSet$mActualPositionY(int value);
    public int realmGet$mEndPositionX();
    public void realmSet$mEndPositionX(int value);
    public int realmGet$mEndPositionY();
    public void realmSet$mEndPositionY(int value);
    /**
     * The map ISO list is the only field here with a getter but no setter, so callers change its
     * entries through the returned RealmList.
     */
    public RealmList<RealmString> realmGet$mMapISOs();
    public String realmGet$mMapVersion();
    public void realmSet$mMapVersion(String value);
    public String realmGet$mAppVersion();
    public void realmSet$mAppVersion(String value);
    public String realmGet$mRouteFinishReason();
    public void realmSet$mRouteFinishReason(String value);
    public int realmGet$mAdapterPosition();
    public void realmSet$mAdapterPosition(int value);
    public Date realmGet$mTimestamp();
    public void realmSet$mTimestamp(Date value);
}
