package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} creates, as the data-binding compiler generates it: it
 * merges the app's mapper, which adds the mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valvavio.service.DataBinderMapperImpl());
    }
}
