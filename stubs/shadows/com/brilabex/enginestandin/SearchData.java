package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import android.os.Parcelable;

import com.brilabex.sdk.places.LocationInfo;
import com.brilabex.sdk.places.Place;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.search.ContactSearchResult;
import com.brilabex.sdk.search.CustomPoiSearchResult;
import com.brilabex.sdk.search.FavoriteSearchResult;
import com.brilabex.sdk.search.HighlightedText;
import com.brilabex.sdk.search.HistorySearchResult;
import com.brilabex.sdk.search.ResultNames;
import com.brilabex.sdk.search.ReverseSearchResult;
import com.brilabex.sdk.search.SearchRequest;
import com.brilabex.sdk.search.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Search data of the engine stand-in (see {@link Engine}): the places the app gave the engine
 * (history, favourites, its own POIs, contacts), searched by text, by position (reverse
 * geocoding) and, for visited POIs, by category.
 */
final class SearchData {
    /** How near a place must lie to be found at a position, in metres. */
    static final double NEAR = 100;

    static final class Entry {
        int id;
        final int kind;
        final String title;
        final String subtitle;
        final GeoCoordinates position;
        final int category;
        final long timestamp;
        final Parcelable payload;

        Entry(int kind, String title, String subtitle, GeoCoordinates position, int category, long timestamp, Parcelable payload) {
            this.kind = kind;
            this.title = title == null ? "" : title;
            this.subtitle = subtitle == null ? "" : subtitle;
            this.position = position;
            this.category = category;
            this.timestamp = timestamp;
            this.payload = payload;
        }
    }

    private static final Map<Integer, Entry> sEntries = new LinkedHashMap<>();
    private static int sLastId;

    private SearchData() {
    }

    static void reset() {
        sEntries.clear();
    }

    static int add(Entry entry) {
        entry.id = ++sLastId;
        sEntries.put(entry.id, entry);
        return entry.id;
    }

    /** Removes the entry if it is of that kind. */
    static void remove(int kind, int id) {
        Entry entry = sEntries.get(id);
        if (entry != null && entry.kind == kind) {
            sEntries.remove(id);
        }
    }

    /**
     * Entries whose words begin with every word of the input, nearest to the request's position
     * first (else in the order added), at most maxResults.
     */
    static List<SearchResult> search(SearchRequest request) {
        String[] words = request.input.trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<Entry> found = new ArrayList<>();
        for (Entry entry : sEntries.values()) {
            if (!request.input.trim().isEmpty() && matches(entry, words)) {
                found.add(entry);
            }
        }
        if (request.position != null && request.position.isValid()) {
            Collections.sort(found, Comparator.comparingDouble(entry -> entry.position == null || !entry.position.isValid()
                    ? Double.MAX_VALUE : ShadowGeoCoordinates.distance(entry.position, request.position)));
        }
        List<SearchResult> results = new ArrayList<>();
        for (Entry entry : found.subList(0, Math.min(found.size(), Math.max(0, request.maxResults)))) {
            results.add(result(entry, words));
        }
        return results;
    }

