/*
 * Each method defaults to a no-op, so implementers override only the server operations they
 * support.
 */
package com.brilabex.sdk.low.remote;

public interface RemoteControl
{
	default void startHttpServer(int port)
	{
	}

	default void stopHttpServer()
	{
	}

	default void startWebsocketServer(int port)
	{
	}

	default void stopWebsocketServer()
	{
	}

	default void writeToWebSocket(String message)
	{
	}
}
