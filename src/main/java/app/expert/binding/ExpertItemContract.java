package app.expert.binding;

/**
 * Marker contract for the expert list; it declares no methods.
 */
public interface ExpertItemContract {
}
