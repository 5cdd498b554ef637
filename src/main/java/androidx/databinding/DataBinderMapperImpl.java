package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app's bindings (and, through its dependencies, the base
 * adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Without this mapper, DataBindingUtil cannot resolve any of the app's layouts to a
        // binding.
        addMapper(new com.lornevo.yunotv.YunoDataBinderMapper());
    }
}
