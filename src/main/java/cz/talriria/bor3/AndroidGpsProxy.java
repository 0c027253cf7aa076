/*
 * Bridges Android location services to native code. startLocationListener asks once for the GPS
 * settings screen if the GPS provider is off, then posts a runnable that registers this object for
 * GPS location updates and satellite status callbacks. stopLocationListener posts the matching
 * removal. Each fix is forwarded through natOnLocationReceived with a bit mask of which optional
 * fields are real, and each satellite status event rebuilds the native satellite list before
 * natOnStatusChanged reports it. The lm field, set on start and cleared on stop, gates satellite
 * polling, while listenersAdded keeps registration from repeating.
 */
package cz.talriria.bor3;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * Class that proxy requests from native code to get LocationListener from
 * Android.
 * 
 */
public class AndroidGpsProxy implements LocationListener, GpsStatus.Listener {

   private static final Log sLog = new Log(
         AndroidGpsProxy.class.getSimpleName(), false, false);

   /**
    * Minimum time between GPS updates passed to requestLocationUpdates, in milliseconds, so 1000
    * asks for at most one fix per second.
    */
   private static final int LOCATION_UPDATE_INTERVAL = 1000;
   
   /**
    * 0 means the location listener will use every change.
    */
   private static final int LOCATION_UPDATE_DISTANCE = 0;

   /**
    * Set once the settings screen has been requested, so repeated starts with GPS still off do not
    * reopen it; nothing here resets it.
    */
   boolean settingsShown = false;
   
   /**
    * Written only inside the posted runnables: true after registration and false after removal, so
    * a second start before a stop does not register twice.
    */
   boolean listenersAdded = false;
   
   /**
    * Passed back into getGpsStatus on each satellite event so the previous object can be filled
    * again instead of a new one being built.
    */
   private GpsStatus status = null;
   
   /**
    * Non-null only between start and stop; onGpsStatusChanged drops satellite events while it is
    * null.
    */
   private LocationManager lm = null;

   /**
    * Post a message that register location listeners loop in BorApp.
    * Request their updates asynchronously (post handler message to main thread)
    */
   public void startLocationListener() {
      LocationManager locManager;
      locManager = (LocationManager) BorApplication.getInstance().getSystemService(
            Context.LOCATION_SERVICE);
      lm = locManager;
      
      sLog.d("Posting request to start LocationListeners: "+locManager.getAllProviders());
      try {
         // Registration is still posted when GPS is disabled, so the listeners are in place if the
         // user turns it on.
         if (!locManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (!settingsShown) {
               settingsShown = true;
               BorApplication.getInstance().showGpsSettings();
            }
         }
         // The listeners are added later, on whatever runs the posted runnable, so this method
         // returns before registration happens and the outer catch only covers work up to the
         // post.
         BorApplication.getInstance().postRunnable(new Runnable() {
            @Override
            public void run() {
               try {
                  sLog.d("AndroidGpsProxy to register LocationListeners");
                  if (!listenersAdded) {
                     LocationManager lm = (LocationManager)BorApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
                     // Location updates are requested only if the device lists a GPS provider, but
                     // the status listener is added either way.
                     if (lm.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
                        lm.requestLocationUpdates(
                              LocationManager.GPS_PROVIDER,
                              LOCATION_UPDATE_INTERVAL,
                              LOCATION_UPDATE_DISTANCE,
                              AndroidGpsProxy.this);
                     }
                     lm.addGpsStatusListener(AndroidGpsProxy.this);
                     sLog.d("GpsStatusListener added");
                     listenersAdded = true;
                  }
                  sLog.i("listeners added");
               } catch (Exception e) {
                  sLog.e(e.getMessage());
               }
            }
         });
      } catch (Exception e) {
         sLog.e("Exception in requestLocationUpdates: " + e.getMessage());
      }
   }

   /**
    * Post a message that unregister loop in BorApp.
    * Unregister their updates asynchronously (post handler message to main thread)
    */
   public void stopLocationListener() {
      // Clearing lm here stops satellite processing at once, even though the listeners are only
      // removed later when the runnable runs.
      lm = null;
      sLog.d("Posting request to stop LocationListeners");
      BorApplication.getInstance().postRunnable(new Runnable() {
         @Override
         public void run() {
            listenersAdded = false;
            sLog.i("AndroidGpsProxy removing all LocationListeners");
            LocationManager lm = (LocationManager) BorApplication.getInstance().getSystemService(
                  Context.LOCATION_SERVICE);
            lm.removeGpsStatusListener(AndroidGpsProxy.this);
            lm.removeUpdates(AndroidGpsProxy.this);
         }
      });
   }
   
