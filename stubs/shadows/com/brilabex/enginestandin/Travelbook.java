package com.brilabex.enginestandin;

import com.brilabex.sdk.NativeMethodsReceiver;
import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.travelbook.Annotation;
import com.brilabex.sdk.travelbook.Group;
import com.brilabex.sdk.travelbook.Statistics;
import com.brilabex.sdk.travelbook.TravelbookManager;
import com.brilabex.sdk.travelbook.TravelbookManager.TripListener;
import com.brilabex.sdk.travelbook.Trip;

import org.robolectric.shadows.ShadowSystem;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Engine stand-in (see {@link Engine}) for the travelbook: while a trip is recorded, every
 * position the engine gets ({@link Navigation#onPosition}) is added to it. A trip's statistics
 * are computed from its positions (times, great-circle length, car above 25 km/h else on foot);
 * trips are grouped by the day they started. Times are the clock of the Android the app runs on. The SDK's Trip, Group and Statistics objects point
 * at these records through their nativePointer field.
 */
final class Travelbook {
    /** Above this speed (km/h) a trip counts as made by car. */
    private static final double CAR_SPEED = 25;

    static final class Record {
        final String identifier = String.valueOf(Engine.nextId());
        final List<GeoCoordinates> points = new ArrayList<>();
        final List<Long> times = new ArrayList<>();
        final long started = ShadowSystem.currentTimeMillis();
        double maxSpeed;
        String metadata = "";
        boolean recording = true;
    }

    /** What the SDK objects' nativePointer fields point at: a Record or a list of them. */
    private static final Map<Long, Object> sPointers = new LinkedHashMap<>();
    private static final List<Record> sTrips = new ArrayList<>();
    private static Record sCurrent;

    private Travelbook() {
    }

    static void reset() {
        sPointers.clear();
        sTrips.clear();
        sCurrent = null;
    }

    static void onPosition(GeoPosition position) {
        if (sCurrent != null && position.isValid()) {
            sCurrent.points.add(position.getCoordinates());
            sCurrent.times.add(ShadowSystem.currentTimeMillis());
            sCurrent.maxSpeed = Math.max(sCurrent.maxSpeed, position.getSpeed());
        }
    }

    static void start(TravelbookManager manager) {
        if (sCurrent == null) {
            sCurrent = new Record();
            sTrips.add(sCurrent);
            notify(manager, true, sCurrent);
        }
    }

    static void stop(TravelbookManager manager) {
        if (sCurrent != null) {
            Record finished = sCurrent;
            finished.recording = false;
            sCurrent = null;
            notify(manager, false, finished);
        }
    }

    static boolean isRecording() {
        return sCurrent != null;
    }

    /** The trip being recorded, else the last one, else an empty one. */
    static Trip currentTrip() {
        if (sCurrent != null) {
            return trip(sCurrent);
        }
        return sTrips.isEmpty() ? trip(new Record()) : trip(sTrips.get(sTrips.size() - 1));
    }

    static List<Group> groups() {
        Map<String, List<Record>> byDay = new LinkedHashMap<>();
        for (Record record : sTrips) {
            String key = day(record);
            List<Record> records = byDay.get(key);
            if (records == null) {
                records = new ArrayList<>();
                byDay.put(key, records);
            }
            records.add(record);
        }
        List<Group> groups = new ArrayList<>();
        for (Map.Entry<String, List<Record>> entry : byDay.entrySet()) {
            groups.add(pointing(Group.class, entry.getValue()));
        }
        return groups;
    }

    static Statistics allStatistics() {
        return statisticsOf(new ArrayList<>(sTrips));
    }

    static Statistics statisticsOf(List<Record> records) {
        return pointing(Statistics.class, records);
    }

    static Trip trip(Record record) {
        return pointing(Trip.class, record);
    }

    static Object target(long pointer) {
        return sPointers.get(pointer);
    }

    /** The trips a pointer stands for: one trip or a group of them. */
    @SuppressWarnings("unchecked")
    static List<Record> records(long pointer) {
        Object target = target(pointer);
        return target instanceof Record ? Collections.singletonList((Record) target) : (List<Record>) target;
    }

    /** A group is named by the day its trips started. */
    static String day(Record record) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(record.started);
    }

    static Annotation annotation(Record record, boolean start) {
        Annotation annotation = Engine.create(Annotation.class);
        GeoCoordinates coordinates = record.points.isEmpty() ? GeoCoordinates.Invalid
                : record.points.get(start ? 0 : record.points.size() - 1);
        ReflectionHelpers.setField(annotation, "coordinate", coordinates);
        for (String field : new String[]{"iso", "area", "city", "postal", "street", "houseNumber",
                "numberLeft", "numberRight", "roadNumber", "formattedAddress"}) {
            ReflectionHelpers.setField(annotation, field, "");
        }
        return annotation;
    }

    static long startTime(List<Record> records) {
        long start = Long.MAX_VALUE;
        for (Record record : records) {
            start = Math.min(start, record.times.isEmpty() ? record.started : record.times.get(0));
        }
        return records.isEmpty() ? 0 : start;
    }

    static long finishTime(List<Record> records) {
        long finish = 0;
        for (Record record : records) {
            finish = Math.max(finish, record.times.isEmpty() ? record.started : record.times.get(record.times.size() - 1));
        }
        return finish;
    }

    static double distance(List<Record> records) {
        double distance = 0;
        for (Record record : records) {
            for (int i = 1; i < record.points.size(); i++) {
                distance += ShadowGeoCoordinates.distance(record.points.get(i - 1), record.points.get(i));
            }
        }
        return distance;
    }

    /** Seconds spent recording, summed over the trips. */
    static double duration(List<Record> records) {
        double duration = 0;
        for (Record record : records) {
            if (record.times.size() > 1) {
                duration += (record.times.get(record.times.size() - 1) - record.times.get(0)) / 1000.0;
            }
        }
        return duration;
    }

    static List<Integer> transportModes(List<Record> records) {
        List<Integer> modes = new ArrayList<>();
        for (Record record : records) {
            int mode = record.maxSpeed > CAR_SPEED ? TravelbookManager.TransportMode.Car
                    : TravelbookManager.TransportMode.Pedestrian;
            if (!record.points.isEmpty() && !modes.contains(mode)) {
                modes.add(mode);
            }
        }
        return modes;
    }

    static boolean isRecording(List<Record> records) {
        for (Record record : records) {
            if (record.recording) {
                return true;
            }
        }
        return false;
    }

    private static <T> T pointing(Class<T> type, Object target) {
        T sdkObject = Engine.create(type);
        long pointer = Engine.nextId();
        ReflectionHelpers.setField(sdkObject, "nativePointer", pointer);
        sPointers.put(pointer, target);
        return sdkObject;
    }

    /** Tells the manager's TripListeners, as the engine does through JNI. */
    private static void notify(TravelbookManager manager, boolean started, Record record) {
        Trip trip = trip(record);
        NativeMethodsReceiver.NativeCallback<TripListener> callback = (listener, iterator) -> {
            if (started) {
                listener.onTripRecordingStarted(trip);
            } else {
                listener.onTripRecordingFinished(trip);
            }
        };
        Engine.post(() -> ReflectionHelpers.callInstanceMethod(NativeMethodsReceiver.class, manager, "callMethod",
                Engine.arg(Class.class, TripListener.class),
                Engine.arg(NativeMethodsReceiver.NativeCallback.class, callback)));
    }
}
