/*
 * Growable BooleanArray store whose valid elements are the first currentSize entries of buffer;
 * build returns a copy trimmed to that length.
 */
package serialization

public class BooleanArrayBuilder : PrimitiveArrayBuilder() {
    public lateinit var buffer: BooleanArray
    public var currentSize: Int = 0

    override fun build(): Any = buffer.copyOf(currentSize)

    /**
     * Grows to the larger of twice the current size and the request: size 4 with request 5 gives
     * 8, and with request 20 gives 20. Buffer must be assigned first.
     */
    override fun ensureCapacity(requiredCapacity: Int) {
        val buffer = this.buffer
        if (buffer.size < requiredCapacity) {
            val doubled = buffer.size * 2
            this.buffer = buffer.copyOf(if (requiredCapacity < doubled) doubled else requiredCapacity)
        }
    }

    override fun size(): Int = currentSize
}
