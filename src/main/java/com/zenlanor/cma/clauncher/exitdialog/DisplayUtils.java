/*
 * Reads the screen width in pixels from the context's resource display metrics.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.content.Context;

final class DisplayUtils {

  static int getScreenWidth(Context context) {
    return context.getResources().getDisplayMetrics().widthPixels;
  }
}
