/*
 * Declares one void method that receives a CityActivity from callers.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.CityActivity;

public interface CityActivityInjector {
    void injectCityActivity(CityActivity activity);
}
