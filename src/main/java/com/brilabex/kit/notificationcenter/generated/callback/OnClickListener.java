/*
 * Adapts one shared listener to View.OnClickListener, forwarding each click with the index fixed
 * at construction so a single listener can tell many click sources apart.
 */
package com.brilabex.kit.notificationcenter.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener listener;

  final int index;

  public OnClickListener(Listener listener, int index) {
    this.listener = listener;
    this.index = index;
  }

  @Override
  public void onClick(View v) {
    listener._internalCallbackOnClick(index, v);
  }

  public interface Listener {
    void _internalCallbackOnClick(int index, View source);
  }
}
