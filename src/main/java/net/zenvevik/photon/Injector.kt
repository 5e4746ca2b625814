/*
 * Builds objects by reflection: with() indexes the modules' provider methods once, and each get()
 * resolves a key of boxed type and optional name under the injector's lock. Resolution recurses
 * through the parameters of a provider method or of the chosen constructor, so one call can build
 * a whole graph. That recursion shares the singletons cache and the underConstruction stack of
 * keys being built, which reports cycles.
 */
package net.zenvevik.photon

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * Builds objects from module providers and by constructor injection.
 *
 * A module is a plain object whose public methods are providers, keyed by their return type and
 * the method's @Named; their parameters are injected in turn. Any other type is built from its
 * @Inject constructor, else from its single public constructor. @Singleton on a provider or on a
 * class keeps one instance per injector; everything else is built anew on each request.
 */
class Injector private constructor(modules: Array<out Any>) {

    private data class Key(val type: Class<*>, val name: String?) {
        override fun toString() = if (name == null) type.name else "@Named(\"$name\") ${type.name}"
    }

    private class Provider(val module: Any, val method: Method) {
        val singleton = method.isAnnotationPresent(Singleton::class.java)
    }

    private val providers = HashMap<Key, Provider>()
    private val singletons = HashMap<Key, Any?>()
    /**
     * Keys currently being built, outermost first; resolve uses it as a stack.
     */
    private val underConstruction = ArrayList<Key>()

    init {
        for (module in modules) {
            for (method in module.javaClass.methods) {
                // Skips Object's methods, synthetic and bridge methods, statics and void methods;
                // every other public method, inherited ones and property getters included, becomes
                // a provider.
                if (method.declaringClass == Any::class.java || method.isSynthetic || method.isBridge ||
                    Modifier.isStatic(method.modifiers) || method.returnType == Void.TYPE) continue
                // Boxing the return type lets a provider returning int serve a request for
                // Integer, and the reverse.
                val key = Key(boxed(method.returnType), method.getAnnotation(Named::class.java)?.value)
                method.isAccessible = true
                // A second provider for the same type and name makes construction fail with
                // IllegalArgumentException.
                require(providers.put(key, Provider(module, method)) == null) { "Two providers for $key" }
            }
        }
    }

    fun <T> get(type: Class<T>, name: String? = null): T {
        // The whole resolution runs under one lock, so concurrent calls never share the stack or
        // see a half-filled cache.
        @Suppress("UNCHECKED_CAST")
        return synchronized(this) { resolve(Key(boxed(type), name)) } as T
    }

    inline fun <reified T> get(name: String? = null): T = get(T::class.java, name)

    private fun resolve(key: Key): Any? {
        // containsKey rather than get, so a singleton provider that returned null stays cached
        // too.
        if (singletons.containsKey(key)) return singletons[key]
        // For example, A needing B needing A fails with "Dependency cycle: A -> B -> A".
        check(key !in underConstruction) { "Dependency cycle: ${(underConstruction + key).joinToString(" -> ")}" }
        underConstruction += key
        try {
            val provider = providers[key]
            val instance: Any?
            val singleton: Boolean
            if (provider != null) {
                val method = provider.method
                instance = invoke(key) {
                    method.invoke(provider.module, *arguments(method.parameterTypes, method.parameterAnnotations))
                }
                singleton = provider.singleton
            } else {
                // A named key can only come from a provider; constructors never satisfy a name.
                check(key.name == null) { "No provider for $key" }
                val constructor = constructorOf(key.type)
                instance = invoke(key) {
                    constructor.newInstance(*arguments(constructor.parameterTypes, constructor.parameterAnnotations))
                }
                singleton = key.type.isAnnotationPresent(Singleton::class.java)
            }
            // Cached only after creation succeeded, so a failed build is tried again on the next
            // request.
            if (singleton) singletons[key] = instance
            return instance
        } finally {
            // Nested resolves pop their own keys, so the last entry is this call's key.
            underConstruction.removeAt(underConstruction.lastIndex)
        }
    }

    private fun arguments(types: Array<Class<*>>, annotations: Array<Array<Annotation>>): Array<Any?> =
        Array(types.size) { i ->
            val name = annotations[i].filterIsInstance<Named>().firstOrNull()?.value
            resolve(Key(boxed(types[i]), name))
        }

    private fun constructorOf(type: Class<*>): Constructor<*> {
        check(!type.isInterface && !Modifier.isAbstract(type.modifiers) && !type.isPrimitive) {
            "No provider for ${type.name}, and it cannot be constructed"
        }
        val constructors = type.constructors.filter { !it.isSynthetic }
        // A lone @Inject constructor wins; with none, or more than one, the only public
        // constructor is used.
        val constructor = constructors.singleOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: constructors.singleOrNull()
            ?: throw IllegalStateException("${type.name} needs an @Inject constructor or a single public constructor")
        constructor.isAccessible = true
        return constructor
    }

    private inline fun invoke(key: Key, create: () -> Any?): Any? = try {
        create()
    } catch (e: InvocationTargetException) {
        // Rethrows what the provider or constructor itself threw, labelled with the key being
        // built.
        throw IllegalStateException("Cannot create $key", e.targetException)
    }

    private fun boxed(type: Class<*>): Class<*> = type.kotlin.javaObjectType

    companion object {
        fun with(vararg modules: Any): Injector = Injector(modules)
    }
}
