/*
 * Plain holder for an ApplicationInfo plus one int and two boolean fields, with no behavior.
 */
package app.meta;

import android.content.pm.ApplicationInfo;

public final class AppInfoHolder {
   public ApplicationInfo applicationInfo;
   public int intC;
   public boolean flagB;
   public boolean flagD;
}
