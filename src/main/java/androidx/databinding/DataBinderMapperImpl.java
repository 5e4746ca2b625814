package androidx.databinding;

/**
 * DataBindingUtil instantiates this exact class name; the runtime library does not ship it (the
 * data-binding compiler normally writes it into the app). It merges the app's mapper, which in
 * turn adds the mappers of the libraries it depends on through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talrozo.driver.DataBinderMapperImpl());
  }
}
