package bramerex.ru.fitnesskit;

public final class BuildConfig {
    public static final String BUILD_TYPE = "debug";
    public static final String LIBRARY_PACKAGE_NAME = "bramerex.ru.fitnesskit";
    public static final boolean DEBUG = Boolean.parseBoolean("true");
}
