package app.collections

/**
 * One shared zero-length array is returned for every empty collection.
 */
val EMPTY_ARRAY = arrayOfNulls<Any?>(0)

/**
 * Returns an array containing all of the collection's elements.
 * The array's component type is `Any?`.
 */
fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY_ARRAY
    val iter = iterator()
    // size and iteration can disagree if the collection changes meanwhile, so the loop trusts only
    // the iterator.
    if (!iter.hasNext()) return EMPTY_ARRAY
    // Estimate size of array; be prepared to see more or fewer elements
    var r = arrayOfNulls<Any?>(size)
    var i = 0
    while (true) {
        r[i++] = iter.next()
        if (i >= r.size) {
            if (!iter.hasNext()) return r
            // grow array if needed
            r = r.copyOf(growSize(i))
        } else if (!iter.hasNext()) {
            // Fewer elements than size were seen, so the result is trimmed to the count actually
            // read.
            return r.copyOf(i)
        }
    }
}

/**
 * Returns an array containing all of the collection's elements,
 * using the given [array] if it is large enough.
 * Otherwise, a new array is created with the element type of [array]
 * and the same size as this collection.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Collection<*>.toArrayWithTarget(array: Array<T>): Array<T> {
    val size = this.size
    if (size == 0) {
        if (array.isNotEmpty()) {
            (array as Array<T?>)[0] = null
        }
        return array
    }

    with(this.iterator()) {
        if (hasNext()) {
            // Estimate size of array; be prepared to see more or fewer elements
            var r = if (size <= array.size) {
                array
            } else {
                // A new array keeps the caller's component type, so the cast back to Array<T>
                // holds at runtime.
                java.lang.reflect.Array.newInstance(array::class.java.componentType, size) as Array<T>
            }
            var i = 0
            while (true) {
                r[i++] = this.next() as T
                if (i >= r.size) {
                    if (!hasNext()) return r
                    // grow array if needed
                    r = r.copyOf(growSize(i)) as Array<T>
                } else if (!hasNext()) {
                    if (r !== array) return r.copyOf(i) as Array<T>

                    (array as Array<T?>)[i] = null
                    return array
                }
            }
        }
    }
    if (array.isNotEmpty()) {
        (array as Array<T?>)[0] = null
    }
    return array
}

private fun growSize(i: Int): Int {
    // Infix ushr binds looser than arithmetic, so this is (3*i+1) ushr 1, about 1.5x; e.g. i=10
    // gives 15. If 3*i+1 overflows, the result is <= i and the size is capped at Int.MAX_VALUE -
    // 2.
    val new = 3 * i + 1  ushr 1
    if (new <= i) {
        if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
        return Int.MAX_VALUE - 2
    }
    return new
}
