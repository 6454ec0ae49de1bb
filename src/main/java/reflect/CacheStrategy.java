package reflect;

import java.lang.reflect.AccessibleObject;

/** For Java 9 and up, where the module system may refuse access: then the object stays as it is. */
final class CacheStrategy extends AccessOverrider {
    @Override
    public void makeAccessible(AccessibleObject object) {
        try {
            object.setAccessible(true);
        } catch (RuntimeException refused) {
            // InaccessibleObjectException
        }
    }
}
