package kotlinx.coroutines

internal abstract class JobNode<out J : Job>(job: J) : CompletionHandlerBase(), DisposableHandle, Incomplete {
    @JvmField
    val job: J = job

    override val list: NodeList?
        get() {
            return null
        }

    override val isActive: Boolean
        get() {
            return true
        }

    /**
     * Removes this node from its job. job must be a JobSupport or the cast throws.
     */
    override fun dispose() {
        (job as JobSupport).removeNode(this)
    }
}
