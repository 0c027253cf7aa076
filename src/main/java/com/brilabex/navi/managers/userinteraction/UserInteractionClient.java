/*
 * Registration side of user-interaction events: callers add or remove a UserInteractionListener to
 * receive them.
 */
package com.brilabex.navi.managers.userinteraction;

import com.brilabex.navi.interfaces.UserInteractionListener;

public interface UserInteractionClient {
  void registerUserInteractionListener(UserInteractionListener userInteractionListener);

  void unregisterUserInteractionListener(UserInteractionListener userInteractionListener);
}
