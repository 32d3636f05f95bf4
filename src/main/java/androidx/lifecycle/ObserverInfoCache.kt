/*
 * Decides for each observer class whether its lifecycle callbacks go through generated adapter
 * classes (2) or through reflection (1), and caches that answer. resolveInfoType checks
 * infoTypeCache first. It then tries to load an adapter class named after the class. Next it looks
 * for annotated methods through ClassesInfoCache. Last, it merges the adapter constructors of
 * observer superclasses and interfaces, resolving each of them recursively. Adapter constructors
 * are kept in interfaceCallbacks, and createAdapter builds one adapter around an observer
 * instance.
 */
package androidx.lifecycle

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException

object ObserverInfoCache {
    @JvmField
    val infoTypeCache = HashMap<Class<*>, Int>()
    @JvmField
    val interfaceCallbacks = HashMap<Class<*>, List<Constructor<out GeneratedAdapter>>>()

    @JvmStatic
    fun createAdapter(
        adapterClass: Constructor<out GeneratedAdapter>,
        observer: LifecycleObserver
    ): GeneratedAdapter {
        return try {
            // The three reflective failures are rethrown unchecked, so callers only see
            // RuntimeException wrapping the cause.
            adapterClass.newInstance(observer)!!
        } catch (e: IllegalAccessException) {
            throw RuntimeException(e)
        } catch (e: InstantiationException) {
            throw RuntimeException(e)
        } catch (e: InvocationTargetException) {
            throw RuntimeException(e)
        }
    }

    @JvmStatic
    fun getAdapterName(className: String): String {
        // For example, "Outer.Inner" becomes "Outer_Inner_LifecycleAdapter".
        return className.replace(".", "_") + "_LifecycleAdapter"
    }

    // Returns 2 when generated adapters cover the class and its observer supertypes, otherwise 1.
    @JvmStatic
    fun resolveInfoType(klass: Class<*>): Int {
        val infoType = infoTypeCache[klass]
        if (infoType != null) {
            return infoType
        }
        // Classes without a canonical name, such as anonymous or local classes, cannot have an
        // adapter named after them, so they go straight to reflection.
        if (klass.canonicalName == null) {
            infoTypeCache[klass] = REFLECTIVE_CALLBACK
            return REFLECTIVE_CALLBACK
        }
        var ctor: Constructor<out GeneratedAdapter>? = null
        try {
            val aPackage = klass.getPackage()
            var adapterName = klass.canonicalName
            // The package prefix and its dot are stripped so nested names are flattened without
            // it. Example: com.example.Outer.Inner gives Outer.Inner, then
            // Outer_Inner_LifecycleAdapter, loaded as com.example.Outer_Inner_LifecycleAdapter.
            val packageName = if (aPackage != null) aPackage.getName() else ""
            if (!packageName.isEmpty()) {
                adapterName = adapterName!!.substring(packageName.length + 1)
            }
            val fullClassName = getAdapterName(adapterName!!)
            val aClass = Class.forName(
                if (packageName.isEmpty()) fullClassName else "$packageName.$fullClassName"
            ) as Class<out GeneratedAdapter>
            // The adapter must declare a constructor taking exactly this class. A missing adapter
            // class falls through to the checks below, but a missing constructor is rethrown as a
            // RuntimeException.
            ctor = aClass.getDeclaredConstructor(klass) as Constructor<out GeneratedAdapter>
            // Made accessible here so createAdapter can also call non-public constructors.
            if (!ctor.isAccessible) {
                ctor.isAccessible = true
            }
        } catch (e: ClassNotFoundException) {
            ctor = null
        } catch (e: NoSuchMethodException) {
            throw RuntimeException(e)
        }
        if (ctor != null) {
            interfaceCallbacks[klass] = listOf(ctor)
            infoTypeCache[klass] = CLASS_GENERATED_LIFECYCLE_COMPONENTS
            return CLASS_GENERATED_LIFECYCLE_COMPONENTS
        }
        val infoCache = ClassesInfoCache.sInstance
        // A null entry means the class has not been scanned yet.
        val cachedHasMethods = infoCache.mHasLifecycleMethods[klass]
        val hasLifecycleMethods: Boolean
        if (cachedHasMethods == null) {
            val declaredMethods = try {
                klass.declaredMethods
            } catch (e: NoClassDefFoundError) {
                throw IllegalArgumentException(
                    "The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                    e
                )
            }
            var found = false
            for (method in declaredMethods) {
                if (method.getAnnotation(OnLifecycleEvent::class.java) != null) {
                    // The first annotated method is enough to stop scanning; createInfo receives
                    // all declared methods. false is recorded here only when no method is
                    // annotated.
                    infoCache.createInfo(klass, declaredMethods)
                    found = true
                    break
                }
            }
            if (!found) {
                infoCache.mHasLifecycleMethods[klass] = false
            }
            hasLifecycleMethods = found
        } else {
            hasLifecycleMethods = cachedHasMethods
        }
        // Annotated methods force reflection even when supertypes have adapters.
        if (hasLifecycleMethods) {
            infoTypeCache[klass] = REFLECTIVE_CALLBACK
            return REFLECTIVE_CALLBACK
        }
        val superclass = klass.superclass
        var handlerToEvent: MutableList<Constructor<out GeneratedAdapter>>? = null
        // The superclass counts only if it is itself a LifecycleObserver, and if it resolves to
        // reflection then so does this class.
        if (superclass != null && LifecycleObserver::class.java.isAssignableFrom(superclass)) {
            if (resolveInfoType(superclass) == REFLECTIVE_CALLBACK) {
                infoTypeCache[klass] = REFLECTIVE_CALLBACK
                return REFLECTIVE_CALLBACK
            }
            // The list is copied so that adding interface constructors below does not change the
            // superclass's cached list.
            handlerToEvent = ArrayList(interfaceCallbacks[superclass]!!)
        }
        val interfaces = klass.interfaces
        for (intrface in interfaces) {
            if (intrface != null && LifecycleObserver::class.java.isAssignableFrom(intrface)) {
                if (resolveInfoType(intrface) == REFLECTIVE_CALLBACK) {
                    infoTypeCache[klass] = REFLECTIVE_CALLBACK
                    return REFLECTIVE_CALLBACK
                }
                if (handlerToEvent == null) {
                    handlerToEvent = ArrayList()
                }
                // Interface constructors are appended after the superclass ones, in declaration
                // order, and duplicates are not removed.
                handlerToEvent.addAll(interfaceCallbacks[intrface]!!)
            }
        }
        if (handlerToEvent != null) {
            interfaceCallbacks[klass] = handlerToEvent
            infoTypeCache[klass] = CLASS_GENERATED_LIFECYCLE_COMPONENTS
            return CLASS_GENERATED_LIFECYCLE_COMPONENTS
        }
        // Reached when there is no adapter, no annotated method and no observer supertype.
        infoTypeCache[klass] = REFLECTIVE_CALLBACK
        return REFLECTIVE_CALLBACK
    }
}
private const val REFLECTIVE_CALLBACK = 1
private const val CLASS_GENERATED_LIFECYCLE_COMPONENTS = 2