   @Override
   public void onGpsStatusChanged(int event) {
      // Every event is logged or processed and then passed to natOnStatusChanged, except a
      // satellite event arriving while lm is null, which returns without notifying native code.
      switch (event) {
      case GpsStatus.GPS_EVENT_STARTED:
         sLog.d("onGpsStatusChanged - GPS_EVENT_STARTED");
         break;
      case GpsStatus.GPS_EVENT_STOPPED:
         sLog.d("onGpsStatusChanged - GPS_EVENT_STOPPED");
         break;
      case GpsStatus.GPS_EVENT_FIRST_FIX:
         sLog.d("onGpsStatusChanged - GPS_EVENT_FIRST_FIX");
         break;
      case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
         if (lm != null) {
            status = lm.getGpsStatus(status);
            
            Iterable<GpsSatellite> satellites = status.getSatellites();
            
            int used = 0;
            int count = 0;
            //clear all satellite data
            natAddSatData(0, 0, -1, 0, false);
            for(GpsSatellite sat: satellites) {
               natAddSatData((int)sat.getAzimuth(), (int)sat.getElevation(),
                     sat.getPrn(), (int)sat.getSnr(), sat.usedInFix());
               count++;
               if (sat.usedInFix()) {
                  used++;
               }
            }
            // Sends the number of satellites with usedInFix true, e.g. 8 visible with 5 in the fix
            // gives 5.
            natSetUsedSatelliteCount(used);
         } else {
            return;
         }
         break;
      }
      
      natOnStatusChanged(event);
   }

   @Override
   public void onLocationChanged(Location location) {
      sLog.d("onLocationChanged: provider " + location.getProvider());
      // Bit 0 marks accuracy, bit 1 altitude, bit 2 bearing and bit 3 speed; a fix with accuracy
      // and speed but no altitude or bearing gives 1 | 8 = 9.
      byte validFlags = 0; 
      //do not want to send NaN altitude,
      //speed, bearing and accuration
      validFlags |= (location.hasAccuracy() ? 1 : 0) << 0;
      validFlags |= (location.hasAltitude() ? 1 : 0) << 1;
      validFlags |= (location.hasBearing() ? 1 : 0) << 2;
      validFlags |= (location.hasSpeed() ? 1 : 0) << 3;
      
      // The satellite count from the extras is only logged, and Bundle.getInt yields 0 when the
      // key is absent.
      Bundle b = location.getExtras();
      int satCnt = 0;
      if (b!=null) {
         satCnt = b.getInt("satellites");
         sLog.d("satellites used for position: "+satCnt);
      }
      
      // Arguments go in the native order altitude, longitude, latitude; bearing and accuracy
      // floats are widened to double.
      natOnLocationReceived(location.getAltitude(), location.getLongitude(),
            location.getLatitude(), location.getBearing(), location.getAccuracy(),
            location.getSpeed(), location.getTime(), validFlags);
   }
   
   /**
    * Provider enable, disable and status callbacks are only logged and never reach native code.
    */
   @Override
   public void onProviderDisabled(String provider) {
      sLog.d("onProviderDisabled: " + provider);
   }

   @Override
   public void onProviderEnabled(String provider) {
      sLog.d("onProviderEnabled: " + provider);
   }

   @Override
   public void onStatusChanged(String provider, int status, Bundle extras) {
      sLog.d("onStatusChanged: " + provider + ", " + status);
   }
   
   /**
    * Static native entry points, so the native side receives no reference to this instance.
    */
   private static native void natOnLocationReceived(double altitude,
         double longitude, double latitude, double bearing,
         double accuracy, float speed, long time, byte validFlags);

   private static native void natOnStatusChanged(int changeType);
   
   private static native void natSetUsedSatelliteCount(int usedSatellites);
   
   private static native void natAddSatData(int azimuth, int elevation, int PRN, int strength, boolean used);
}
