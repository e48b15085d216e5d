/*
 * Model contract with one call that fetches a Package3Bean for a version string and a package
 * name, as an Observable.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.Package3Bean;

import io.reactivex.Observable;

public interface PackageModel extends IModel {
    Observable<Package3Bean> fetchPackageInfo(String version,String packageName);
}
