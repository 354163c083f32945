package settings;

/**
 * Resolves the monitor's settings.
 */
public class ConfigResolver {
}
