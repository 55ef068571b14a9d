package kotlinx.coroutines

import kotlinx.coroutines.n1.f_2
import kotlinx.coroutines.n1.h_2

internal class d1 : f_2(), q0 {
    override fun c() = true
    override fun a(): d1 = this
    /**
     * When a0.b() is true this prints, for two job nodes, "List{Active}[first, second]".
     */
    override fun toString(): String = if (a0.b()) u("Active") else super.toString()

    // Walks the linked nodes up to this head and lists the job nodes among them
    fun u(state: String): String {
        val sb = StringBuilder()
        sb.append("List{").append(state).append("}[")
        var first = true
        var node = k() as h_2
        // The list is circular with this as its head, so the walk ends when it returns here. Nodes
        // that are not a1 are skipped.
        while (node != this) {
            if (node is a1<*>) {
                if (first) first = false else sb.append(", ")
                sb.append(node)
            }
            node = node.l()
        }
        sb.append("]")
        return sb.toString()
    }

}
