/*
 * Records one search interaction as a Realm object: the text typed, the chosen result and its list
 * position, where the result and the user were, the loaded maps, the app version and how any
 * navigation that followed ended. The package-private constructor fills the query and result
 * fields. The private setData adds the actual position and the map list. Later setters update the
 * navigation flag, the end position and the finish reason. toString renders the record as JSON
 * through SearchLoggingService.
 */
package com.brilabex.aura.search.fts;

import android.annotation.SuppressLint;
import android.content.Context;

import com.brilabex.aura.data.LongPosition;
import com.brilabex.aura.log.gcm.service.SearchLoggingService;
import com.brilabex.aura.utils.RealmString;
import com.brilabex.aura.utils.Utils;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_brilabex_aura_search_fts_SearchTrackingDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;

public class SearchTrackingData extends RealmObject
        implements com_brilabex_aura_search_fts_SearchTrackingDataRealmProxyInterface {
    /**
     * One formatter shared by every instance, turning the timestamp into an ISO 8601 style string
     * with milliseconds and a zone offset.
     */
    @SuppressLint("SimpleDateFormat") private static final SimpleDateFormat DATE_ISO8601_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");

    private Date mTimestamp;
    private String mInputString;
    private String mMapVersion;
    private String mAppVersion;
    private int mActualPositionX;
    private int mActualPositionY;
    private int mEndPositionX;
    private int mEndPositionY;
    /**
     * Filled only by setData, which replaces the whole list on each call.
     */
    private RealmList<RealmString> mMapISOs;
    private String mResultTitle;
    private String mResultType;
    private String mResultSource;
    private String mResultISO;
    private int mResultPositionX;
    private int mResultPositionY;
    private int mAdapterPosition;
    private boolean mWantsLocationData;
    private boolean mIsNavigating;
    private String mRouteFinishReason;

    /**
     * Builds an empty record. Only the end position, both flags and the finish reason get
     * defaults; the query, result, timestamp and version fields stay unset.
     */
    public SearchTrackingData() {
        // When this instance is a RealmObjectProxy, it receives its object context first, so the
        // default setters below run against that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The end position starts at the coordinates of LongPosition.Invalid, showing that no end
        // point has been recorded yet.
        setEndPositionX(LongPosition.Invalid.getX());
        setEndPositionY(LongPosition.Invalid.getY());
        setWantsLocationData(false);
        setNavigating(false);
        setRouteFinishReason("unknown");
    }

    /**
     * Sets the same defaults as the no-argument constructor, then stores the query, the chosen
     * result and its list position. position must not be null, because its coordinates are read
     * here. context is used only to look up the app version.
     */
    SearchTrackingData(Context context, Date timestamp, String inputString, String result, String type, String resultSource, String resultISO,
                       LongPosition position, int adapterPosition) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setEndPositionX(LongPosition.Invalid.getX());
        setEndPositionY(LongPosition.Invalid.getY());
        setWantsLocationData(false);
        setNavigating(false);
        setRouteFinishReason("unknown");

        realmSet$mTimestamp(timestamp);
        realmSet$mInputString(inputString);
        realmSet$mResultTitle(result);
        realmSet$mResultType(type);
        realmSet$mResultSource(resultSource);
        realmSet$mResultISO(resultISO);
        realmSet$mResultPositionX(position.getX());
        realmSet$mResultPositionY(position.getY());
        realmSet$mAdapterPosition(adapterPosition);

        // Looks the app version up once and caches it in sAppVersion, so only the first record
        // pays for the lookup and later records reuse the same string.
        if (sAppVersion == null) {
            sAppVersion = Utils.getAppVersionName(context);
        }

        realmSet$mAppVersion(sAppVersion);
    }

    private static String sAppVersion;

    /**
     * Adds the device-side data to a record. ISO replaces the result iso only when it is not null,
     * so a null keeps the constructor's value. LongPosition decodes longPosition into separate x
     * and y values. mapISOs must not be null, since the loop iterates over it directly.
     */
    private void setData(String ISO, long longPosition, String[] mapISOs, String mapVersion) {
        if (ISO != null) realmSet$mResultISO(ISO);
        LongPosition position = new LongPosition(longPosition);
        realmSet$mActualPositionX(position.getX());
        realmSet$mActualPositionY(position.getY());

        // Sets a new list before adding, so a second call to setData keeps only its own codes
        // instead of appending to the first call's.
        realmSet$mMapISOs(new RealmList<RealmString>());
        for (String ISOcode : mapISOs) {
            // Adds through getMapISOs, so each code goes into the list just set, wrapped in its
            // own RealmString.
            getMapISOs().add(new RealmString(ISOcode));
        }
        realmSet$mMapVersion(mapVersion);
    }

    void setWantsLocationData(boolean wantsData) {
        realmSet$mWantsLocationData(wantsData);
    }

    void setNavigating(boolean isNavigating) {
        realmSet$mIsNavigating(isNavigating);
    }

    public String getRouteFinishReason() {
        return realmGet$mRouteFinishReason();
    }

    void setRouteFinishReason(String reason) {
        realmSet$mRouteFinishReason(reason);
    }

    void setEndPositionX(int x) {
        realmSet$mEndPositionX(x);
    }

    void setEndPositionY(int y) {
        realmSet$mEndPositionY(y);
    }

    /**
     * Builds the JSON text with SearchLoggingService.trackingDataToJSON. If that throws
     * JSONException, the exception's text is returned instead, so toString does not pass that
     * exception on.
     */
    @Override
    public String toString() {
        try {
            return SearchLoggingService.trackingDataToJSON(this).toString();
        } catch (JSONException e) {
            return e.toString();
        }
    }

    /**
     * Only the second constructor sets a timestamp, so a record made with the no-argument
     * constructor has none to format until realmSet$mTimestamp is called.
     */
    public String getFormattedTimestamp() {
        return DATE_ISO8601_FORMAT.format(realmGet$mTimestamp());
    }

    public String getInputString() {
        return realmGet$mInputString();
    }

    public String getMapVersion() {
        return realmGet$mMapVersion();
    }

    public String getAppVersion() {
        return realmGet$mAppVersion();
    }

    public int getActualPositionX() {
        return realmGet$mActualPositionX();
    }

    public int getActualPositionY() {
        return realmGet$mActualPositionY();
    }

    public int getEndPositionX() {
        return realmGet$mEndPositionX();
    }

    public int getEndPositionY() {
        return realmGet$mEndPositionY();
    }

    public RealmList<RealmString> getMapISOs() {
        return realmGet$mMapISOs();
    }

    public String getResultTitle() {
        return realmGet$mResultTitle();
    }

    public String getResultType() {
        return realmGet$mResultType();
    }

    public String getResultSource() {
        return realmGet$mResultSource();
    }

    public String getResultISO() {
        return realmGet$mResultISO();
    }

    public int getResultPositionX() {
        return realmGet$mResultPositionX();
    }

    public int getResultPositionY() {
        return realmGet$mResultPositionY();
    }

    public int getAdapterPosition() {
        return realmGet$mAdapterPosition();
    }

    /**
     * True once setNavigating(true) has been called; both constructors start it as false.
     */
    public boolean navigationStarted() {
        return realmGet$mIsNavigating();
    }

    /**
     * These realmGet$ and realmSet$ pairs implement the proxy interface by touching the plain
     * fields. Every public getter and package setter goes through them, so a subclass that
     * overrides them, such as a Realm proxy, decides where the values actually live.
     */
    @Override
    public int realmGet$mActualPositionX() {
        return mActualPositionX;
    }

    @Override
    public int realmGet$mActualPositionY() {
        return mActualPositionY;
    }

    @Override
    public int realmGet$mAdapterPosition() {
        return mAdapterPosition;
    }

    @Override
    public String realmGet$mAppVersion() {
        return mAppVersion;
    }

    @Override
    public int realmGet$mEndPositionX() {
        return mEndPositionX;
    }

    @Override
    public int realmGet$mEndPositionY() {
        return mEndPositionY;
    }

    @Override
    public String realmGet$mInputString() {
        return mInputString;
    }

    @Override
    public boolean realmGet$mIsNavigating() {
        return mIsNavigating;
    }

    /**
     * Returns the raw RealmList type that the interface declares; the field itself holds
     * RealmString elements.
     */
    @Override
    public RealmList realmGet$mMapISOs() {
        return mMapISOs;
    }

    @Override
    public String realmGet$mMapVersion() {
        return mMapVersion;
    }

    @Override
    public String realmGet$mResultISO() {
        return mResultISO;
    }

    @Override
    public int realmGet$mResultPositionX() {
        return mResultPositionX;
    }

    @Override
    public int realmGet$mResultPositionY() {
        return mResultPositionY;
    }

    @Override
    public String realmGet$mResultSource() {
        return mResultSource;
    }

    @Override
    public String realmGet$mResultTitle() {
        return mResultTitle;
    }

    @Override
    public String realmGet$mResultType() {
        return mResultType;
    }

    @Override
    public String realmGet$mRouteFinishReason() {
        return mRouteFinishReason;
    }

    @Override
    public Date realmGet$mTimestamp() {
        return mTimestamp;
    }

    @Override
    public boolean realmGet$mWantsLocationData() {
        return mWantsLocationData;
    }

    public void realmSet$mActualPositionX(int actualPositionX) {
        this.mActualPositionX = actualPositionX;
    }

    public void realmSet$mActualPositionY(int actualPositionY) {
        this.mActualPositionY = actualPositionY;
    }

    public void realmSet$mAdapterPosition(int adapterPosition) {
        this.mAdapterPosition = adapterPosition;
    }

    public void realmSet$mAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    public void realmSet$mEndPositionX(int endPositionX) {
        this.mEndPositionX = endPositionX;
    }

    public void realmSet$mEndPositionY(int endPositionY) {
        this.mEndPositionY = endPositionY;
    }

    public void realmSet$mInputString(String inputString) {
        this.mInputString = inputString;
    }

    public void realmSet$mIsNavigating(boolean isNavigating) {
        this.mIsNavigating = isNavigating;
    }

    public void realmSet$mMapISOs(RealmList mapISOs) {
        this.mMapISOs = mapISOs;
    }

    public void realmSet$mMapVersion(String mapVersion) {
        this.mMapVersion = mapVersion;
    }

    public void realmSet$mResultISO(String resultISO) {
        this.mResultISO = resultISO;
    }

    public void realmSet$mResultPositionX(int resultPositionX) {
        this.mResultPositionX = resultPositionX;
    }

    public void realmSet$mResultPositionY(int resultPositionY) {
        this.mResultPositionY = resultPositionY;
    }

    public void realmSet$mResultSource(String resultSource) {
        this.mResultSource = resultSource;
    }

    public void realmSet$mResultTitle(String resultTitle) {
        this.mResultTitle = resultTitle;
    }

    public void realmSet$mResultType(String resultType) {
        this.mResultType = resultType;
    }

    public void realmSet$mRouteFinishReason(String routeFinishReason) {
        this.mRouteFinishReason = routeFinishReason;
    }

    public void realmSet$mTimestamp(Date timestamp) {
        this.mTimestamp = timestamp;
    }

    public void realmSet$mWantsLocationData(boolean wantsLocationData) {
        this.mWantsLocationData = wantsLocationData;
    }
}
