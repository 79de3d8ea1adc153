package app.image;

import y.f.a.p.n.k;
import y.f.a.t.g;

public final class GlideOptions {

    /**
     * Built once when the class loads; every reader of this field shares the same instance.
     */
    public static final g DEFAULT_OPTIONS = g.E(k.b).x(true);
}
