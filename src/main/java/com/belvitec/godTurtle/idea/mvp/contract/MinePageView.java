package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity;

/**
 * A view for three result kinds: the mine result, login and upload, plus its own hideLoading.
 */
public interface MinePageView extends c_2 {


    void showMineResult(BaseEntity baseResult);

    void showLogin(LoginEntity login);

    void showUploadResult(UploadEntity uploadResult);

    void hideLoading();
}
