package com.belvitec.godTurtle.idea.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.belvitec.godTurtle.idea.mvp.contract.ServerModel;

/**
 * Final class with a protected constructor; instances can only come from this package.
 */
public final class ZxingModel extends BaseModel implements ServerModel {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // no repository manager is used by this model
    protected ZxingModel() {
        super(null);
    }
}
