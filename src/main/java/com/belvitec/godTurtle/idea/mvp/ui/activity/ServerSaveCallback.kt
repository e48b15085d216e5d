/*
 * When the lookup for existing ServerSaveLite rows finishes, saves lite if none were found and
 * otherwise updates the row with id 1. It then posts AutoSelectTask without waiting for the async
 * write.
 */
package com.belvitec.godTurtle.idea.mvp.ui.activity

import com.belvitec.godTurtle.idea.app.sync.AutoSelectTask
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite
import org.litepal.crud.callback.FindMultiCallback

internal class ServerSaveCallback<T>(@JvmField val outer: ShortCutsLineActivity.ServerSaveTask, private val lite: ServerSaveLite) : FindMultiCallback<ServerSaveLite> {
    override fun onFinish(t: MutableList<ServerSaveLite>?) {
        if (t!!.size == 0) {
            lite.saveAsync().listen(ShortCutsSaveCallback(this))
        } else {
            lite.updateAsync(1).listen(ShortCutsUpdateCallback(this))
        }
        AutoSelectTask().post()
    }

}
