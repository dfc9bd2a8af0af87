/*
 * Widens the inherited class filter so that it also reports true for this class and for any class
 * whose simple name is ApiErrorKt.
 */
package app.crash;

import app.util2.SequenceKt;

public final class ApiErrorFilter extends SequenceKt {

  @Override
  public final boolean isFiltered(Class cls) {
        return super.isFiltered(cls)
                || cls.equals(ApiErrorFilter.class)
                || cls.getSimpleName().equals("ApiErrorKt");
  }
}
