package components;

/**
 * A source of components that the monitor draws on.
 */
public class ComponentSource {
}
