package core;

/**
 * The app that the monitor belongs to.
 */
public class AppHandle {
}
