/*
 * Logs the per-adapter status map once Mobile Ads initialization finishes. It holds no state, so
 * the single shared INSTANCE can serve wherever an OnInitializationCompleteListener is needed.
 */
package ads;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class AdMobInitListener implements OnInitializationCompleteListener {

    public static final AdMobInitListener INSTANCE = new AdMobInitListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // A null status fails the Kotlin parameter check before anything is logged.
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");
        AppLogger.INSTANCE.log(Intrinsics.stringPlus("Ad Mob Initialization status ", initializationStatus.getAdapterStatusMap()));
    }
}
