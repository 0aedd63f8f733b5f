/*
 * Supplies Kotlin's platform hook for attaching a suppressed exception, choosing by Android SDK
 * level. At level 19 or above, or when no level is known, it calls Throwable.addSuppressed
 * directly; below 19 it defers to the superclass.
 */
package platform;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor extends PlatformImplementations {
    public static final class VersionHolder {
        public static final VersionHolder INSTANCE = new VersionHolder();
        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; stays null off Android or for non-positive values
        static {
            Integer sdk = null;
            try {
                Object sdk2 = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                sdk = sdk2 instanceof Integer ? (Integer) sdk2 : null;
            } catch (Throwable th) {
            }
            sdkInt = sdk == null ? null : sdk.intValue() > 0 ? sdk : null;
        }
    }

    @Override
    public void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (!isSdkAtLeast(19)) {
            super.addSuppressed(cause, exception);
        } else {
            cause.addSuppressed(exception);
        }
    }

    public final boolean isSdkAtLeast(int atLeastVersion) {
        Integer expected = VersionHolder.sdkInt;
        // A null level passes every check, so off Android the direct call is used; for example,
        // sdkInt 18 against 19 gives false.
        return expected == null || expected.intValue() >= atLeastVersion;
    }
}
