// Stand-in for the mapper that the data-binding compiler merges for the app: hands on to the app's
// com.oblato.DataBinderMapperImpl (loaded by name, as the merger loads a feature's mapper).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.oblato");
    }
}
