/*
 * Orders NodeItem entries by pingValue converted to Int, smallest first; every element must be a
 * NodeItem with a non-null pingValue.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity

class PingComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T) = compareValues((o1 as ServerEntity.Data.NodeItem).pingValue!!.toInt(), (o2 as ServerEntity.Data.NodeItem).pingValue!!.toInt())

}
