package reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Reads the view model class that a screen names as the first type argument of its base class.
 */
public final class ClassUtils {

    private ClassUtils() {
    }

    /**
     * Returns the first type argument of the nearest generic superclass of the object's class, or
     * null when there is none or it is not a class.
     */
    public static Class getGenericClass(Object object) {
        Class<?> type = object.getClass();
        while (type != null && type != Object.class) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] arguments = ((ParameterizedType) superType).getActualTypeArguments();
                return arguments.length > 0 && arguments[0] instanceof Class ? (Class) arguments[0] : null;
            }
            type = type.getSuperclass();
        }
        return null;
    }
}
