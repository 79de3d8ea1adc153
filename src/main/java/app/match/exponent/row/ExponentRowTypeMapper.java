package app.match.exponent.row;

import d0.a0.b.p;
import d0.a0.c.j;
import d0.a0.c.y_2;

/**
 * Stateless, so one shared instance serves every exponent list.
 */
public final class ExponentRowTypeMapper extends j implements p {

  public static final ExponentRowTypeMapper INSTANCE = new ExponentRowTypeMapper();

  // The first row is the platform row, every other row is a title row.
  @Override
  public Object invoke(Object index, Object row) {
    // The row argument is ignored; only the index decides the binder.
    int position = ((Number) index).intValue();
    return position == 0 ? y_2.a(ExponentPlatformBinder.class)
        : y_2.a(ExponentTitleBinder.class);
  }

  public ExponentRowTypeMapper() {
    super(2);
  }
}
