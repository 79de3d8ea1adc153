/*
 * Empty type that the delegate holds its presenter as; CircleCollectPresenter implements it.
 */
package app.collect.circle;

public abstract interface CircleMarker
{
}
