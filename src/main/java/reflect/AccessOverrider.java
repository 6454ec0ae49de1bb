/*
 * Holds one process-wide accessor chosen once at class init: runtimes whose major version is below
 * 9 call setAccessible directly, and later ones use CacheStrategy.
 */
package reflect;

import platform.RuntimeVersion;

import java.lang.reflect.AccessibleObject;

public abstract class AccessOverrider {
   public static final AccessOverrider instance;

   static {
      int version = RuntimeVersion.major;
      AccessOverrider accessor;
      if (version < 9) {
         accessor = new AccessOverriderLegacy();
      } else {
         accessor = new CacheStrategy();
      }

      instance = accessor;
   }

   public abstract void makeAccessible(AccessibleObject object);
}
