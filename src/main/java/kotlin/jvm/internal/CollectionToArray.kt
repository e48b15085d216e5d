/*
 * Builds arrays from collections for toArray(), copying through the iterator instead of trusting
 * size. Both overloads size the result from collection.size. They grow it by about half when the
 * iterator yields more elements, and trim it when it yields fewer. This way, a collection that
 * changes during the copy still gives exactly the elements that were seen.
 */
package kotlin.jvm.internal

/**
 * A shared zero-length result for empty collections, so no array is allocated.
 */
private val EMPTY: Array<Any?> = emptyArray<Any?>()

/**
 * Implementation of `toArray()`.
 */
fun collectionToArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val iterator = collection.iterator()
    // Check for co-modification.
    if (!iterator.hasNext()) return EMPTY
    var result = arrayOfNulls<Any>(size)
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            // We need to grow the array.
            if (!iterator.hasNext()) {
                return result
            }
            // Grows the array by about 1.5 times: with index 10, (30+1) ushr 1 gives 15. ushr
            // reads an overflowed product as unsigned, so newSize falls to index or below only for
            // very large index values.
            var newSize = index * 3 + 1 ushr 1
            if (newSize <= index) {
                // The grown size overflowed.
                if (index >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            return result.copyOf(index) as Array<Any?>
        }
    }
}

fun collectionToArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    // toArray(T[]) must throw NullPointerException for a null array.
    if (array == null) throw NullPointerException()
    val size = collection.size
    // Under the toArray(T[]) contract, a null just after the last element marks the end. With no
    // elements, that null goes in slot 0.
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }

    val iterator = collection.iterator()
    // Check for co-modification.
    if (!iterator.hasNext()) {
        if (array.size > 0) {
            array[0] = null
        }
        return array
    }

    @Suppress("UNCHECKED_CAST")
    var result = when {
        // The caller's array is reused when it is large enough. Otherwise reflection makes a new
        // array with the same runtime component type.
        size <= array.size -> array
        else -> java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }

    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            // We need to grow the array.
            if (!iterator.hasNext()) {
                return result
            }
            var newSize = index * 3 + 1 ushr 1
            if (newSize <= index) {
                // The grown size overflowed.
                if (index >= Int.MAX_VALUE - 2) {
                    throw OutOfMemoryError()
                }
                newSize = Int.MAX_VALUE - 2
            }
            result = result.copyOf(newSize)
        } else if (!iterator.hasNext()) {
            if (result === array) {
                // We need to sanitize the end of the array.
                array[index] = null
                return array
            }
            return result.copyOf(index)
        }
    }
}
