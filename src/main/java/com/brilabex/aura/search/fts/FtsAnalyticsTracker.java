/*
 * Records search-screen analytics events. UI code feeds state in through the setters and
 * `voiceSearchExit`. Each event method builds an attribute provider for the logger. Fields such as
 * `mSearchText` and `mVoiceSearchSize` are read when `fillAttributes` runs, not captured when the
 * event method is called; the final parameters are captured at call time. `searchingStart` stores
 * a start time that `searchingStop` and `onSearchClicked` subtract to report load time.
 * `mMovement` carries the bottom-sheet direction from one call to the next.
 */
package com.brilabex.aura.search.fts;

import android.content.Context;

import com.brilabex.aura.analytics.InfinarioAnalyticsLogger;
import com.brilabex.aura.analytics.providers.SimpleRouteInfoInfinarioProvider;
import com.brilabex.aura.map.PositionInfo;
import com.brilabex.aura.poi.PoiManager;
import com.brilabex.aura.route.DemoManager;
import com.brilabex.aura.search.fts.data.ContactResult;
import com.brilabex.aura.search.fts.data.FavoriteResult;
import com.brilabex.aura.search.fts.data.RecentResult;
import com.brilabex.aura.search.fts.data.SearchResult;

import java.util.Map;

public class FtsAnalyticsTracker {

    private final Context mContext;
    /**
     * Epoch milliseconds set by `searchingStart`. It is zero until then, so a load time reported
     * before any start equals the whole current epoch time.
     */
    private long mSearchStartingTime;
    private String mSource;

    private boolean mHasMapInstalled;

    /**
     * Character count of the last voice-search result. Zero means no voice input; comparing it
     * with the length of `mSearchText` tells whether the spoken text was kept as is.
     */
    private int mVoiceSearchSize;
    private boolean mScrolled;
    private boolean mHasHistory;
    /**
     * Initialized empty and reset by `searchStart`; its length decides the "searched" yes/no flag
     * and the "type" attribute.
     */
    private String mSearchText;

    /**
     * Last reported bottom-sheet direction, starting at "swipe up"; a "move" event flips it.
     */
    private String mMovement;

    public FtsAnalyticsTracker(Context context) {
        mContext = context;
        mSearchText = "";
        mMovement = "swipe up";
    }

    public void setSource(String source) {
        mSource = source;
    }

    public void setMapInstalled(boolean mapInstalled) {
        mHasMapInstalled = mapInstalled;
    }

    public void setScrolled(boolean scrolled) {
        mScrolled = scrolled;
    }

    public void setHasHistory(boolean hasHistory) {
        mHasHistory = hasHistory;
    }

    public void setSearchText(String searchText) {
        mSearchText = searchText;
    }

