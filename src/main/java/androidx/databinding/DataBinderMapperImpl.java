package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: it merges the app's own mapper, which lists the
 * mappers of the kit modules and libraries in turn.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.brilabex.navi.DataBinderMapperImpl());
  }
}
