package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it merges the app's own mapper, which lists the
 * mappers of the kit modules and libraries in turn. Each is added by class name, so a mapper whose
 * bindings are not in the build yet is skipped instead of breaking every other lookup.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.brilabex.navi.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.actionmenuview.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.cameraview.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.compassview.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.confirmbottomsheetview.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.dashcam.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.extendedfab.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.fancydialog.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.floatingindicator.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.hud.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.junctionview.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.laneassist.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.managemaps.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.notificationcenter.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.poidetail.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.realviewnavigation.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.routepreviewview.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.routescreen.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.scoutcompute.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.search.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.signin.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.signpostview.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.speedlimitview.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.speedview.DataBinderMapperImpl");
    addMapper("com.brilabex.kit.zoomcontrols.DataBinderMapperImpl");
  }
}