    public void searchStart() {
        // Clears the text, so each new screen visit reports "searched" as no until `setSearchText`
        // is called.
        mSearchText = "";
        InfinarioAnalyticsLogger.getInstance(mContext).track("Search screen", new SimpleRouteInfoInfinarioProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                super.fillAttributes(attributes);
                attributes.put("action", "enter");
                // The "source" attribute is only added once `setSource` has given a non-null
                // value.
                if (mSource != null) {
                    attributes.put("source", mSource);
                }
                attributes.put("has maps", mHasMapInstalled ? "yes" : "no");
            }
        });
    }

    public void searchExit(String exit) {
        // Delegates with no selection, so "string selected" is put as null.
        searchExit(exit, null);
    }

    public void searchExit(final String exit, final String searchResult) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("Search screen", new SimpleRouteInfoInfinarioProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                super.fillAttributes(attributes);
                attributes.put("action", "exit");
                attributes.put("exit", exit);
                attributes.put("string selected", searchResult);
                attributes.put("searched", mSearchText.length() > 0 ? "yes" : "no");
                attributes.put("history shown", mHasHistory ? "yes" : "no");
            }
        });

        // The voice follow-up is only logged when voice input happened. "post action" is
        // "searched" if the text length still equals the spoken length, otherwise "edit"; for
        // example, 8 spoken characters edited to 10 gives "edit".
        if (mVoiceSearchSize > 0) {
            InfinarioAnalyticsLogger.getInstance(mContext).track("Voice search", new InfinarioAnalyticsLogger.AttributeProvider() {
                @Override
                public void fillAttributes(Map<String, Object> attributes) {
                    attributes.put("post action", mVoiceSearchSize == mSearchText.length() ? "searched" : "edit");
                }
            });
        }
    }

    /**
     * Marks the start time that `searchingStop` and `onSearchClicked` subtract from.
     */
    public void searchingStart() {
        mSearchStartingTime = System.currentTimeMillis();
    }

    public void searchingStop(final int countOfResults) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("Searching", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                attributes.put("action", "search");
                attributes.put("number of characters written", mSearchText.length());
                attributes.put("string written", mSearchText);
                attributes.put("number of suggestions", countOfResults);
                // Elapsed time is computed when the provider fills its attributes, not when
                // `searchingStop` was called.
                attributes.put("time to load suggestions (ms)", System.currentTimeMillis() - mSearchStartingTime);
            }
        });
    }

    public void onSearchClosed(final String origin) {
        // Uses the plain attribute provider, so the attributes that
        // `SimpleRouteInfoInfinarioProvider` adds through its `fillAttributes` in `searchStart`
        // and `searchExit` are not part of this event.
        InfinarioAnalyticsLogger.getInstance(mContext).track("Search screen", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                attributes.put("source", origin);
                attributes.put("action", "move");
                attributes.put("searched", mSearchText.length() > 0 ? "yes" : "no");
                attributes.put("history shown", mHasHistory ? "yes" : "no");
            }
        });
    }

    public void onSearchClicked(final int countOfResults) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("Searching", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                attributes.put("action", "enter");
                attributes.put("number of characters written", mSearchText.length());
                attributes.put("string written", mSearchText);
                attributes.put("number of suggestions", countOfResults);
                attributes.put("time to load suggestions (ms)", System.currentTimeMillis() - mSearchStartingTime);
            }
        });
    }

    /**
     * Derives the source from the result's class and the category from its tracking type, then
     * logs both together with the click details.
     */
    public void onResultClicked(final int position, final int countOfResults, final boolean searchedByEnter, SearchResult result, final String searchPosition) {
        String source;

        // The checks run in this order, and the first `instanceof` that matches decides the
        // source.
        if (result instanceof RecentResult) {
            source = "history";
        } else if (result instanceof FavoriteResult) {
            source = "favorites";
        } else if (result instanceof ContactResult) {
            source = "contacts";
        } else {
            source = "other";
        }

        final String category;

        // Any tracking type other than "home", "work" or "POI" is reported as "address".
        if ("home".equals(result.getTrackingType())) {
            category = "home";
        } else if ("work".equals(result.getTrackingType())) {
            category = "work";
        } else if ("POI".equals(result.getTrackingType())) {
            // A POI's category is reduced to its main group by a native lookup and then named. For
            // example, group 314 gives "Petrol Station", and any group not listed gives "address".
            final int mainGroupId = PoiManager.nativeGetPoiGroupIdByCategoryId(result.getCategoryId());
            switch (mainGroupId) {
                case 314:
                    category = "Petrol Station";
                    break;
                case 311:
                    category = "Emergency ";
                    break;
                case 301:
                    category = "Eating and Drinking";
                    break;
                case 315:
                    category = "Bank & ATMs";
                    break;
                case 302:
                    category = "Accommodations";
                    break;
                case 304:
                    category = "Transportation";
                    break;
                case 303:
                    category = "Shopping ";
                    break;
                case 305:
                    category = "Tourist Attractions";
                    break;
                case 306:
                    category = "Entertainment & Social life";
                    break;
                case 307:
                    category = "Services & Education";
                    break;
                case 313:
                    category = "Parking";
                    break;
                case 309:
                    category = "Vehicle Services";
                    break;
                case 308:
                    category = "Sports";
                    break;
                default:
                    category = "address";
                    break;
            }
        } else {
            category = "address";
        }

        trackSearchingEvent(position, countOfResults, searchedByEnter, category, source, result.getTrackingTitle(), searchPosition);
    }

    private void trackSearchingEvent(final int position, final int countOfResults, final boolean searchedByEnter, final String category, final String source, final String trackingTitle, final String searchPosition) {
        InfinarioAnalyticsLogger.getInstance(mContext).track("Searching", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                final int searchLength = mSearchText.length();
                // "speak" when the whole current text came from voice (voice size equals text
                // length), "write" for any other non-empty text, "none" for empty. For example,
                // voice 5 with text 5 gives "speak", and voice 5 with text 7 gives "write".
                attributes.put("type", mVoiceSearchSize > 0 && mVoiceSearchSize == searchLength ? "speak" : (searchLength > 0 ? "write" : "none"));
                attributes.put("number of characters written", searchLength);
                // Position is zero-based. Position 0 is reported as the string "1 - enter" and any
                // other position as the integer position + 1 (2 becomes 3), so the value is either
                // a String or an Integer.
                attributes.put("rank of tapped suggestion", position == 0 ? "1 - enter" : position + 1);
                attributes.put("number of suggestions", countOfResults);
                attributes.put("action", searchedByEnter ? "enter" : "tap");
                attributes.put("category of tapped suggestion", category);
                attributes.put("source of tapped suggestion", source);
                // While the demo is stopped, the rounded vehicle speed, floored at zero, is sent
                // as a Long; otherwise the string "route preview" is sent.
                attributes.put("speed", DemoManager.isStopped() ? Math.max(0L, Math.round(PositionInfo.nativeGetCurrentVehicleSpeed())) : "route preview");
                attributes.put("search position", searchPosition);
                attributes.put("string selected", trackingTitle);
                attributes.put("string written", mSearchText);
                attributes.put("scrolled", mScrolled ? "yes" : "no");
            }
        });
    }

    public void voiceSearchStart() {
        InfinarioAnalyticsLogger.getInstance(mContext).track("Voice search", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                attributes.put("action", "enter");
            }
        });
    }

    public void voiceSearchExit(final int voiceSearchSize) {
        // Stored before tracking so that later exit, clear and result-click events can compare it
        // with the text length. Nothing else in this class changes it.
        mVoiceSearchSize = voiceSearchSize;
        InfinarioAnalyticsLogger.getInstance(mContext).track("Voice search", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                attributes.put("action", "exit");
                // A size of zero is reported as "blank".
                attributes.put("result", mVoiceSearchSize > 0 ? "success" : "blank");
                attributes.put("number of chars", mVoiceSearchSize);
            }
        });
    }

    public void poiPanelClicked(final String poiPanelName) {
        // A null panel name produces no event.
        if (poiPanelName != null) {
            InfinarioAnalyticsLogger.getInstance(mContext).track("POI panel", new InfinarioAnalyticsLogger.AttributeProvider() {
                @Override
                public void fillAttributes(Map<String, Object> attributes) {
                    attributes.put("category enter", poiPanelName);
                }
            });
        }
    }

    public void mapWithResultsClicked(String action) {
        final String localCopyOfAction = action;
        InfinarioAnalyticsLogger.getInstance(mContext).track("Search screen - Map actions", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                attributes.put("action", localCopyOfAction);
            }
        });
    }

    /**
     * `synchronized` because this method reads and writes `mMovement`. "move" toggles between
     * "swipe up" and "swipe down", and any other value replaces it. For example, from the initial
     * "swipe up", a first "move" logs "swipe down" and a second logs "swipe up".
     */
    public synchronized void poiBottomSheetAction(String movement) {
        if ("move".equals(movement)) {
            if ("swipe up".equals(mMovement)) {
                mMovement = "swipe down";
            } else {
                mMovement = "swipe up";
            }
        } else {
            mMovement = movement;
        }
        // Copied so the provider logs this call's direction even if a later call changes
        // `mMovement` before the attributes are filled.
        final String localCopyOfMovement = mMovement;

        InfinarioAnalyticsLogger.getInstance(mContext).track("Search screen - Bottom sheet", new InfinarioAnalyticsLogger.AttributeProvider() {
            @Override
            public void fillAttributes(Map<String, Object> attributes) {
                attributes.put("action", localCopyOfMovement);
            }
        });
    }

    public void clearButtonClicked() {
        // Only logged when a voice search has returned characters; clearing does not reset
        // `mVoiceSearchSize`.
        if (mVoiceSearchSize != 0) {
            InfinarioAnalyticsLogger.getInstance(mContext).track("Voice search", new InfinarioAnalyticsLogger.AttributeProvider() {
                @Override
                public void fillAttributes(Map<String, Object> attributes) {
                    attributes.put("post action", "delete");
                }
            });
        }
    }
}
