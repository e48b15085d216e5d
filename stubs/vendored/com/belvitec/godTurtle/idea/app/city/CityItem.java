// Vendored country-picker widget (stand-in): an entry PyAdapter groups by the first letter of its pinyin.
package com.belvitec.godTurtle.idea.app.city;

import androidx.annotation.NonNull;

public interface CityItem {
    /** Sort key whose first letter (A-Z, else '#') picks the entry's section. */
    @NonNull
    String getPinyin();
}
