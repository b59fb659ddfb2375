package androidx.databinding;

/**
 * Entry mapper that DataBindingUtil instantiates by this exact name; it merges in the app's own
 * mapper, which in turn adds the base adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can construct this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.beldevik.wpmanager.DataBinderMapperImpl());
  }
}
