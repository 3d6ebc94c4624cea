/*
 * Creates a GlideModule from a fully qualified class name by reflection: the class is loaded, its
 * no-argument constructor is invoked, and the result is type-checked. Each failure surfaces as an
 * unchecked exception that keeps the reflective cause attached.
 */
package app.glide;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.InvocationTargetException;

/**
 * 通过反射动态加载模块{@link app.glide.GlideModule}
 */
@Deprecated
public final class GlideModuleLoader {

    public static GlideModule instantiateModule(String glideModuleClassName) {
        Class<?> clazz;
        try {
            clazz = Class.forName(glideModuleClassName);
        } catch (ClassNotFoundException e) {
            // A missing class is reported as a bad argument, and the ClassNotFoundException is
            // kept as the cause.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object module;
        try {
            // Requires a no-argument constructor; a class that has only constructors with
            // parameters fails with NoSuchMethodException.
            module = clazz.getDeclaredConstructor().newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
            // throwInstantiationError never returns, but Java's definite-assignment rules cannot
            // see that; ending the branch here lets module count as assigned below.
            throw null; // unreachable, throwInstantiationError does this
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
            throw null;// unreachable, throwInstantiationError does this
        } catch (NoSuchMethodException e) {
            // GlideModules must always have a default constructor
            throwInstantiationError(clazz, e);
            throw null; // unreachable, throwInstantiationError does this
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
            throw null; // unreachable, throwInstantiationError does this
        }

        // The named class may be any type, so an instance that is not a module is rejected, with
        // its toString in the message.
        if (!(module instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + module);
        }
        return (GlideModule) module;
    }

    /**
     * 抛出无法实例化模块的异常
     *
     * @param clazz 模块类
     * @param e     实例化时的异常
     */
    public static void throwInstantiationError(Class<?> clazz, Exception e) {
        // Wraps the reflective exception in one unchecked type and never returns normally.
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz,
                e);
    }
}
