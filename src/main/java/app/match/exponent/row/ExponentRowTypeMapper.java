package app.match.exponent.row;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Stateless, so one shared instance serves every exponent list.
 */
public final class ExponentRowTypeMapper extends Lambda implements Function2 {

  public static final ExponentRowTypeMapper INSTANCE = new ExponentRowTypeMapper();

  // The first row is the platform row, every other row is a title row.
  @Override
  public Object invoke(Object index, Object row) {
    // The row argument is ignored; only the index decides the binder.
    int position = ((Number) index).intValue();
    return position == 0 ? Reflection.getOrCreateKotlinClass(ExponentPlatformBinder.class)
        : Reflection.getOrCreateKotlinClass(ExponentTitleBinder.class);
  }

  public ExponentRowTypeMapper() {
    super(2);
  }
}
