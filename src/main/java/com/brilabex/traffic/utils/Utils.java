package com.brilabex.traffic.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    public static final class Api {
        private Api() {
        }

        /** Collection needs API 21 (Lollipop) or later. */
        public static boolean isSatisfied() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
        }
    }

    public static final class Permissions {
        private Permissions() {
        }

        public static boolean isPermissionGranted(@NonNull Context context, @NonNull String permission) {
            return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static final class Location {
        private Location() {
        }

        /** The ISO country code of the country whose borders hold the location, or null. */
        @Nullable
        public static String getCountryCode(@Nullable Geometry geometry, @NonNull android.location.Location location) {
            return geometry == null ? null : geometry.getCountryCode(location.getLongitude(), location.getLatitude());
        }

        /** Asks the platform geocoder (it may use the network); null when it has no answer. */
        @Nullable
        public static String getCountryCodeUsingGeocoder(@NonNull Context context, @NonNull android.location.Location location) {
            if (!Geocoder.isPresent()) {
                return null;
            }
            try {
                List<Address> addresses = new Geocoder(context, Locale.ENGLISH)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    return addresses.get(0).getCountryCode();
                }
            } catch (IOException | IllegalArgumentException e) {
                // no geocoder answer: no country
            }
            return null;
        }
    }

    /**
     * Country borders read from the asset {@value #ASSET}: one polygon ring a line, as the country
     * code followed by "longitude latitude" pairs separated by commas, in WGS 84 (SRID 4326).
     */
    public static final class Geometry {
        static final String ASSET = "country_borders.txt";
        private static final int SRID_WGS84 = 4326;

        private final List<String> mCodes = new ArrayList<>();
        private final List<double[]> mRings = new ArrayList<>();

        public interface OnGeometryReadyListener {
            void onGeometryReady(Geometry geometry);

            void onGeometryFailed();
        }

        private Geometry() {
        }

        /** Loads the borders on a background thread and tells the listener on that thread. */
        public static void obtainAsync(@NonNull AssetManager assets, int srid, @NonNull OnGeometryReadyListener listener) {
            new Thread(() -> {
                Geometry geometry = null;
                if (srid == SRID_WGS84) {
                    try {
                        geometry = read(assets);
                    } catch (IOException | RuntimeException e) {
                        geometry = null;
                    }
                }
                if (geometry != null) {
                    listener.onGeometryReady(geometry);
                } else {
                    listener.onGeometryFailed();
                }
            }, "Geometry").start();
        }

        private static Geometry read(AssetManager assets) throws IOException {
            Geometry geometry = new Geometry();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(ASSET), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    line = line.trim();
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    int space = line.indexOf(' ');
                    String[] points = line.substring(space + 1).split(",");
                    double[] ring = new double[points.length * 2];
                    for (int i = 0; i < points.length; i++) {
                        String[] lonLat = points[i].trim().split("\\s+");
                        ring[2 * i] = Double.parseDouble(lonLat[0]);
                        ring[2 * i + 1] = Double.parseDouble(lonLat[1]);
                    }
                    geometry.mCodes.add(line.substring(0, space));
                    geometry.mRings.add(ring);
                }
            }
            return geometry.mRings.isEmpty() ? null : geometry;
        }

        @Nullable
        String getCountryCode(double lon, double lat) {
            for (int r = 0; r < mRings.size(); r++) {
                if (contains(mRings.get(r), lon, lat)) {
                    return mCodes.get(r);
                }
            }
            return null;
        }

        /** Even-odd rule: a ray to the east crosses the ring's edges an odd number of times. */
        private static boolean contains(double[] ring, double x, double y) {
            boolean inside = false;
            int n = ring.length / 2;
            for (int i = 0, j = n - 1; i < n; j = i++) {
                double xi = ring[2 * i], yi = ring[2 * i + 1], xj = ring[2 * j], yj = ring[2 * j + 1];
                if ((yi > y) != (yj > y) && x < (xj - xi) * (y - yi) / (yj - yi) + xi) {
                    inside = !inside;
                }
            }
            return inside;
        }
    }
}
