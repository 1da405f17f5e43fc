/*
 * Builds and shows a centered, square exit dialog whose size comes from the screen width. The
 * dialog has a quit button and a button that opens a theme search. The show method inflates the
 * layout, sizes the background image and attaches two listeners that share the same dialog. It
 * then shows the dialog before adjusting its window. Quitting dismisses the dialog and hands
 * control to the caller's callback.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.theme.v53a1ae997b111530271e503e.R;

public final class ExitDialogHelper {

  public static void showExitDialog(final Context context, ExitDialogCallback callback) {
    AlertDialog dialog = new AlertDialog.Builder(context).create();
    View content = View.inflate(context, R.layout.exit_dialog, null);

    int screenWidth = DisplayUtils.getScreenWidth(context);

    ImageView ivBackground = content.findViewById(R.id.iv_background);
    TextView btnQuit = content.findViewById(R.id.bt_quit);
    TextView btnMoreTheme = content.findViewById(R.id.bt_get_more_theme);

    LayoutParams params = ivBackground.getLayoutParams();
    // The background image is half as tall as the dialog side: for a 1080-pixel-wide screen, 1080
    // * 0.97 = 1047.6, cast to 1047, then divided by 2 gives 523 through integer division.
    params.height = (int) (screenWidth * 0.97f) / 2;

    btnQuit.setOnClickListener(new QuitClickListener(dialog, context, callback));
    btnMoreTheme.setOnClickListener(new MoreThemeClickListener(dialog, context));

    dialog.show();
    // The window is resized after show(). Width and height use the same value, so the dialog is
    // square.
    Window window = dialog.getWindow();
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.CENTER;
    lp.width = (int) (screenWidth * 0.97f);
    lp.height = (int) (screenWidth * 0.97f);
    window.setAttributes(lp);
    dialog.setContentView(content);
    context.getPackageName();
  }

  private static final class QuitClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final ExitDialogCallback callback;

    QuitClickListener(AlertDialog dialog, Context context, ExitDialogCallback callback) {
      this.dialog = dialog;
      this.callback = callback;
    }

    @Override
    public void onClick(View v) {
      // The dialog is dismissed before the callback runs, so it is already closed when the caller
      // acts.
      dialog.dismiss();
      callback.onExit();
    }
  }

  private static final class MoreThemeClickListener implements View.OnClickListener {
    final AlertDialog dialog;
    final Context context;

    MoreThemeClickListener(AlertDialog dialog, Context context) {
      this.dialog = dialog;
      this.context = context;
    }

    @Override
    public void onClick(View v) {
      dialog.dismiss();
      // If no installed app handles this URI, startActivity throws ActivityNotFoundException, and
      // the dialog has already been dismissed.
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=launcher+theme")));
    }
  }
}
