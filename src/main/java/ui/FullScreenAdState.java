package ui;

/** State of the ad library's full-screen ads. */
public final class FullScreenAdState {
    /** True while a full-screen ad is on screen. */
    public static boolean fullScreenShowing;
}
