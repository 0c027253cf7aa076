/*
 * Entry point through which a single user interaction is reported.
 */
package com.brilabex.navi.managers.userinteraction;

public interface UserInteractionController {
  void onUserInteraction();
}
