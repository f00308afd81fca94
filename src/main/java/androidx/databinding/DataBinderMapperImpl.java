package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. It merges the app's mapper, and through its
 * collectDependencies the library mappers, so any bound layout finds its binding class.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Package-private constructor, so only code in androidx.databinding can create this mapper.
    addMapper(new jp.co.calsazo.thirtyoneclub.DataBinderMapperImpl());
  }
}
