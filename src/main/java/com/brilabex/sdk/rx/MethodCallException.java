/*
 * Checked exception without fields or message; its type alone carries the failure.
 */
package com.brilabex.sdk.rx;

public class MethodCallException extends Exception {
}
