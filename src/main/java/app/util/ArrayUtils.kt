package app.util

/**
 * For a String array reference and size 3, this returns an Array<String> of three nulls.
 */
public fun <T> newArrayOfSize(reference: Array<T>, size: Int): Array<T> =
        java.lang.reflect.Array.newInstance(reference.javaClass.componentType, size) as Array<T>

/**
 * Throws an [IndexOutOfBoundsException] if the [toIndex] is greater than the [size].
 */
public fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed as an exclusive end.
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
