package com.brilabex.enginestandin;

import static com.brilabex.enginestandin.Engine.arg;

import android.os.Handler;
import android.os.Looper;

import com.brilabex.sdk.position.GeoCoordinates;
import com.brilabex.sdk.position.GeoPosition;
import com.brilabex.sdk.route.simulator.PositionSimulator;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * GPS logger of the engine stand-in (see {@link Engine}; natives of sdk/position/NmeaLogRecorder
 * and sdk/route/simulator/NmeaLogSimulator): while recording, each position the engine gets is
 * appended to the log file as an NMEA RMC sentence; a replay reads the RMC sentences of a log and
 * makes each, one a second, the simulator's and the engine's position. Replays are kept by
 * simulator: the simulator may start before its native handle is set.
 */
final class NmeaLog {
    private static final long TICK = 1000;
    private static final double KNOTS_PER_KMH = 0.539957;
    private static final Map<PositionSimulator, Replay> sReplays = new HashMap<>();
    private static Writer recording;

    private NmeaLog() {
    }

    static void reset() {
        stopRecording();
        for (Replay replay : sReplays.values()) {
            replay.handler.removeCallbacks(replay);
        }
        sReplays.clear();
    }

    static void startRecording(String path) {
        stopRecording();
        try {
            recording = new FileWriter(path, true);
        } catch (IOException e) {
            recording = null;
        }
    }

    static void stopRecording() {
        if (recording != null) {
            try {
                recording.close();
            } catch (IOException ignored) {
                // the sentences written so far stay
            }
            recording = null;
        }
    }

    /** Called with each engine position (see {@link Navigation#onPosition}). */
    static void record(GeoPosition position) {
        if (recording == null || !position.isValid()) {
            return;
        }
        try {
            recording.write(sentence(position) + "\r\n");
            recording.flush();
        } catch (IOException e) {
            stopRecording();
        }
    }

    static void startReplay(PositionSimulator simulator, String path) {
        stopReplay(simulator);
        List<GeoPosition> positions = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            for (String line; (line = reader.readLine()) != null; ) {
                GeoPosition position = parse(line.trim());
                if (position != null) {
                    positions.add(position);
                }
            }
        } catch (IOException e) {
            // a missing or unreadable log replays nothing
        }
        Replay replay = new Replay(simulator, positions);
        sReplays.put(simulator, replay);
        replay.setState(PositionSimulator.SimulatorState.Playing);
        replay.handler.post(replay);
    }

    static void stopReplay(PositionSimulator simulator) {
        Replay replay = sReplays.remove(simulator);
        if (replay != null) {
            replay.handler.removeCallbacks(replay);
            replay.setState(PositionSimulator.SimulatorState.Stopped);
        }
    }

    /** $GPRMC,hhmmss.ss,A,ddmm.mmmmm,N,dddmm.mmmmm,E,knots,course,ddmmyy,,,A*checksum */
    static String sentence(GeoPosition position) {
        SimpleDateFormat time = new SimpleDateFormat("HHmmss.SS,", Locale.US);
        SimpleDateFormat date = new SimpleDateFormat("ddMMyy", Locale.US);
        time.setTimeZone(TimeZone.getTimeZone("UTC"));
        date.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date now = new Date(System.currentTimeMillis());
        GeoCoordinates coordinates = position.getCoordinates();
        String body = "GPRMC," + time.format(now) + "A,"
                + angle(Math.abs(coordinates.getLatitude()), 2) + (coordinates.getLatitude() < 0 ? ",S," : ",N,")
                + angle(Math.abs(coordinates.getLongitude()), 3) + (coordinates.getLongitude() < 0 ? ",W," : ",E,")
                + String.format(Locale.US, "%.2f,%.1f,", position.getSpeed() * KNOTS_PER_KMH, position.getHeading())
                + date.format(now) + ",,,A";
        return "$" + body + "*" + String.format(Locale.US, "%02X", checksum(body));
    }

    /** The position of a valid RMC sentence whose checksum matches, else null. */
    static GeoPosition parse(String line) {
        int star = line.lastIndexOf('*');
        if (!line.startsWith("$") || star < 0) {
            return null;
        }
        String body = line.substring(1, star);
        try {
            if (Integer.parseInt(line.substring(star + 1).trim(), 16) != checksum(body)) {
                return null;
            }
            String[] fields = body.split(",", -1);
            if (!fields[0].endsWith("RMC") || !"A".equals(fields[2])) {
                return null;
            }
            double latitude = degrees(fields[3], 2) * ("S".equals(fields[4]) ? -1 : 1);
            double longitude = degrees(fields[5], 3) * ("W".equals(fields[6]) ? -1 : 1);
            double speed = fields[7].isEmpty() ? 0 : Double.parseDouble(fields[7]) / KNOTS_PER_KMH;
            double bearing = fields[8].isEmpty() ? 0 : Double.parseDouble(fields[8]);
            return new GeoPosition(new GeoCoordinates(latitude, longitude), speed, bearing);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String angle(double degrees, int width) {
        int whole = (int) degrees;
        return String.format(Locale.US, "%0" + width + "d%08.5f", whole, (degrees - whole) * 60);
    }

    private static double degrees(String field, int width) {
        return Integer.parseInt(field.substring(0, width)) + Double.parseDouble(field.substring(width)) / 60;
    }

    private static int checksum(String body) {
        int sum = 0;
        for (int i = 0; i < body.length(); i++) {
            sum ^= body.charAt(i);
        }
        return sum;
    }

    private static final class Replay implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final PositionSimulator simulator;
        private final List<GeoPosition> positions;
        private int next;

        Replay(PositionSimulator simulator, List<GeoPosition> positions) {
            this.simulator = simulator;
            this.positions = positions;
        }

        @Override
        public void run() {
            if (next >= positions.size()) {
                setState(PositionSimulator.SimulatorState.End);
                return;
            }
            GeoPosition position = positions.get(next++);
            Engine.callBack(simulator, "onSimulatedPositionChanged", arg(GeoPosition.class, position),
                    arg(float.class, (float) next / positions.size()));
            Navigation.onPosition(position);
            handler.postDelayed(this, TICK);
        }

        void setState(int state) {
            Engine.callBack(simulator, "onSimulatedStateChanged", arg(int.class, state));
        }
    }
}
