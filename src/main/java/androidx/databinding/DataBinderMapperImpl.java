package androidx.databinding;

/**
 * The entry point DataBindingUtil looks up by name: it hands every layout of the app to the app's
 * own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.miderio.DataBinderMapperImpl());
  }
}
