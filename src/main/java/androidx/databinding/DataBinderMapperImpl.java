package androidx.databinding;

/**
 * The mapper the data-binding runtime looks up by name. In a Gradle build the data binding compiler
 * generates it; here it is written by hand and hands every layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ralvilia.ufcmma.DataBinderMapperImpl());
    }
}
