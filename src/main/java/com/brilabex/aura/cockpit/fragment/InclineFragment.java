/*
 * Shows the device orientation (heading on a compass, pitch and roll as rotated icons with
 * values), the GPS altitude, and the next route instruction with its distance. Sensor updates come
 * from SensorValuesManager while the fragment is resumed. Location and direction listeners live
 * from onViewCreated to onDestroyView. The layout sits in a FrameLayout holder that is re-inflated
 * on configuration changes. The altitude text is carried over and a new direction update is
 * requested; the incline values come back with the next sensor callback.
 */
package com.brilabex.aura.cockpit.fragment;

import android.content.res.Configuration;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilabex.aura.BrilabexMain;
import com.brilabex.aura.cockpit.InclineListener;
import com.brilabex.aura.cockpit.SensorValuesManager;
import com.brilabex.aura.cockpit.views.RotationView;
import com.brilabex.aura.feature.Features;
import com.brilabex.aura.feature.gps.LocationService;
import com.brilabex.aura.feature.gps.BrilabexLocationListener;
import com.brilabex.aura.fragments.AbstractScreenFragment;
import com.brilabex.aura.helper.EventReceivers.RouteEventsReceiver;
import com.brilabex.aura.helper.UiUtils;
import com.brilabex.aura.helper.imageMetadataExtractor.lang.StringUtil;
import com.brilabex.aura.helper.interfaces.DirectionChangeListener;
import com.brilabex.aura.resources.ResourceManager;
import com.brilabex.aura.route.RouteManager;
import com.brilabex.aura.route.data.DirectionStatus;
import com.brilabex.aura.views.CompassInlineView;

import cz.talriria.bor3.R;

public class InclineFragment extends AbstractScreenFragment implements InclineListener,
        BrilabexLocationListener, DirectionChangeListener {

    private RotationView mRollView;
    private RotationView mPitchView;
    private ImageView mDirectionView;
    private View mDirectionContainer;
    private TextView mAltitudeView;
    private TextView mDirectionDistanceView;
    private CompassInlineView mCompassView;
    private FrameLayout mFrame;
    private SensorValuesManager mSensorValuesManager;
    private LocationService mLocationService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is fetched once, so onResume and onPause add and remove the listener on the
        // same object.
        mSensorValuesManager = SensorValuesManager.getInstance(getContext());

        // The location service stays null if the main instance or its features are missing.
        // Location listener setup is then skipped, and the altitude text keeps its initial "---".
        BrilabexMain brilabexMain = BrilabexMain.getInstance();
        if (brilabexMain != null) {
            Features features = brilabexMain.getFeature();
            if (features != null) {
                mLocationService = features.getGpsFeature().getLocationService();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mSensorValuesManager.addInclineListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mSensorValuesManager.removeInclineListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mFrame = new FrameLayout(getContext());
        populateView(inflater, mFrame);
        return mFrame;
    }

    private void populateView(LayoutInflater inflater, ViewGroup container) {
        // save the previous altitude text if available
        CharSequence previousAltitude = mAltitudeView != null ? mAltitudeView.getText() : "---";
        container.removeAllViews();
        View extra = inflater.inflate(R.layout.fragment_cockpit_incline, container);

        mDirectionContainer = extra.findViewById(R.id.directionContainer);
        mDirectionView = extra.findViewById(R.id.directionView);
        mDirectionDistanceView = extra.findViewById(R.id.directionDistanceView);
        mRollView = extra.findViewById(R.id.rollView);
        mPitchView = extra.findViewById(R.id.pitchView);
        mAltitudeView = extra.findViewById(R.id.altitudeView);
        mCompassView = extra.findViewById(R.id.compassView);

        // set the previous altitude after rotation
        mAltitudeView.setText(previousAltitude);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The view fields are rebuilt against the new layout, so later callbacks write into the
        // visible views.
        populateView(LayoutInflater.from(getContext()), mFrame);

        // force route data refresh
        RouteManager.nativeUpdateDirectionAsync();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // An update is requested right after registering, so the direction container is filled
        // without waiting for the next route event.
        RouteEventsReceiver.registerDirectionChangeListener(this);
        RouteManager.nativeUpdateDirectionAsync();

        if (mLocationService != null) {
            mLocationService.addBrilabexLocationListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        // The listeners are removed here, matching their registration in onViewCreated, before the
        // views are released by super.
        RouteEventsReceiver.unregisterDirectionChangeListener(this);
        if (mLocationService != null) {
            mLocationService.removeBrilabexLocationListener(this);
        }

        super.onDestroyView();
    }

    @Override
    public void onInclineChanged(double heading, double pitch, double roll) {
        // The heading is rounded to whole degrees before it rotates the compass; for example 123.6
        // becomes 124.
        mCompassView.setRotation(Math.round((float) heading));
        mPitchView.setIconRotation(pitch);
        // The pitch icon gets the raw angle, but the text shows it negated; for example a pitch of
        // 5 is formatted as -5. Roll is shown unchanged in both.
        mPitchView.setText(ResourceManager.formatInclineValue(-pitch));
        mRollView.setIconRotation(roll);
        mRollView.setText(ResourceManager.formatInclineValue(roll));
    }

    @Override
    public boolean onLocationChanged(Location location) {
        mAltitudeView.setText(ResourceManager.formatAltitude(location));
        return true;
    }

    @Override
    public void onDirectionChange(DirectionStatus directionStatus) {
        // The container is visible only when a status is present and its primary instruction is
        // valid. A null status hides it.
        UiUtils.makeViewVisible(mDirectionContainer, directionStatus != null && directionStatus.bValidPrimary);

        if (directionStatus != null) {
            if (directionStatus.bValidPrimary) {
                // The instruction icon is replaced only for a valid primary instruction; otherwise
                // the previous icon stays in the now-hidden container.
                mDirectionView.setImageResource(directionStatus.getPrimaryInstructionDrawable());
            }
            if (mDirectionDistanceView != null) {
                // The distance is formatted asynchronously, and the text is set only if the
                // callback receives a non-null pair. Otherwise the previous distance text stays.
                ResourceManager.nativeFormatDistanceAsync(directionStatus.nDistance, pair -> {

                    if (pair != null) {
                        mDirectionDistanceView.setText(StringUtil.getFormattedValueUnitPair(pair, 0.5f));
                    }
                });
            }
        }
    }
}
