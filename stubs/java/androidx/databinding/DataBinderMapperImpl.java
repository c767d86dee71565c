// Small replacement for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// writes into every app (no such compiler runs here). It merges the app module's mapper, which the
// app ships as bramerex.ru.fitnesskit.DataBinderMapperImpl; the class is loaded by name so that this
// library code does not depend on app code.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "bramerex.ru.fitnesskit.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("data binding mapper " + APP_MAPPER + " not found", e);
        }
    }
}
