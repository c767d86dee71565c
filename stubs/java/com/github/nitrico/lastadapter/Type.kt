// Small replacement for LastAdapter's Type and Holder (com.github.nitrico.lastadapter, not served by
// the registry), written from the app's callers: a row layout with the callbacks run on its holders.
package com.github.nitrico.lastadapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class Holder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    /** Set once onCreate ran, on the holder's first bind. */
    internal var created = false
}

/**
 * The binding variable set to the item is [variable], or the adapter's one when null. onCreate runs
 * on a holder's first bind (with its position known), onBind on every bind, onClick on row clicks.
 */
open class Type<B : ViewDataBinding>(val layout: Int, val variable: Int? = null) {
    var onCreate: ((Holder<B>) -> Unit)? = null; private set
    var onBind: ((Holder<B>) -> Unit)? = null; private set
    var onClick: ((Holder<B>) -> Unit)? = null; private set

    fun onCreate(action: ((Holder<B>) -> Unit)?) = apply { onCreate = action }
    fun onBind(action: ((Holder<B>) -> Unit)?) = apply { onBind = action }
    fun onClick(action: ((Holder<B>) -> Unit)?) = apply { onClick = action }
}
