package app.home.adapter

/**
 * Declares callbacks for search, more, edit, refresh and hot-tool changes, and implementers supply
 * the behaviour.
 */
interface ToolActionListener {
    fun onSearchClick2()
    fun onHotToolsChanged()

    fun onMoreClick2()

    fun onEditClick()

    fun onRefresh()
}
