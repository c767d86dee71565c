// Small replacement for LastAdapter (com.github.nitrico.lastadapter, not served by the registry),
// written from the app's callers: a RecyclerView adapter over a plain list whose rows are data
// binding layouts chosen by the item's class; each row's binding gets the item as a variable.
package com.github.nitrico.lastadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class LastAdapter @JvmOverloads constructor(
    private val list: List<Any>,
    private val variable: Int? = null
) : RecyclerView.Adapter<Holder<ViewDataBinding>>() {

    private val map = mutableMapOf<Class<*>, Type<*>>()

    fun <T : Any> map(clazz: Class<T>, type: Type<*>) = apply { map[clazz] = type }

    @JvmOverloads
    fun <T : Any> map(clazz: Class<T>, layout: Int, variable: Int? = null) =
        map(clazz, Type<ViewDataBinding>(layout, variable))

    inline fun <reified T : Any> map(type: Type<*>) = map(T::class.java, type)

    inline fun <reified T : Any> map(layout: Int, variable: Int? = null) = map(T::class.java, layout, variable)

    inline fun <reified T : Any, B : ViewDataBinding> map(
        layout: Int,
        variable: Int? = null,
        noinline f: (Type<B>.() -> Unit)? = null
    ) = map(T::class.java, Type<B>(layout, variable).apply { f?.invoke(this) })

    infix fun into(recyclerView: RecyclerView) = apply { recyclerView.adapter = this }

    override fun getItemCount() = list.size

    /** The view type is the row's layout id. */
    override fun getItemViewType(position: Int) = getType(position).layout

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<ViewDataBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
            ?: throw IllegalStateException("layout ${parent.resources.getResourceName(viewType)} has no data binding")
        return Holder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder<ViewDataBinding>, position: Int) {
        val type = getType(position) as Type<ViewDataBinding>
        val variable = type.variable ?: variable
            ?: throw IllegalStateException("No variable specified for ${list[position].javaClass.simpleName}")
        holder.binding.setVariable(variable, list[position])
        holder.binding.executePendingBindings()
        // One layout may serve several item classes, so a holder can be bound to another class
        // than the one it was first bound to: a click runs the onClick of the item shown then.
        if (type.onClick != null) holder.itemView.setOnClickListener {
            val shown = holder.adapterPosition
            if (shown != RecyclerView.NO_POSITION) (getType(shown) as Type<ViewDataBinding>).onClick?.invoke(holder)
        }
        if (!holder.created) {
            type.onCreate?.invoke(holder)
            holder.created = true
        }
        type.onBind?.invoke(holder)
    }

    private fun getType(position: Int) = map[list[position].javaClass]
        ?: throw RuntimeException("Invalid object at position $position: ${list[position].javaClass}")
}
