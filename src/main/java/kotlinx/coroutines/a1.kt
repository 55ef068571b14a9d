package kotlinx.coroutines

internal abstract class a1<out J : v0>(job: J) : q_2(), h0, q0 {
    @JvmField
    val h: J = job

    override fun a(): d1? {
        return null
    }

    override fun c(): Boolean {
        return true
    }

    /**
     * Removes this node from its job. h must be a JobSupport or the cast throws.
     */
    override fun dispose() {
        (h as JobSupport).R(this)
    }
}
