/*
 * Pins generated resource ids. The test asserts that two R.id constants keep fixed values and that
 * the resources resolve the second number back to its entry name.
 */
package com.belvitec.godTurtle.idea;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The code holds raw resource numbers: the generated R keeps them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceIdsTest {
    @Test
    public void viewIdsKeepTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(2131361792, R.id.ALT);
        assertEquals(2131362809, R.id.zhifubao_imageview);
        // Checks the mapping at runtime through the resources, not only in the R class.
        assertEquals("zhifubao_imageview", context.getResources().getResourceEntryName(2131362809));
    }
}
