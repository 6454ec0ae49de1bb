/*
 * Makes a reflective member accessible by calling setAccessible(true) on it directly.
 */
package reflect;

import java.lang.reflect.AccessibleObject;

public final class AccessOverriderLegacy extends AccessOverrider {
   @Override
   public final void makeAccessible(AccessibleObject object) {
      object.setAccessible(true);
   }
}
