// The name the ComponentProvider1-28 factories give the component; its inner classes are AppComponent's.
package app.di;

public abstract class DaggerAppComponent extends AppComponent {
    private DaggerAppComponent() {
        super(null, null, null, null, null, null, null);
    }
}
