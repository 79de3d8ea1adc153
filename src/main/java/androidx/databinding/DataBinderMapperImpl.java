// The root mapper that DataBindingUtil loads, as the data-binding compiler writes it for the app.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.generated.binding.GeneratedDataBinderMapper());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
