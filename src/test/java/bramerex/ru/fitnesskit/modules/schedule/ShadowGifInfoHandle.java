package bramerex.ru.fitnesskit.modules.schedule;

import android.content.res.AssetFileDescriptor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The GIF decoder of android-gif-drawable is native code built for Android only, so a JVM run
 * cannot load it: this shadow stands in for the decoder with a one-pixel, one-frame image (the
 * other native calls are no-ops under Robolectric). Use with
 * {@code @Config(shadows = ShadowGifInfoHandle.class, instrumentedPackages = "pl.droidsonroids.gif")}.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
public class ShadowGifInfoHandle {
    /**
     * Left empty, so loading the class does not load the native library.
     */
    @Implementation
    protected static void __staticInitializer__() {
    }

    /**
     * Opens no native handle. The pointers passed to the methods below are ignored.
     */
    @Implementation
    protected void __constructor__(AssetFileDescriptor afd) {
    }

    /**
     * One pixel wide and one high, giving a non-zero image size.
     */
    @Implementation
    protected static int getWidth(long gifFileInPtr) {
        return 1;
    }

    @Implementation
    protected static int getHeight(long gifFileInPtr) {
        return 1;
    }

    /**
     * A single frame, so nothing animates.
     */
    @Implementation
    protected static int getNumberOfFrames(long gifFileInPtr) {
        return 1;
    }
}
