/*
 * Node element that creates a g0_2 holding b; on update it calls F0 and stores the new b only when
 * b changed, and it compares and hashes by b alone.
 */
package C

internal class c0_2(
    val b: G.k_2,
) : Y0.Y_2() {
    override fun c(): y0.q_2 {
        val node = g0_2()
        node.o = b
        return node
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is c0_2) return false
        if (other.b != b) return false
        return true
    }

    override fun hashCode(): Int = b.hashCode() * 31

    override fun l(node: y0.q_2) {
        val hoverNode = node as g0_2
        val current = hoverNode.o
        if (current != b) {
            hoverNode.F0()
            hoverNode.o = b
        }
    }
}
