package com.brilabex.navi.dependencyinjection;

import com.google.gson.Gson;
import com.brilabex.kit.dashcam.EducationScreenFragment;
import com.brilabex.kit.dashcam.EducationSetupScreenFragment;
import com.brilabex.kit.dashcam.EducationSetupScreenFragment_MembersInjector;
import com.brilabex.kit.dashcam.PermissionScreenFragment;
import com.brilabex.kit.dashcam.PermissionScreenFragment_MembersInjector;
import com.brilabex.kit.dashcam.RecordingScreenFragment;
import com.brilabex.kit.dashcam.RecordingScreenFragment_MembersInjector;
import com.brilabex.kit.dashcam.RotationInfoDialogFragment;
import com.brilabex.kit.dashcam.RotationInfoDialogFragment_MembersInjector;
import com.brilabex.kit.dashcam.UiRecordingScreenFragment;
import com.brilabex.kit.dashcam.UiRecordingScreenFragment_MembersInjector;
import com.brilabex.kit.dashcam.dialogs.DashcamPromoDialogFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamPromoDialogFragment_MembersInjector;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoDurationDialogFragment;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoDurationDialogFragment_MembersInjector;
import com.brilabex.kit.dashcam.dialogs.DashcamVideoQualityDialogFragment;
import com.brilabex.kit.dashcam.managers.DashcamFragmentManager;
import com.brilabex.kit.dashcam.managers.DashcamSettingsManager;
import com.brilabex.kit.dashcam.managers.DashcamStorageManager;
import com.brilabex.kit.dashcam.managers.DashcamSubtitleManager;
import com.brilabex.kit.dashcam.models.DashcamModel;
import com.brilabex.kit.data.manager.LocalDatabaseManager;
import com.brilabex.kit.realviewnavigation.managers.RealViewNavigationSettingsManager;
import com.brilabex.kit.realviewnavigation.models.RealViewNavigationModel;
import com.brilabex.navi.fcd.TrafficDataManager;
import com.brilabex.navi.managers.backpressed.dependencyinjection.BackPressedManagerModule;
import com.brilabex.navi.managers.datetime.DateTimeFormatter;
import com.brilabex.navi.managers.datetime.RxDateTimeChangeManager;
import com.brilabex.navi.managers.download.DownloadManager;
import com.brilabex.navi.managers.permissions.PermissionsCheckerImpl;
import com.brilabex.navi.managers.permissions.PermissionsManager;
import com.brilabex.navi.managers.positionchange.PositionManagerClient;
import com.brilabex.navi.managers.settings.SettingsManager;
import com.brilabex.navi.map.MapActivity;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamPromoDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_EducationScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_EducationSetupScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_FreeDriveFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_MapFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PermissionScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PlaceResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_PoiDataResultFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RecordingScreenFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RotationInfoDialogFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteInfoFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_RouteSelectionFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SavedRouteFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SearchFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_SosFragmentInjector;
import com.brilabex.navi.map.dependencyinjection.MapActivityCommonModule_UiRecordingScreenFragmentInjector;
import com.brilabex.navi.productserver.api.StoreProductServerApi;
import com.brilabex.navi.store.managers.GooglePlayBillingManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component of the dependency graph. Each field is a provider for one application-wide
 * binding. Nested subcomponents read these fields directly, so a field must be assigned before any
 * subcomponent that uses it injects anything.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LocalDatabaseManager> localDatabaseManager;
  private Provider<DashcamSettingsManager> dashcamSettingsManager;
  private Provider<DateTimeFormatter> dateTimeFormatter;
  private Provider<DashcamStorageManager> dashcamStorageManager;
  private Provider<RxDateTimeChangeManager> rxDateTimeChangeManager;
  private Provider<DashcamSubtitleManager> dashcamSubtitleManager;
  private Provider<PermissionsCheckerImpl> permissionsChecker;
  private Provider<PositionManagerClient> positionManagerClient;
  private Provider<RealViewNavigationModel> realViewNavigationModel;
  private Provider<RealViewNavigationSettingsManager> realViewNavigationSettingsManager;
  private Provider<DashcamModel> dashcamModel;
  private Provider<GooglePlayBillingManager> googlePlayBillingManager;
  private Provider<StoreProductServerApi> storeProductServerApi;
  private Provider<DownloadManager> downloadManager;
  /**
   * This type is written with its full package name rather than imported, so it stays distinct
   * from any other class named ConnectivityManager used in this file.
   */
  private Provider<com.brilabex.navi.managers.network.ConnectivityManager> connectivityManager;
  private Provider<TrafficDataManager> trafficDataManager;
  private Provider<SettingsManager> settingsManager;
  private Provider<Gson> gson;

  /**
   * Per-activity subcomponent for MapActivity. The provider fields declared here exist once per
   * subcomponent instance. The fragment subcomponents nested inside it draw on both these fields
   * and the outer application fields.
   */
  private final class MapActivitySubcomponentImpl implements ActivityBuilderModule_MapActivityInjector.MapActivitySubcomponent {
    /**
     * Fragment injectors in this class read this field through a bare name. It is scoped to this
     * activity subcomponent, not to the application component.
     */
    private Provider<PermissionsManager> permissionsManager;

    private Provider<DashcamFragmentManager> dashcamFragmentManager;

    /**
     * Kept as a module instance, not a provider. Fragments get their back-pressed client through
     * backPressedClient(), which is called again on each injection.
     */
    private BackPressedManagerModule backPressedManagerModule;

    private Provider<MapActivity> mapActivity;
    private Provider<MapActivityCommonModule_FreeDriveFragmentInjector.FreeDriveFragmentSubcomponent.Builder> freeDriveFragmentBuilder;

    private Provider<MapActivityCommonModule_RouteSelectionFragmentInjector.RouteSelectionFragmentSubcomponent.Builder> routeSelectionFragmentSubcomponentBuilder;

    private Provider<MapActivityCommonModule_RouteInfoFragmentInjector.RouteInfoFragmentSubcomponent.Builder> routeInfoFragmentSubcomponentBuilder;

    private Provider<MapActivityCommonModule_SavedRouteFragmentInjector.SavedRouteFragmentSubcomponent.Builder> savedRouteFragmentBuilder;

    private Provider<MapActivityCommonModule_SearchFragmentInjector.SearchFragmentSubcomponent.Builder> searchFragmentSubcomponentBuilder;

    private Provider<MapActivityCommonModule_PlaceResultFragmentInjector.PlaceResultFragmentSubcomponent.Builder> placeResultFragmentBuilderProvider;

    private Provider<MapActivityCommonModule_PoiDataResultFragmentInjector.PoiDataResultFragmentSubcomponent.Builder> poiDataResultFragmentSubcomponentBuilder;

    private Provider<MapActivityCommonModule_MapFragmentInjector.MapFragmentSubcomponent.Builder> mapFragmentBuilder;

    private Provider<MapActivityCommonModule_SosFragmentInjector.SosFragmentSubcomponent.Builder> sosFragmentBuilderProvider;

    /**
     * Builder for the video quality dialog subcomponent. seedInstance must be called before build.
     * build refuses to run until a fragment has been seeded.
     */
    private final class DashcamVideoQualityDialogFragmentSubcomponentBuilder
        extends MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector.DashcamVideoQualityDialogFragmentSubcomponent.Builder {
      private DashcamVideoQualityDialogFragment dashcamVideoQualityDialogFragment;

      @Override
      public void seedInstance(DashcamVideoQualityDialogFragment instance) {
        // A null instance fails here, straight away at seeding, instead of later as the "must be
        // set" error in build.
        this.dashcamVideoQualityDialogFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapActivityCommonModule_DashcamVideoQualityDialogFragmentInjector.DashcamVideoQualityDialogFragmentSubcomponent build() {
        // Still null only if seedInstance was never called, because seedInstance itself rejects
        // null.
        if (dashcamVideoQualityDialogFragment == null) {
          throw new IllegalStateException(DashcamVideoQualityDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DashcamVideoQualityDialogFragmentSubcomponentImpl(this);
      }
    }

    private final class DashcamVideoDurationDialogFragmentSubcomponentBuilder
        extends MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector.DashcamVideoDurationDialogFragmentSubcomponent.Builder {
      private DashcamVideoDurationDialogFragment dashcamVideoDurationDialogFragment;

      @Override
      public void seedInstance(DashcamVideoDurationDialogFragment instance) {
        this.dashcamVideoDurationDialogFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector.DashcamVideoDurationDialogFragmentSubcomponent build() {
        if (dashcamVideoDurationDialogFragment == null) {
          throw new IllegalStateException(DashcamVideoDurationDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DashcamVideoDurationDialogFragmentSubcomponentImpl(this);
      }
    }

    /**
     * The constructor ignores the builder. The seeded fragment only gates build and is not stored
     * here, so injection acts on whatever instance is passed to inject.
     */
    private final class DashcamVideoDurationDialogFragmentSubcomponentImpl implements MapActivityCommonModule_DashcamVideoDurationDialogFragmentInjector.DashcamVideoDurationDialogFragmentSubcomponent {
      private DashcamVideoDurationDialogFragmentSubcomponentImpl(DashcamVideoDurationDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashcamVideoDurationDialogFragment arg0) {
        injectDashcamVideoDurationDialogFragment(arg0);
      }

      /**
       * Returns the same instance it was given, which lets callers chain the call; inject discards
       * it.
       */
      private DashcamVideoDurationDialogFragment injectDashcamVideoDurationDialogFragment(DashcamVideoDurationDialogFragment instance) {
        // The outer-class qualifier reads the application-level field. If a field of the same name
        // were ever added to the activity subcomponent, this line would keep resolving to the
        // application one, while an unqualified reference would switch to the new field.
        DashcamVideoDurationDialogFragment_MembersInjector.injectDashcamSettingsManager(instance, DaggerApplicationComponent.this.dashcamSettingsManager.get());
        return instance;
      }
    }

    /**
     * Unlike the other dashcam dialogs, this one receives dashcamFragmentManager, which is the
     * activity-level provider. It can therefore only be injected through a MapActivity
     * subcomponent instance.
     */
    private final class DashcamPromoDialogFragmentSubcomponentImpl implements MapActivityCommonModule_DashcamPromoDialogFragmentInjector.DashcamPromoDialogFragmentSubcomponent {
      private DashcamPromoDialogFragmentSubcomponentImpl(DashcamPromoDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(DashcamPromoDialogFragment arg0) {
        injectDashcamPromoDialogFragment(arg0);
      }

      private DashcamPromoDialogFragment injectDashcamPromoDialogFragment(DashcamPromoDialogFragment instance) {
        // Calls get() on every injection. Whether two fragments share one manager depends on how
        // that provider is bound, not on this line.
        DashcamPromoDialogFragment_MembersInjector.injectDashcamFragmentManager(instance, dashcamFragmentManager.get());
        return instance;
      }
    }

    /**
     * Declared after the Impl that it constructs. Order of declaration inside the class does not
     * matter in Java.
     */
    private final class DashcamPromoDialogFragmentSubcomponentBuilder
        extends MapActivityCommonModule_DashcamPromoDialogFragmentInjector.DashcamPromoDialogFragmentSubcomponent.Builder {
      private DashcamPromoDialogFragment dashcamPromoDialogFragment;

      @Override
      public void seedInstance(DashcamPromoDialogFragment instance) {
        this.dashcamPromoDialogFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapActivityCommonModule_DashcamPromoDialogFragmentInjector.DashcamPromoDialogFragmentSubcomponent build() {
        if (dashcamPromoDialogFragment == null) {
          throw new IllegalStateException(DashcamPromoDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new DashcamPromoDialogFragmentSubcomponentImpl(this);
      }
    }

    private final class RotationInfoDialogFragmentSubcomponentBuilder
        extends MapActivityCommonModule_RotationInfoDialogFragmentInjector.RotationInfoDialogFragmentSubcomponent.Builder {
      private RotationInfoDialogFragment rotationInfoDialogFragment;

      @Override
      public void seedInstance(RotationInfoDialogFragment instance) {
        this.rotationInfoDialogFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapActivityCommonModule_RotationInfoDialogFragmentInjector.RotationInfoDialogFragmentSubcomponent build() {
        if (rotationInfoDialogFragment == null) {
          throw new IllegalStateException(RotationInfoDialogFragment.class.getCanonicalName() + " must be set");
        }
        return new RotationInfoDialogFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injects only the dashcam settings manager. Its builder follows the same seed-then-build rule
     * as the other dialogs.
     */
    private final class RotationInfoDialogFragmentSubcomponentImpl implements MapActivityCommonModule_RotationInfoDialogFragmentInjector.RotationInfoDialogFragmentSubcomponent {
      private RotationInfoDialogFragmentSubcomponentImpl(RotationInfoDialogFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RotationInfoDialogFragment arg0) {
        injectRotationInfoDialogFragment(arg0);
      }

      private RotationInfoDialogFragment injectRotationInfoDialogFragment(RotationInfoDialogFragment instance) {
        RotationInfoDialogFragment_MembersInjector.injectDashcamSettingsManager(instance, DaggerApplicationComponent.this.dashcamSettingsManager.get());
        return instance;
      }
    }

    private final class UiRecordingScreenFragmentSubcomponentBuilder
        extends MapActivityCommonModule_UiRecordingScreenFragmentInjector.UiRecordingScreenFragmentSubcomponent.Builder {
      private UiRecordingScreenFragment uiRecordingScreenFragment;

      @Override
      public void seedInstance(UiRecordingScreenFragment instance) {
        this.uiRecordingScreenFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapActivityCommonModule_UiRecordingScreenFragmentInjector.UiRecordingScreenFragmentSubcomponent build() {
        if (uiRecordingScreenFragment == null) {
          throw new IllegalStateException(UiRecordingScreenFragment.class.getCanonicalName() + " must be set");
        }
        return new UiRecordingScreenFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injection subcomponent for the UI recording screen. It pulls nine values from providers plus
     * a current-street client.
     */
    private final class UiRecordingScreenFragmentSubcomponentImpl implements MapActivityCommonModule_UiRecordingScreenFragmentInjector.UiRecordingScreenFragmentSubcomponent {
      private UiRecordingScreenFragmentSubcomponentImpl(UiRecordingScreenFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(UiRecordingScreenFragment arg0) {
        injectUiRecordingScreenFragment(arg0);
      }

      /**
       * Members are set one after another in the order listed. If a provider's get() throws
       * partway through, the fields injected before it stay set and the rest stay unset, so the
       * fragment should not be used after such a failure.
       */
      private UiRecordingScreenFragment injectUiRecordingScreenFragment(UiRecordingScreenFragment instance) {
        // currentStreetClient() is a method of the outer component, not a provider field, so it is
        // called again on each injection.
        UiRecordingScreenFragment_MembersInjector.injectCurrentStreetClient(instance, DaggerApplicationComponent.this.currentStreetClient());
        // Resolves to the outer field, because the activity subcomponent declares no
        // settingsManager of its own.
        UiRecordingScreenFragment_MembersInjector.injectSettingsManager(instance, settingsManager.get());
        // Unlike the neighbouring fields, this one comes from the activity subcomponent, so the
        // value is tied to the current MapActivity graph.
        UiRecordingScreenFragment_MembersInjector.injectPermissionsManager(instance, permissionsManager.get());
        UiRecordingScreenFragment_MembersInjector.injectPositionManagerClient(instance, positionManagerClient.get());
        UiRecordingScreenFragment_MembersInjector.injectDashcamSettingsManager(instance, dashcamSettingsManager.get());
        UiRecordingScreenFragment_MembersInjector.injectDashcamStorageManager(instance, dashcamStorageManager.get());
        UiRecordingScreenFragment_MembersInjector.injectDashcamSubtitleManager(instance, dashcamSubtitleManager.get());
        UiRecordingScreenFragment_MembersInjector.injectDashcamModel(instance, dashcamModel.get());
        UiRecordingScreenFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatter.get());
        UiRecordingScreenFragment_MembersInjector.injectRxDateTimeChangeManager(instance, rxDateTimeChangeManager.get());
        return instance;
      }
    }

    private final class RecordingScreenFragmentSubcomponentBuilder
        extends MapActivityCommonModule_RecordingScreenFragmentInjector.RecordingScreenFragmentSubcomponent.Builder {
      private RecordingScreenFragment recordingScreenFragment;

      @Override
      public void seedInstance(RecordingScreenFragment instance) {
        this.recordingScreenFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapActivityCommonModule_RecordingScreenFragmentInjector.RecordingScreenFragmentSubcomponent build() {
        if (recordingScreenFragment == null) {
          throw new IllegalStateException(RecordingScreenFragment.class.getCanonicalName() + " must be set");
        }
        return new RecordingScreenFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Injection subcomponent for the recording screen. It needs the same dashcam managers as the
     * UI recording screen, plus a back-pressed client that is specific to the activity.
     */
    private final class RecordingScreenFragmentSubcomponentImpl implements MapActivityCommonModule_RecordingScreenFragmentInjector.RecordingScreenFragmentSubcomponent {
      private RecordingScreenFragmentSubcomponentImpl(RecordingScreenFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(RecordingScreenFragment arg0) {
        injectRecordingScreenFragment(arg0);
      }

      /**
       * Injection order differs from the UI recording screen. Each call sets one independent
       * member, so reordering them changes only which fields are already set if a get() fails
       * partway through.
       */
      private RecordingScreenFragment injectRecordingScreenFragment(RecordingScreenFragment instance) {
        RecordingScreenFragment_MembersInjector.injectPermissionsManager(instance, permissionsManager.get());
        RecordingScreenFragment_MembersInjector.injectPositionManagerClient(instance, positionManagerClient.get());
        RecordingScreenFragment_MembersInjector.injectSettingsManager(instance, settingsManager.get());
        RecordingScreenFragment_MembersInjector.injectDashcamSettingsManager(instance, dashcamSettingsManager.get());
        RecordingScreenFragment_MembersInjector.injectDashcamStorageManager(instance, dashcamStorageManager.get());
        RecordingScreenFragment_MembersInjector.injectDashcamSubtitleManager(instance, dashcamSubtitleManager.get());
        // backPressedClient() is a subcomponent method built from backPressedManagerModule. Each
        // recording fragment gets its client at the moment it is injected.
        RecordingScreenFragment_MembersInjector.injectBackPressedClient(instance, backPressedClient());
        RecordingScreenFragment_MembersInjector.injectDashcamModel(instance, dashcamModel.get());
        RecordingScreenFragment_MembersInjector.injectDateTimeFormatter(instance, dateTimeFormatter.get());
        RecordingScreenFragment_MembersInjector.injectRxDateTimeChangeManager(instance, rxDateTimeChangeManager.get());
        return instance;
      }
    }

    private final class PermissionScreenFragmentSubcomponentBuilder
        extends MapActivityCommonModule_PermissionScreenFragmentInjector.PermissionScreenFragmentSubcomponent.Builder {
      private PermissionScreenFragment permissionScreenFragment;

      @Override
      public void seedInstance(PermissionScreenFragment instance) {
        this.permissionScreenFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapActivityCommonModule_PermissionScreenFragmentInjector.PermissionScreenFragmentSubcomponent build() {
        if (permissionScreenFragment == null) {
          throw new IllegalStateException(PermissionScreenFragment.class.getCanonicalName() + " must be set");
        }
        return new PermissionScreenFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Needs only the permissions manager, which is activity-scoped. It cannot be injected from the
     * application component alone.
     */
    private final class PermissionScreenFragmentSubcomponentImpl implements MapActivityCommonModule_PermissionScreenFragmentInjector.PermissionScreenFragmentSubcomponent {
      private PermissionScreenFragmentSubcomponentImpl(PermissionScreenFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(PermissionScreenFragment arg0) {
        injectPermissionScreenFragment(arg0);
      }

      private PermissionScreenFragment injectPermissionScreenFragment(PermissionScreenFragment instance) {
        PermissionScreenFragment_MembersInjector.injectPermissionsManager(instance, permissionsManager.get());
        return instance;
      }
    }

    private final class EducationSetupScreenFragmentSubcomponentBuilder
        extends MapActivityCommonModule_EducationSetupScreenFragmentInjector.EducationSetupScreenFragmentSubcomponent.Builder {
      private EducationSetupScreenFragment educationSetupScreenFragment;

      @Override
      public void seedInstance(EducationSetupScreenFragment instance) {
        this.educationSetupScreenFragment = Preconditions.checkNotNull(instance);
      }

      @Override
      public MapActivityCommonModule_EducationSetupScreenFragmentInjector.EducationSetupScreenFragmentSubcomponent build() {
        if (educationSetupScreenFragment == null) {
          throw new IllegalStateException(EducationSetupScreenFragment.class.getCanonicalName() + " must be set");
        }
        return new EducationSetupScreenFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Reads both managers through the explicit outer qualifier, so the activity graph cannot
     * shadow these application-level bindings.
     */
    private final class EducationSetupScreenFragmentSubcomponentImpl implements MapActivityCommonModule_EducationSetupScreenFragmentInjector.EducationSetupScreenFragmentSubcomponent {
      private EducationSetupScreenFragmentSubcomponentImpl(EducationSetupScreenFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EducationSetupScreenFragment arg0) {
        injectEducationSetupScreenFragment(arg0);
      }

      private EducationSetupScreenFragment injectEducationSetupScreenFragment(EducationSetupScreenFragment instance) {
        EducationSetupScreenFragment_MembersInjector.injectDashcamSettingsManager(instance, DaggerApplicationComponent.this.dashcamSettingsManager.get());
        EducationSetupScreenFragment_MembersInjector.injectDashcamStorageManager(instance, DaggerApplicationComponent.this.dashcamStorageManager.get());
        return instance;
      }
    }

    /**
     * The constructor ignores its builder, as in the other fragment subcomponents. inject
     * delegates to a private helper that returns the instance.
     */
    private final class EducationScreenFragmentSubcomponentImpl implements MapActivityCommonModule_EducationScreenFragmentInjector.EducationScreenFragmentSubcomponent {
      private EducationScreenFragmentSubcomponentImpl(EducationScreenFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(EducationScreenFragment arg0) {
        injectEducationScreenFragment(arg0);
      }
    }
  }
}
