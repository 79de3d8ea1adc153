/*
 * Shows exactly one row: either a placeholder row when there are no groups, or a wrapper row that
 * holds a nested list driven by a GroupListAdapter. getItemViewType picks which one from isEmpty.
 * onCreateViewHolder builds the nested adapter for the wrapper row and keeps it in joinedAdapter.
 * onBindViewHolder gives that adapter the current listener and groups, and onViewRecycled takes
 * them away again.
 */
package app.circle.chatlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.galsavo.gaming.R
import net.galsavo.gaming.data.entities.Group

class CircleListAdapter constructor(groups: List<Group>? = null, val showHeader: Boolean = true) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var groups: List<Group>? = groups
    @JvmField
    var listener: GroupListAdapter.GroupItemClickListener? = null
    @JvmField
    var joinedAdapter: GroupListAdapter? = null

    init {
        setHasStableIds(true)
    }

    private val isEmpty: Boolean
        get() = groups == null || groups!!.isEmpty()

    /**
     * The count is fixed at one; only the view type of that single row changes with the data.
     */
    override fun getItemCount(): Int {
        return 0 + 1
    }

    /**
     * Type 0 (placeholder) when groups is null or empty, type 1 (wrapper with nested list)
     * otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isEmpty) {
            0
        } else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            return
        }

        // A placeholder holder, or a wrapper bound while groups is empty, has nothing to fill.
        if (groups == null || groups!!.isEmpty() || holder !is GroupsViewHolder) {
            return
        }

        val groupsViewHolder = holder as GroupsViewHolder?
        if (!showHeader) {
            groupsViewHolder?.joinedTitle!!.visibility = View.GONE
        } else {
            groupsViewHolder?.joinedTitle!!.visibility = View.VISIBLE
        }

        // The cast relies on onCreateViewHolder having installed a GroupListAdapter on
        // myCreatedList.
        val adapter = groupsViewHolder?.myCreatedList?.adapter as GroupListAdapter
        adapter.listener = this.listener
        adapter.replaceItems(groups)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var vh: RecyclerView.ViewHolder
        if(viewType == 0) {
            vh = HeaderViewHolder(d0.a.a.a.v0.l.c1.b.g0(R.layout.list_item_later, parent))
        } else {
            vh = GroupsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.my_created_groups_wrap, parent, false))
            // Each new wrapper holder replaces joinedAdapter, so the field refers to the most
            // recently created nested adapter.
            joinedAdapter = GroupListAdapter()
            (vh as GroupsViewHolder?)?.myCreatedList!!.adapter = joinedAdapter
        }
        return vh
    }

    /**
     * Clearing the listener and items keeps a recycled nested list from holding stale groups; the
     * next bind sets both again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is GroupsViewHolder) {
            val adapter = holder.myCreatedList.adapter as GroupListAdapter
            adapter.listener = null
            adapter.clearItems()
        }
    }

    /**
     * A constant id works only because the adapter never has more than one row.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    class GroupsViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        val myCreatedList: RecyclerView = itemView.findViewById(R.id.my_created)
        val joinedTitle: TextView = itemView.findViewById(R.id.joined)
    }

    class HeaderViewHolder constructor(view: View) : RecyclerView.ViewHolder(view) {

        init {
            val textView = itemView.findViewById<TextView>(R.id.later)
        }
    }

}
