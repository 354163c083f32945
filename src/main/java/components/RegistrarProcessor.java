package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Gets the components that a registrar offers.
 */
public interface RegistrarProcessor {
    /**
     * The list is raw, so its element type is not checked here.
     */
    List componentsOf(ComponentRegistrar registrar);
}
