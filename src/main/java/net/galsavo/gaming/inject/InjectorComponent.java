/*
 * Declares a component that hands out an Injector typed for Object.
 */
package net.galsavo.gaming.inject;

public interface InjectorComponent {
    Injector<Object> getInjector();
}
