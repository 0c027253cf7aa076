/*
 * Answers which country a position lies in, using country outlines stored in the asset fcd.dat.
 * init reads the asset on a background AsyncTask into a JTS STR-tree of polygons indexed by
 * bounding box. The geometry is stored only when that task finishes on the main thread, so
 * getCountryCode returns null before a successful load. A lookup narrows candidates by bounding
 * box and then tests polygon containment.
 */
package com.brilabex.aura.utils;

import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.util.Log;

import com.brilabex.aura.data.LongPosition;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Envelope;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LinearRing;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.geom.Polygon;
import com.vividsolutions.jts.geom.PrecisionModel;
import com.vividsolutions.jts.index.strtree.STRtree;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

public class MapDownloadHelper {
    /**
     * Created lazily by getInstance; the null check is repeated inside the lock so that two
     * simultaneous first calls do not both create one.
     */
    private static MapDownloadHelper sInstance;
    /**
     * Null until a load succeeds.
     */
    private Geometry mGeometry;

    public static MapDownloadHelper getInstance() {
        if (sInstance == null) {
            synchronized (MapDownloadHelper.class) {
                if (sInstance == null) {
                    sInstance = new MapDownloadHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Each call starts a new load, and whichever load finishes successfully last is kept.
     */
    public void init(AssetManager assetManager) {
        Geometry.obtainAsync(assetManager, new Geometry.OnGeometryReadyListener() {
            @Override
            public void onGeometryReady(Geometry geometry) {
                mGeometry = geometry;
            }

            // Failure leaves mGeometry as it was, so lookups still return null if no load has
            // succeeded.
            @Override
            public void onGeometryFailed() {

            }
        });
    }

    public String getCountryCode(LongPosition position) {
        // A null or invalid position returns null without a lookup.
        return mGeometry == null || position == null || !position.isValid() ? null : mGeometry.getCountryCode(position);
    }

    private static class Geometry {

        private final GeometryFactory mGeometryFactory;
        private STRtree mTree;

        private Geometry(int SRID) {
            mGeometryFactory = new GeometryFactory(new PrecisionModel(), SRID);
        }

        public static void obtainAsync(AssetManager assetManager, OnGeometryReadyListener onLoadingListener) {
            // SRID 4326 tags the created geometries as WGS 84.
            final Geometry geometry = new Geometry(4326);
            InputStream stream = null;
            try {
                stream = assetManager.open("fcd.dat");
            } catch (IOException e) {
                Log.w("MapDownloadHelper", "can't load geometry data file (fcd.dat) from assets");
            }
            // A failed open leaves the stream null, and loadWorldPolygons then reports failure at
            // once without starting a task.
            geometry.loadWorldPolygons(stream, onLoadingListener);
        }

        private void loadWorldPolygons(final InputStream inputStream, final OnGeometryReadyListener onLoadingListener) {
            if (inputStream == null) {
                onLoadingListener.onGeometryFailed();
                return;
            }
            new AsyncTask<InputStream, Void, STRtree>() {

                @Override
                protected STRtree doInBackground(InputStream... inputStreams) {
                    STRtree result = null;
                    try {
                        // Each stream begins with a 4-byte little-endian count of the bytes after
                        // it. getSize consumes those bytes, so readData copies only the body into
                        // a buffer of that size.
                        int size = 0;
                        for (InputStream in : inputStreams) {
                            size += getSize(in);
                        }
                        final ByteBuffer byteBuffer = ByteBuffer.allocate(size);
                        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                        for (InputStream in : inputStreams) {
                            readData(in, byteBuffer);
                        }
                        result = generateWorldPolygons(mGeometryFactory, byteBuffer);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        // Streams are closed whether parsing succeeded or not.
                        for (InputStream in : inputStreams) {
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return result;
                }

                @Override
                protected void onPostExecute(STRtree result) {
                    // Runs on the main thread; a null result from an I/O error becomes
                    // onGeometryFailed.
                    if (result != null) {
                        mTree = result;
                        onLoadingListener.onGeometryReady(Geometry.this);
                    } else {
                        onLoadingListener.onGeometryFailed();
                    }
                }

                private int getSize(InputStream in) throws IOException {
                    final byte[] len = new byte[4];
                    in.read(len);
                    ByteBuffer byteBuffer = ByteBuffer.wrap(len);
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    return byteBuffer.getInt(0);
                }

                private void readData(InputStream in, ByteBuffer byteBuffer) throws IOException {
                    byte[] tmp = new byte[8192];
                    int readed;
                    while ((readed = in.read(tmp)) != -1) {
                        byteBuffer.put(tmp, 0, readed);
                    }
                }

                // After the length comes an int country count. Each country has a 3-byte code and
                // an int polygon count, and each polygon has an int coordinate count followed by x
                // and y doubles. Example: one country with one 5-point ring takes 4 + 3 + 4 + 4 +
                // 5 × 16 = 95 bytes.
                private STRtree generateWorldPolygons(GeometryFactory geometryFactory, ByteBuffer byteBuffer) {
                    STRtree strtree = new STRtree();

                    ((Buffer) byteBuffer).position(0);
                    // readData left the position at the end, so parsing starts again from zero.
                    final int countries = byteBuffer.getInt();
                    for (int i = 0; i < countries; ++i) {
                        //reading country
                        final byte[] country = new byte[3];
                        byteBuffer.get(country);
                        // Decoded with the platform default charset.
                        final String countryCode = new String(country);

                        final int polygons = byteBuffer.getInt();
                        for (int j = 0; j < polygons; ++j) {
                            final int coordSize = byteBuffer.getInt();
                            final Coordinate[] coordinates = new Coordinate[coordSize];

                            //reading coordinates
                            for (int k = 0; k < coordSize; ++k) {
                                final double x = byteBuffer.getDouble();
                                final double y = byteBuffer.getDouble();
                                coordinates[k] = new Coordinate(x, y);
                            }

                            // JTS accepts only closed rings of at least four points, so each ring
                            // must repeat its first coordinate as its last.
                            final LinearRing linearRing = geometryFactory.createLinearRing(coordinates);
                            final Polygon polygon = geometryFactory.createPolygon(linearRing);
                            final CountryPolygon countryPolygon = new CountryPolygon(countryCode, polygon);
                            Envelope envelopeInternal = polygon.getEnvelopeInternal();
                            // Polygons are indexed by bounding box only; containment is tested in
                            // getCountryCode.
                            strtree.insert(envelopeInternal, countryPolygon);
                        }
                    }
                    // After build() the tree takes no more inserts.
                    strtree.build();
                    return strtree;
                }


            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, inputStream);
        }

        private String getCountryCode(LongPosition position) {
            if (mTree == null) {
                return null;
            }
            final Point point = mGeometryFactory.createPoint(new Coordinate(position.getDoubleX(), position.getDoubleY()));
            // Candidates are the polygons whose bounding box holds the point, so neighbouring
            // countries can appear.
            List result = mTree.query(point.getEnvelopeInternal());
            if (result.size() == 0) {
                return null;
            }
            int i = 0;
            // Example: with candidates A and B and the point in neither, B's code is returned; a
            // lone candidate is returned without a containment test.
            for (; i < result.size() - 1; ++i) {
                CountryPolygon polygon = (CountryPolygon) result.get(i);
                if (polygon.getPolygon().contains(point)) {
                    return polygon.getCountryCode();
                }
            }
            // no earlier candidate contains the point, fall back to the last one
            return ((CountryPolygon) result.get(i)).getCountryCode();
        }

        interface OnGeometryReadyListener {
            void onGeometryReady(Geometry geometry);

            void onGeometryFailed();
        }

        /**
         * Keeps the three-byte code with its polygon so that tree query results yield the code.
         */
        private class CountryPolygon {
            private final Polygon mPolygon;
            private final String mCountryCode;

            private CountryPolygon(String countryCode, Polygon polygon) {
                mCountryCode = countryCode;
                mPolygon = polygon;
            }

            private String getCountryCode() {
                return mCountryCode;
            }

            private Polygon getPolygon() {
                return mPolygon;
            }
        }
    }
}
