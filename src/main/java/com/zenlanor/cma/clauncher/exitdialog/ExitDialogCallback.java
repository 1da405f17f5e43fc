/*
 * Single-method callback: implementers put the exit action in onExit.
 */
package com.zenlanor.cma.clauncher.exitdialog;

public interface ExitDialogCallback {
  void onExit();
}
