package kotlinx.coroutines

import kotlinx.coroutines.internal.LockFreeLinkedListHead
import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal class NodeList : LockFreeLinkedListHead(), Incomplete {
    override val isActive get() = true
    override val list: NodeList get() = this
    /**
     * When DEBUG is true this prints, for two job nodes, "List{Active}[first, second]".
     */
    override fun toString(): String = if (DEBUG) getString("Active") else super.toString()

    // Walks the linked nodes up to this head and lists the job nodes among them
    fun getString(state: String): String {
        val sb = StringBuilder()
        sb.append("List{").append(state).append("}[")
        var first = true
        var node = next as LockFreeLinkedListNode
        // The list is circular with this as its head, so the walk ends when it returns here. Nodes
        // that are not JobNode are skipped.
        while (node != this) {
            if (node is JobNode<*>) {
                if (first) first = false else sb.append(", ")
                sb.append(node)
            }
            node = node.nextNode
        }
        sb.append("]")
        return sb.toString()
    }

}
