package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity;

/**
 * A view for three result kinds: the mine result, login and upload, plus the WeChat unbinding.
 */
public interface MinePageView extends IView {


    void showMineResult(BaseEntity baseResult);

    void showLogin(LoginEntity login);

    void showUploadResult(UploadEntity uploadResult);

    void showUnbound();
}
