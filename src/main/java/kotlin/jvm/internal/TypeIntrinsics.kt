/*
 * Runtime checks behind Kotlin casts to mutable lists and to function types of a given arity. A
 * failed check throws a ClassCastException. Before it is thrown, its stack trace goes through
 * Intrinsics.sanitizeStackTrace along with this class's name.
 */
package kotlin.jvm.internal

import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableList

public object TypeIntrinsics {

    @JvmStatic
    public fun throwCce(s: String): Nothing =
        throw throwCce(ClassCastException(s))

    @JvmStatic
    public fun throwCce(o: Any?, s: String): Nothing =
        throwCce((o?.javaClass?.name?:"null") + " cannot be cast to " + s)

    /**
     * It is declared to return the exception so callers can write throw throwCce(e). It always
     * throws instead of returning.
     */
    @JvmStatic
    public fun throwCce(e: ClassCastException): ClassCastException {
        throw sanitize(e)
    }

    @JvmStatic
    public fun asMutableList(o: Any?): List<*>? {
        // An object that has KMappedMarker but not KMutableList is a read-only Kotlin collection
        // and is rejected. Plain Java lists and mutable Kotlin lists go on to asList.
        return (if (o !is KMappedMarker || o is KMutableList) asList(o) else throwCce(o, "kotlin.collections.MutableList"))
    }

    @JvmStatic
    public fun asList(o: Any?): List<*>? {
        try {
            return  o as List<*>?
        }catch (e: ClassCastException){
            throw throwCce(e)
        }
    }

    @JvmStatic
    public fun getFunctionArity(function: Any?): Int {
        // FunctionBase reports its own arity. Other lambdas are recognized only from Function0
        // through Function4, and anything else gives -1. So isFunctionOfArity is false for higher
        // arities unless the object is a FunctionBase.
        if (function is FunctionBase<*>) {
            return function.arity
        } else if (function is kotlin.jvm.functions.Function0<*>) {
            return 0
        } else if (function is kotlin.jvm.functions.Function1<*, *>) {
            return 1
        } else if (function is kotlin.jvm.functions.Function2<*, *, *>) {
            return 2
        } else if (function is kotlin.jvm.functions.Function3<*, *, *, *>) {
            return 3
        } else if (function is kotlin.jvm.functions.Function4<*, *, *, *, *>) {
            return 4
        } else {
            return -1
        }
    }

    @JvmStatic
    public fun asFunctionOfArity(functionObject: Any?, arity: Int): Any? {
        // A null passes through unchanged, so a cast of null to a nullable function type succeeds.
        if (functionObject != null && !isFunctionOfArity(functionObject, arity))
            throwCce(functionObject, "kotlin.jvm.functions.Function" + arity)
        return functionObject
    }

    @JvmStatic
    public fun isFunctionOfArity(functionObject: Any?, arity: Int): Boolean =
        functionObject is Function<*> && getFunctionArity(functionObject) == arity

    private fun <T : Throwable> sanitize(e: T): T {
        Intrinsics.sanitizeStackTrace(e, TypeIntrinsics::class.java.name)
        return e
    }

}