    private static boolean matches(Entry entry, String[] words) {
        for (String word : words) {
            if (highlights(entry.title, word).isEmpty() && highlights(entry.subtitle, word).isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** Start and length of each word of the text that begins with the searched word. */
    private static List<HighlightedText.HighlightInfo> highlights(String text, String word) {
        List<HighlightedText.HighlightInfo> ranges = new ArrayList<>();
        String lower = text.toLowerCase(Locale.ROOT);
        for (int at = lower.indexOf(word); at >= 0; at = lower.indexOf(word, at + 1)) {
            if (at == 0 || !Character.isLetterOrDigit(lower.charAt(at - 1))) {
                ranges.add(new HighlightedText.HighlightInfo(at, word.length()));
            }
        }
        return ranges;
    }

    private static HighlightedText highlighted(String text, String[] words) {
        List<HighlightedText.HighlightInfo> ranges = new ArrayList<>();
        for (String word : words) {
            ranges.addAll(highlights(text, word));
        }
        return new HighlightedText(text, ranges);
    }

    private static SearchResult result(Entry entry, String[] words) {
        HighlightedText title = highlighted(entry.title, words);
        HighlightedText subtitle = highlighted(entry.subtitle, words);
        switch (entry.kind) {
            case SearchResult.ResultType.History:
                return Engine.create(HistorySearchResult.class, arg(HighlightedText.class, title), arg(HighlightedText.class, subtitle),
                        arg(int.class, entry.category), arg(GeoCoordinates.class, entry.position), arg(long.class, entry.timestamp),
                        arg(Parcelable.class, entry.payload));
            case SearchResult.ResultType.Favorite:
                return Engine.create(FavoriteSearchResult.class, arg(HighlightedText.class, title), arg(HighlightedText.class, subtitle),
                        arg(GeoCoordinates.class, entry.position), arg(Parcelable.class, entry.payload));
            case SearchResult.ResultType.CustomPoi:
                return Engine.create(CustomPoiSearchResult.class, arg(HighlightedText.class, title), arg(HighlightedText.class, subtitle),
                        arg(GeoCoordinates.class, entry.position), arg(Parcelable.class, entry.payload));
            default:
                return Engine.create(ContactSearchResult.class, arg(HighlightedText.class, title), arg(HighlightedText.class, subtitle),
                        arg(GeoCoordinates.class, entry.position), arg(Parcelable.class, entry.payload));
        }
    }

    /** Places within {@link #NEAR} metres, nearest first, named by the street and city given. */
    static List<ReverseSearchResult> near(GeoCoordinates position) {
        List<Entry> found = within(position, NEAR, -1);
        List<ReverseSearchResult> results = new ArrayList<>();
        for (Entry entry : found) {
            ResultNames names = Engine.create(ResultNames.class, arg(String.class, null), arg(String.class, entry.subtitle),
                    arg(String.class, entry.title), arg(String.class, null));
            results.add(Engine.create(ReverseSearchResult.class, arg(GeoCoordinates.class, entry.position), arg(ResultNames.class, names)));
        }
        return results;
    }

    /** The street of the nearest place within {@link #NEAR} metres, as {@link #near} names it, else "". */
    static String street(GeoCoordinates position) {
        List<Entry> found = within(position, NEAR, -1);
        return found.isEmpty() ? "" : found.get(0).title;
    }

    /** Visited POIs of the category within the radius, nearest first. */
    static List<Place> places(GeoCoordinates position, int category, int radius, int limit) {
        List<Entry> found = within(position, radius, category);
        List<Place> places = new ArrayList<>();
        for (Entry entry : found.subList(0, Math.min(found.size(), limit))) {
            Map<Integer, List<String>> data = new HashMap<>();
            data.put(LocationInfo.LocationType.Address, Collections.singletonList(entry.subtitle));
            LocationInfo locationInfo = Engine.create(LocationInfo.class, arg(Map.class, data));
            places.add(Engine.create(Place.class, arg(String.class, String.valueOf(entry.id)), arg(String.class, entry.title),
                    arg(String.class, ""), arg(GeoCoordinates.class, entry.position), arg(LocationInfo.class, locationInfo),
                    arg(int.class, entry.category), arg(int.class, 0), arg(String.class, "")));
        }
        return places;
    }

    /** Entries with a position within the distance (of the category, unless it is -1), nearest first. */
    private static List<Entry> within(GeoCoordinates position, double distance, int category) {
        List<Entry> found = new ArrayList<>();
        for (Entry entry : sEntries.values()) {
            if (entry.position != null && entry.position.isValid() && (category < 0 || (entry.kind == SearchResult.ResultType.History && entry.category == category))
                    && ShadowGeoCoordinates.distance(entry.position, position) <= distance) {
                found.add(entry);
            }
        }
        Collections.sort(found, Comparator.comparingDouble(entry -> ShadowGeoCoordinates.distance(entry.position, position)));
        return found;
    }
}
