package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it merges the app's own mapper and those of the
 * kit modules. Each is added by its package (the merged mapper loads "<package>.DataBinderMapperImpl"
 * by name), so a mapper whose bindings are not in the build yet is skipped instead of breaking every
 * other lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.brilabex.navi");
    addMapper("com.brilabex.kit");
    addMapper("com.brilabex.kit.actionmenuview");
    addMapper("com.brilabex.kit.cameraview");
    addMapper("com.brilabex.kit.compassview");
    addMapper("com.brilabex.kit.confirmbottomsheetview");
    addMapper("com.brilabex.kit.dashcam");
    addMapper("com.brilabex.kit.extendedfab");
    addMapper("com.brilabex.kit.fancydialog");
    addMapper("com.brilabex.kit.floatingindicator");
    addMapper("com.brilabex.kit.hud");
    addMapper("com.brilabex.kit.junctionview");
    addMapper("com.brilabex.kit.laneassist");
    addMapper("com.brilabex.kit.managemaps");
    addMapper("com.brilabex.kit.notificationcenter");
    addMapper("com.brilabex.kit.poidetail");
    addMapper("com.brilabex.kit.realviewnavigation");
    addMapper("com.brilabex.kit.routepreviewview");
    addMapper("com.brilabex.kit.routescreen");
    addMapper("com.brilabex.kit.scoutcompute");
    addMapper("com.brilabex.kit.search");
    addMapper("com.brilabex.kit.signin");
    addMapper("com.brilabex.kit.signpostview");
    addMapper("com.brilabex.kit.speedlimitview");
    addMapper("com.brilabex.kit.speedview");
    addMapper("com.brilabex.kit.zoomcontrols");
  }
}
