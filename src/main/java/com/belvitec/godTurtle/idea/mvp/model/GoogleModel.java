package com.belvitec.godTurtle.idea.mvp.model;

import com.jess.arms.mvp.BaseModel;
import com.belvitec.godTurtle.idea.mvp.contract.AdvertModel;

/**
 * Final class with a protected constructor, so only code in this package can create it.
 */
public final class GoogleModel extends BaseModel implements AdvertModel {

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    // no repository manager is used by this model
    protected GoogleModel() {
        super(null);
    }
}
