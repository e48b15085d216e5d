// Stand-in for Kongzue DialogV3 OnNotificationClickListener.
package com.kongzue.dialog.interfaces;

public interface OnNotificationClickListener {
    void onClick();
}
